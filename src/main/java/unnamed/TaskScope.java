package unnamed;

/**
 * A coroutine scope in which a flow operator launches the work it hands each value to.
 */
public interface TaskScope extends CoroutineScope2 {
}
