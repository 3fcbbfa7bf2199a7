package unnamed

import android.content.ClipData

/** One clipboard entry (Compose's ClipEntry) over the platform's clip data. */
class ClipContent(@JvmField val clipData: ClipData)

/** [text] as a plain-text clipboard entry. */
fun toClipEntry(text: StyledText) = ClipContent(ClipData.newPlainText("plain text", text.text))
