package unnamed;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLES20;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Soft-keyboard helpers; also the small math and GL shader helpers the camera code calls. */
public class KeyboardUtils {

    public static void hideKeyboard(Activity a) {
        if (a == null) return;
        View v = a.getCurrentFocus();
        if (v == null) v = a.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void hide(Activity a) { hideKeyboard(a); }


    /** Moves the focus to the next field and opens the keyboard on it. */
    public static void showNextKeyboard(EditText next, Activity a) {
        next.requestFocus();
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(next, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Compiles a shader of the given type; returns 0 if it fails to compile. */
    public static int compileShader(String source, int type) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2, dy = y1 - y2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static int roundToInt(float f) {
        return (int) (f + (f < 0f ? -0.5f : 0.5f));
    }
}
