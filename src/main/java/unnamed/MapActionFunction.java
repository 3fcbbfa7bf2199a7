/*
 * Flow collector that reacts to each emitted map. Kind 0 has the installation runner publish
 * progress; any other kind returns the result of its suspending state reconciliation.
 */
package unnamed;

import java.util.Map;

public final class MapActionFunction implements FlowCollector2 {
    public final int kind;

    public final InstallationRunner owner;

    public MapActionFunction(int kind, InstallationRunner receiver) {
        this.kind = kind;
        this.owner = receiver;
    }

    @Override
    public final Object apply(Object value, Continuation2 continuation) {
        switch (this.kind) {
            case 0: {
                Map map = (Map) value;
                this.owner.publishProgress();
                return UnitResult.INSTANCE;
            }
            default: {
                Map map = (Map) value;
                return this.owner.reconcileState(continuation);
            }
        }
    }
}
