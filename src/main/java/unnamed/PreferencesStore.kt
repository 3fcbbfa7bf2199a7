package unnamed

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The update preferences (last successful check, announced app ids, whether notifications were
 * asked for, whether update notifications are on), kept as JSON in
 * marketplace/update_preferences.json under the files directory. data always holds the current
 * file; update writes the changed file before publishing it.
 */
class PreferencesStore(context: Context) {
    private val file = File(context.filesDir, "marketplace/update_preferences.json")
    private val mutableData = MutableStateFlow(read())

    val data: StateFlow<UpdatePreferencesFile> = mutableData

    /** Replaces the preferences by transform's result; an unchanged result writes nothing. */
    @Synchronized
    fun update(transform: (UpdatePreferencesFile) -> UpdatePreferencesFile): UpdatePreferencesFile {
        val changed = transform(mutableData.value)
        if (changed != mutableData.value) {
            write(changed)
            mutableData.value = changed
        }
        return changed
    }

    private fun read(): UpdatePreferencesFile {
        var seen = 0
        var lastCheck: Long? = null
        var announced: Set<String>? = null
        var asked = false
        var enabled = false
        var schemaVersion = 0
        val json = try {
            if (file.isFile) JsonParser.parseString(file.readText()).asJsonObject else null
        } catch (e: RuntimeException) {
            // A damaged file counts as none: the defaults apply and the next update replaces it.
            SdkLogger.log(LogLevel.WARNING, "PreferencesStore") { "Unreadable $file: $e" }
            null
        }
        if (json != null) {
            json.get("lastSuccessfulCheckMillis")?.takeUnless { it.isJsonNull }?.let { lastCheck = it.asLong; seen = seen or 1 }
            json.get("announcedAppIds")?.takeIf { it.isJsonArray }?.let { ids -> announced = ids.asJsonArray.mapTo(LinkedHashSet()) { it.asString }; seen = seen or 2 }
            json.get("hasAskedForNotifications")?.let { asked = it.asBoolean; seen = seen or 4 }
            json.get("updateNotificationsEnabled")?.let { enabled = it.asBoolean; seen = seen or 8 }
            json.get("schemaVersion")?.let { schemaVersion = it.asInt; seen = seen or 0x10 }
        }
        return UpdatePreferencesFile(seen, lastCheck, announced, asked, enabled, schemaVersion)
    }

    private fun write(preferences: UpdatePreferencesFile) {
        val json = JsonObject()
        preferences.lastSuccessfulCheckMillis?.let { json.addProperty("lastSuccessfulCheckMillis", it) }
        val ids = JsonArray()
        for (id in preferences.announcedAppIds) ids.add(id.toString())
        json.add("announcedAppIds", ids)
        json.addProperty("hasAskedForNotifications", preferences.hasAskedForNotifications)
        json.addProperty("updateNotificationsEnabled", preferences.updateNotificationsEnabled)
        json.addProperty("schemaVersion", preferences.schemaVersion)
        file.parentFile?.mkdirs()
        val temporary = File(file.parentFile, file.name + ".tmp")
        temporary.writeText(json.toString())
        if (!temporary.renameTo(file)) {
            file.writeText(json.toString())
            temporary.delete()
        }
    }
}
