package unnamed;

/**
 * A modifier node told where its layout sits in the window after each placement (Compose's
 * GlobalPositionAwareModifierNode).
 */
public interface GloballyPositionedNode {
    void onGloballyPositioned(Coordinates coordinates);
}
