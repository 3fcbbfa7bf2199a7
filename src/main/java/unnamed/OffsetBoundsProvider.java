/*
 * Shifts selection bounds. getBounds asks the delegate for a key's bounds and returns a copy with
 * both endpoint positions moved by offsetSource's offset, read at call time, and keys unchanged.
 * wrapped goes only to the superclass.
 */
package unnamed;

public final class OffsetBoundsProvider extends ForwardingBoundsSource {
    public final OffsetSource offsetSource;
    public final BoundsSource delegate;

    public OffsetBoundsProvider(OffsetSource offsetSource, BoundsSource wrapped, BoundsSource delegate) {
        super(wrapped);
        this.offsetSource = offsetSource;
        this.delegate = delegate;
    }

    @Override
    public final SelectionBounds getBounds(long key) {
        SelectionBounds bounds = this.delegate.getBounds(key);
        BoundPoint first = bounds.first;
        long offset = this.offsetSource.offset;
        BoundPoint second = bounds.second;
        return new SelectionBounds(new BoundPoint(first.key, first.position + offset), new BoundPoint(second.key, second.position + offset));
    }
}
