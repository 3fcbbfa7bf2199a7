package unnamed;

/**
 * How a launched coroutine starts, named as kotlinx.coroutines' CoroutineStart (DelayHelper maps
 * it by name): at once through the dispatcher, lazily, atomically, or in the caller's thread
 * until its first suspension.
 */
public enum LaunchMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
