/*
 * A single Emitter class whose mode, fixed at construction, picks one of seven small
 * transformations driven by an integer offset.
 */
package unnamed;

import kotlin.Unit;

public final class NumberFormatFunction implements Emitter {
    public final int mode;
    public final int offset;

    /**
     * Takes offset first and mode second, the reverse of the field order.
     */
    public NumberFormatFunction(int offset, int mode) {
        this.mode = mode;
        this.offset = offset;
    }

    @Override // unnamed.Emitter
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int offset = this.offset;
        switch (mode) {
            case 0:
                ((Integer) obj).getClass();
                return Integer.valueOf(offset);
            case 1:
                return StringCuts.padStart(String.valueOf(((Integer) obj).intValue()), offset, ' ');
            case 2:
                SemanticsConfiguration semantics = (SemanticsConfiguration) obj;
                SemanticsProps.setContentDescription(semantics, "Line numbers 1 to " + offset);
                return unit;
            case 3:
                Measurable it = (Measurable) obj;
                int size = it.getSize();
                // A size of 100 and an offset of 20 return 80.
                return Integer.valueOf(size - offset);
            case 4:
                SemanticsProps.setFloatValue((SemanticsConfiguration) obj, offset + 1.0f);
                return unit;
            case 5:
                // With an offset of 4, the value set is 16.0.
                SemanticsProps.setFloatValue((SemanticsConfiguration) obj, 12.0f + offset);
                return unit;
            default:
                // Adds offset to the incoming Integer; for example, 5 with an offset of 3 yields
                // 8.
                return Integer.valueOf(((Integer) obj).intValue() + offset);
        }
    }
}
