package unnamed

/**
 * Follows the progress of [model]: while its job runs, each progress value is passed to
 * [onProgress].
 */
abstract class ProgressObserver(@JvmField val model: StateModel) {
    abstract fun onProgress(progress: Any?)
}
