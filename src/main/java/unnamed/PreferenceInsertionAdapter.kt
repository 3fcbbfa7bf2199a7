package unnamed

import androidx.work.impl.WorkDatabase

/** Writes Preference rows (insert or replace by key). */
class PreferenceInsertionAdapter(@JvmField val database: WorkDatabase) {
    fun insert(entry: PreferenceEntry) {
        database.db.execSQL(
            "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)",
            arrayOf<Any?>(entry.key, entry.value),
        )
    }
}
