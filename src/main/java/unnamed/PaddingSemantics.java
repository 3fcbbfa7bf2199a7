/*
 * Callback holding a kind and a float: kind 0 turns the float into an OffsetValue, while any other
 * kind records the float as "padding" on an InspectorInfo.
 */
package unnamed;

import kotlin.Unit;

public final class PaddingSemantics
implements Emitter {
    public final float value;
    public final int kind;

    public PaddingSemantics(int n, float f) {
        this.kind = n;
        this.value = f;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        float f = this.value;
        switch (n) {
            case 0: {
                // The float is truncated toward zero to an int and then masked to an unsigned
                // long; for example, -1.5 becomes -1 and then 4294967295.
                return new OffsetValue((int)f & 0xffffffffL);
            }
        }
        // The argument is only read for non-zero kinds, and it must be an InspectorInfo or the
        // cast throws.
        InspectorInfo info = (InspectorInfo)object;
        info.name = "padding";
        info.value = new DpValue(f);
        return Unit.INSTANCE;
    }
}
