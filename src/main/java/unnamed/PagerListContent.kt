package unnamed

/**
 * A feed list's content (LazyColumn's): one item a feed entry, under its unique key, each shown as
 * the tabs show an entry (TabsScreen.item) with its modifier (itemModifier: side padding but for
 * full-width entries).
 */
class PagerListContent(
    private val horizontalPadding: Float,
    private val items: List<FeedItem>,
    private val keys: List<String>,
    private val expanded: Boolean,
) : Emitter {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyLists.Scope
        items.forEachIndexed { index, item ->
            list.item(keys[index], RowScope { composer, _ ->
                TabsScreen.item(item, itemModifier(item, horizontalPadding), composer as Composer)
                Unit
            })
        }
        return Unit
    }
}
