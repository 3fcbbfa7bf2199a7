package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Where a spaced arrangement puts its children when there is room left (kind 11: at the start,
 * offset 0). Invoked with (room left in px, layout direction), gives the offset.
 */
public final class ArrangementAlign implements Function2<Object, Object, Object> {
    public final int kind;

    public ArrangementAlign(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object room, Object layoutDirection) {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrangementAlign && ((ArrangementAlign) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
