/*
 * Composable lambda that renders EnabledMarker with the stored flag and a changed value of
 * ChangedFlags.update(1).
 */
package unnamed;

import kotlin.Unit;

public final class FlagSetter implements Function2 {

    public final boolean enabled;

    public FlagSetter(int i, boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        EnabledMarker.render(ChangedFlags.update(1), composer, this.enabled);
        return Unit.INSTANCE;
    }
}
