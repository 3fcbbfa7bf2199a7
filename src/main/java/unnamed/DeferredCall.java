package unnamed;

import kotlin.Unit;
import io.intercom.android.sdk.models.Part;

/**
 * Holds a call's arguments so it can be replayed with a composer. Kind 0 calls fh2.g and kind 1
 * calls r13.b. The constructor used fixes kind, and so the casts in k.
 */
public final class DeferredCall implements ld3 {

    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final fa5 host;
    public final Object tertiary;
    public final Object quaternary;
    public final hd3 callback;
    public final boolean flag;
    public final vc3 listener;
    public final int index;
    public final int extraIndex;

    /**
     * Kind 1: primary is the Part, tertiary a string and callback an xc3.
     */
    public DeferredCall(Part part, ih3 secondary, fa5 h, String str, n77 quaternary, xc3 cb, boolean flag, vc3 listener, int index, int extraIndex) {
        this.kind = 1;
        this.primary = part;
        this.secondary = secondary;
        this.host = h;
        this.tertiary = str;
        this.quaternary = quaternary;
        this.callback = cb;
        this.flag = flag;
        this.listener = listener;
        this.index = index;
        this.extraIndex = extraIndex;
    }

    /**
     * Kind 0: listener holds the value supplier, and the other slots hold the fh2.g arguments.
     */
    public DeferredCall(vc3 valueSupplier, fa5 h, boolean flag, sa7 primary, ox0 secondary, xs0 tertiary, dw5 quaternary, rd1 callback, int index, int extraIndex) {
        this.kind = 0;
        this.listener = valueSupplier;
        this.host = h;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.callback = callback;
        this.index = index;
        this.extraIndex = extraIndex;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int flowId = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        switch (flowId) {
            case 0: {
                sa7 primary = (sa7) this.primary;
                ox0 secondary = (ox0) this.secondary;
                xs0 tertiary = (xs0) this.tertiary;
                dw5 quaternary = (dw5) this.quaternary;
                rd1 callback = (rd1) this.callback;
                he3 composer = (he3) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before lu1.h0, so index 4 becomes 5.
                int changed = lu1.h0(index | 1);
                fh2.g(this.listener, this.host, this.flag, primary, secondary, tertiary, quaternary, callback, composer, changed, this.extraIndex);
                return unit;
            }
            default: {
                // These casts rely on the kind-1 constructor. Other contents would throw
                // ClassCastException.
                Part part = (Part) this.primary;
                ih3 secondary = (ih3) this.secondary;
                String tertiary = (String) this.tertiary;
                n77 quaternary = (n77) this.quaternary;
                xc3 callback = (xc3) this.callback;
                he3 composer = (he3) obj;
                ((Integer) obj2).getClass();
                int changed = lu1.h0(index | 1);
                r13.b(part, secondary, this.host, tertiary, quaternary, callback, this.flag, this.listener, composer, changed, this.extraIndex);
                return unit;
            }
        }
    }
}
