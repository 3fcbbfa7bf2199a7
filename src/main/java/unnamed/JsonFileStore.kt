package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlinx.serialization.KSerializer

/**
 * One value kept as JSON in file, with the format version it was written in:
 * {"version": version, "value": ...}. A file of another version, or one that cannot be read,
 * reads as null; keys of the value that its class does not declare are skipped and reported to
 * onUnknownKey.
 */
class JsonFileStore<T>(
    private val file: File,
    private val version: Int,
    private val serializer: KSerializer<T>,
    private val onUnknownKey: (String) -> Unit,
) {
    /** onUnknownKey as a two-argument project function (ModuleFactory 0): it gets the key and null. */
    constructor(file: File, version: Int, serializer: KSerializer<T>, onUnknownKey: (Any?, Any?) -> Any?) :
        this(file, version, serializer, { key: String -> onUnknownKey(key, null); Unit })

    private val json = JsonFormat(ignoreUnknownKeys = true)
    private val lock = Any()

    /** The stored value, or null. */
    fun read(): T? = synchronized(lock) {
        if (!file.exists()) return null
        runCatching {
            val root = JsonParser.parseString(file.readText()).asJsonObject
            if (root.get("version")?.asInt != version) return null
            val value = root.get("value") ?: return null
            if (value.isJsonObject) {
                val known = (0 until serializer.descriptor.elementsCount).map { serializer.descriptor.getElementName(it) }.toSet()
                value.asJsonObject.keySet().filter { it !in known }.forEach(onUnknownKey)
            }
            json.decodeFromString(serializer, value.toString())
        }.onFailure {
            AppLogger.log(LogLevel.WARNING, "JsonFileStore") { "Cannot read ${file.name}: ${it.message}" }
        }.getOrNull()
    }

    /** Replaces the stored value. */
    fun write(value: T) = synchronized(lock) {
        val root = JsonObject()
        root.addProperty("version", version)
        root.add("value", JsonParser.parseString(json.encodeToString(serializer, value)))
        file.parentFile?.mkdirs()
        val temp = File(file.parentFile, file.name + ".tmp")
        try {
            temp.writeText(root.toString())
            if (!temp.renameTo(file)) throw java.io.IOException("Could not replace ${file.name}")
        } finally {
            if (temp.exists()) temp.delete()
        }
    }
}
