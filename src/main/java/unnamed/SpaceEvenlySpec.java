package unnamed;

/**
 * An arrangement that puts equal space before, between and after the children (Compose's
 * Arrangement.SpaceEvenly).
 */
public final class SpaceEvenlySpec {
    @Override
    public String toString() {
        return "Arrangement#SpaceEvenly";
    }
}
