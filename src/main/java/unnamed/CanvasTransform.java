package unnamed;

/** The transform a draw scope applies to what is drawn next (Compose's DrawTransform): a translation in px. */
public final class CanvasTransform {
    public float translationX;
    public float translationY;

    /** Moves the origin by (dx, dy). */
    public void translate(float dx, float dy) {
        this.translationX += dx;
        this.translationY += dy;
    }
}
