package unnamed;

/** The traverse key that event-handler nodes share (see {@link NodeTraversal}). */
public final class SpannableColor {
    public static final SpannableColor DEFAULT = new SpannableColor();

    private SpannableColor() {
    }
}
