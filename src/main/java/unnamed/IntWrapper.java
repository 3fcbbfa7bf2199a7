/*
 * Final IntBox subclass that only passes its int to the superclass constructor.
 */
package unnamed;

public final class IntWrapper extends IntBox {
    public IntWrapper(int i) {
        super(i);
    }
}
