package unnamed

import com.google.gson.Gson
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Sends messenger pings to the support service (POST v1/support/ping with the pending data and the
 * new-session flag as JSON) and tells the callback how it ended.
 */
class PingClient(
    private val client: OkHttpClient,
    baseUrl: String,
) {
    private val url = (if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/") + "v1/support/ping"

    fun ping(request: PingRequest, callback: PingCallback) {
        val body = LinkedHashMap<String, Any?>(request.pendingData)
        body["new_session"] = request.isNewSession
        val call = Request.Builder().url(url)
            .post(Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(call).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback.onFailure(e)

            override fun onResponse(call: Call, response: Response) {
                val code = response.code
                response.close()
                if (code / 100 == 2) callback.onSuccess() else callback.onFailure(IOException("HTTP $code for $url"))
            }
        })
    }
}
