package unnamed;

/**
 * No override: the field keeps the app's own value.
 */
public final class AbsentOverride implements OverrideValue {
    public static final AbsentOverride INSTANCE = new AbsentOverride();

    private AbsentOverride() {
    }

    @Override
    public String toString() {
        return "Absent";
    }
}
