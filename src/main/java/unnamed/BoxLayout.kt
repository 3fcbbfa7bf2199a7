package unnamed

private const val BOX_KEY = 733328855

/** The Box composable: one layout node with [modifier] whose children [content] emits, placed by [alignment]. */
fun BoxLayout(modifier: ModifierChain, alignment: BoxAlignment, propagateMinConstraints: Boolean, content: () -> Unit) {
    val composer = Composer.current()
    composer.startReplaceGroup(BOX_KEY)
    composer.startNode()
    if (composer.inserting) {
        composer.createNode(UiNodeSetters.CONSTRUCTOR)
    } else {
        composer.useNode()
    }
    ComposeNodes.set(UiNodeSetters.SET_POLICY, composer, BoxLayouts.boxPolicy(alignment, propagateMinConstraints))
    ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, ComposeNodes.materialize(composer, modifier))
    content()
    composer.endNode(true)
    composer.endGroup(false)
}
