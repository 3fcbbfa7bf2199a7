package unnamed;

/**
 * The alignments that layouts take (Compose's Alignment companion): TopStart ... BottomEnd for
 * boxes, Start/CenterHorizontally/End for columns and Top/CenterVertically/Bottom for rows, under
 * the names callers use.
 */
public final class Alignments {
    public static final BoxAlignment TOP_START = new BoxAlignment(-1.0F, -1.0F);
    public static final BoxAlignment topStart = TOP_START;
    public static final BoxAlignment TOP_CENTER = new BoxAlignment(0.0F, -1.0F);
    /** The top-end corner, where a box overlays a floating control. */
    public static final BoxAlignment OVERLAY = new BoxAlignment(1.0F, -1.0F);
    public static final BoxAlignment CENTER_START = new BoxAlignment(-1.0F, 0.0F);
    public static final BoxAlignment CENTER = new BoxAlignment(0.0F, 0.0F);
    public static final BoxAlignment center = CENTER;
    public static final BoxAlignment bottomCenter = new BoxAlignment(0.0F, 1.0F);
    /** A box's and a column's default: top start. */
    public static final BoxAlignment DEFAULT = TOP_START;
    /** Horizontal alignments (columns). */
    public static final BoxAlignment START = new BoxAlignment(-1.0F, 0.0F);
    public static final BoxAlignment start = START;
    public static final BoxAlignment horizontal = START;
    public static final BoxAlignment CENTER_HORIZONTALLY = new BoxAlignment(0.0F, 0.0F);
    public static final BoxAlignment centerHorizontally = CENTER_HORIZONTALLY;
    public static final BoxAlignment END = new BoxAlignment(1.0F, 0.0F);
    /** Vertical alignments (rows). */
    public static final BoxAlignment CENTER_VERTICALLY = new BoxAlignment(0.0F, 0.0F);
    public static final BoxAlignment centerVertically = CENTER_VERTICALLY;

    private Alignments() {
    }
}
