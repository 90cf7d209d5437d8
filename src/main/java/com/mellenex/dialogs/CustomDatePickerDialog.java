/*
 * Shows a centered, dimmed date picker whose date limits and display format depend on pickerType,
 * and on accept formats the picked day into the caller's EditText. The constructor binds the views
 * and uses the field's current text, or the placeholder, as its hint. It then looks up the spinner
 * ids by resource name, hides one spinner for two of the types, and has tintPickers set a color
 * drawable on each spinner by reflection. onClick runs applySelectedDate before dismissing on
 * accept and only dismisses on deny.
 */
package com.mellenex.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Dialog that writes the chosen date into a given EditText, using a format chosen by picker type.
 * The static target field, format and picker views are shared by all instances and the most
 * recently built dialog wins, but each dialog writes into its own target field with its own format.
 */
public class CustomDatePickerDialog extends Dialog implements View.OnClickListener {

    /**
     * Shared by all instances. After construction it holds the field's text or the placeholder,
     * and after accept it holds the formatted date.
     */
    @NonNull
    public static String selectedDate = StringDecoder.decode(-234166547735011L);

    /**
     * Set by every constructor but never read in this class. applySelectedDate writes through
     * targetEditText instead.
     */
    @Nullable
    public static EditText dateEditText = null;
    @Nullable
    public Calendar calendar;
    /**
     * Replaced by each constructor. It is copied into targetDateFormat, so an earlier dialog that
     * is still open keeps its own format.
     */
    @Nullable
    public static SimpleDateFormat dateFormat;  // Date format will assign at runtime
    @Nullable
    public static NumberPicker monthPicker = null;
    /**
     * Zero means no resource matched the name, and the constructor then skips that spinner's
     * lookup.
     */
    @Nullable
    public static int monthPickerId = 0;
    @Nullable
    public static NumberPicker yearPicker = null;
    @Nullable
    public static int yearPickerId = 0;
    @Nullable
    public static NumberPicker dayPicker = null;
    @Nullable
    public static int dayPickerId = 0;
    @Nullable
    public Typeface typeface;
    @Nullable
    private EditText targetEditText;
    @Nullable
    private SimpleDateFormat targetDateFormat;

    static {
        StringDecoder.decode(-234162252767715L);
    }

