package unnamed;

/**
 * The offset block of one of the profile's bottom bars (kind 1: the start bar, kind 2: the end bar):
 * for the screen Density it gives the bar's slide as an OffsetValue, x 0 and y the offset's current dp
 * in pixels. offset is a state (its getValue read at each layout) or a fixed number of dp.
 */
public final class LayerOffsetBlock implements Emitter {
    public final Object offset;
    public final int kind;

    public LayerOffsetBlock(Object offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        Object value = offset;
        if (value instanceof NavigationState) {
            value = ((NavigationState) value).getValue();
        } else if (value instanceof StateSource) {
            value = ((StateSource) value).getValue();
        } else if (value instanceof Holder2) {
            value = ((Holder2) value).getValue();
        }
        float dp = value instanceof DpValue ? ((DpValue) value).value : value instanceof Number ? ((Number) value).floatValue() : 0.0F;
        int y = ((Density) density).roundToPx(dp);
        return new OffsetValue(y & 0xffffffffL);
    }
}
