package unnamed;

/**
 * The draw scope a layout node's draw modifiers get (Compose's LayoutNodeDrawScope): canvas is
 * what they draw into, drawContent() draws the node's own content.
 */
public final class NodeDrawScope implements ContentDrawScope {
    public final CanvasScope canvas;
    private final Runnable content;

    public NodeDrawScope(CanvasScope canvas, Runnable content) {
        this.canvas = canvas;
        this.content = content;
    }

    @Override
    public void drawContent() {
        this.content.run();
    }
}
