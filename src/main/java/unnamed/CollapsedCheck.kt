package unnamed

/** Whether the sheet's [offset] has reached [collapsedOffset]; [kind] 2 is the feed sheet's check. */
class CollapsedCheck(private val offset: MagnifierState.FloatState, private val collapsedOffset: Float, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = offset.getFloatValue() >= collapsedOffset
}
