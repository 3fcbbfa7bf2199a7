package unnamed;

import kotlin.Unit;

/**
 * Blocks of a notification card's layer, kept in a remembered slot: kind 0 is an offset block
 * (density -> packed pixel offset from the two animated values, x and y, in dp); kind 1 is a
 * graphicsLayer block (first value the rotation in degrees, second the scale).
 */
public class LayerBlock implements Emitter {
    public final Object first;
    public final Object second;
    public final int kind;

    public LayerBlock(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Kind 9: the feed's floating button, shown (scale 1) while shown (a Function0, e.g. a derived state) gives true, else hidden (scale 0). */
    public LayerBlock(int kind, Object shown) {
        this(shown, null, kind);
    }

    /** The current float of an animated value, a state, a number or a DpValue. */
    static float floatOf(Object value) {
        Object v = value instanceof NavigationState ? ((NavigationState) value).getValue() : value;
        return v instanceof Number ? ((Number) v).floatValue() : v instanceof DpValue ? ((DpValue) v).value : 0.0F;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 0) {
            Density density = (Density) arg;
            long x = density.roundToPx(floatOf(this.first));
            long y = density.roundToPx(floatOf(this.second));
            return (x << 32) | (y & 0xffffffffL);
        }
        LayerModifiers.LayerScope layer = (LayerModifiers.LayerScope) arg;
        if (this.kind == 9) {
            float shown = Boolean.TRUE.equals(((kotlin.jvm.functions.Function0) this.first).invoke()) ? 1.0F : 0.0F;
            layer.scaleX = shown;
            layer.scaleY = shown;
            return Unit.INSTANCE;
        }
        layer.rotationZ = floatOf(this.first);
        float scale = floatOf(this.second);
        layer.scaleX = scale;
        layer.scaleY = scale;
        return Unit.INSTANCE;
    }
}
