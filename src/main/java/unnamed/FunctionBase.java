package unnamed;

/**
 * Base of the project's function objects (Kotlin's Lambda): carries the arity that Kotlin
 * reflection and toString read.
 */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
