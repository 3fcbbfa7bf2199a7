package unnamed

/** A bottom sheet's state (Compose's SheetState): whether it shows fully or partly. */
class SheetState {
    @JvmField
    val expanded: NavigationState = Equality.mutableStateOf(false)
}
