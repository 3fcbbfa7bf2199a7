package unnamed;

/**
 * A painter of a drawable resource (Compose's painterResource): the stand-in keeps the resource
 * id; nothing is drawn.
 */
public final class ImagePainter {
    public final int resId;

    public ImagePainter(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImagePainter && ((ImagePainter) other).resId == this.resId;
    }

    @Override
    public int hashCode() {
        return this.resId;
    }
}
