package unnamed

/** The items of the floating text toolbar, in order: each title with what a tap on it does. */
class ToolbarMenu(@JvmField val items: List<kotlin.Pair<String, () -> Unit>>)
