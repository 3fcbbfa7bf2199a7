package unnamed;

/**
 * Marks a project function type as a Kotlin function.
 */
public interface BaseFunction extends kotlin.Function<Object> {
}
