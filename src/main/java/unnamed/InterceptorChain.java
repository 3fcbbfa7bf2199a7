/*
 * Keeps the varargs array as given, without copying, so a caller that passes its own array shares
 * it with this chain.
 */
package unnamed;

public final class InterceptorChain {
   public final Interceptor[] interceptors;

   public InterceptorChain(Interceptor... interceptors) {
      this.interceptors = interceptors;
   }
}
