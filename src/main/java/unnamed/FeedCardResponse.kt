package unnamed

/** An app card of a feed answer: {id, app_id, title, subtitle, image_url, link, age_rating, installation}. */
data class FeedCardResponse(
    @JvmField val id: String,
    @JvmField val appId: String?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val imageUrl: String?,
    @JvmField val link: String?,
    @JvmField val ageRating: Int?,
    /** The "installation" object as JSON text, if sent. */
    @JvmField val installation: String? = null,
) {
    fun toFeedCard(): SingleCardItem = SingleCardItem(null, id, title, subtitle, imageUrl, link, installation)
}
