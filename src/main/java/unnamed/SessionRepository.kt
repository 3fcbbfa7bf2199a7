package unnamed

import java.io.File

/** The crash reporter's session files (native, fatal and non-fatal report folders). */
class SessionRepository(@JvmField val fileStore: CrashReportController.Files) {
    companion object {
        /** Deletes the given files (folders with what they hold). */
        @JvmStatic
        fun deleteAll(files: List<File>) {
            for (file in files) file.deleteRecursively()
        }
    }
}
