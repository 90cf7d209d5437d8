package unnamed;

/**
 * Fold step used by CombinedContext.toString to join element texts.
 */
public final class ElementJoiner extends LambdaBase implements ContextOperation {

    public static final ElementJoiner INSTANCE = new ElementJoiner();

    public ElementJoiner() {
        super(2);
    }

    @Override
    public Object invoke(Object accumulated, Object next) {
        String acc = (String) accumulated;
        CoroutineContext.ContextElement element = (CoroutineContext.ContextElement) next;
        Check.notNullParam(acc, "acc");
        Check.notNullParam(element, "element");
        // No separator before the first element, so adding A and then B gives "A, B".
        return (acc.length() == 0 ? 1 : 0) != 0 ? element.toString() : acc + ", " + element;
    }
}
