/*
 * Wires the self-registration screen's views into a SelfRegister instance. Each listed view is
 * looked up in source, cast to its declared type and stored on the target, and three views get
 * click listeners that all forward to target.onViewClicked. The target's array fields are filled
 * in the fixed order written here, so any code that reads them by index depends on this order.
 * Construction must run on the UI thread, after the layout holding every listed id has been
 * inflated under source.
 */
package com.mellenex.prelogin.reg.acc;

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

public class SelfRegister_ViewBinding implements Unbinder {
    public View hdrBackView;
    public View btnView;
    public View textViewOneView;

    @UiThread
    public SelfRegister_ViewBinding(final SelfRegister target, View source) {

        // findRequiredView throws an IllegalStateException carrying this description if the id is
        // absent from source, so a layout missing any listed id fails here instead of leaving a
        // null field.
        View view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        hdrBackView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run its posted
        // re-enable, so one tap cannot fire onViewClicked twice across these listeners; the
        // clicked view is passed on so the target can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btnSub and tv_login only get listeners here; their typed references are bound again
        // below as the single entries of btnViews and textViewsOne.
        btnView = Utils.findRequiredView(source, R.id.btnSub, "method 'onViewClicked'");
        btnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        textViewOneView = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        textViewOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // arrayFilteringNull drops null entries, but findRequiredView never returns null, so each
        // array keeps every view in the listed order: hdrTextViews[0] is hdr_title and
        // hdrTextViews[1] is hdr_TextViews.
        target.hdrTextViews = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTextViews'"), R.id.hdr_title, "field 'hdrTextViews'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.hdr_TextViews, "field 'hdrTextViews'"), R.id.hdr_TextViews, "field 'hdrTextViews'", TextView.class)});
        // Five TextInputLayout entries in this order; a castView type mismatch on any of them
        // throws, naming the field in the message.
        target.textInputLayoutList = Utils.arrayFilteringNull(new TextInputLayout[]{Utils.castView(Utils.findRequiredView(source, 2131297717, "field 'textInputLayoutList'"), 2131297717, "field 'textInputLayoutList'", TextInputLayout.class), Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'textInputLayoutList'"), 2131297675, "field 'textInputLayoutList'", TextInputLayout.class), Utils.castView(Utils.findRequiredView(source, 2131297768, "field 'textInputLayoutList'"), 2131297768, "field 'textInputLayoutList'", TextInputLayout.class), Utils.castView(Utils.findRequiredView(source, 2131297676, "field 'textInputLayoutList'"), 2131297676, "field 'textInputLayoutList'", TextInputLayout.class), Utils.castView(Utils.findRequiredView(source, 2131297825, "field 'textInputLayoutList'"), 2131297825, "field 'textInputLayoutList'", TextInputLayout.class)});
        // Five TextInputEditText entries: index 0 is edt_email_id, index 2 is edt_mb_no, index 4
        // is edt_refer_cd, with the numerically referenced ids at indexes 1 and 3.
        target.edtFieldsList = Utils.arrayFilteringNull(new TextInputEditText[]{Utils.castView(Utils.findRequiredView(source, R.id.edt_email_id, "field 'edtFieldsList'"), R.id.edt_email_id, "field 'edtFieldsList'", TextInputEditText.class), Utils.castView(Utils.findRequiredView(source, 2131296682, "field 'edtFieldsList'"), 2131296682, "field 'edtFieldsList'", TextInputEditText.class), Utils.castView(Utils.findRequiredView(source, R.id.edt_mb_no, "field 'edtFieldsList'"), R.id.edt_mb_no, "field 'edtFieldsList'", TextInputEditText.class), Utils.castView(Utils.findRequiredView(source, 2131296683, "field 'edtFieldsList'"), 2131296683, "field 'edtFieldsList'", TextInputEditText.class), Utils.castView(Utils.findRequiredView(source, R.id.edt_refer_cd, "field 'edtFieldsList'"), R.id.edt_refer_cd, "field 'edtFieldsList'", TextInputEditText.class)});
        target.textViewsOne = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.tv_login, "field 'textViewsOne'"), R.id.tv_login, "field 'textViewsOne'", TextView.class)});
        // textViewsTwo holds text_views_one, help and text_views_two, in that order.
        target.textViewsTwo = Utils.arrayFilteringNull(new TextView[]{Utils.castView(Utils.findRequiredView(source, R.id.text_views_one, "field 'textViewsTwo'"), R.id.text_views_one, "field 'textViewsTwo'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.help, "field 'textViewsTwo'"), R.id.help, "field 'textViewsTwo'", TextView.class), Utils.castView(Utils.findRequiredView(source, R.id.text_views_two, "field 'textViewsTwo'"), R.id.text_views_two, "field 'textViewsTwo'", TextView.class)});
        target.btnViews = Utils.arrayFilteringNull(new Button[]{Utils.castView(Utils.findRequiredView(source, R.id.btnSub, "field 'btnViews'"), R.id.btnSub, "field 'btnViews'", Button.class)});
    }

    @Override
    public void unbind() {

    }
}
