package unnamed

/** The help-center backend (the support SDK's service: not rebuilt here; a stand-in or test supplies it). */
interface HelpCenterApi {
    /** The collection [collectionId], asked with the user's [attributes] (values as text). */
    suspend fun fetchCollection(collectionId: String, attributes: Map<String, String>): FetchResult
}
