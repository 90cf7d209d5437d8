/*
 * Binds a DefaultChangePassword screen to its layout. The constructor finds each required view
 * inside the given root view, casts it to the expected widget type and stores it in the target's
 * fields, grouping some views into lists. Two views, the header log-out icon and the submit
 * button, get debounced click listeners that forward to the target's onViewClicked. The
 * constructor keeps those two views in this object's own fields so that unbind can later detach
 * the listeners, which means unbind must run after the constructor and only once.
 */
package com.mellenex.postlogin.mbwall.pdefault.chpwd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * View binding for {@link DefaultChangePassword}.
 */
public class DefaultChangePassword_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can remove the log-out icon's click listener; it is null after unbind.
     */
    public View hdrLogOutView;
    public View btnSubView;

    /**
     * Each findRequiredView call throws when the id is absent from the view tree, and each
     * castView throws when the found view is not the requested class. A layout missing any listed
     * view therefore fails here rather than leaving a null field behind.
     */
    @UiThread
    public DefaultChangePassword_ViewBinding(final DefaultChangePassword dateTimeDefaultPostLoginActivity, View view) {
        dateTimeDefaultPostLoginActivity.hdrBack = Utils.castView(Utils.findRequiredView(view, R.id.hdr_back, "field 'hdrBack'"), R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        View viewC = Utils.findRequiredView(view, R.id.hdr_log_out, "field 'hdrLogOut' and method 'onViewClicked'");
        dateTimeDefaultPostLoginActivity.hdrLogOut = Utils.castView(viewC, R.id.hdr_log_out, "field 'hdrLogOut'", ImageView.class);
        this.hdrLogOutView = viewC;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // handled, so rapid taps reach onViewClicked once. The clicked view is passed on so the
        // target can switch on its id.
        viewC.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                dateTimeDefaultPostLoginActivity.onViewClicked(view2);
            }
        });
        View viewC2 = Utils.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        dateTimeDefaultPostLoginActivity.btnSub = Utils.castView(viewC2, R.id.btnSub, "field 'btnSub'", Button.class);
        this.btnSubView = viewC2;
        viewC2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                dateTimeDefaultPostLoginActivity.onViewClicked(view2);
            }
        });
        // Each list keeps the order of its array, so index 0 of hdrTextViews is the view with id
        // R.id.hdr_title and index 1 is R.id.hdr_TextViews.
        dateTimeDefaultPostLoginActivity.hdrTextViews = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(view, R.id.hdr_title, "field 'hdrTextViews'"), R.id.hdr_title, "field 'hdrTextViews'", TextView.class), Utils.castView(Utils.findRequiredView(view, R.id.hdr_TextViews, "field 'hdrTextViews'"), R.id.hdr_TextViews, "field 'hdrTextViews'", TextView.class)});
        // Raw numeric ids are used as they stand. Because the list follows the array order, index
        // 2 is the view with id R.id.text_input_layout_list. arrayFilteringNull drops null
        // entries, but findRequiredView has already thrown for any missing view before this point.
        dateTimeDefaultPostLoginActivity.textInputLayoutList = Utils.arrayFilteringNull(new TextInputLayout[]{Utils.castView(Utils.findRequiredView(view, 2131297688, "field 'textInputLayoutList'"), 2131297688, "field 'textInputLayoutList'", TextInputLayout.class), Utils.castView(Utils.findRequiredView(view, 2131297789, "field 'textInputLayoutList'"), 2131297789, "field 'textInputLayoutList'", TextInputLayout.class), Utils.castView(Utils.findRequiredView(view, R.id.text_input_layout_list, "field 'textInputLayoutList'"), R.id.text_input_layout_list, "field 'textInputLayoutList'", TextInputLayout.class)});
        dateTimeDefaultPostLoginActivity.edtFieldsList = Utils.arrayFilteringNull(new TextInputEditText[]{Utils.castView(Utils.findRequiredView(view, 2131296689, "field 'edtFieldsList'"), 2131296689, "field 'edtFieldsList'", TextInputEditText.class), Utils.castView(Utils.findRequiredView(view, 2131296726, "field 'edtFieldsList'"), 2131296726, "field 'edtFieldsList'", TextInputEditText.class), Utils.castView(Utils.findRequiredView(view, R.id.edt_fields_list, "field 'edtFieldsList'"), R.id.edt_fields_list, "field 'edtFieldsList'", TextInputEditText.class)});
        dateTimeDefaultPostLoginActivity.textViewsOne = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(view, 2131297822, "field 'textViewsOne'"), 2131297822, "field 'textViewsOne'", TextView.class)});
        // Index 0 is R.id.pwd_cond_text_view_list, followed by the two views with raw ids in the
        // order written.
        dateTimeDefaultPostLoginActivity.pwdCondTextViewList = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(view, R.id.pwd_cond_text_view_list, "field 'pwdCondTextViewList'"), R.id.pwd_cond_text_view_list, "field 'pwdCondTextViewList'", TextView.class), Utils.castView(Utils.findRequiredView(view, 2131297821, "field 'pwdCondTextViewList'"), 2131297821, "field 'pwdCondTextViewList'", TextView.class), Utils.castView(Utils.findRequiredView(view, 2131297820, "field 'pwdCondTextViewList'"), 2131297820, "field 'pwdCondTextViewList'", TextView.class)});
        // btnViews wraps the same id, R.id.btnSub, as btnSub, so it holds the same button whose
        // click listener is set above.
        dateTimeDefaultPostLoginActivity.btnViews = Utils.arrayFilteringNull(new Button[]{Utils.castView(Utils.findRequiredView(view, R.id.btnSub, "field 'btnViews'"), R.id.btnSub, "field 'btnViews'", Button.class)});
    }

    /**
     * Detaches both click listeners and drops this binding's references. The target's view fields
     * are not cleared here. A second call would dereference the nulled fields and throw
     * NullPointerException.
     */
    @Override
    public void unbind() {
        hdrLogOutView.setOnClickListener(null);
        hdrLogOutView = null;
        btnSubView.setOnClickListener(null);
        btnSubView = null;
    }
}
