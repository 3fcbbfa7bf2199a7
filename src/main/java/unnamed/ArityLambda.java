package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the compiled lambda classes: Kotlin's Lambda, which knows how many arguments its
 * invoke takes.
 */
public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
