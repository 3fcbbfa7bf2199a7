package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Modifiers that draw what they decorate in a layer of its own (Compose's graphicsLayer, shadow
 * and zIndex). The stand-in keeps their settings in the chain; nothing is drawn.
 */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    /** One layer element: its kind and settings. */
    public static final class Layer implements ComposeModifier {
        public final String kind;
        public final Object[] values;

        Layer(String kind, Object... values) {
            this.kind = kind;
            this.values = values;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Layer && ((Layer) other).kind.equals(this.kind) && java.util.Arrays.equals(((Layer) other).values, this.values);
        }

        @Override
        public int hashCode() {
            return this.kind.hashCode() * 31 + java.util.Arrays.hashCode(this.values);
        }

        @Override
        public String toString() {
            return this.kind + java.util.Arrays.toString(this.values);
        }
    }

    /**
     * What a graphicsLayer block sets (Compose's GraphicsLayerScope): scale, rotation,
     * translation in pixels, shadow elevation, shape and clipping, with the layer's size and the
     * screen density for the block to read.
     */
    public static final class LayerScope implements Density {
        public float scaleX = 1.0F;
        public float scaleY = 1.0F;
        public float rotationZ;
        public float translationX;
        public float translationY;
        public float shadowElevation;
        public OutlineShape shape;
        public boolean clip;
        public float width;
        public float height;
        public float density = 1.0F;

        @Override
        public float getDensity() {
            return this.density;
        }
    }

    /** A drawing that wraps the node's own (Compose's drawWithContent); block gets the draw scope. */
    public static ComposeModifier drawWithContent(ModifierChain modifier, Function1 block) {
        return modifier.then(new Layer("drawWithContent", block));
    }

    /** A layer whose properties block sets (a function of the layer scope). */
    public static ComposeModifier graphicsLayer(ModifierChain modifier, Function1 block) {
        return modifier.then(new Layer("graphicsLayer", block));
    }

    /** A shadow of elevation (dp) around shape; bit 2 of defaults: clip to the shape when elevation is positive. */
    public static ComposeModifier shadow(ModifierChain modifier, float elevation, Object shape, long ambientColor, long spotColor, int defaults) {
        boolean clip = (defaults & 4) != 0 ? elevation > 0.0F : false;
        if (elevation <= 0.0F && !clip) {
            return modifier instanceof ComposeModifier ? (ComposeModifier) modifier : modifier.then(EmptyModifier.INSTANCE);
        }
        return modifier.then(new Layer("shadow", elevation, shape, clip, ambientColor, spotColor));
    }

    /** Draw order among siblings: higher zIndex draws later, on top. */
    public static ComposeModifier zIndex(ModifierChain modifier, float zIndex) {
        return modifier.then(new Layer("zIndex", zIndex));
    }

    /** An offset that block gives (a function of the Density, packed x and y pixels). */
    public static ComposeModifier offset(ModifierChain modifier, Function1 block) {
        return modifier.then(new Layer("offset", block));
    }

    /** An offset of x and y dp (Compose's Modifier.offset(x, y)); bits of defaults mark defaulted arguments (kept as given). */
    public static ComposeModifier offset(ModifierChain modifier, float x, float y, int defaults) {
        return modifier.then(new Layer("offset", x, y));
    }

    /** A blur of radius dp over what follows, on the empty modifier. */
    public static ComposeModifier blur(float radius) {
        return EmptyModifier.INSTANCE.then(new Layer("blur", radius));
    }

    /** A border of width dp drawn with brush (a colour or gradient) along shape. */
    public static ComposeModifier border(ModifierChain modifier, float width, Object brush, Object shape) {
        return modifier.then(new Layer("border", width, brush, shape));
    }

    /** Opacity of what it decorates, 0 (invisible) to 1 (opaque). */
    public static ComposeModifier alpha(ModifierChain modifier, float alpha) {
        return modifier.then(new Layer("alpha", alpha));
    }

    /** Clips what follows to shape. */
    public static ComposeModifier clip(ModifierChain modifier, Object shape) {
        return modifier.then(new Layer("clip", shape));
    }
}
