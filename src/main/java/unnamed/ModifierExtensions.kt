package unnamed

/** Text sizes in sp (packed as Compose's TextUnit) and the nested-scroll modifier. */
object ModifierExtensions {
    /** [value] sp: the type's bit (sp) above the value's float bits. */
    @JvmStatic
    fun sp(value: Int): Long = TextStyleSpec.sp(value)

    /** Makes what it decorates a nested-scroll parent that tells [connection] of its children's scrolls. */
    @JvmStatic
    fun nestedScroll(modifier: ModifierChain, connection: NestedScrollConnection, dispatcher: Any?): ComposeModifier =
        modifier.then(NestedScroll(connection))

    /** The nested-scroll element: the connection that hears the children's scrolls. */
    class NestedScroll(@JvmField val connection: NestedScrollConnection) : ComposeModifier
}
