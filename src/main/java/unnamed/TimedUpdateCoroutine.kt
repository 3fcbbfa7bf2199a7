package unnamed

import kotlinx.coroutines.delay

/**
 * Waits for [DELAY_MS], hands [value] to [updater] and then stores it in one of
 * the two slots of [holder], chosen by [variant].
 */
class TimedUpdateCoroutine(
    private val updater: ValueUpdater,
    private val value: UpdateValue,
    private val holder: UpdateHolder,
    private val variant: Int,
) {
    suspend fun run() {
        // If cancelled during the delay, neither the update nor the store happens.
        delay(DELAY_MS)
        updater.update(value)
        // Only 0 selects slot; every other value, negatives included, selects alternateSlot.
        when (variant) {
            0 -> holder.slot = value
            else -> holder.alternateSlot = value
        }
    }
}
