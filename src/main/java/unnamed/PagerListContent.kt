package unnamed

/**
 * A feed list's content (LazyColumn's): one item a feed entry, under its unique key, each shown as
 * the tabs show an entry (TabsScreen.item) with its modifier (itemModifier: side padding but for
 * full-width entries); a row of categories through ListItemContent (CoroutineUtils.categoryItem).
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
            if (item is CategoriesListSource) {
                // A row of categories: keyed by ListGetter (kind 1) and drawn by ListItemContent.
                val content = ListItemContent(items, horizontalPadding)
                list.item(ListGetter(1, items).apply(index), RowScope { composer, changed -> content.invoke(null, index, composer, changed) })
                return@forEachIndexed
            }
            list.item(keys[index], RowScope { composer, _ ->
                TabsScreen.item(item, itemModifier(item, horizontalPadding), composer as Composer)
                Unit
            })
        }
        return Unit
    }
}
