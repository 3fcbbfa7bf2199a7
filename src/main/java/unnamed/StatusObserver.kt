package unnamed

/**
 * Follows the status of [model]: while its job runs, each status value is passed to [onStatus].
 */
abstract class StatusObserver(@JvmField val model: StateModel) {
    abstract fun onStatus(status: Any?)
}
