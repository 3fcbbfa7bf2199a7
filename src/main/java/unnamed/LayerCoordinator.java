package unnamed;

/**
 * The layer side of a layout node's coordinator (Compose's NodeCoordinator): the node it draws for,
 * the canvas and layer of the draw in progress, whether the last draw was skipped because the node
 * was detached, and whether a state its layer block read has changed since.
 */
public final class LayerCoordinator {
    /** Layer properties that every coordinator's layer block writes (Compose's shared graphics-layer scope). */
    public static final LayerParams SHARED_PARAMS = new LayerParams();

    public final ComposeNode layoutNode;
    public DrawCanvas drawCanvas;
    public ImageSnapshot drawLayer;
    public boolean layerDrawSkipped;
    /** Set when a state read by the layer block changed: the layer must be drawn again. */
    public boolean layerInvalidated;

    public LayerCoordinator(ComposeNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
