package unnamed;

/**
 * Holds one content lambda, created in the static initializer and shared by every caller.
 */
public  abstract class ComposableLambdas {
    public static final QueryScopeKt contentLambda;

        static {
            ComposableBody body = ComposableBody.CONTENT;
        contentLambda = new QueryScopeKt(body, false, 772935366);
        }


}
