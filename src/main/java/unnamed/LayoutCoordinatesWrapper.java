/*
 * Presents a LookaheadLayer as Coordinates, taking the size from the layer and sending transforms
 * to the layer's real coordinator. Point conversions shift the point by getOffsetInRoot, the gap
 * between the lookahead and the coordinator positions under the root lookahead, before or after
 * delegating. positionInAncestor has three cases: two lookahead layers with a common lookahead
 * ancestor, two with separate lookahead roots, and a plain coordinates ancestor. The parent
 * queries and positionInAncestor call the root lookahead helpers, which read the tree's current
 * state.
 */
package unnamed;

public final class LayoutCoordinatesWrapper implements Coordinates {

    public final LookaheadLayer wrapped;


    public LayoutCoordinatesWrapper(LookaheadLayer wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final long getSize() {
        Placeable placeable = wrapped;
        // Packs width into the high 32 bits and height into the low 32, so 10x20 becomes 10<<32 |
        // 20.
        return (long) placeable.width << 32 | placeable.height & 0xFFFFFFFFL;
    }

    @Override
    public final boolean isAttached() {
        // Attachment is read from the tail node of the coordinator's chain.
        return getCoordinator().getTail().isAttached;
    }

    @Override
    public final Coordinates getParentLayoutCoordinates() {
        // Detached coordinates are reported through Assertions.illegalState before any tree walk.
        if (!isAttached()) {
            Assertions.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Starts from the layout node's outermost coordinator, so the parent comes from an
        // enclosing layout node rather than from this node's own chain. The result is null when
        // that parent has no lookahead delegate.
        CoordinatorNode outerParent = ((CoordinatorNode) getCoordinator().layoutNode.nodes.outerCoordinator).parentCoordinator;
        if (outerParent != null) {
            LookaheadLayer parent = outerParent.getLookaheadDelegate();
            if (parent != null) {
                return parent.coordinates;
            }
        }
        return null;
    }

    @Override
    public final Coordinates getParentCoordinates() {
        if (!isAttached()) {
            Assertions.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Unlike getParentLayoutCoordinates, this takes the immediate parent coordinator, which
        // may belong to the same layout node.
        CoordinatorNode parentNode = getCoordinator().parentCoordinator;
        if (parentNode != null) {
            LookaheadLayer parent = parentNode.getLookaheadDelegate();
            if (parent != null) {
                return parent.coordinates;
            }
        }
        return null;
    }

    @Override
    public final long localToRoot(long relativeToCoordinates) {
        // The lookahead-space point is moved into coordinator space by adding the root offset
        // before the coordinator converts it.
        return getCoordinator().localToRoot(PointerPosition.plus(relativeToCoordinates, getOffsetInRoot()));
    }

    @Override
    public final long windowToLocal(long relativeToWindow) {
        // In this direction the root offset is added after the coordinator converts the window
        // point.
        return PointerPosition.plus(getCoordinator().windowToLocal(relativeToWindow), getOffsetInRoot());
    }

    @Override
    public final long localToWindow(long relativeToLocal) {
        return getCoordinator().localToWindow(PointerPosition.plus(relativeToLocal, getOffsetInRoot()));
    }

    @Override
    public final long localToRootOffset(long relativeToRoot) {
        return getCoordinator().localToRootOffset(PointerPosition.plus(relativeToRoot, getOffsetInRoot()));
    }

    @Override
    public final long localToScreen(long relativeToLocal) {
        return getCoordinator().localToScreen(PointerPosition.plus(relativeToLocal, getOffsetInRoot()));
    }

    public final long getOffsetInRoot() {
        LookaheadLayer root = LayoutUtils.rootLookahead(wrapped);
        // Subtracts this layer's coordinator position in the root coordinator from its lookahead
        // position in the root lookahead, both taken at offset zero.
        return PointerPosition.minus(this.positionInAncestor(root.coordinates, 0L), getCoordinator().positionInAncestor(root.coordinator, 0L));
    }

    @Override
    public final long positionInAncestor(Coordinates ancestor, long offset) {
        if (ancestor instanceof LayoutCoordinatesWrapper) {
            LookaheadLayer source = ((LayoutCoordinatesWrapper) ancestor).wrapped;
            CoordinatorNode coordinator = source.coordinator;
            // Marks the source coordinator as used before its position is read.
            coordinator.markCoordinatesUsed();
            LookaheadLayer ancestorCoordinator = getCoordinator().findCommonAncestor(coordinator).getLookaheadDelegate();
            if (ancestorCoordinator != null) {
                // Takes the source's position within the common ancestor lookahead, adds the
                // rounded offset, and subtracts this layer's position in the same ancestor.
                long position = OffsetValue.minus(OffsetValue.plus(source.positionIn(ancestorCoordinator, false), OffsetValue.round(offset)), wrapped.positionIn(ancestorCoordinator, false));
                // Converts the integer x and y to floats and repacks them, so (3, -5) becomes the
                // offset (3.0, -5.0).
                return (long) Float.floatToRawIntBits((int) (position >> 32)) << 32 | (long) Float.floatToRawIntBits((int) (position & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
            }
            // With no common lookahead ancestor, each side is measured to its own root lookahead
            // plus that root's position. The difference is then resolved between the parents of
            // the two root coordinators.
            LookaheadLayer otherCoordinator = LayoutUtils.rootLookahead(source);
            long sum = OffsetValue.plus(OffsetValue.plus(source.positionIn(otherCoordinator, false), otherCoordinator.position), OffsetValue.round(offset));
            LookaheadLayer thisCoordinator = LayoutUtils.rootLookahead(wrapped);
            long diff = OffsetValue.minus(sum, OffsetValue.plus(wrapped.positionIn(thisCoordinator, false), thisCoordinator.position));
            diff = (long) Float.floatToRawIntBits((int) (diff >> 32)) << 32 | ((long) Float.floatToRawIntBits((int) (diff & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
            CoordinatorNode ownerAscended = thisCoordinator.coordinator.parentCoordinator;
            // getClass throws NullPointerException when the root coordinator has no parent, so
            // both roots must be nested.
            ownerAscended.getClass();
            CoordinatorNode ownerOtherAscended = otherCoordinator.coordinator.parentCoordinator;
            ownerOtherAscended.getClass();
            return ownerAscended.positionInAncestor(ownerOtherAscended, diff);
        } else {
            // For a non-lookahead ancestor, takes this layer's position in its root lookahead,
            // removes the root's own lookahead position, and adds the real position of the root's
            // parent coordinator in the ancestor. The root coordinator itself is used when it has
            // no parent.
            LookaheadLayer coordinator = LayoutUtils.rootLookahead(wrapped);
            CoordinatorNode coordinatorImpl = coordinator.coordinator;
            long position = positionInAncestor(coordinator.coordinates, offset);
            long rootPosition = coordinator.position;
            position = PointerPosition.minus(position, (long) Float.floatToRawIntBits((int) (rootPosition >> 32)) << 32 | (long) Float.floatToRawIntBits((int) (rootPosition & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
            Coordinates ownerToAncestorCoordinator = coordinatorImpl.getParentCoordinates();
            return PointerPosition.plus(position, ((CoordinatorNode) (ownerToAncestorCoordinator != null ? ownerToAncestorCoordinator : coordinatorImpl)).positionInAncestor(ancestor, 0L));
        }
    }

    @Override
    public final long positionOf(Coordinates source, long offset) {
        // Identical to positionInAncestor with the same arguments.
        return positionInAncestor(source, offset);
    }

    @Override
    public final Bounds localBoundingBoxOf(Coordinates sourceCoordinates, boolean clipBounds) {
        // Bounding boxes and transforms go straight to the coordinator, without the root-offset
        // correction.
        return getCoordinator().localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override
    public final void transformToScreen(float[] accumulator) {
        getCoordinator().transformToScreen(accumulator);
    }

    @Override
    public final void transformFrom(Coordinates sourceCoordinates, float[] matrix) {
        getCoordinator().transformFrom(sourceCoordinates, matrix);
    }

    public final CoordinatorNode getCoordinator() {
        return wrapped.coordinator;
    }
}
