package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * ButterKnife's view lookups for the _ViewBinding classes, on the served butterknife.internal.Utils.
 * The bindings call each lookup under several names, and keep bound view groups in arrays.
 */
public class ViewFinder {

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View findView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View requireView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View c(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T castRequiredView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T asType(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T findViewAs(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static <T> T b(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    @SafeVarargs
    public static <T> T[] arrayOf(T... views) {
        return Utils.arrayFilteringNull(views);
    }

    @SafeVarargs
    public static <T> T[] asArray(T... views) {
        return Utils.arrayFilteringNull(views);
    }

    @SafeVarargs
    public static <T> T[] filterNulls(T... views) {
        return Utils.arrayFilteringNull(views);
    }

    @SafeVarargs
    public static <T> T[] filterNull(T... views) {
        return Utils.arrayFilteringNull(views);
    }

    @SafeVarargs
    public static <T> T[] requireArray(T... views) {
        return Utils.arrayFilteringNull(views);
    }

    @SafeVarargs
    public static <T> T[] filterNonNull(T... views) {
        return Utils.arrayFilteringNull(views);
    }

    @SafeVarargs
    public static <T> T[] requiredViews(T... views) {
        return Utils.arrayFilteringNull(views);
    }

    @SafeVarargs
    public static <T> T[] listOf(T... views) {
        return Utils.arrayFilteringNull(views);
    }

    @SafeVarargs
    public static <T> T[] toList(T... views) {
        return Utils.arrayFilteringNull(views);
    }

    @SafeVarargs
    public static <T> T[] collectViews(T... views) {
        return Utils.arrayFilteringNull(views);
    }
}
