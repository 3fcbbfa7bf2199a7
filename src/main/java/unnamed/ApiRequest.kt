package unnamed

/**
 * One request to the store's API: its path (with query) below the API's base URL, and the
 * platform it asks for.
 */
data class ApiRequest(
    @JvmField val path: String,
    @JvmField val platform: ApiPlatform = ApiPlatform.MOBILE,
)
