package unnamed;

/**
 * The single "no result" value that some project lambdas return (as UnitValue), printed as
 * Kotlin's Unit.
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
