package unnamed;

/**
 * A coroutine scope as the project's code names it: kotlinx.coroutines' own scope.
 */
public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
