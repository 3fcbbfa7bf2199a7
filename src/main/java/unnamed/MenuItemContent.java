package unnamed;

/**
 * The row content of a menu/list item: the leading slot, the text, then the trailing slot (empty
 * slots are null). Style and colours are what the text and icons take; the stand-in draws no colours.
 */
public final class MenuItemContent implements RowContent {
    public final TextStyleSpec style;
    public final ItemColors colors;
    public final RowContent trailing;
    public final Lambda2 text;
    public final RowContent leading;

    public MenuItemContent(TextStyleSpec style, ItemColors colors, RowContent trailing, Lambda2 text, RowContent leading) {
        this.style = style;
        this.colors = colors;
        this.trailing = trailing;
        this.text = text;
        this.leading = leading;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (leading != null) {
            leading.invoke(scope, composer, 0);
        }
        text.invoke(composer, 0);
        if (trailing != null) {
            trailing.invoke(scope, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
