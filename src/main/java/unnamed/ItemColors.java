package unnamed;

/** Colours of a menu/list item (packed Compose colours): its text, leading icon and trailing icon. */
public final class ItemColors {
    public final long textColor;
    public final long leadingIconColor;
    public final long trailingIconColor;

    public ItemColors(long textColor, long leadingIconColor, long trailingIconColor) {
        this.textColor = textColor;
        this.leadingIconColor = leadingIconColor;
        this.trailingIconColor = trailingIconColor;
    }
}
