package unnamed

/** An animation's frame callback that puts each frame's value into [state]; [kind] 0 settles after a scroll, 1 after a fling. */
class FloatStateSetter(private val state: MagnifierState.FloatState, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        state.setFloatValue(value)
    }
}
