package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The download step of an install: fetches url into the store's file for fileKey and release,
 * resuming what is already on disk, and answers a [FetchOutcome] ([FileResult] or
 * [DownloadResult]). The restart, cap and free-space rules are [ApkDownloadCoroutine]'s.
 */
class DownloadBlock(
    @JvmField val downloader: Downloader,
    @JvmField val fileKey: String,
    @JvmField val release: Any?,
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>,
    @JvmField val length: Long?,
    @JvmField val progress: ProgressListener,
    @JvmField val onRestart: ValueSupplier,
    completion: Continuation2?
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val file = fileFor(downloader.cache.directory, fileKey, release)
        file.parentFile?.mkdirs()
        val block: suspend () -> Any? = {
            ApkDownloadCoroutine(file, length, downloader, url, headers, true, onRestart, progress).invoke(scope)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        /** The file an APK of fileKey at release is downloaded to, under dir. */
        @JvmStatic
        fun fileFor(dir: File, fileKey: String, release: Any?): File = File(dir, "$fileKey-$release.apk")
    }
}
