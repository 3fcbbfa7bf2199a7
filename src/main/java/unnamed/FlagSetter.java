package unnamed;

import kotlin.Unit;

/**
 * Callback that forwards only the enabled flag. Its Integer argument is only null-checked.
 */
public final class FlagSetter implements ld3 {

    public final boolean enabled;

    public FlagSetter(int i, boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        he3 composer = (he3) obj;
        ((Integer) obj2).getClass();
        au0.h(lu1.h0(1), composer, this.enabled);
        return Unit.INSTANCE;
    }
}
