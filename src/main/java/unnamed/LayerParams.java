package unnamed;

/** Properties of a drawing layer (Compose's GraphicsLayerScope); the stand-in draws nothing, so it records none. */
public final class LayerParams {
}
