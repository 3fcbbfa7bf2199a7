package unnamed

/** Stands in until the real controller is bound: records what was asked, for replay. */
class RecordingController : BoundController {
    var activated = false
        private set
    var hidden = false
        private set

    override fun activate() {
        activated = true
        hidden = false
    }

    override fun hide() {
        hidden = true
    }
}
