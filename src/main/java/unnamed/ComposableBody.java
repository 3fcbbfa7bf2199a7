package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Bodies of the composable lambdas that ComposableLambdas shares: CONTENT is the empty content
 * (invoked with composer and changed flags, it emits nothing).
 */
public enum ComposableBody implements Function2<Object, Object, Object> {
    CONTENT;

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
