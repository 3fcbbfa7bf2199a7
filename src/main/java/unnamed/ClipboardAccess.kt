package unnamed

import android.content.ClipboardManager

/** The platform clipboard as a text field uses it (Compose's Clipboard). */
class ClipboardAccess(private val manager: ClipboardManager) {
    suspend fun getClipEntry(): ClipContent? = manager.primaryClip?.let { ClipContent(it) }

    suspend fun setClipEntry(entry: ClipContent) {
        manager.setPrimaryClip(entry.clipData)
    }
}
