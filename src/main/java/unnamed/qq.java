package unnamed;

/**
 * ClickListener under the short name some bindings use; they handle the click in a(View).
 */
public abstract class qq extends ClickListener {
}
