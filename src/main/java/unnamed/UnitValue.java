package unnamed;

/**
 * The single "no result" value that project lambdas return, printed as Kotlin's Unit.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
