package unnamed;

/** The canvas a layer draws on (Compose's Canvas); the stand-in draws nothing, so it has no drawing calls. */
public interface DrawCanvas {
}
