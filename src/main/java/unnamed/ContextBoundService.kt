package unnamed

import android.content.Context

/** A service built from a context and its dependency. */
class ContextBoundService(@JvmField val context: Context, @JvmField val dependency: ServiceDependency)
