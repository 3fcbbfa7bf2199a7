package unnamed;

/** A modifier node told when its layout has been placed (Compose's LayoutAwareModifierNode.onPlaced). */
public interface PlacementAwareNode {
    void onPlaced(Coordinates coordinates);
}
