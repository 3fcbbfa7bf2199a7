package unnamed

/** A controller that can be shown ([activate]) and hidden. */
interface BoundController {
    fun activate()

    fun hide()
}
