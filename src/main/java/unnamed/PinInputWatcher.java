package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.mellenex.postlogin.dsr.defaultDsr.DSRFttoAgent;

import java.util.Objects;

/**
 * When five characters have been entered and the PIN has the configured length, sets the state of
 * the submit button from whether the mobile number, amount and PIN are all filled in.
 */
public class PinInputWatcher implements TextWatcher {

  public final DSRFttoAgent agent;

  public PinInputWatcher(DSRFttoAgent agent) {
    this.agent = agent;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    // Get the length of the entered text
    int enteredLength = s.toString().length();

    // The check runs only when the watched text is exactly five characters long. Every other
    // length sets the button to flags[1].
    if (enteredLength == 5) {
      DSRFttoAgent agent = this.agent;
      Objects.requireNonNull(agent);

      // Any exception, such as a missing resource, is swallowed and leaves the button state
      // unchanged.
      try {

        // Compare with the configured PIN length
        if (agent.edtPin.getText().toString().trim().length()
            == agent.getResources().getInteger(2131361848)) {

          // Collect input values from relevant fields
          String[] values =
              new String[] {
                agent.edtMbNo.getText().toString().trim(),
                agent.edtAmount.getText().toString().trim(),
                agent.edtPin.getText().toString().trim() // PIN
              };

          Button btnSub = agent.btnSub;

          // The result stays flags[1] if any field is empty. It becomes flags[0] only when all
          // three trimmed values are non-empty.
          boolean btnStatus = AppConstants2.flags[1];

          // Loop through all input values and check if any are empty
          for (String val : values) {
            if (val.isEmpty()) {
              btnStatus = AppConstants2.flags[1];
              break;
            }
            btnStatus = AppConstants2.flags[0];
          }

          // Set the submit button state from the validation result
          InputFieldUtils.setButtonEnabled(btnSub, btnStatus, agent);
        } else {
          // PIN length does not match
          InputFieldUtils.setButtonEnabled(agent.btnSub, AppConstants2.flags[1], agent);
        }
      } catch (Exception e) {
        // Exceptions are silently ignored
      }

    } else {

      // This branch passes agent.activity as the third argument, while the other branches pass
      // agent.
      InputFieldUtils.setButtonEnabled(agent.btnSub, AppConstants2.flags[1], agent.activity);
    }
  }
}
