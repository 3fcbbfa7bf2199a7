package unnamed

/** Posts the time limiter's tasks on handler; onTimeout is told which work ran out of time. */
class DelayedScheduler(@JvmField val handler: android.os.Handler, @JvmField val onTimeout: (WorkToken) -> Unit)
