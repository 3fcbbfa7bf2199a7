/*
 * Exposes one shared default Spec, built once from the constant 12.
 */
package unnamed;

public abstract class Defaults2 implements Config {
   public static final Spec defaultConfig = new Spec(12);
}
