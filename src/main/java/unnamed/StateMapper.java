/*
 * An intrinsic modifier that maps a value to another using the given density.
 */
package unnamed;

public interface StateMapper extends IntrinsicModifier {
   public Object map(Density density, Object value);
}