    public CustomDatePickerDialog(Activity activity, String headerText, EditText assignedEditText, String placeHolderText,
                                  String pickerType, String positiveOptionText, String negativeOptionText) {
        super(activity);
        // One try covers all setup. A failure is printed and leaves the dialog partly set up.
        try {

            AppUtils.initActivity(activity);
            GlobalClass globalClass = (GlobalClass) activity.getApplicationContext();
            GlobalClass.currentActivity = activity;  // Keeps the host activity info at the Application class level
            GlobalClass.currentActivity = activity;

            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.dialog_custom_date_picker_dialog);
            ownDialog = this;
            // Must follow setContentView, because binding searches the decor view for the required
            // views.
            ButterKnife.bind(this, getWindow().getDecorView());

            final WindowManager.LayoutParams lp = ownDialog.getWindow().getAttributes();
            lp.dimAmount = 0.7f;
            ownDialog.getWindow().setAttributes(lp);
            ownDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            // Setting the position into the center of dialog
            ownDialog.getWindow().setGravity(Gravity.CENTER);

            //========Set title of the Dialog===================================
            Typeface boldTypeface = AppUtils.getTypeface(AppConstants2.FONTS[1], GlobalClass.currentActivity);
            typeface = AppUtils.getTypeface(AppConstants2.FONTS[5], GlobalClass.currentActivity);
            Typeface lightTypeface = AppUtils.getTypeface(AppConstants2.FONTS[2], GlobalClass.currentActivity);
            datePickerDialogTitle.setText(headerText);
            datePickerDialogTitle.setTypeface(typeface);


            dateEditText = assignedEditText;
            targetEditText = assignedEditText;
            selectedDate = assignedEditText.getText().toString().trim();
            // We are using the default placeholder unless original selected date present in the field
            if (StringUtils.nonNullString(selectedDate).length() == 0)
                selectedDate = placeHolderText;

            // Only the hint is set. An empty field shows the placeholder, while a filled field
            // keeps its text and also gets that text as its hint.
            assignedEditText.setHint(selectedDate);

            acceptBtn.setText(positiveOptionText);
            acceptBtn.setTypeface(typeface);
            acceptBtn.setOnClickListener(this);

            denyBtn.setText(negativeOptionText);
            denyBtn.setTypeface(typeface);
            denyBtn.setOnClickListener(this);


            this.setCanceledOnTouchOutside(false);

            // With a null type and package, getIdentifier needs a fully qualified name such as
            // package:id/name, and it returns 0 when no resource matches.
            CustomDatePickerDialog.yearPickerId = getContext().getResources().getIdentifier(AppConstants2.PICKER_ID_NAMES[0], null, null);
            CustomDatePickerDialog.monthPickerId = getContext().getResources().getIdentifier(AppConstants2.PICKER_ID_NAMES[1], null, null);
            dayPickerId = getContext().getResources().getIdentifier(AppConstants2.PICKER_ID_NAMES[2], null, null);


            // Types 2 and 3 each pick their own format, hide one spinner and set a minimum date.
            // Type 4 sets a maximum date. Every other type uses DATE_FORMATS[0].
            if (pickerType.equalsIgnoreCase(AppConstants2.DATE_PICKER_TYPES[2])) {
                dateFormat = new SimpleDateFormat(AppConstants2.DATE_FORMATS[1], Locale.ENGLISH);
                if (CustomDatePickerDialog.yearPickerId != 0) {
                    // findViewById returns null when the dialog holds no view with that id, hence
                    // the check before hiding.
                    CustomDatePickerDialog.yearPicker = (NumberPicker) findViewById(CustomDatePickerDialog.yearPickerId);
                    if (CustomDatePickerDialog.yearPicker != null)
                        CustomDatePickerDialog.yearPicker.setVisibility(View.GONE);
                }
                // The limit is ten seconds before the current time, so the lower bound lands on
                // today.
                datePicker.setMinDate((System.currentTimeMillis() - 10000));
            } else if (pickerType.equalsIgnoreCase(AppConstants2.DATE_PICKER_TYPES[3])) {
                dateFormat = new SimpleDateFormat(AppConstants2.DATE_FORMATS[4], Locale.ENGLISH);
                if (CustomDatePickerDialog.monthPickerId != 0) {
                    CustomDatePickerDialog.monthPicker = (NumberPicker) findViewById(CustomDatePickerDialog.monthPickerId);
                    if (CustomDatePickerDialog.monthPicker != null)
                        CustomDatePickerDialog.monthPicker.setVisibility(View.GONE);
                }
                datePicker.setMinDate((System.currentTimeMillis()-10000));
            } else if (pickerType.equalsIgnoreCase(AppConstants2.DATE_PICKER_TYPES[4])) {
                dateFormat = new SimpleDateFormat(AppConstants2.DATE_FORMATS[0], Locale.ENGLISH);
                // Type 4 sets only a maximum, ten seconds before now, so future days cannot be
                // picked.
                datePicker.setMaxDate((System.currentTimeMillis()-10000));
            } else {
                dateFormat = new SimpleDateFormat(AppConstants2.DATE_FORMATS[0], Locale.ENGLISH);
                // Type 0 sets a minimum and type 1 a maximum, both ten seconds before now. Any
                // unknown type gets no limit.
                if (pickerType.equalsIgnoreCase(AppConstants2.DATE_PICKER_TYPES[0])) {
                    datePicker.setMinDate((System.currentTimeMillis() - 10000));
                } else if (pickerType.equalsIgnoreCase(AppConstants2.DATE_PICKER_TYPES[1])) {
                    datePicker.setMaxDate((System.currentTimeMillis() - 10000));
                }
            }
            // Keeps this dialog's format in an instance field, so a later dialog that replaces the
            // static dateFormat cannot change it.
            targetDateFormat = dateFormat;
            tintPickers(datePicker);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @BindView(R.id.accept_btn)
    public Button acceptBtn;

    @BindView(R.id.deny_btn)
    public Button denyBtn;

    @BindView(R.id.date_picker_dialog_title)
    public TextView datePickerDialogTitle;

    @BindView(R.id.datePicker)
    public DatePicker datePicker;

    public CustomDatePickerDialog ownDialog;

    /**
     * Looks the three spinners up again inside the picker, stores them in the static fields and
     * tints each one that is found. Any exception is ignored.
     */
    public static void tintPickers(DatePicker datePicker) {
        try {
            CustomDatePickerDialog.yearPicker = datePicker.findViewById(CustomDatePickerDialog.yearPickerId);
            CustomDatePickerDialog.monthPicker = datePicker.findViewById(CustomDatePickerDialog.monthPickerId);
            CustomDatePickerDialog.dayPicker = datePicker.findViewById(CustomDatePickerDialog.dayPickerId);

            tintPicker(CustomDatePickerDialog.yearPicker);
            tintPicker(CustomDatePickerDialog.monthPicker);
            tintPicker(CustomDatePickerDialog.dayPicker);
        } catch (Exception e) {
        }
    }

    // Sets a color drawable on a private NumberPicker field through reflection
    public static void tintPicker(NumberPicker numberPicker) {
        if (numberPicker == null)
            return;

        // With zero children the loop body never runs and nothing is set. Otherwise each pass sets
        // the same field again.
        int count = numberPicker.getChildCount();
        for (int j = 0; j < count; j++) {
            try {
                // getDeclaredField searches only the runtime class itself. If it throws, the catch
                // skips that pass.
                Field dividerField = numberPicker.getClass().getDeclaredField(StringDecoder.decode(-233951799370211L));
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(numberPicker.getResources().getColor(2131099739));
                dividerField.set(numberPicker, colorDrawable);
                numberPicker.invalidate();
            } catch (Exception e) {
            }
        }
    }

    /**
     * DatePicker months start at zero, as Calendar months do, so getMonth passes straight into
     * Calendar.set. The current time of day stays in the Calendar, but it shows only if the format
     * includes time fields.
     */
    public void applySelectedDate() {
        try {
            calendar = Calendar.getInstance();
            calendar.set(datePicker.getYear(), datePicker.getMonth(),
                    datePicker.getDayOfMonth());
            selectedDate = targetDateFormat.format(calendar.getTime());
            // Writes to this instance's own field, so a newer dialog that changes the static
            // dateEditText does not redirect the result.
            targetEditText.setText(selectedDate);
        } catch (Exception osbfe) {
        }

    }

    @Override
    public void onBackPressed() {
        // To block dialog dismiss when user press on back button do not write any statements here
        //  otherwise write proper code here
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.accept_btn:
                    // The date is applied before dismissing so that the field is updated when the
                    // dialog closes.
                    applySelectedDate();
                    dismiss();
                    break;
                // Deny closes the dialog without touching the field, which keeps its text and the
                // hint set earlier.
                case R.id.deny_btn:
                    dismiss();
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
