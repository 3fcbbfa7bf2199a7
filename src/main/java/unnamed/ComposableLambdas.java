package unnamed;

/**
 * Holds one content lambda, created in the static initializer and shared by every caller, and
 * makes the remembered composable lambdas that screens pass as content (Compose's
 * rememberComposableLambda): one ComposableContent per call site, kept in the composer's slot and
 * given the latest block on every pass.
 */
public  abstract class ComposableLambdas {
    public static final ComposableContent contentLambda;

        static {
            ComposableBody body = ComposableBody.CONTENT;
        contentLambda = new ComposableContent(body, false, 772935366);
        }

    /** The remembered content lambda of this call site (key), updated to run block. */
    public static ComposableContent rememberComposableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableContent content;
        if (remembered instanceof ComposableContent) {
            content = (ComposableContent) remembered;
            content.update(block);
        } else {
            content = new ComposableContent(block, true, key);
            composer.updateRememberedValue(content);
        }
        composer.endReplaceableGroup(false);
        return content;
    }

    public static ComposableContent remember(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableContent rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }
}
