package unnamed;

import android.view.WindowId;

/**
 * What one source node publishes to its MagnifierContainer: its window position (a packed
 * PointerPosition) and size (a packed Size), both unspecified until placed, the layer its content
 * was last recorded into (snapshot), its order among the container's sources (floatState), the
 * window it sits in, and whether it is drawing right now. Position, size, snapshot and order are
 * snapshot states, so whoever read them is told of a change.
 */
public final class MagnifierState {
    public final FloatState floatState = new FloatState();
    public final ParcelableMutableState position = Equality.mutableStateOf(new PointerPosition(Size.UNSPECIFIED));
    public final ParcelableMutableState size = Equality.mutableStateOf(new Size(Size.UNSPECIFIED));
    public final ParcelableMutableState snapshot = Equality.mutableStateOf(null);
    public boolean drawing;
    public WindowId windowId;

    /** The recorded layer, or null. */
    public ImageSnapshot currentSnapshot() {
        return (ImageSnapshot) this.snapshot.getValue();
    }

    /** The packed size. */
    public long packedSize() {
        return ((Size) this.size.getValue()).packedValue;
    }

    /** A float snapshot state (Compose's MutableFloatState). */
    public static final class FloatState {
        private final ParcelableMutableState value = Equality.mutableStateOf(0.0F);

        public FloatState() {
        }

        public FloatState(float initial) {
            setFloatValue(initial);
        }

        public float getFloatValue() {
            return (Float) this.value.getValue();
        }

        public void setFloatValue(float value) {
            this.value.setValue(value);
        }
    }
}
