/*
 * Builds a modal dialog over the given activity with a title, a message and one button, dims the
 * screen behind it, and ends the whole app when that button is pressed.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mellenex.application.GlobalClass;

public class ExitDialog extends Dialog implements View.OnClickListener {
    public ExitDialog dialog;
    public Activity activity;

    @Nullable
    public Typeface font;

    public ExitDialog(final Activity a) {
        super(a);
        this.activity = a;
        // Building the dialog also records this activity in the app-wide
        // GlobalClass.currentActivity.
        GlobalClass.currentActivity = a;
        this.getWindow().setBackgroundDrawableResource(R.drawable.circle_border);
        // Window features must be requested before setContentView, which is why these calls come
        // first; requesting them afterwards throws.
        this.getWindow().requestFeature(8);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.exit_dialog);
        // The dialog field points back at this instance, so the window calls below act on the same
        // window as getWindow().
        this.dialog = this;
        final WindowManager.LayoutParams attrs = this.getWindow().getAttributes();
        // On the 0 to 1 scale of dimming behind the window, 0.7 darkens the activity strongly.
        attrs.dimAmount = 0.7f;
        this.dialog.getWindow().setAttributes(attrs);
        this.dialog.getWindow().addFlags(2);
        this.dialog.getWindow().setGravity(17);
        // Touches outside do not cancel it, so the button is the only way to leave.
        this.setCanceledOnTouchOutside(false);
        // Only the typeface at index 1 is kept and applied; the results of the other three loads
        // are discarded.
        font = AppUtils.loadTypeface(AppConstants2.fontNames[1], a);
        AppUtils.loadTypeface(AppConstants2.fontNames[2], a);
        AppUtils.loadTypeface(AppConstants2.fontNames[7], a);
        AppUtils.loadTypeface(AppConstants2.fontNames[6], a);
        final TextView headerTextView = (TextView) this.findViewById(R.id.exit_tittel);
        final TextView msgTextView = (TextView) this.findViewById(R.id.exit_desc);
        headerTextView.setText(a.getResources().getString(R.string.YES));
        headerTextView.setTypeface(font);
        msgTextView.setText(a.getResources().getString(R.string.Your_Application_is_Completed));
        final Button closeBT = (Button) this.findViewById(R.id.exit_closeBT);
        closeBT.setText(a.getResources().getString(R.string.No_Thanks));
        closeBT.setOnClickListener(this);
        closeBT.setTypeface(font);
    }

    @Override
    public void onClick(final View view) {
        // Finishes this activity and those below it in the task, then kills the current process by
        // its pid and calls System.exit(0); closeBT is the only view registered to reach this.
        this.activity.finishAffinity();
        this.activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    // The back button is ignored; the dialog only closes through its button.
    @Override
    public void onBackPressed() {
    }
}
