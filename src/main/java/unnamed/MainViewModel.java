package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A host (the activity found by unwrapping a node's context) that reports when its window's
 * content changed: each value of windowChanges() makes the attached magnifier sources record again.
 */
public interface MainViewModel {
    Flow<?> windowChanges();
}
