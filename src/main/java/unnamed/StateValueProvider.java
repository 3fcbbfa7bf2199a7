/*
 * Reads or updates the value held in a TextInput, with the action chosen by index. It can clear
 * the value to null, return it and fail on null, unbox and rebox it as a Boolean, return it raw,
 * or (for any other index) flip a Boolean value.
 */
package unnamed;

public final class StateValueProvider implements ValueSupplier {
    public final int index;
    public final TextInput state;

    public StateValueProvider(TextInput textInput, int i) {
        this.index = i;
        this.state = textInput;
    }

    @Override
    public final Object get() {
        UnitValue unit = UnitValue.INSTANCE;
        TextInput textInput = this.state;
        switch (this.index) {
            case 0:
                textInput.setValue(null);
                return unit;
            case 1:
                Object drawContext = textInput.getValue();
                if (drawContext != null) {
                    return drawContext;
                }
                // A null value goes down the Required value was null. failure path, and the return
                // null after it is reached only if neither call throws.
                Preconditions2.throwIllegalStateReturningVoid("Required value was null.");
                Failures.unreachable();
                return null;
            case 2:
                // Cases 2 and 3 unbox the value, so null throws NullPointerException and a
                // non-Boolean throws ClassCastException.
                return Boolean.valueOf(((Boolean) textInput.getValue()).booleanValue());
            case 3:
                return Boolean.valueOf(((Boolean) textInput.getValue()).booleanValue());
            case 4:
                return textInput.getValue();
            default:
                // The default toggles the value, so true becomes false and false becomes true,
                // then returns UnitValue.INSTANCE as case 0 does.
                textInput.setValue(Boolean.valueOf(true ^ ((Boolean) textInput.getValue()).booleanValue()));
                return unit;
        }
    }
}
