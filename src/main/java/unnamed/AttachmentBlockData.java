package unnamed;

import io.intercom.android.sdk.blocks.lib.models.Block;

/** An attachment-list block to render: the block, its text style and the tint that stands in when the style has no colour. */
public final class AttachmentBlockData {
    public final Block block;
    public final ColorValue tintColor;
    private final Style style;

    public AttachmentBlockData(Block block, ColorValue tintColor, Style style) {
        this.block = block;
        this.tintColor = tintColor;
        this.style = style;
    }

    public Style style() {
        return style;
    }

    /** The block's text style: its text colour, or null. */
    public static final class Style {
        public final ColorValue textColor;

        public Style(ColorValue textColor) {
            this.textColor = textColor;
        }
    }
}
