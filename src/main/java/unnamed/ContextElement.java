package unnamed;

import kotlin.coroutines.CoroutineContext;

/** One element of a coroutine context (Kotlin's CoroutineContext.Element under the project's name). */
public interface ContextElement extends CoroutineContext.Element {
}
