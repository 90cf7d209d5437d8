/*
 * Turns a click on any view into a call to AppUtils.handleTextClick with the input field, two
 * strings and activity captured at construction; the clicked view itself is ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.utils.NoMenuEditText;

public class ActionClickListener implements View.OnClickListener {
  public final NoMenuEditText input;
  public final String firstArg;
  public final String secondArg;
  public final Activity activity;
  public ActionClickListener(
          NoMenuEditText inputRef,
          String arg1,
          String arg2,
          Activity currentActivity){
    input = inputRef;
    firstArg = arg1;
    secondArg = arg2;
    activity = currentActivity;
  }
  @Override
  public void onClick(View first) {
    // The fields are final, so every click forwards the same four values.
    AppUtils.handleTextClick(
            input,
            firstArg,
            secondArg,
            activity);
  }
}
