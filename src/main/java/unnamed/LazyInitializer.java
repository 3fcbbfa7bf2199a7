package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of lazy values, {@code kind} selecting the body. Kind 21 builds the JSON format of
 * LocaleSearchHelper, which skips keys it does not know.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 21) {
            return new JsonFormat(true);
        }
        throw new IllegalStateException("No lazy initializer of kind " + kind);
    }
}
