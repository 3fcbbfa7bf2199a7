/*
 * Adapts a no-argument Action2 into a one-argument ClientFactory, and the kind fixed at
 * construction chooses what apply does with the action's value and the argument. Kind 0 writes the
 * value as a float into a FloatTarget argument. Kinds 1 to 10 only run the action. Kind 11
 * publishes the value as progress semantics, kind 12 returns it as a float, and any other kind
 * returns it cast to OffsetValue.
 */
package unnamed;

public final class ActionMapper implements ClientFactory {
    public final int kind;
    public final Action2 action;

    public ActionMapper(Action2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object apply(Object objA) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Action2 action = this.action;
        // Only kinds 0 and 11 use the argument; kinds 1 to 11 return the unit instance, while kind
        // 12 and above hand the action's value back instead.
        switch (i) {
            case 0:
                ((FloatTarget) objA).set(((Number) action.invoke()).floatValue());
                return unit;
            case 1:
                action.invoke();
                return unit;
            case 2:
                action.invoke();
                return unit;
            case 3:
                action.invoke();
                return unit;
            case 4:
                action.invoke();
                return unit;
            case 5:
                action.invoke();
                return unit;
            case 6:
                action.invoke();
                return unit;
            case 7:
                action.invoke();
                return unit;
            case 8:
                action.invoke();
                return unit;
            case 9:
                action.invoke();
                return unit;
            case 10:
                action.invoke();
                return unit;
            case 11: {
                SemanticsConfiguration receiver = (SemanticsConfiguration) objA;
                Object value = action.invoke();
                // A NaN progress is reported as 0.
                Float progress = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                // For example, a supplied 0.4 becomes current 0.4 inside a ProgressRange built
                // from 1.0.
                float current = progress != null ? progress.floatValue() : 0.0F;
                ProgressRange range = new ProgressRange(1.0F);
                ProgressBarInfo info = new ProgressBarInfo(current, range);
                SemanticsKey key = SemanticsKeys.RANGE_INFO;
                receiver.set(key, info);
                return unit;
            }
            case 12:
                return ((Number) action.invoke()).floatValue();
            default:
                return (OffsetValue) action.invoke();
        }
    }
}
