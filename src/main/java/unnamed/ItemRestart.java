/*
 * Holds every argument of one ComposeDefaults.item call, so that the composer can rerun that item
 * with the same handler, slots, modifier, text, style, colours and role.
 */
package unnamed;

/** Reruns ComposeDefaults.item with the arguments of the composition that made it (its restart block). */
public final class ItemRestart implements Function2 {
    private final ValueSupplier onClick;
    private final RowContent leading;
    private final ModifierChain modifier;
    private final Lambda2 text;
    private final TextStyleSpec style;
    private final ItemColors colors;
    private final LayoutOption role;
    private final RowContent trailing;
    /**
     * The change bits of the composition that made this block.
     */
    private final int changed;

    public ItemRestart(ValueSupplier onClick, RowContent leading, ModifierChain modifier, Lambda2 text, TextStyleSpec style, ItemColors colors,
            LayoutOption role, RowContent trailing, int changed) {
        this.onClick = onClick;
        this.leading = leading;
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.colors = colors;
        this.role = role;
        this.trailing = trailing;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives untyped and is cast to UiComposer. The second argument is ignored,
        // and the saved bits go to ChangedFlags.update with the low bit set.
        ComposeDefaults.item(onClick, leading, modifier, text, style, colors, role, trailing, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
