package unnamed

/** A switch: whether it is on, and its thumb whose position (0 off, 1 on) animates to match. */
class SwitchNode(val checked: Boolean) {
    class Thumb {
        val position = ViewModelHost.Animatable()
    }

    val thumbAnimation = Thumb()
}
