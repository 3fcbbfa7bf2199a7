package unnamed

/** The feed's floating button: a node with [modifier] (its layer shows it once the list is scrolled). */
object FloatingControls {
    @JvmStatic
    fun Button(modifier: ModifierChain) {
        Boxes.Box(modifier, Composer.current(), 0)
    }
}
