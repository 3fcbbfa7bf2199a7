package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composable content kept as an object (Compose's ComposableLambda, which also stands for
 * RowScope/BoxScope content lambdas): invoked with (composer, changed flags); render is the same
 * call with the composer typed.
 */
public interface RowScope extends Function2<Object, Object, Object> {
    default void render(Composer composer, int changed) {
        invoke(composer, changed);
    }
}
