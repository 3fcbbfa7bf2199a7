package unnamed

/** The store API's update check: which of the installed apps have a newer version in the catalogue. */
class UpdatesApi(private val client: ApiClient) {
    suspend fun checkUpdates(request: UpdatesRequest): ApiResult<UpdatesResponse> =
        client.get(ApiRequest(request.path)) { body -> UpdatesResponse.parse(body) }
}
