package unnamed

/** Haptic feedback of the host (Compose's HapticFeedback): [onEvent] performs feedback of a type (0 = long press). */
fun interface HapticFeedback {
    fun onEvent(type: Int)
}
