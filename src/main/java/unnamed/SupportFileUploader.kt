/*
 * Posts one MediaImage's local file to the support service on the IO dispatcher and turns the
 * reply into an UploadRepository.Outcome. A non-2xx status, an IOException and any other
 * RuntimeException each map to a different error outcome.
 */
package unnamed

import com.google.gson.JsonParser
import io.intercom.android.sdk.models.Upload
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Sends a prepared attachment to the support service (POST v1/support/uploads?name=NAME, the file
 * as the body); the answer's id and public_url make the Upload.
 */
class SupportFileUploader(
    private val client: OkHttpClient,
    baseUrl: String,
) : UploadRepository.FileUploader {
    /**
     * A missing trailing slash is added to the base URL, so "base" and "base/" both end in
     * "base/v1/support/uploads".
     */
    private val url = (if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/") + "v1/support/uploads"

    override suspend fun upload(file: MediaImage): UploadRepository.Outcome =
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(url.toHttpUrl().newBuilder().addQueryParameter("name", file.fileName).build())
                .post(file.localFile().asRequestBody(file.mimeType.toMediaTypeOrNull()))
                .build()
            try {
                // The body is read before the status check, so a failing reply's text goes into
                // the error message.
                client.newCall(request).execute().use { response ->
                    val body = response.body.string()
                    if (!response.isSuccessful) {
                        UploadServerError(IOException("HTTP ${response.code} for ${request.url}: $body"))
                    } else {
                        val json = JsonParser.parseString(body).asJsonObject
                        UploadSucceeded(Upload.Builder(json.get("id").asLong, json.get("public_url").asString))
                    }
                }
            } catch (e: IOException) {
                UploadNetworkError(e)
            } catch (e: RuntimeException) {
                // Malformed JSON or a missing id or public_url fails while parsing with a runtime
                // exception. It becomes an unknown error instead of escaping the coroutine.
                UploadUnknownError(e)
            }
        }
}
