/*
 * StateBase subclass that only forwards an optional source to the base constructor.
 */
package unnamed;

public final class ParcelableState extends StateBase {

    public ParcelableState(StateSource input) {
        super(input);
    }

    public ParcelableState() {
    }
}
