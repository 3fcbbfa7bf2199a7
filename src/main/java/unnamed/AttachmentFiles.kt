package unnamed

import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import java.io.File

/** EXIF tags kept with an uploaded image. */
private val KEPT_EXIF_TAGS =
    listOf(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.TAG_DATETIME,
        ExifInterface.TAG_MAKE,
        ExifInterface.TAG_MODEL,
    )

/** Reads the kept EXIF tags of the image at uri; an unreadable image gives an empty map. */
fun readExifData(
    context: Context,
    uri: Uri,
): LinkedHashMap<String, String> {
    val data = LinkedHashMap<String, String>()
    val input = context.contentResolver.openInputStream(uri) ?: return data
    input.use {
        val exif = ExifInterface(it)
        for (tag in KEPT_EXIF_TAGS) {
            exif.getAttribute(tag)?.let { value -> data[tag] = value }
        }
    }
    return data
}

/**
 * Copies the file into the app's cache under a name that holds the user id, and returns it as a
 * file of the same kind pointing at the copy, with the copy's size.
 */
fun prepareForUpload(
    file: MediaImage,
    context: Context,
    userId: Int,
): MediaImage {
    val dir = File(context.cacheDir, "support_uploads").apply { mkdirs() }
    val copy = File(dir, "upload_${userId}_${System.nanoTime()}_${file.fileName.replace('/', '_')}")
    val input = context.contentResolver.openInputStream(file.uri) ?: throw java.io.FileNotFoundException(file.uri.toString())
    input.use { source -> copy.outputStream().use { source.copyTo(it) } }
    val uri = Uri.fromFile(copy)
    return when (file) {
        is ImageInfo -> ImageInfo(file.mimeType, file.width, file.height, copy.length(), file.fileName, uri, file.exifData)
        is FileUpload -> FileUpload(file.fileName, file.mimeType, copy.length(), uri)
        is MediaUpload -> MediaUpload(file.fileName, file.mimeType, copy.length(), uri)
        else -> throw IllegalArgumentException("Unknown upload kind: $file")
    }
}

/** Deletes a copy that prepareForUpload made; other files are left alone. */
fun deleteTempFile(file: File) {
    if (file.parentFile?.name == "support_uploads") {
        file.delete()
    }
}
