/*
 * Abstract base for call interceptors; it declares no members beyond those of CallInterceptor.
 */
package unnamed;

public abstract class BaseInterceptor implements CallInterceptor {
}
