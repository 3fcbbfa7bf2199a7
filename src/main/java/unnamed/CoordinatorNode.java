package unnamed;

/**
 * The position side of a layout node's coordinator (Compose's NodeCoordinator; LayerCoordinator is
 * its layer side): the coordinator it is placed in, its place there (x, y) and size, and its
 * lookahead layer. Offsets are packed floats, x high and y low. The root's place is where the
 * composition's host sits in its window; the stand-in's window fills the screen from its origin.
 */
public class CoordinatorNode extends Placeable implements Coordinates {
    public final LayoutTreeNode layoutNode;
    public final CoordinatorNode parentCoordinator;
    LookaheadLayer lookaheadDelegate;
    /** Set once positions were read through this coordinator. */
    public boolean coordinatesUsed;

    /** A coordinator placed in parentCoordinator; the first one of layoutNode under another node's is its outer one. */
    public CoordinatorNode(LayoutTreeNode layoutNode, CoordinatorNode parentCoordinator) {
        this.layoutNode = layoutNode;
        this.parentCoordinator = parentCoordinator;
        if (parentCoordinator == null || parentCoordinator.layoutNode != layoutNode) {
            layoutNode.nodes.outerCoordinator = this;
        }
    }

    public LookaheadLayer getLookaheadDelegate() {
        return lookaheadDelegate;
    }

    /** The layout node's tail sentinel, attached while the node is in its tree. */
    public ModifierNode getTail() {
        TailNode tail = layoutNode.nodes.tail;
        boolean attached = layoutNode.node.isAttached();
        if (attached && !tail.isAttached) {
            tail.attach(layoutNode.node);
        } else if (!attached && tail.isAttached) {
            tail.detach();
        }
        return tail;
    }

    public void markCoordinatesUsed() {
        coordinatesUsed = true;
    }

    /** The nearest coordinator that both this one and other are placed in (or are). */
    public CoordinatorNode findCommonAncestor(CoordinatorNode other) {
        CoordinatorNode a = this;
        CoordinatorNode b = other;
        int depthA = a.depth();
        int depthB = b.depth();
        for (; depthA > depthB; depthA--) {
            a = a.parentCoordinator;
        }
        for (; depthB > depthA; depthB--) {
            b = b.parentCoordinator;
        }
        while (a != b) {
            a = a.parentCoordinator;
            b = b.parentCoordinator;
        }
        if (a == null) {
            throw new IllegalArgumentException("layouts are not part of the same hierarchy");
        }
        return a;
    }

    @Override
    public long getSize() {
        return IntPair.pack(width, height);
    }

    @Override
    public boolean isAttached() {
        return getTail().isAttached;
    }

    @Override
    public Coordinates getParentLayoutCoordinates() {
        requireAttached();
        return layoutNode.nodes.outerCoordinator.parentCoordinator;
    }

    @Override
    public Coordinates getParentCoordinates() {
        requireAttached();
        return parentCoordinator;
    }

    @Override
    public long localToRoot(long relativeToLocal) {
        long position = relativeToLocal;
        for (CoordinatorNode c = this; c.parentCoordinator != null; c = c.parentCoordinator) {
            position = PointerPosition.plus(position, c.offset());
        }
        return position;
    }

    @Override
    public long windowToLocal(long relativeToWindow) {
        return localToRootOffset(PointerPosition.minus(relativeToWindow, root().offset()));
    }

    @Override
    public long localToWindow(long relativeToLocal) {
        return PointerPosition.plus(localToRoot(relativeToLocal), root().offset());
    }

    /** A position given relative to the root, in this coordinator's space. */
    @Override
    public long localToRootOffset(long relativeToRoot) {
        return positionInAncestor(root(), relativeToRoot);
    }

    @Override
    public long localToScreen(long relativeToLocal) {
        return localToWindow(relativeToLocal);
    }

    /** The position of a point given in source's space (lookahead coordinates: their coordinator's), in this space. */
    @Override
    public long positionInAncestor(Coordinates source, long offset) {
        CoordinatorNode node = source instanceof LayoutCoordinatesWrapper ? ((LayoutCoordinatesWrapper) source).getCoordinator() : (CoordinatorNode) source;
        node.markCoordinatesUsed();
        CoordinatorNode common = findCommonAncestor(node);
        long position = offset;
        for (CoordinatorNode c = node; c != common; c = c.parentCoordinator) {
            position = PointerPosition.plus(position, c.offset());
        }
        for (CoordinatorNode c = this; c != common; c = c.parentCoordinator) {
            position = PointerPosition.minus(position, c.offset());
        }
        return position;
    }

    @Override
    public long positionOf(Coordinates source, long offset) {
        return positionInAncestor(source, offset);
    }

    /** source's bounds in this space; no coordinator of the stand-in clips, so clipBounds changes nothing. */
    @Override
    public Bounds localBoundingBoxOf(Coordinates sourceCoordinates, boolean clipBounds) {
        long size = sourceCoordinates.getSize();
        return new Bounds(0f, 0f, (int) (size >> 32), (int) size).translate(positionInAncestor(sourceCoordinates, 0L));
    }

    /** Appends the move from this space to the screen to matrix (4x4, translation in 12 and 13). */
    @Override
    public void transformToScreen(float[] matrix) {
        translate(matrix, localToScreen(0L));
    }

    /** Sets matrix to the move from source's space to this one. */
    @Override
    public void transformFrom(Coordinates sourceCoordinates, float[] matrix) {
        java.util.Arrays.fill(matrix, 0f);
        matrix[0] = matrix[5] = matrix[10] = matrix[15] = 1f;
        translate(matrix, positionInAncestor(sourceCoordinates, 0L));
    }

    private static void translate(float[] matrix, long offset) {
        float dx = VelocityUtils.getX(offset);
        float dy = VelocityUtils.getY(offset);
        for (int row = 0; row < 4; row++) {
            matrix[row * 4] += matrix[row * 4 + 3] * dx;
            matrix[row * 4 + 1] += matrix[row * 4 + 3] * dy;
        }
    }

    /** This coordinator's place in its parent, as a packed float offset. */
    private long offset() {
        return VelocityUtils.pack(x, y);
    }

    private CoordinatorNode root() {
        CoordinatorNode c = this;
        while (c.parentCoordinator != null) {
            c = c.parentCoordinator;
        }
        return c;
    }

    private int depth() {
        int depth = 0;
        for (CoordinatorNode c = parentCoordinator; c != null; c = c.parentCoordinator) {
            depth++;
        }
        return depth;
    }

    private void requireAttached() {
        if (!isAttached()) {
            Assertions.illegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
    }
}
