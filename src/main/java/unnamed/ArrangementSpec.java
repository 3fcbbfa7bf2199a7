package unnamed;

/**
 * An arrangement that packs children at the start of the main axis (Compose's Arrangement.Top
 * for kind 0, Arrangement.Start for kind 1).
 */
public final class ArrangementSpec {
    public final int kind;

    public ArrangementSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return this.kind == 0 ? "Arrangement#Top" : "Arrangement#Start";
    }
}
