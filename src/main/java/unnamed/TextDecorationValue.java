/*
 * Holds a text decoration as an integer mask and offers three shared constants, and values compare
 * by mask, so a newly built value with mask 1 equals Underline.
 */
package unnamed;

/** Lines drawn with text (Compose's TextDecoration): a mask of underline (1) and line-through (2). */
public final class TextDecorationValue {
    public static final TextDecorationValue None = new TextDecorationValue(0);
    public static final TextDecorationValue Underline = new TextDecorationValue(1);
    public static final TextDecorationValue LineThrough = new TextDecorationValue(2);

    public final int mask;

    public TextDecorationValue(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecorationValue && ((TextDecorationValue) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        // Mask 3, with both bits set (1 | 2), prints as Underline+LineThrough.
        return mask == 0 ? "None" : mask == 1 ? "Underline" : mask == 2 ? "LineThrough" : "Underline+LineThrough";
    }
}
