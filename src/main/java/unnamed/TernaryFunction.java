package unnamed;

/**
 * Three-argument function, Kotlin's Function3 under the project's name.
 */
public interface TernaryFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
