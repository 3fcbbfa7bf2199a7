/*
 * A singleton three-argument function checks whether the third argument is the receive failure
 * marker. If it is, it throws the exception that the SelectState passed as the first argument
 * gives. Otherwise it returns the third argument unchanged, and the second argument is ignored.
 */
package unnamed;

public final class ProcessSelectReceiver extends FunctionReferenceBase implements TernaryFunction {
    /**
     * Arity 3, owner class, name and JVM signature describe the referenced method; flags are 0.
     */
    public static final ProcessSelectReceiver INSTANCE = new ProcessSelectReceiver(3, SelectState.class, "processResultSelectReceive",
            "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ProcessSelectReceiver(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        SelectState state = (SelectState) p0;
        if (p2 == ReceiveMarkers.FAILURE) {
            throw sneakyThrow(state.failureException());
        }
        return p2;
    }

    // Rethrows any throwable without declaring its checked type
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
