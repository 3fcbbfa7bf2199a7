package unnamed;

/**
 * Makes and releases recording layers (Compose's GraphicsContext): create() gives a new empty
 * ImageSnapshot, release drops what a layer holds.
 */
public class ImageFactory {
    public ImageSnapshot create() {
        return new ImageSnapshot();
    }

    public void release(ImageSnapshot snapshot) {
        snapshot.release();
    }
}
