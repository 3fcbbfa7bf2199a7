package unnamed

/** The sheet's drag handle: a box at its top; [kind] 0 is the feed sheet's. */
class SheetDragHandle(private val kind: Int, private val state: SheetState, private val visible: NavigationState) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Boxes.Box(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), composer as Composer, 0)
        return Unit
    }
}
