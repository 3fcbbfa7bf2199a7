package unnamed;

import kotlin.Lazy;

/**
 * A value computed on first use and kept; as a Kotlin Lazy it works with by-lazy code too.
 */
public interface LazyRef extends Lazy<Object> {
}
