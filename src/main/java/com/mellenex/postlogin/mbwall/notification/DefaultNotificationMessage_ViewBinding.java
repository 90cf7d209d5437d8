/*
 * Wires DefaultNotificationMessage's header, message and button fields from the given source view
 * and sends debounced button clicks to the target's onViewClicked. unbind detaches the one
 * listener this class sets and drops the stored button, so it must follow the constructor, and a
 * second call would dereference null.
 */
package com.mellenex.postlogin.mbwall.notification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DefaultNotificationMessage_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can detach the listener from the button later.
     */
    public View ntfBtnView;

    @UiThread
    public DefaultNotificationMessage_ViewBinding(final DefaultNotificationMessage target, View source) {
        target.hdrBack = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.hdr_back, "field \'hdrBack\'"), oneqat.krplatex.R.id.hdr_back, "field \'hdrBack\'", ImageView.class);
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.hdr_title, "field \'hdrTitle\'"), oneqat.krplatex.R.id.hdr_title, "field \'hdrTitle\'", TextView.class);
        target.notifMsg = Utils.castView(Utils.findRequiredView(source, oneqat.krplatex.R.id.notif_msg, "field \'notifMsg\'"), oneqat.krplatex.R.id.notif_msg, "field \'notifMsg\'", TextView.class);
        // A single lookup serves both the field and the click listener, as its description string
        // states.
        View ntfBtn = Utils.findRequiredView(source, oneqat.krplatex.R.id.ntf_btn, "field \'ntfBtn\' and method \'onViewClicked\'");
        target.ntfBtn = Utils.castView(ntfBtn, oneqat.krplatex.R.id.ntf_btn, "field \'ntfBtn\'", Button.class);
        ntfBtnView = ntfBtn;
        ntfBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listener breaks the reference chain from the button back to the target
        // activity.
        ntfBtnView.setOnClickListener(null);
        ntfBtnView = null;
    }
}
