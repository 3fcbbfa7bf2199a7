package unnamed

import java.io.File
import java.io.FileNotFoundException

/**
 * The stored analytics events waiting for upload: one file of events each in directory. flush
 * sends each file's text and deletes the file; a file gone meanwhile fails with its path.
 */
class EventFlushGate(private val directory: File, private val send: suspend (String) -> Unit) {
    suspend fun flush() {
        for (file in directory.listFiles()?.sortedBy { it.name } ?: return) {
            if (!file.exists()) throw FileNotFoundException(file.path)
            send(file.readText())
            file.delete()
        }
    }
}
