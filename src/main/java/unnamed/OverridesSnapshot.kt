/*
 * Reads and writes the overrides file by hand on the JSON tree, not through the declared
 * descriptor. Deserializing takes the whole tree from JsonFormat's tree decoder and turns each app
 * entry under each profile into AppInfoOverrides with read. Serializing builds the matching tree
 * with write and passes it to the tree encoder. A missing or null JSON field becomes
 * AbsentOverride, and a field whose override resolves to null is not written.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * What marketplace/overrides.json holds: the app overrides of each profile (profile key ->
 * package name -> AppInfoOverrides). An override is {"purchase_state", "price": {"amount",
 * "currency"}, "version": {"app_version_id", "version_name", "version_code",
 * "alternative_distribution_package"}, "age_rating", "schema_version"}; absent fields are left out.
 */
data class OverridesSnapshot @JvmOverloads constructor(
    @JvmField val profiles: Map<String, Map<String, AppInfoOverrides>> = emptyMap(),
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<OverridesSnapshot> = SnapshotSerializer
    }

    /** Reads and writes the snapshot through JsonFormat's JSON tree. */
    private object SnapshotSerializer : KSerializer<OverridesSnapshot> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.OverridesSnapshot") {
            // Only metadata: deserialize and serialize never consult it, and the nested structure
            // comes from the JSON tree.
            element("profiles", MapSerializer(String.serializer(), String.serializer()).descriptor)
        }

        override fun deserialize(decoder: Decoder): OverridesSnapshot {
            // Any decoder other than JsonFormat's tree decoder fails with SerializationException
            // before reading.
            val tree = decoder as? JsonFormat.TreeDecoder ?: throw SerializationException("Overrides are read from JSON only")
            // A missing "profiles" key gives an empty snapshot, e.g. {} decodes to no profiles.
            val profiles = tree.decodeJsonElement().asJsonObject.getAsJsonObject("profiles") ?: JsonObject()
            return OverridesSnapshot(
                profiles.entrySet().associate { (profile, apps) ->
                    profile to apps.asJsonObject.entrySet().associate { (packageName, item) -> packageName to read(item.asJsonObject) }
                },
            )
        }

        override fun serialize(encoder: Encoder, value: OverridesSnapshot) {
            val tree = encoder as? JsonFormat.TreeEncoder ?: throw SerializationException("Overrides are written as JSON only")
            val profiles = JsonObject()
            for ((profile, apps) in value.profiles) {
                val items = JsonObject()
                for ((packageName, overrides) in apps) items.add(packageName, write(overrides))
                profiles.add(profile, items)
            }
            tree.encodeJsonElement(JsonObject().also { it.add("profiles", profiles) })
        }

        /**
         * A null value becomes AbsentOverride, so the app keeps its own value for that field.
         */
        private fun present(value: Any?): OverrideValue = if (value == null) AbsentOverride.INSTANCE else PresentOverride(value)

        /**
         * A missing key and an explicit JSON null both give null. Other primitives come back as
         * text, so 5 reads as "5".
         */
        private fun JsonObject.text(key: String): String? = get(key)?.takeUnless(JsonElement::isJsonNull)?.asString

        private fun read(item: JsonObject): AppInfoOverrides {
            // Any other string, e.g. "Refunded", becomes NotPurchased instead of failing.
            val purchaseState = when (item.text("purchase_state")) {
                null -> null
                "Purchased" -> PurchaseState.Purchased
                "WaitingForPayment" -> PurchaseState.WaitingForPayment
                else -> PurchaseState.NotPurchased
            }
            // A price object without amount or currency makes get return null, and the call throws
            // NullPointerException.
            val price = item.getAsJsonObject("price")?.let { Price(it.get("amount").asDouble, it.get("currency").asString) }
            val version = item.getAsJsonObject("version")?.let {
                // Without version_code no AppIdentity is made. With a code but no version_name the
                // code also serves as the name, e.g. 42 gives name "42".
                val code = it.get("version_code")?.takeUnless(JsonElement::isJsonNull)?.asLong
                VersionOverride(
                    it.text("app_version_id"),
                    code?.let { c -> AppIdentity(it.text("version_name") ?: c.toString(), c) },
                    it.text("alternative_distribution_package"),
                )
            }
            val ageRating = item.get("age_rating")?.takeUnless(JsonElement::isJsonNull)?.asInt
            val schemaVersion = item.get("schema_version")?.asInt ?: 1
            return AppInfoOverrides(present(purchaseState), present(price), present(version), present(ageRating), schemaVersion)
        }

        private fun write(overrides: AppInfoOverrides): JsonObject {
            val item = JsonObject()
            when (val state = Values.orDefault(overrides.purchaseState, null)) {
                null -> Unit
                // Any other PurchaseState is written as "NotPurchased", the value read falls back
                // to; a value that is not a PurchaseState is written through toString.
                PurchaseState.Purchased -> item.addProperty("purchase_state", "Purchased")
                PurchaseState.WaitingForPayment -> item.addProperty("purchase_state", "WaitingForPayment")
                else -> item.addProperty("purchase_state", if (state is PurchaseState) "NotPurchased" else state.toString())
            }
            (Values.orDefault(overrides.price, null) as Price?)?.let {
                item.add("price", JsonObject().apply { addProperty("amount", it.amount); addProperty("currency", it.currencyCode) })
            }
            (Values.orDefault(overrides.version, null) as VersionOverride?)?.let {
                item.add(
                    "version",
                    JsonObject().apply {
                        addProperty("app_version_id", it.appVersionId())
                        addProperty("version_name", it.version()?.versionName)
                        // addProperty with null writes JSON null, so a version without identity
                        // has null name and code, which read turns back into no identity.
                        addProperty("version_code", it.version()?.versionCode)
                        addProperty("alternative_distribution_package", it.alternativeDistributionPackage())
                    },
                )
            }
            (Values.orDefault(overrides.ageRating, null) as Number?)?.let { item.addProperty("age_rating", it) }
            // Always written, even when every other field is left out.
            item.addProperty("schema_version", overrides.schemaVersion)
            return item
        }
    }
}
