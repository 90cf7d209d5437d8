/*
 * Binds the views of an inflated layout into the @BindView and @BindViews fields of a
 * FundsTransferPinConfirm, and sends clicks on the back, delete and forgot-PIN views to its
 * @OnClick method onViewClicked. The constructor does every lookup at once, so the activity's
 * fields are ready when it returns. unbind undoes this by nulling the fields and detaching the
 * three listeners, and may run only once.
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

public class FundsTransferPinConfirm_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the bindings as already released.
     */
    private FundsTransferPinConfirm target;

    /**
     * The three clickable views are also held here because unbind nulls the activity's fields
     * before it removes their listeners.
     */
    public View viewHdrBack;

    public View viewTvFrgPin;

    public View viewBtnDelete;

    /**
     * Must run on the main thread. findRequiredView throws on any of the eighteen ids missing from
     * source, and castView throws on a view of the wrong class, so a mismatched layout fails at
     * bind time.
     */
    @UiThread
    public FundsTransferPinConfirm_ViewBinding(FundsTransferPinConfirm target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.hdrBack, "field 'hdrBack' and method 'onViewClicked'");
        target.hdrBack = Utils.castView(view, R.id.hdrBack, "field 'hdrBack'", ImageView.class);
        viewHdrBack = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on the main
        // thread, so a quick double tap on back or delete runs onViewClicked once.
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
        // Built in the same digit order as the @BindViews list, so keyPaddBtnsList[i] is the
        // button for digit i, which onCreate relies on when attaching keypadListener by index. No
        // entry can be null after findRequiredView, so all ten survive the filtering.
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
        FundsTransferPinConfirm target = this.target;
        // Because target was cleared on the first call, a repeated unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.hdrBack = null;
        target.hdrTitle = null;
        target.hdrSubTitle = null;
        target.cnfMsg = null;
        target.cnfMsgOne = null;
        target.edtPin = null;
        target.btnDelete = null;
        target.tvFrgPin = null;
        target.keyPaddBtnsList = null;

        // Listeners come off through the saved views, since the activity's fields are already null
        // here.
        viewHdrBack.setOnClickListener(null);
        viewHdrBack = null;
        viewTvFrgPin.setOnClickListener(null);
        viewTvFrgPin = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
    }
}
