/*
 * Tests that a lookahead layer's coordinates measure positions from lookahead placements rather
 * than regular ones. The fixture is a root, a lookahead root at (10, 20) with a layer at (30, 40),
 * and two children b and c, each with its own layer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Lookahead coordinates: positions between lookahead layers, and from a lookahead layer to a regular node. */
public class LayoutCoordinatesWrapperTest {
    /**
     * Each field below is built from the ones above it, so declaration order matters.
     */
    private final CoordinatorNode root = new CoordinatorNode(new LayoutTreeNode(new ComposeNode()), null);
    private final CoordinatorNode lookaheadRoot = child(root, 10, 20);
    private final LookaheadLayer lookaheadRootLayer = layer(lookaheadRoot, 30, 40);
    private final CoordinatorNode b = child(lookaheadRoot, 5, 5);
    private final LookaheadLayer bLayer = layer(b, 7, 9);
    private final CoordinatorNode c = child(lookaheadRoot, 50, 0);
    private final LookaheadLayer cLayer = layer(c, 60, 2);

    @Test
    public void underOneLookaheadRootPositionsAreLookaheadPositionsPlusTheRoundedOffset() {
        long position = bLayer.coordinates.positionOf(cLayer.coordinates, offset(1.4f, 0.6f));
        // c's lookahead place (60, 2) + (1, 1) - b's lookahead place (7, 9); the regular places would give (46, -4).
        assertOffset(54f, -6f, position);
    }

    @Test
    public void aRegularSourceIsSeenFromWhereTheLookaheadPlacedThisLayer() {
        // Expected value is c's regular place (60, 20) minus b's lookahead place (37, 49).
        long position = bLayer.coordinates.positionOf(c, 0L);
        // b's lookahead place in the root: (30, 40) + (7, 9); c's regular place there: (10, 20) + (50, 0).
        assertOffset(23f, -29f, position);
    }

    /**
     * Links the new node into the parent's node tree both ways, so the node tree matches the
     * coordinator tree.
     */
    private static CoordinatorNode child(CoordinatorNode parent, int x, int y) {
        ComposeNode node = new ComposeNode();
        node.parent = parent.layoutNode.node;
        node.parent.children.add(node);
        CoordinatorNode coordinator = new CoordinatorNode(new LayoutTreeNode(node), parent);
        coordinator.placeAt(x, y);
        return coordinator;
    }

    private static LookaheadLayer layer(CoordinatorNode coordinator, int x, int y) {
        LookaheadLayer layer = new LookaheadLayer(coordinator);
        layer.placeAt(x, y);
        return layer;
    }

    private static long offset(float x, float y) {
        // Puts x's float bits in the high 32 bits and y's in the low 32; the mask stops a negative
        // y from sign-extending over x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    private static void assertOffset(float x, float y, long packed) {
        PointerPosition position = new PointerPosition(packed);
        // A delta of zero demands exact float equality.
        assertEquals(x, position.getX(), 0f);
        assertEquals(y, position.getY(), 0f);
    }
}
