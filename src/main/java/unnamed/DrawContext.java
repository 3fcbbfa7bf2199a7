package unnamed;

/** What a draw scope draws with (Compose's DrawContext): its current transform. */
public final class DrawContext {
    public final CanvasTransform transform = new CanvasTransform();
}
