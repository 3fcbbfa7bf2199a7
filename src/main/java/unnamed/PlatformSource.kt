package unnamed

/** Where the crash reporter learns the development platform from: the app context. */
class PlatformSource(@JvmField val context: Any)
