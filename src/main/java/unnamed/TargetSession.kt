package unnamed

/**
 * A text-input session's request: the [scope] it runs in, the target's [handle], its callbacks
 * ([setPresent], [onEdit], [onAction]), the key [handler] and the [options] it was opened with.
 */
class TargetSession(
    @JvmField val scope: ApplicationScope,
    @JvmField val handle: TargetHandle,
    @JvmField val setPresent: SessionCallback,
    @JvmField val onEdit: SessionCallback,
    @JvmField val handler: EventHandler,
    @JvmField val onAction: SessionCallback,
    @JvmField val options: Any?,
)
