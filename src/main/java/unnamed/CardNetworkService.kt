/*
 * Fetches one application card from the mobile API by id. On success it converts the response to
 * AppDetails, stores its metadata, passes it to the sink and returns it. On failure it logs the
 * error and returns it as an ApiError.
 */
package unnamed

class CardNetworkService(
    val api: ApiClient,
    val store: DataStore,
    val sink: CardSink,
) {
    suspend fun fetchCard(cardId: String): ApiResult<AppDetails> {
        val request = ApiRequest(path = "v1/apps/$cardId", platform = ApiPlatform.MOBILE)

        return when (val result = api.get(request, CardResponse.serializer())) {
            is ApiSuccess -> {
                SdkLogger.log(LogLevel.DEBUG, SDK_TAG) { "Fetched application card $cardId" }
                val appDetails = result.value.toAppDetails()
                // The store is written before the sink sees the card, and each call receives a
                // one-element list.
                store.write(listOf(appDetails.toMetadata()))
                sink.accept(listOf(appDetails))
                ApiSuccess(appDetails)
            }

            is ApiError -> {
                SdkLogger.log(LogLevel.ERROR, SDK_TAG) { "Failed to fetch application card $cardId: ${result.error}" }
                ApiError(result.error)
            }
        }
    }

    private companion object {
        const val SDK_TAG = "ApplicationCardNetworkService"
    }
}
