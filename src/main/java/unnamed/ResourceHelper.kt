package unnamed

import android.content.Context

/** Resource look-ups by name. */
object ResourceHelper {
    /** The id of the named resource of the given type in the app's package, 0 if absent. */
    @JvmStatic
    fun resourceId(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}
