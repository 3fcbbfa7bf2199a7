package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher type of the shared background pool (Dispatchers2.defaultScope).
 */
public class Scope extends IoDispatcher {
    public Scope(CoroutineDispatcher delegate) {
        super(delegate);
    }
}
