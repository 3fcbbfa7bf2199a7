package unnamed

/** What Box content may add to its children's modifiers (Compose's BoxScopeInstance): their own alignment. */
object BoxScopeInstance {
    @JvmStatic
    fun align(modifier: ModifierChain, alignment: BoxAlignment): ComposeModifier = modifier.then(Aligned(alignment))

    /** The alignment element: where the child sits in its box. */
    class Aligned(@JvmField val alignment: BoxAlignment) : ComposeModifier
}
