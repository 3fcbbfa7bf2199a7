/*
 * Turns the backend's card JSON into the app card model in two stages. The companion's
 * ObjectSerializer instances describe each JSON object as a list of field names paired with
 * serializers. Decoding fills a plain map keyed by those names, with nested maps and lists of maps
 * for developer, screenshots and installation. toAppDetails then reads that map with casts and
 * defaults, so a missing key gives a default rather than a decode failure, while a present value
 * of an unexpected type fails only at conversion. Encoding writes the same map back and leaves out
 * null entries.
 */
package unnamed

import java.time.Instant
import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The backend's answer for one application card (JSON object with snake_case keys), as read by
 * [serializer] (a kotlinx-serialization serializer); [toAppDetails] turns it into the card model. Install metadata sits under
 * "installation".
 */
class CardResponse(private val values: Map<String, Any?>) {

    /**
     * A missing key and a JSON null both give null; a value of another type throws
     * ClassCastException.
     */
    private fun string(key: String): String? = values[key] as String?

    @Suppress("UNCHECKED_CAST")
    private fun <T> list(key: String): List<T> = (values[key] as List<T>?) ?: emptyList()

    /**
     * app_id is the only required field, so a card without it decodes fine and fails here with
     * IllegalStateException. Text fields default to an empty string, fallback_language to "en",
     * release_count to 0 and list fields to empty lists.
     */
    fun toAppDetails(): AppDetails {
        val id = string("app_id") ?: throw IllegalStateException("Application card without app_id")
        // developer and installation decode through nested ObjectSerializers, so each is a map of
        // its own fields or absent; absence becomes an empty map, so every read from it below
        // gives null.
        @Suppress("UNCHECKED_CAST")
        val developer = values["developer"] as Map<String, Any?>? ?: emptyMap()
        @Suppress("UNCHECKED_CAST")
        val installation = values["installation"] as Map<String, Any?>? ?: emptyMap()
        // age_rating is decoded as an Int and widened to Double. updated_at and release_date are
        // parsed as ISO-8601 text by java.time, so a malformed date throws DateTimeParseException
        // here.
        return AppDetails(
            id = id,
            name = string("name") ?: "",
            publisher = string("publisher") ?: "",
            shortDescription = string("short_description") ?: "",
            description = string("description") ?: "",
            imageUrl = string("image_url"),
            ageRating = (values["age_rating"] as Int?)?.toDouble(),
            languages = list("languages"),
            primaryLanguage = string("primary_language") ?: "",
            fallbackLanguage = string("fallback_language") ?: "en",
            versionName = string("version_name"),
            updatedAt = string("updated_at")?.let { Instant.parse(it) },
            releaseDate = string("release_date")?.let { LocalDate.parse(it) },
            releaseNotes = string("release_notes") ?: "",
            releaseCount = values["release_count"] as Int? ?: 0,
            permissions = list("permissions"),
            privacyPolicyUrl = string("privacy_policy_url"),
            supportUrl = string("support_url"),
            screenshots = list<Map<String, Any?>>("screenshots").map {
                // Each screenshot needs a url, and the cast throws when it is missing. A missing
                // width or height becomes 0, and any device_type other than "tablet", including
                // none, counts as phone.
                AppDetails.Screenshot(
                    url = it["url"] as String,
                    width = it["width"] as Int? ?: 0,
                    height = it["height"] as Int? ?: 0,
                    deviceType = if (it["device_type"] == "tablet") DeviceType.TABLET else DeviceType.PHONE,
                )
            },
            developer = AppDetails.Developer(
                name = developer["name"] as String?,
                details = developer["details"] as String?,
                website = developer["website"] as String?,
                email = developer["email"] as String?,
                apps = (developer["apps"] as List<*>? ?: emptyList<Any>()).map {
                    // Each developer app needs an id, and the cast throws without one; a missing
                    // name becomes "".
                    val app = it as Map<*, *>
                    AppDetails.Developer.App(app["id"] as String, app["name"] as String? ?: "")
                },
            ),
            releaseNotice = AppDetails.Notice(string("release_notice")),
            installationMetadata = installation.toMetadata(id),
        )
    }

