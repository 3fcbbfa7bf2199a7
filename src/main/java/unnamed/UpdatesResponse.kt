package unnamed

import com.google.gson.JsonParser
import kotlinx.serialization.SerializationException

/**
 * The API's answer to an update check: the updates it offers, and the packages it knows and so
 * checked (null when it does not say; then every app asked about counts as checked). JSON:
 * {"updates": [AppUpdateModel...], "checked_packages": ["package", ...]}.
 */
class UpdatesResponse(@JvmField val updates: List<AppUpdateModel>, @JvmField val checkedPackages: Set<PackageName>?) {
    companion object {
        /** Reads an answer; a malformed one throws SerializationException. */
        @JvmStatic
        fun parse(body: String): UpdatesResponse {
            try {
                val json = JsonParser.parseString(body).asJsonObject
                val updates = json.getAsJsonArray("updates")?.map {
                    JsonFormat.Default.decodeFromString(AppUpdateModelSerializer.INSTANCE, it.toString()) as AppUpdateModel
                } ?: emptyList()
                val checked = json.get("checked_packages")?.takeIf { it.isJsonArray }?.asJsonArray?.mapTo(LinkedHashSet()) { PackageName(it.asString) }
                return UpdatesResponse(updates, checked)
            } catch (e: SerializationException) {
                throw e
            } catch (e: RuntimeException) {
                throw SerializationException("Malformed updates answer: ${e.message}", e)
            }
        }
    }
}
