package unnamed;

import kotlin.Unit;

public final class PaddingSemantics
implements xc3 {
    public final float value;
    public final int kind;

    public PaddingSemantics(int n, float f) {
        this.kind = n;
        this.value = f;
    }

    @Override
    public final Object b(Object object) {
        int n = this.kind;
        float f = this.value;
        switch (n) {
            case 0: {
                // Truncates toward zero and keeps 32 unsigned bits: -1.5f becomes -1, stored as
                // 4294967295; 3.7f gives 3.
                return new o54((int)f & 0xffffffffL);
            }
        }
        i14 info = (i14)object;
        info.a = "padding";
        info.b = new lf2(f);
        return Unit.INSTANCE;
    }
}
