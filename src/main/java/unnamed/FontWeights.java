package unnamed;

/** Font weights (Compose's FontWeight.Normal and SemiBold), as their numeric weight. */
public final class FontWeights {
    public static final Integer NORMAL = 400;
    public static final Integer SEMI_BOLD = 600;

    private FontWeights() {
    }
}
