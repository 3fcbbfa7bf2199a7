package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The state of a bottom sheet and the view that hosts it: which sheet values the sheet accepts
 * (sheetState.confirmValueChange), the anchors it can settle at and its current offset
 * (draggableState, also read as state).
 */
public final class HostContext {
    /** The view or window that shows the sheet. */
    public final Object host;
    public final Sheet sheetState;
    public final Draggable draggableState = new Draggable();
    public final Draggable state = this.draggableState;

    public HostContext(Object host, Function1 confirmValueChange) {
        this.host = host;
        this.sheetState = new Sheet(confirmValueChange);
    }

    /** The sheet's rule on value changes. */
    public static final class Sheet {
        /** Given the value the sheet would move to, answers Boolean.TRUE when that is allowed. */
        public final Function1 confirmValueChange;

        Sheet(Function1 confirmValueChange) {
            confirmValueChange.getClass();
            this.confirmValueChange = confirmValueChange;
        }
    }

    /** The anchors a sheet settles at and where it is now. */
    public static final class Draggable {
        public final Anchors anchors = new Anchors();
        public final Offset offset = new Offset();
    }

    /** Sheet values with the offsets (px from the top) they settle at. */
    public static final class Anchors {
        private final Map<Object, Float> positions = new LinkedHashMap<>();

        public synchronized void put(Object value, float position) {
            this.positions.put(value, position);
        }

        /** The offset value settles at, or NaN when it has no anchor. */
        public synchronized float positionOf(Object value) {
            Float position = this.positions.get(value);
            return position != null ? position : Float.NaN;
        }

        public synchronized Boolean hasAnchor(Object value) {
            return this.positions.containsKey(value);
        }
    }

    /** The sheet's current offset, NaN until it is first laid out. */
    public static final class Offset {
        private volatile float value = Float.NaN;

        public float current() {
            return this.value;
        }

        public void set(float value) {
            this.value = value;
        }
    }
}
