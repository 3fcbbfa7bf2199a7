package unnamed

/** Receives a support service answer that was read successfully. */
abstract class SupportCallback<T> {
    abstract fun onSuccess(builder: T)
}
