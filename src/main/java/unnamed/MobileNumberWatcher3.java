package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mellenex.postlogin.merchant.defaultp.MerFttoMainMer;

/**
 * TextWatcher for the mobile number input field.
 *
 * <p>This watcher listens for text changes in the mobile number field and performs the following
 * actions:
 *
 * <ul>
 *   <li>Clears the PIN input field whenever the mobile number is modified
 *   <li>Calls {@code sendRequest} once the entered mobile number has 11 characters
 *   <li>Hides the horizontal scroll view otherwise
 * </ul>
 */
public class MobileNumberWatcher3 implements TextWatcher {
  public final MerFttoMainMer owner;

  public MobileNumberWatcher3(MerFttoMainMer owner) {
    this.owner = owner;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  /**
   * The length check reads edtMbNo, and the PIN is cleared on every edit, even one that leaves the
   * length unchanged.
   */
  @Override
  public void afterTextChanged(Editable s) {

    // Clear the PIN input field whenever the mobile number changes
    owner.edtPin.setText(StringDecoder.decode(-137272085537251L));

    // Below condition for 11 digit mobile number
    if (owner.edtMbNo.getText().toString().length() == 11) {
      // This runs on every edit that leaves exactly 11 characters, so replacing one digit of a
      // full number sends the request again.
      owner.sendRequest(Labels.CODES[5]);
    } else {
      // Any other length, shorter or longer, hides the scroll view.
      owner.horizontalScroolview.setVisibility(View.GONE);
    }
  }
}
