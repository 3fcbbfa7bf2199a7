package unnamed;

/**
 * A continuation as the project's coroutine code passes it around: Kotlin's own continuation, so
 * kotlinx.coroutines can resume it.
 */
public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
