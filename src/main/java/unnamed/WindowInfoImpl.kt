package unnamed

import android.content.res.Resources

/** The window the composition shows in (Compose's WindowInfo): its container's size in pixels. */
class WindowInfoImpl {
    /** Width in the high 32 bits, height in the low ones (the host display's). */
    fun containerSize(): Long {
        val metrics = Resources.getSystem().displayMetrics
        return IntPair.pack(metrics.widthPixels, metrics.heightPixels)
    }
}
