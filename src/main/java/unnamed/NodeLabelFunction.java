package unnamed;

/**
 * Function reference bound to a receiver, calling Invoker.getClassSimpleName with one Object
 * argument.
 */
public final class NodeLabelFunction extends ReflectedFunction
{
    public NodeLabelFunction(Object receiver)
    {
        super(receiver, Invoker.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }
}
