package unnamed

/**
 * An error to show with an action (e.g. "Try again"): [messageRes] a string resource (0: the
 * screen's default message), [message] a text that overrides it, [onAction] what the action runs.
 * [defaults] is the caller's default-argument mask: bit 0 leaves messageRes at 0, bit 1 message
 * at null.
 */
class ActionErrorInfo(messageRes: Int, message: String?, @JvmField val onAction: () -> Unit, defaults: Int) {
    @JvmField
    val messageRes: Int = if (defaults and 1 != 0) 0 else messageRes

    @JvmField
    val message: String? = if (defaults and 2 != 0) null else message

    override fun toString(): String = "ActionErrorInfo(messageRes=$messageRes, message=$message)"
}
