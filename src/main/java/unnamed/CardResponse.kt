package unnamed

import java.time.Instant
import java.time.LocalDate

/**
 * The backend's answer for one application card (JSON object with snake_case keys), as read by
 * [serializer]; [toAppDetails] turns it into the card model. Install metadata sits under
 * "installation".
 */
class CardResponse(private val values: Map<String, Any?>) {

    private fun string(key: String): String? = values[key] as String?

    @Suppress("UNCHECKED_CAST")
    private fun <T> list(key: String): List<T> = (values[key] as List<T>?) ?: emptyList()

    fun toAppDetails(): AppDetails {
        val id = string("app_id") ?: throw IllegalStateException("Application card without app_id")
        @Suppress("UNCHECKED_CAST")
        val developer = values["developer"] as Map<String, Any?>? ?: emptyMap()
        @Suppress("UNCHECKED_CAST")
        val installation = values["installation"] as Map<String, Any?>? ?: emptyMap()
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
                    val app = it as Map<*, *>
                    AppDetails.Developer.App(app["id"] as String, app["name"] as String? ?: "")
                },
            ),
            releaseNotice = AppDetails.Notice(string("release_notice")),
            installationMetadata = installation.toMetadata(id),
        )
    }

    /** Reads a JSON object as the map of its known fields; absent fields are left out. */
    class ObjectSerializer(serialName: String, private val fields: List<kotlin.Pair<String, KSerializer>>) : KSerializer {
        private val desc: SerialDescriptor = SerialBuilder(serialName).let { builder ->
            fields.forEach { (name, serializer) -> SerialBuilder.element(builder, name, serializer.getDescriptor()) }
            builder.build(StructureKinds.CLASS)
        }

        override fun getDescriptor(): SerialDescriptor = desc

        override fun serialize(encoder: Encoder, value: Any?) {
            val map = value as Map<*, *>
            val output = encoder.beginStructure(desc)
            fields.forEachIndexed { index, (name, serializer) ->
                map[name]?.let { output.encodeSerializableElement(desc, index, serializer, it) }
            }
            output.endStructure(desc)
        }

        override fun deserialize(decoder: Decoder): Any {
            val map = LinkedHashMap<String, Any?>()
            val input = decoder.beginStructure(desc)
            while (true) {
                val index = input.decodeElementIndex(desc)
                if (index == -1) break
                if (index !in fields.indices) SerializerErrors.throwUnknownIndex(index)
                map[fields[index].first] = input.decodeNullableSerializableElement(desc, index, fields[index].second, null)
            }
            input.endStructure(desc)
            return map
        }
    }

    companion object {
        private val STRING: KSerializer = StringSerializer.INSTANCE
        private val INT: KSerializer = IntSerializer.INSTANCE
        private val LONG: KSerializer = LongSerializer.INSTANCE
        private val STRINGS: KSerializer = SerializerSupplier.ListSerializer(STRING)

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
                "apps" to SerializerSupplier.ListSerializer(DEVELOPER_APP),
            ),
        )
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
                "support_url" to STRING, "screenshots" to SerializerSupplier.ListSerializer(SCREENSHOT),
                "developer" to DEVELOPER, "installation" to INSTALLATION,
            ),
        )

        private val SERIALIZER = object : KSerializer {
            override fun getDescriptor(): SerialDescriptor = CARD.getDescriptor()

            override fun serialize(encoder: Encoder, value: Any?) = CARD.serialize(encoder, (value as CardResponse).values)

            @Suppress("UNCHECKED_CAST")
            override fun deserialize(decoder: Decoder): Any = CardResponse(CARD.deserialize(decoder) as Map<String, Any?>)
        }

        @JvmStatic
        fun serializer(): KSerializer = SERIALIZER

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
