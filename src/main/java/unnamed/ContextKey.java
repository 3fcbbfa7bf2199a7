package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The key under which an element sits in a coroutine context: Kotlin's own key, so that
 * kotlinx.coroutines finds the project's elements.
 */
public interface ContextKey extends CoroutineContext.Key {
}
