package unnamed

/**
 * A value being loaded: LoadingState itself (its companion) while loading, Loaded with the value,
 * or Failed with the error.
 */
sealed class LoadingState<out T> {
    companion object : LoadingState<Nothing>() {
        override fun toString(): String = "Loading"
    }

    data class Loaded<out T>(@JvmField val value: T) : LoadingState<T>()

    data class Failed(@JvmField val error: Throwable) : LoadingState<Nothing>()
}
