package unnamed;

/**
 * The single "no result" value that store operations complete with, printed as Kotlin's Unit.
 */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
