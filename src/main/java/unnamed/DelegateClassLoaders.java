/*
 * Wraps construction of a DelegateLastClassLoader, which searches the given dex path before the
 * parent; noop does nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateClassLoaders {

   public static DelegateLastClassLoader create(ClassLoader parent, String dexPath) {
      return new DelegateLastClassLoader(dexPath, parent);
   }

   public static void noop() {
   }

}
