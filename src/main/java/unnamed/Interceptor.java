package unnamed;

/**
 * A continuation interceptor as a context element: kept the outermost element of a context so
 * that it is found first.
 */
public interface Interceptor extends CoroutineContextHolder {
}
