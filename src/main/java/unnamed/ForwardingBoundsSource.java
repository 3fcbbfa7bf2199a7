package unnamed;

/**
 * A BoundsSource that hands every request to the source it wraps; subclasses override what they
 * change.
 */
public abstract class ForwardingBoundsSource implements BoundsSource {
    public final BoundsSource wrapped;

    protected ForwardingBoundsSource(BoundsSource wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public SelectionBounds getBounds(long key) {
        return this.wrapped.getBounds(key);
    }
}
