package unnamed

/**
 * The builder of an HTTP request: OkHttp's Request.Builder (url, method, header, tag, then
 * Request(builder)).
 */
typealias RequestBuilder = okhttp3.Request.Builder
