/*
 * Downloads a URL into a local file, resuming from the bytes already on disk with a Range header
 * when some exist. Each call checks size caps and free space through the downloader's cache, then
 * runs the request on the downloader's client and streams the body into the file, reporting
 * progress as it goes. A watcher coroutine launched in the caller's scope cancels the HTTP call if
 * that scope is cancelled, and is itself cancelled once the call ends. Outcomes come back as
 * DownloadResult or FileResult values typed as Any. When the server refuses or misaligns a resume,
 * restart deletes the file and runs a fresh instance with resume off.
 */
package unnamed

import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.Request

internal class ApkDownloadCoroutine(
    private val file: File,
    private val totalSize: Long?,
    private val downloader: Downloader,
    private val url: String,
    private val headers: Map<String, String>,
    private val resume: Boolean,
    private val retryCallback: ValueSupplier,
    private val progressCallback: ProgressListener
) {

    suspend operator fun invoke(scope: CoroutineScope): Any {
        val existingLength = if (file.exists()) file.length() else 0L

        // Without an expected size only MAX_ALLOWED_SIZE applies; otherwise the smaller of the two
        // caps every later write.
        val reasonableCap = minOf(totalSize ?: Long.MAX_VALUE, MAX_ALLOWED_SIZE)

        // An oversized partial file is deleted before any request, and the result carries
        // DownloadFailed(false).
        if (existingLength > reasonableCap || (totalSize != null && totalSize > MAX_ALLOWED_SIZE)) {
            AppLogger.log(LogLevel.WARNING, "ApkDownloader") { "Download size exceeds the allowed limit" }
            file.delete()
            return DownloadResult(DownloadFailed(false))
        }

        // With no expected size this is zero minus the bytes on disk, so the meaningful free-space
        // check waits for the declared body length further down.
        val remaining = (totalSize ?: 0L) - existingLength
        val cacheResult = downloader.cache.checkFreeSpace(file, remaining)
        if (cacheResult != null) return DownloadResult(cacheResult)

        val requestBuilder = Request.Builder().url(url)
        headers.forEach { (k, v) -> requestBuilder.header(k, v) }
        // An open-ended range asks for the rest of the file, e.g. 1000 bytes on disk sends
        // "bytes=1000-".
        if (existingLength > 0) requestBuilder.header("Range", "bytes=$existingLength-")

        val httpCall = downloader.client.newCall(requestBuilder.build())
        // Cancels the in-flight call when the download coroutine is cancelled.
        val localScope = scope.launch(Dispatchers.IO) {
            try {
                awaitCancellation()
            } finally {
                httpCall.cancel()
            }
        }

        try {
            httpCall.execute().use { response ->
                val responseCode = response.code
                // Restart happens only while resume is true, and the fresh instance has resume off
                // and an empty file, so a 416 cannot loop.
                if (responseCode == 416 && existingLength > 0 && resume) {
                    AppLogger.log(LogLevel.INFO, "ApkDownloader") { "Requested range not satisfiable, restarting download" }
                    return restart()
                }

                if (!response.isSuccessful) {
                    AppLogger.log(LogLevel.WARNING, "ApkDownloader") { "Download failed with HTTP ${response.code}" }
                    // The failure flag is true only for 5xx codes.
                    return DownloadResult(DownloadFailed(responseCode >= 500))
                }

                val headerName = response.header("Content-Range")
                val contentRange = headerName?.let { Downloader.parseContentRange(it) }

                // A 206 must name a Content-Range starting exactly at the kept length; with 1000
                // bytes on disk, "bytes 0-999/5000" is rejected.
                if (responseCode == 206 && (contentRange == null || contentRange.start != existingLength)) {
                    AppLogger.log(LogLevel.WARNING, "ApkDownloader") { "Partial response does not start at offset $existingLength" }
                    if (existingLength > 0 && resume) {
                        return restart()
                    }
                    return DownloadResult(DownloadFailed(false))
                }

                // A 200 answer to a range request resends the whole file, so writing restarts at 0
                // and the old bytes are truncated below.
                val downloaded = if (responseCode == 206 && existingLength > 0) existingLength else 0L
                val cache = downloader.cache

                val body = response.body
                val declaredBodyLength = body.contentLength().takeIf { it >= 0 }

                // The range must match the body, e.g. bytes 1000-1999 requires a 1000-byte body.
                if (responseCode == 206 && declaredBodyLength != null &&
                    (contentRange == null || contentRange.end - contentRange.start + 1 != declaredBodyLength)
                ) {
                    AppLogger.log(LogLevel.WARNING, "ApkDownloader") { "Content-Range does not match the body length" }
                    return DownloadResult(DownloadFailed(false))
                }

                // A 200 with Content-Length 5000 and no Content-Range gives 5000; a 206 without a
                // range total falls back to body length plus the kept offset.
                val finalTotalSize = contentRange?.total
                    ?: declaredBodyLength?.plus(downloaded)
                    ?: totalSize

                if (totalSize != null && finalTotalSize != null && finalTotalSize > totalSize) {
                    AppLogger.log(LogLevel.WARNING, "ApkDownloader") { "Server size $finalTotalSize exceeds expected size $totalSize" }
                    file.delete()
                    return DownloadResult(DownloadFailed(false))
                }

                if (finalTotalSize != null && finalTotalSize > MAX_ALLOWED_SIZE) {
                    AppLogger.log(LogLevel.WARNING, "ApkDownloader") { "Server size $finalTotalSize exceeds the allowed limit" }
                    file.delete()
                    return DownloadResult(DownloadFailed(false))
                }

                // Only needed when no expected size was given, since the earlier check already
                // covered that case.
                if (declaredBodyLength != null && totalSize == null) {
                    val cacheResult = cache.checkFreeSpace(file, declaredBodyLength)
                    if (cacheResult != null) return DownloadResult(cacheResult)
                }

                // setLength drops anything past the kept prefix before seeking there.
                RandomAccessFile(file, "rw").use { raf ->
                    raf.setLength(downloaded)

                    raf.seek(downloaded)
                    var readTotal = downloaded
                    val onProgress = progressCallback
                    // Free space is re-checked every 4 MiB written.
                    var threshold = downloaded + 4194304

                    onProgress.onProgress(FileProgress(downloaded, finalTotalSize))

                    val buf = ByteArray(65536)
                    body.byteStream().use { input ->
                        while (true) {
                            // Throws CancellationException between reads once the scope is
                            // cancelled.
                            scope.coroutineContext.ensureActive()
                            val bytesRead = input.read(buf)
                            if (bytesRead == -1) break

                            val newTotal = readTotal + bytesRead
                            // Checked before writing, so no byte past the cap reaches disk; the
                            // file is emptied but kept.
                            if (newTotal > reasonableCap) {
                                AppLogger.log(LogLevel.WARNING, "ApkDownloader") { "Download exceeded the limit of $reasonableCap bytes" }
                                raf.setLength(0)
                                return DownloadResult(DownloadFailed(false))
                            }

                            if (newTotal >= threshold) {
                                // Asks for the next 4 MiB or whatever allowance remains under the
                                // cap, whichever is smaller.
                                val spaceResult = cache.checkFreeSpace(file, minOf(4194304L, reasonableCap - readTotal))
                                if (spaceResult != null) return DownloadResult(spaceResult)
                                // Moves the threshold past the new total in 4 MiB steps, e.g. at
                                // 4200000 bytes it becomes 8388608.
                                while (threshold <= readTotal + bytesRead) threshold += 4194304
                            }

                            raf.write(buf, 0, bytesRead)
                            readTotal += bytesRead

                            onProgress.onProgress(FileProgress(readTotal, finalTotalSize))
                        }
                    }

                    // A body that ends short of or past the known total fails with the flag set;
                    // an unknown total skips this check.
                    if (finalTotalSize != null && readTotal != finalTotalSize) {
                        AppLogger.log(LogLevel.WARNING, "ApkDownloader") { "Downloaded $readTotal bytes, expected $finalTotalSize" }
                        return DownloadResult(DownloadFailed(true))
                    }
                }

                AppLogger.log(LogLevel.INFO, "ApkDownloader") { "Download complete: ${file.name}" }
                return FileResult(file)
            }
        } finally {
            // Stops the watcher so it does not outlive this call.
            localScope.cancel()
        }
    }

    private suspend fun restart(): Any {
        // The supplier's return value is ignored; only the call itself matters here.
        retryCallback.get()
        file.delete()
        // coroutineScope gives the fresh instance a scope whose cancellation still reaches its own
        // watcher.
        return coroutineScope {
            ApkDownloadCoroutine(file, totalSize, downloader, url, headers, false, retryCallback, progressCallback).invoke(this)
        }
    }

    private companion object {
        const val MAX_ALLOWED_SIZE = 2147483648L
    }
}
