/*
 * Binds the views of an inflated layout into the fields of a FundsTransferOnceOffPinConfirm and
 * sends clicks on three of them to its onViewClicked. The constructor does every lookup at once,
 * so the target's fields are ready as soon as it returns. unbind reverses this: it nulls the
 * fields and detaches the listeners. The two are meant as a pair, one constructor then at most one
 * unbind, because a second unbind throws.
 */
package com.mellenex.postlogin.mbwall.ft.trfconfim;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellenex.pin.PinView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FundsTransferOnceOffPinConfirm_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can clear it; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private FundsTransferOnceOffPinConfirm target;

    /**
     * The back, forgot-PIN and delete views are also held here because unbind has already nulled
     * the target's fields by the time it removes their click listeners.
     */
    public View viewHdrBack;

    public View viewTvFrgPin;

    public View viewBtnDelete;

    /**
     * Must run on the main thread. findRequiredView throws if one of the eighteen ids is absent
     * from source, and castView throws if the view is not of the stated class, so a mismatched
     * layout fails here instead of leaving a null field.
     */
    @UiThread
    public FundsTransferOnceOffPinConfirm_ViewBinding(FundsTransferOnceOffPinConfirm target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        viewHdrBack = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hdrTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrTitle, "field 'hdrTitle'"), R.id.hdrTitle, "field 'hdrTitle'", TextView.class);
        target.hdrSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.hdrSubTitle, "field 'hdrSubTitle'"), R.id.hdrSubTitle, "field 'hdrSubTitle'", TextView.class);
        target.cnfMsg = Utils.castView(Utils.findRequiredView(source, R.id.cnfMsg, "field 'cnfMsg'"), R.id.cnfMsg, "field 'cnfMsg'", TextView.class);
        target.cnfMsgOne = Utils.castView(Utils.findRequiredView(source, R.id.cnfMsgOne, "field 'cnfMsgOne'"), R.id.cnfMsgOne, "field 'cnfMsgOne'", TextView.class);
        target.edtPin = Utils.castView(Utils.findRequiredView(source, R.id.edtPin, "field 'edtPin'"), R.id.edtPin, "field 'edtPin'", PinView.class);
        view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
        viewBtnDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFrgPin, "field 'tvFrgPin' and method 'onViewClicked'");
        target.tvFrgPin = Utils.castView(view, R.id.tvFrgPin, "field 'tvFrgPin'", TextView.class);
        viewTvFrgPin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The array order fixes the index contract: element i is the button for digit i, zero
        // through nine. findRequiredView never yields null, so arrayFilteringNull keeps all ten
        // entries.
        target.keyPaddBtnsList = Utils.arrayFilteringNull(new Button[]{
                Utils.castView(Utils.findRequiredView(source, R.id.btnZero, "field 'keyPaddBtnsList'"), R.id.btnZero, "field 'keyPaddBtnsList'", Button.class),
                Utils.castView(Utils.findRequiredView(source, R.id.btnOne, "field 'keyPaddBtnsList'"), R.id.btnOne, "field 'keyPaddBtnsList'", Button.class),
                Utils.castView(Utils.findRequiredView(source, R.id.btnTwo, "field 'keyPaddBtnsList'"), R.id.btnTwo, "field 'keyPaddBtnsList'", Button.class),
                Utils.castView(Utils.findRequiredView(source, R.id.btnThree, "field 'keyPaddBtnsList'"), R.id.btnThree, "field 'keyPaddBtnsList'", Button.class),
                Utils.castView(Utils.findRequiredView(source, R.id.btnFour, "field 'keyPaddBtnsList'"), R.id.btnFour, "field 'keyPaddBtnsList'", Button.class),
                Utils.castView(Utils.findRequiredView(source, R.id.btnFive, "field 'keyPaddBtnsList'"), R.id.btnFive, "field 'keyPaddBtnsList'", Button.class),
                Utils.castView(Utils.findRequiredView(source, R.id.btnSix, "field 'keyPaddBtnsList'"), R.id.btnSix, "field 'keyPaddBtnsList'", Button.class),
                Utils.castView(Utils.findRequiredView(source, R.id.btnSeven, "field 'keyPaddBtnsList'"), R.id.btnSeven, "field 'keyPaddBtnsList'", Button.class),
                Utils.castView(Utils.findRequiredView(source, R.id.btnEight, "field 'keyPaddBtnsList'"), R.id.btnEight, "field 'keyPaddBtnsList'", Button.class),
                Utils.castView(Utils.findRequiredView(source, R.id.btnNine, "field 'keyPaddBtnsList'"), R.id.btnNine, "field 'keyPaddBtnsList'", Button.class)});
    }

    /**
     * Overrides must call this version (CallSuper).
     */
    @Override
    @CallSuper
    public void unbind() {
        FundsTransferOnceOffPinConfirm target = this.target;
        // The first call clears target, so any later call finds null and throws; callers must
        // unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the target's references to the views while the target object
        // itself lives on.
        target.hdrBack = null;
        target.hdrTitle = null;
        target.hdrSubTitle = null;
        target.cnfMsg = null;
        target.cnfMsgOne = null;
        target.edtPin = null;
        target.btnDelete = null;
        target.tvFrgPin = null;
        target.keyPaddBtnsList = null;

        // Listeners are removed through the saved views, since the target's own fields were nulled
        // above.
        viewHdrBack.setOnClickListener(null);
        viewHdrBack = null;
        viewTvFrgPin.setOnClickListener(null);
        viewTvFrgPin = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
    }
}
