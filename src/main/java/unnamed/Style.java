/*
 * Immutable visual style holding a shape, packed background and content colors, an elevation, a
 * border and an optional shadow color. equals, hashCode and toString cover all six fields. Colors
 * are compared as packed longs and elevation as a dp value.
 */
package unnamed;

public final class Style {
    public final OutlineShape shape;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final BorderSpec border;
    public final ColorValue shadowColor;

    public Style(OutlineShape shape, long backgroundColor, long contentColor, float elevation, BorderSpec border, ColorValue shadowColor) {
        // shape and border must not be null, or NullPointerException is thrown here; shadowColor
        // may be null.
        shape.getClass();
        border.getClass();
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.border = border;
        this.shadowColor = shadowColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Style)) {
            return false;
        }
        Style style = (Style) obj;
        if (Equality.areEqual(this.shape, style.shape)) {
            long otherBackground = style.backgroundColor;
            int i = ColorValue.DEFAULT;
            // All six fields must match; the colors use packed-long equality, the elevation uses
            // dp equality, and a shadow color equals only another null or an equal color.
            if (PackedLongs.areEqual(this.backgroundColor, otherBackground) && PackedLongs.areEqual(this.contentColor, style.contentColor) && DpValues.areEqual(this.elevation, style.elevation) && Equality.areEqual(this.border, style.border) && Equality.areEqual(this.shadowColor, style.shadowColor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in the fields with multiplier 31 in the same order equals checks them, so equal
        // styles hash alike; a null shadow adds 0.
        int hashCode = this.shape.hashCode() * 31;
        int i = ColorValue.DEFAULT;
        int colors = HashCodes.mixLong(HashCodes.mixLong(hashCode, 31, this.backgroundColor), 31, this.contentColor);
        int f = HashCodes.mixFloat(this.elevation, colors, 31);
        int withBorder = (this.border.hashCode() + f) * 31;
        ColorValue shadow = this.shadowColor;
        return withBorder + (shadow == null ? 0 : Long.hashCode(shadow.packedValue));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Style(shape=");
        builder.append(this.shape);
        builder.append(", backgroundColor=");
        // appendColorThen writes a color and then the next label, so the output reads
        // Style(shape=..., backgroundColor=<color>, contentColor=<color>, elevation=<dp>,
        // border=..., shadowColor=...).
        TextHelpers.appendColorThen(this.backgroundColor, ", contentColor=", builder);
        TextHelpers.appendColorThen(this.contentColor, ", elevation=", builder);
        builder.append((Object) DpValues.format(this.elevation));
        builder.append(", border=");
        builder.append(this.border);
        builder.append(", shadowColor=");
        builder.append(this.shadowColor);
        builder.append(')');
        return builder.toString();
    }
}
