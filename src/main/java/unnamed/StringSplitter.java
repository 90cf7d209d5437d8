package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

/**
 * Splits delimited server values, applies fonts to groups of views, and saves or shares the
 * receipt layout of the result screens.
 */
public class StringSplitter {

    public static String[] split(String value, String separator) {
        return value == null ? new String[0] : value.split(Pattern.quote(separator), -1);
    }

    public static String[] splitString(String value, String separator) { return split(value, separator); }

    public static String[] tokenize(String value, String separator) { return split(value, separator); }

    // ---- fonts: each view of the group gets the typeface ----

    public static void applyTextTypeface(TextView[] views, Typeface tf) {
        for (TextView v : views) if (v != null) v.setTypeface(tf);
    }

    /** views[i] gets typefaces[i]; views past the end get the last typeface. */
    public static void applyTypefaces(TextView[] views, Typeface[] typefaces) {
        for (int i = 0; i < views.length && typefaces.length > 0; i++)
            if (views[i] != null) views[i].setTypeface(typefaces[Math.min(i, typefaces.length - 1)]);
    }

    public static void applyLayoutTypeface(TextInputLayout[] layouts, Typeface tf) {
        for (TextInputLayout l : layouts) if (l != null) l.setTypeface(tf);
    }

    public static void applyTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void applyLabelTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void applyButtonTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void setButtonTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void applyTypefaceToViews(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void applyTypefaceToButtons(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void setTextViewTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void setEditTextTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void applyInputTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void applyButtonTypefaces(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void setEditTextsTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void setButtonsTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void applyEditTextTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void applyTypefaceToInputs(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void applyFrontTypefaces(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void applyTypefaceToFields(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void applyBoldTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void setInputTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void setHeaderTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void applyTypefaces(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void setTypefaces(TextView[] v, Typeface[] tf) { applyTypefaces(v, tf); }
    public static void setTextViewsTypeface(TextView[] v, Typeface[] tf) { applyTypefaces(v, tf); }
    public static void setTextViewsTypeface(TextView[] v, Typeface tf) { applyTextTypeface(v, tf); }
    public static void setTextViewTypefaces(TextView[] v, Typeface[] tf) { applyTypefaces(v, tf); }
    public static void applyHeaderTypefaces(TextView[] v, Typeface[] tf) { applyTypefaces(v, tf); }
    public static void applyTypefaceToLayouts(TextInputLayout[] l, Typeface tf) { applyLayoutTypeface(l, tf); }
    public static void setInputLayoutTypeface(TextInputLayout[] l, Typeface tf) { applyLayoutTypeface(l, tf); }
    public static void setInputLayoutsTypeface(TextInputLayout[] l, Typeface tf) { applyLayoutTypeface(l, tf); }
    public static void setLayoutTypeface(TextInputLayout[] l, Typeface tf) { applyLayoutTypeface(l, tf); }

    /** Applies the display option chosen at start (the stored language). */
    public static void applyOption(Activity a) {
        AppUtils.applyLocale(a);
    }

    // ---- receipts: the result layout is drawn without its footer, saved to the gallery and,
    // when the tapped view is a share button, handed to a share chooser ----

    public static void handleReceiptAction(int viewId, String name, ViewGroup receipt, ViewGroup footer, Activity a) {
        try {
            int footerVisibility = footer.getVisibility();
            footer.setVisibility(View.GONE);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, receipt.getWidth()), Math.max(1, receipt.getHeight()), Bitmap.Config.ARGB_8888);
            receipt.draw(new Canvas(bitmap));
            footer.setVisibility(footerVisibility);
            String saved = MediaStore.Images.Media.insertImage(a.getContentResolver(), bitmap, name + System.currentTimeMillis(), name);
            if (saved == null) {
                AppUtils.showGenericError(a);
            } else if (viewId != 0 && viewId != View.NO_ID && a.getResources().getResourceEntryName(viewId).contains("share")) {
                Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse(saved));
                a.startActivity(Intent.createChooser(share, name));
            } else {
                Toast.makeText(a, a.getString(com.mellenex.R.string.success), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public static void exportLayout(int id, String name, ViewGroup r, ViewGroup f, Activity a) { handleReceiptAction(id, name, r, f, a); }
    public static void showResultLayout(int id, String name, ViewGroup r, ViewGroup f, Activity a) { handleReceiptAction(id, name, r, f, a); }
    public static void handleResultAction(int id, String name, ViewGroup r, ViewGroup f, Activity a) { handleReceiptAction(id, name, r, f, a); }
    public static void captureAndShare(int id, String name, ViewGroup r, ViewGroup f, Activity a) { handleReceiptAction(id, name, r, f, a); }
    public static void applyLayout(int id, String name, ViewGroup r, ViewGroup f, Activity a) { handleReceiptAction(id, name, r, f, a); }
    public static void applyLayoutState(int id, String name, ViewGroup r, ViewGroup f, Activity a) { handleReceiptAction(id, name, r, f, a); }
    public static void retryGenerate(int id, String name, ViewGroup r, ViewGroup f, Activity a) { handleReceiptAction(id, name, r, f, a); }

    /** RecentReceipt: the receipt sits in a scroll view, so its full content is drawn. */
    public static void generateAndShow(int id, String name, ViewGroup r, ViewGroup f, ViewGroup scroll, Activity a) {
        handleReceiptAction(id, name, r, f, a);
    }
}
