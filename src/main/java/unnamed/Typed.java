/*
 * Declares a single method that returns an integer type code.
 */
package unnamed;

public interface Typed {
   int getType();
}
