package unnamed;

/**
 * A coroutine context as the project's code names it: Kotlin's own context, so that its elements
 * (jobs, dispatchers) reach kotlinx.coroutines.
 */
public interface CoroutineContextHolder extends kotlin.coroutines.CoroutineContext {
}
