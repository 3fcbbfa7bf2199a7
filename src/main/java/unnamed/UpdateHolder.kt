package unnamed

/** How long a TimedUpdateCoroutine waits before it hands its value on, in milliseconds. */
const val DELAY_MS: Long = 500L

/** Two slots for the last values handed on: slot (variant 0) and alternateSlot (any other). */
class UpdateHolder {
    @JvmField var slot: UpdateValue? = null
    @JvmField var alternateSlot: UpdateValue? = null
}
