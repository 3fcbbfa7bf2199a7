/*
 * Reads and writes the snapshot by hand on a JSON tree rather than through generated
 * serialization, so it works only with JsonFormat's tree decoder and encoder and throws for any
 * other format. Reading walks the "updates" object and decodes each entry's model with
 * AppUpdateModelSerializer. Writing builds the same shape, so a written snapshot reads back with
 * the same entries in the same order.
 */
package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * What marketplace/updates.json holds: the update entry of each package name. An entry is
 * {"model": AppUpdateModel JSON or null, "timestamp": epoch milliseconds}.
 */
data class UpdatesSnapshot(@JvmField val updates: Map<String, AppUpdateEntry>) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<UpdatesSnapshot> = SnapshotSerializer
    }

    /** Reads and writes the snapshot through JsonFormat's JSON tree; the models with their own serializer. */
    private object SnapshotSerializer : KSerializer<UpdatesSnapshot> {
        /**
         * The descriptor only names the type and its single updates element; the entry shape
         * itself is handled in deserialize and serialize.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.UpdatesSnapshot") {
            element("updates", MapSerializer(String.serializer(), String.serializer()).descriptor)
        }

        override fun deserialize(decoder: Decoder): UpdatesSnapshot {
            val tree = decoder as? JsonFormat.TreeDecoder ?: throw SerializationException("Updates are read from JSON only")
            // A file without an "updates" object reads as an empty snapshot.
            val entries = tree.decodeJsonElement().asJsonObject.getAsJsonObject("updates") ?: JsonObject()
            // LinkedHashMap keeps the packages in the order the file lists them.
            val updates = LinkedHashMap<String, AppUpdateEntry>()
            for ((packageName, value) in entries.entrySet()) {
                val entry = value.asJsonObject
                // A missing model and a JSON null model both give a null model.
                val model = entry.get("model")?.takeUnless { it.isJsonNull }
                    ?.let { tree.format.decodeFromString(AppUpdateModelSerializer.INSTANCE, it.toString()) as AppUpdateModel }
                // The timestamp must be present: for a missing key, get returns null and asLong
                // fails.
                updates[packageName] = AppUpdateEntry(model, entry.get("timestamp").asLong)
            }
            return UpdatesSnapshot(updates)
        }

        override fun serialize(encoder: Encoder, value: UpdatesSnapshot) {
            val tree = encoder as? JsonFormat.TreeEncoder ?: throw SerializationException("Updates are written as JSON only")
            val entries = JsonObject()
            for ((packageName, entry) in value.updates) {
                val item = JsonObject()
                // The model is encoded to text and reparsed into a tree so it can be nested. A
                // null model is added as JSON null, which deserialize reads back as null.
                item.add("model", entry.model?.let { JsonParser.parseString(JsonFormat.Default.encodeToString(AppUpdateModelSerializer.INSTANCE, it)) })
                item.addProperty("timestamp", entry.timestamp)
                entries.add(packageName, item)
            }
            val root = JsonObject()
            root.add("updates", entries)
            tree.encodeJsonElement(root)
        }
    }
}
