package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes a lazily created value, chosen by kind. Kind 5: the flow of an EventHub's queued events.
 */
public final class LazyInit implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LazyInit(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return ((BufferedMessageChannel) ((EventHub) owner).eventChannel).receiveAsFlow();
            default:
                throw new IllegalStateException("No lazy value of kind " + kind);
        }
    }
}
