/*
 * Looks up the views an UpdateKyc screen needs inside a source view, stores them in the target's
 * single fields and arrays, and sends clicks on nine of them to the target's one onViewClicked
 * handler. All lookups run in the constructor. A missing id or a view of another type fails there,
 * with an error that names the field or method, and not later in the screen. Clicks pass through
 * DebouncingOnClickListener, which ignores a second click that arrives before the first has been
 * handled. The nine View fields keep only the clickable views, so that unbind can detach their
 * listeners and drop them. unbind must run at most once, because a second call would dereference
 * the nulled fields.
 */
package com.mellenex.postlogin.mbwall.profile.updatekyc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateKyc_ViewBinding implements Unbinder {
    /**
     * Each of these holds one clickable view only until unbind. The radio and button views are
     * also stored, already cast, in the target's own fields.
     */
    public View hdrBackView;
    public View imputAddressRadioView;
    public View utilityBillRadioView;
    public View bankStaffYesRadioView;
    public View btnTakePhotoView;
    public View submitView;
    public View backView;
    public View continueView;
    public View btnViewsView;

    @UiThread
    public UpdateKyc_ViewBinding(final UpdateKyc target, View source) {
        View view;
        // findRequiredView throws instead of returning null when the id is absent. The description
        // string is what its error message reports.
        view = Utils.findRequiredView(source, R.id.hdr_back, "field 'hdrBack' and method 'onViewClicked'");
        // castView throws if hdr_back is not an ImageView, so a layout change to another widget
        // type fails here at bind time.
        target.hdrBack = Utils.castView(view, R.id.hdr_back, "field 'hdrBack'", ImageView.class);
        this.hdrBackView = view;
        // Every handler passes the clicked view itself, so target.onViewClicked has to tell the
        // sources apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.imput_address_radio, "field 'imputAddressRadio' and method 'onViewClicked'");
        target.imputAddressRadio = Utils.castView(view, R.id.imput_address_radio, "field 'imputAddressRadio'", RadioButton.class);
        this.imputAddressRadioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.utility_bill_radio, "field 'utilityBillRadio' and method 'onViewClicked'");
        target.utilityBillRadio = Utils.castView(view, R.id.utility_bill_radio, "field 'utilityBillRadio'", RadioButton.class);
        this.utilityBillRadioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // AddressLay and utilitypicCard get no listener, so no View field keeps them and unbind
        // leaves them alone.
        target.AddressLay = Utils.castView(Utils.findRequiredView(source, R.id.address_lay, "field 'AddressLay'"), R.id.address_lay, "field 'AddressLay'", LinearLayout.class);
        target.utilitypicCard = Utils.castView(Utils.findRequiredView(source, R.id.utilitypic_card, "field 'utilitypicCard'"), R.id.utilitypic_card, "field 'utilitypicCard'", CardView.class);
        view = Utils.findRequiredView(source, R.id.bank_staff_yes_radio, "field 'bankStaffYesRadio' and method 'onViewClicked'");
        target.bankStaffYesRadio = Utils.castView(view, R.id.bank_staff_yes_radio, "field 'bankStaffYesRadio'", RadioButton.class);
        this.bankStaffYesRadioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.selImg = Utils.castView(Utils.findRequiredView(source, R.id.sel_img, "field 'selImg'"), R.id.sel_img, "field 'selImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'onViewClicked'");
        target.btnTakePhoto = Utils.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'", Button.class);
        this.btnTakePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These three views are found only to receive clicks. The target gets no typed field for
        // them, only the shared handler.
        view = Utils.findRequiredView(source, 2131296631, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, 2131296630, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, 2131296391, "method 'onViewClicked'");
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The btnSub view is looked up twice: here for its click listener, and again below as the
        // single element of btnViews.
        view = Utils.findRequiredView(source, R.id.btnSub, "method 'onViewClicked'");
        btnViewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        TextView[] hdrViewArray;
        // viewCount, which is 1, also sizes buttonArray further down, so changing it resizes both
        // arrays.
        int viewCount = 1;
        hdrViewArray = new TextView[viewCount];

        hdrViewArray[0] = Utils.castView(Utils.findRequiredView(source, R.id.hdr_title, "field 'hdrTextViews'"), R.id.hdr_title, "field 'hdrTextViews'", TextView.class);
        // arrayFilteringNull drops null entries. findRequiredView throws rather than yielding
        // null, so all entries are kept, in lookup order.
        target.hdrTextViews = Utils.arrayFilteringNull(hdrViewArray);

        TextInputLayout[] textInputArray;

        // inputCount must equal the number of assignments below. A smaller count throws
        // ArrayIndexOutOfBoundsException at index 4. A larger one, say 6, leaves a trailing null
        // that arrayFilteringNull removes, giving 5.
        int inputCount = 5;

        // Indexes 0 to 4 follow the order of the five lookups below. Reordering the lines reorders
        // textInputLayoutList for the target.
        textInputArray = new TextInputLayout[inputCount];

        textInputArray[0] = Utils.castView(Utils.findRequiredView(source, 2131297783, "field 'textInputLayoutList'"), 2131297783, "field 'textInputLayoutList'", TextInputLayout.class);
        textInputArray[1] = Utils.castView(Utils.findRequiredView(source, 2131297814, "field 'textInputLayoutList'"), 2131297814, "field 'textInputLayoutList'", TextInputLayout.class);
        textInputArray[2] = Utils.castView(Utils.findRequiredView(source, 2131297837, "field 'textInputLayoutList'"), 2131297837, "field 'textInputLayoutList'", TextInputLayout.class);
        textInputArray[3] = Utils.castView(Utils.findRequiredView(source, 2131297715, "field 'textInputLayoutList'"), 2131297715, "field 'textInputLayoutList'", TextInputLayout.class);
        textInputArray[4] = Utils.castView(Utils.findRequiredView(source, 2131297637, "field 'textInputLayoutList'"), 2131297637, "field 'textInputLayoutList'", TextInputLayout.class);
        target.textInputLayoutList = Utils.arrayFilteringNull(textInputArray);

        TextInputEditText[] editTextArray;

        // The same sizing rule applies here. The five edit texts land in edtFieldsList in the
        // order of the lines below.
        int editTextCount = 5;

        editTextArray = new TextInputEditText[editTextCount];

        editTextArray[0] = Utils.castView(Utils.findRequiredView(source, 2131297218, "field 'edtFieldsList'"), 2131297218, "field 'edtFieldsList'", TextInputEditText.class);
        editTextArray[1] = Utils.castView(Utils.findRequiredView(source, 2131296742, "field 'edtFieldsList'"), 2131296742, "field 'edtFieldsList'", TextInputEditText.class);
        editTextArray[2] = Utils.castView(Utils.findRequiredView(source, 2131296759, "field 'edtFieldsList'"), 2131296759, "field 'edtFieldsList'", TextInputEditText.class);
        editTextArray[3] = Utils.castView(Utils.findRequiredView(source, 2131296699, "field 'edtFieldsList'"), 2131296699, "field 'edtFieldsList'", TextInputEditText.class);
        editTextArray[4] = Utils.castView(Utils.findRequiredView(source, 2131296666, "field 'edtFieldsList'"), 2131296666, "field 'edtFieldsList'", TextInputEditText.class);
        target.edtFieldsList = Utils.arrayFilteringNull(editTextArray);

        // This reuses viewCount, so btnViews ends up holding just the single btnSub button.
        Button[] buttonArray = new Button[viewCount];
        buttonArray[0] = Utils.castView(Utils.findRequiredView(source, R.id.btnSub, "field 'btnViews'"), R.id.btnSub, "field 'btnViews'", Button.class);
        target.btnViews = Utils.arrayFilteringNull(buttonArray);
    }

    @Override
    public void unbind() {
        hdrBackView.setOnClickListener(null);
        hdrBackView = null;
        imputAddressRadioView.setOnClickListener(null);
        imputAddressRadioView = null;
        utilityBillRadioView.setOnClickListener(null);
        utilityBillRadioView = null;
        bankStaffYesRadioView.setOnClickListener(null);
        bankStaffYesRadioView = null;
        btnTakePhotoView.setOnClickListener(null);
        btnTakePhotoView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
        continueView.setOnClickListener(null);
        continueView = null;
        btnViewsView.setOnClickListener(null);
        btnViewsView = null;
    }
}