    /** Reads a JSON object as the map of its known fields; absent fields are left out. */
    class ObjectSerializer(serialName: String, private val fields: List<kotlin.Pair<String, KSerializer<*>>>) :
        KSerializer<Map<String, Any?>> {
        /**
         * Every field is optional, so an object may lack any of them. Element indices follow the
         * order of fields, which deserialize relies on to map an index back to its name.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
            fields.forEach { (name, serializer) -> element(name, serializer.descriptor, isOptional = true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun serialize(encoder: Encoder, value: Map<String, Any?>) {
            // Only non-null map values are written, so an absent field and a null one both vanish
            // from the output.
            val output = encoder.beginStructure(descriptor)
            fields.forEachIndexed { index, (name, serializer) ->
                value[name]?.let { output.encodeSerializableElement(descriptor, index, serializer as KSerializer<Any>, it) }
            }
            output.endStructure(descriptor)
        }

        /**
         * Elements are taken in whatever order the decoder reports them. An explicit JSON null is
         * stored as a null entry, while an absent field gets no entry; the map readers above treat
         * both alike.
         */
        override fun deserialize(decoder: Decoder): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            val input = decoder.beginStructure(descriptor)
            while (true) {
                val index = input.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // An index outside the field list has no name to store its value under, so
                // decoding stops with SerializationException.
                if (index !in fields.indices) throw SerializationException("Unexpected element $index of ${descriptor.serialName}")
                map[fields[index].first] = input.decodeNullableSerializableElement(descriptor, index, fields[index].second, null)
            }
            // endStructure has to follow the loop so the decoder finishes the object before the
            // caller goes on.
            input.endStructure(descriptor)
            return map
        }
    }

    /**
     * The nested serializers are declared before the ones that use them because companion
     * properties initialise in order; a reference to one declared later would still be null.
     */
    companion object {
        private val STRING = String.serializer()
        private val INT = Int.serializer()
        private val LONG = Long.serializer()
        private val STRINGS = ListSerializer(STRING)

        private val SCREENSHOT = ObjectSerializer(
            "com.welbelor.store.core.marketplace.network.Screenshot",
            listOf("url" to STRING, "width" to INT, "height" to INT, "device_type" to STRING),
        )
        private val DEVELOPER_APP = ObjectSerializer(
            "com.welbelor.store.core.marketplace.network.DeveloperApp",
            listOf("id" to STRING, "name" to STRING),
        )
        private val DEVELOPER = ObjectSerializer(
            "com.welbelor.store.core.marketplace.network.Developer",
            listOf(
                "name" to STRING, "details" to STRING, "website" to STRING, "email" to STRING,
                "apps" to ListSerializer(DEVELOPER_APP),
            ),
        )
        /**
         * These names are the keys toMetadata reads. Values come back as the Kotlin types given
         * here, so version_code and download_size_bytes must be cast to Long and age_rating to
         * Int.
         */
        private val INSTALLATION = ObjectSerializer(
            "com.welbelor.store.core.marketplace.network.Installation",
            listOf(
                "package_name" to STRING, "install_type" to STRING, "download_url" to STRING, "version_code" to LONG,
                "price" to STRING, "currency" to STRING, "app_version_id" to STRING, "product_id" to STRING,
                "short_version" to STRING, "purchase_state" to STRING, "sha256" to STRING, "signer_sha256" to STRINGS,
                "age_rating" to INT, "min_sdk_version" to INT, "supported_abis" to STRINGS, "download_size_bytes" to LONG,
            ),
        )
        private val CARD = ObjectSerializer(
            "com.welbelor.store.core.marketplace.network.ApplicationCard",
            listOf(
                "app_id" to STRING, "name" to STRING, "publisher" to STRING, "short_description" to STRING,
                "description" to STRING, "image_url" to STRING, "age_rating" to INT, "languages" to STRINGS,
                "primary_language" to STRING, "fallback_language" to STRING, "version_name" to STRING,
                "updated_at" to STRING, "release_date" to STRING, "release_notes" to STRING, "release_count" to INT,
                "release_notice" to STRING, "permissions" to STRINGS, "privacy_policy_url" to STRING,
                "support_url" to STRING, "screenshots" to ListSerializer(SCREENSHOT),
                "developer" to DEVELOPER, "installation" to INSTALLATION,
            ),
        )

        /**
         * Wraps CARD so a CardResponse reads and writes as the backend's object; it reuses CARD's
         * descriptor, so formats see the same structure.
         */
        private val SERIALIZER = object : KSerializer<CardResponse> {
            override val descriptor: SerialDescriptor = CARD.descriptor

            override fun serialize(encoder: Encoder, value: CardResponse) = CARD.serialize(encoder, value.values)

            override fun deserialize(decoder: Decoder): CardResponse = CardResponse(CARD.deserialize(decoder))
        }

        /** Reads and writes the card as the backend's JSON object. */
        @JvmStatic
        fun serializer(): KSerializer<CardResponse> = SERIALIZER

        /**
         * Fills AppInstallationMetadata by position; the literal true and the nulls take slots
         * that have no field in the installation object. install_type defaults to "self_hosted",
         * sha256 to "" and the list fields to empty lists. The card's app_id is passed in because
         * the installation object carries none.
         */
        @Suppress("UNCHECKED_CAST")
        private fun Map<String, Any?>.toMetadata(appId: String): AppInstallationMetadata =
            AppInstallationMetadata(
                this["package_name"] as String?,
                true,
                this["install_type"] as String? ?: "self_hosted",
                this["download_url"] as String?,
                this["version_code"] as Long?,
                null,
                this["price"] as String?,
                this["currency"] as String?,
                appId,
                this["app_version_id"] as String?,
                this["product_id"] as String?,
                this["short_version"] as String?,
                this["purchase_state"] as String?,
                this["sha256"] as String? ?: "",
                this["signer_sha256"] as List<String>? ?: emptyList<String>(),
                this["age_rating"] as Int?,
                this["min_sdk_version"] as Int?,
                this["supported_abis"] as List<String>? ?: emptyList<String>(),
                this["download_size_bytes"] as Long?,
                null,
                null,
            )
    }
}
