/*
 * Binds the security-question screen's views for ForgotPinSecurityQuestion using ButterKnife
 * lookups. Each id is found in the source view, cast to its widget class and stored in the
 * activity's @BindView field. The back icon and the submit button get debounced listeners that
 * call onViewClicked, which the activity switches on by view id. unbind later detaches those two
 * listeners.
 */
package com.mellenex.prelogin.frgmpin.mbwall.pin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.utils.NoMenuEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPinSecurityQuestion_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can remove the back icon's listener.
     */
    public View viewHdrBack;

    public View viewBtnSub;

    /**
     * findRequiredView throws an IllegalStateException when an id is absent from the layout, and
     * castView throws when a view has another class. These ids and widget types must therefore
     * stay in step with the layout the activity inflates.
     */
    @UiThread
    public ForgotPinSecurityQuestion_ViewBinding(final ForgotPinSecurityQuestion target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        viewHdrBack = view;
        // DebouncingOnClickListener drops a tap that comes before clicks are re-enabled on the
        // main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.frmHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.frmHeaderTitle, "field 'frmHeaderTitle'"), R.id.frmHeaderTitle, "field 'frmHeaderTitle'", TextView.class);
        target.secQues = Utils.castView(Utils.findRequiredView(source, R.id.secQues, "field 'secQues'"), R.id.secQues, "field 'secQues'", TextView.class);
        target.edtSecQuesAns = Utils.castView(Utils.findRequiredView(source, R.id.edtSecQuesAns, "field 'edtSecQuesAns'"), R.id.edtSecQuesAns, "field 'edtSecQuesAns'", NoMenuEditText.class);
        target.secQuesOne = Utils.castView(Utils.findRequiredView(source, R.id.secQuesOne, "field 'secQuesOne'"), R.id.secQuesOne, "field 'secQuesOne'", TextView.class);
        target.edtSecQuesOneAns = Utils.castView(Utils.findRequiredView(source, R.id.edtSecQuesOneAns, "field 'edtSecQuesOneAns'"), R.id.edtSecQuesOneAns, "field 'edtSecQuesOneAns'", NoMenuEditText.class);
        target.secQuesTwo = Utils.castView(Utils.findRequiredView(source, R.id.secQuesTwo, "field 'secQuesTwo'"), R.id.secQuesTwo, "field 'secQuesTwo'", TextView.class);
        target.edtSecQuesTwoAns = Utils.castView(Utils.findRequiredView(source, R.id.edtSecQuesTwoAns, "field 'edtSecQuesTwoAns'"), R.id.edtSecQuesTwoAns, "field 'edtSecQuesTwoAns'", NoMenuEditText.class);
        view = Utils.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = Utils.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        viewBtnSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Removes only the two listeners and the kept views; the activity's fields stay set. The kept
     * fields are null afterward, so a second call would throw a NullPointerException.
     */
    @Override
    public void unbind() {
        viewHdrBack.setOnClickListener(null);
        viewHdrBack = null;
        viewBtnSub.setOnClickListener(null);
        viewBtnSub = null;
    }
}
