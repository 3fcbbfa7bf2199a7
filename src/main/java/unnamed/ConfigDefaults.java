/*
 * Holds one shared ComposableContent, built once in a static initializer from
 * ComposableBody.CONTENT.
 */
package unnamed;

public abstract class ConfigDefaults {
   public static final ComposableContent defaultOptions;

   static {
      ComposableContent entry = new ComposableContent(ComposableBody.CONTENT, false, -1474046781);
      defaultOptions = entry;
   }
}
