/*
 * Process-wide provider whose get returns the configuration holder kept by a lazy wrapper built
 * around a fresh default instance.
 */
package unnamed;

public final class SharedProvider implements Provider
{
   public static final SharedProvider INSTANCE = new SharedProvider();
   public final LazyProvider2 lazy;
   public SharedProvider()
   {
      DefaultConfigHolder init = new DefaultConfigHolder();
      this.lazy = new LazyProvider2(init);
   }
   @Override
   public final DefaultConfigHolder get()
   {
      return (DefaultConfigHolder) this.lazy.value;
   }
}
