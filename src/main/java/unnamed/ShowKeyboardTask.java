package unnamed;

import android.view.inputmethod.InputMethodManager;

import com.mellenex.postlogin.mbwall.profile.ProfileFragment;

/**
 * Posted after the profile's name field is made editable: shows the soft keyboard for it.
 */
public class ShowKeyboardTask implements Runnable {
    public final ProfileFragment fragment;
    public final InputMethodManager imm;
    public final int taskId;

    public ShowKeyboardTask(ProfileFragment fragment, InputMethodManager imm, int taskId) {
        this.fragment = fragment;
        this.imm = imm;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        this.imm.showSoftInput(this.fragment.edtName, InputMethodManager.SHOW_IMPLICIT);
    }
}
