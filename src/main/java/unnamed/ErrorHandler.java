/*
 * Config type whose handler receives a coroutine context and a throwable.
 */
package unnamed;

public interface ErrorHandler extends Config {

    public abstract void handle(CoroutineContextHolder contextHolder, Throwable throwable) throws Throwable;
}
