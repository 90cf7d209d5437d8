/*
 * Watches a set of paired text fields and layouts, updating hints and the password-toggle state as
 * text changes and enabling or disabling a submit button. On each afterTextChanged it walks the
 * fields in order, records the one holding focus, swaps the focused field's hint between a
 * blank-field message and its normal label depending on whether the changed text is empty, and
 * stops at the first field whose trimmed text FormValidator reports blank. The layouts and edits
 * arrays must be index-aligned, with layouts at least as long as edits.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FieldHintWatcher implements TextWatcher {

  @Nullable public Activity activity;
  @Nullable public TextInputLayout[] layouts;
  @Nullable public TextInputEditText[] edits;
  @Nullable public TextInputEditText edit;
  @Nullable public Button submitButton;
  /**
   * Starts at FLAGS[1], the same value written when a blank field is found.
   */
  @Nullable public boolean hasError = AppConstants2.FLAGS[1];
  @Nullable public TextInputLayout layout;
  @Nullable public TextInputEditText focusedEdit;
  @Nullable public TextInputLayout focusedLayout;
  /**
   * The focused* fields persist across calls; when no field has focus in a pass, the hint logic
   * below acts on the field recorded earlier.
   */
  @Nullable public int focusedId;
  @NonNull public String enteredText = StringDecoder.decode(-767330902958563L);

  public FieldHintWatcher(
      TextInputLayout[] layouts,
      TextInputEditText[] edits,
      Button submitButton,
      Activity activity) {
    try {
      this.layouts = layouts;
      this.edits = edits;
      this.submitButton = submitButton;
      this.activity = activity;
    } catch (Exception e) {

    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void afterTextChanged(Editable s) {
    try {
      for (int i = 0; i < this.edits.length; i++) {
        edit = edits[i];
        layout = layouts[i];
        enteredText = edits[i].getText().toString().trim();

        // Only the focused field's layout gets the toggle set to FLAGS[0]; every other layout
        // visited gets FLAGS[1].
        if (this.activity.getCurrentFocus().getId() == edit.getId()) {
          this.focusedLayout = layout;
          this.focusedEdit = edit;
          this.focusedId = edit.getId();
          this.focusedLayout.setPasswordVisibilityToggleEnabled(AppConstants2.FLAGS[0]);
        } else layout.setPasswordVisibilityToggleEnabled(AppConstants2.FLAGS[1]);

        // s is the text of the field that just changed, not edits[i], so this test gives the same
        // result on every iteration and the hint switch below runs once per field visited.
        if (s.toString().length() == 0) {
          InputFieldUtils.setHintAndError(this.focusedLayout, AppConstants2.FLAGS[1]);
          // Ids not listed leave the hint unchanged. For empty text the hint is set on the edit
          // text itself, while for non-empty text below it is set on the layout.
          switch (focusedId) {
            case R.id.edt_password:
              this.focusedEdit.setHint(this.activity.getResources().getString(R.string.err_password_blank));
              break;
            case R.id.edt_login_id:
              this.focusedEdit.setHint(this.activity.getResources().getString(R.string.err_login_id_blank));
              break;
            case R.id.edt_mpin:
              this.focusedEdit.setHint(this.activity.getResources().getString(R.string.err_set_mpin_blank));
              break;
            case R.id.edt_mpin_repeat:
              this.focusedEdit.setHint(this.activity.getResources().getString(R.string.err_confirm_mpin_blank));
              break;
            case R.id.edt_mobile:
              this.focusedEdit.setHint(this.activity.getResources().getString(R.string.err_mobile_blank));
              break;
          }

        } else {
          InputFieldUtils.setHintAndError(this.focusedLayout, AppConstants2.FLAGS[0]);
          switch (focusedId) {
            case R.id.edt_password:
              this.focusedLayout.setHint(this.activity.getResources().getString(R.string.message_login_password));
              break;
            case R.id.edt_login_id:
              this.focusedLayout.setHint(this.activity.getResources().getString(R.string.message_login_id));
              break;
            case R.id.edt_mpin:
              this.focusedLayout.setHint(this.activity.getResources().getString(R.string.message_login_mpin));
              break;
            case R.id.edt_mpin_repeat:
              this.focusedLayout.setHint(this.activity.getResources().getString(R.string.message_login_mpin));
              break;
            case R.id.edt_mobile:
              this.focusedLayout.setHint(this.activity.getResources().getString(R.string.message_login_mobile));
              break;
          }
        }

        // Example: with three fields where the second is blank, the loop stops after index 1 with
        // hasError at FLAGS[1], and the third field's toggle and hint are left as they were in
        // this pass.
        if (FormValidator.checkBlank(enteredText,activity)) {
          hasError = AppConstants2.FLAGS[1];
          break;
        } else hasError = AppConstants2.FLAGS[0];
      }
      // The button follows the value left by the loop: FLAGS[0] only when every field passed the
      // blank check.
      InputFieldUtils.setButtonEnabled(this.submitButton,this.hasError,this.activity);

    } catch (Exception e) {
      AppUtils.logException(e);
    }
  }
}
