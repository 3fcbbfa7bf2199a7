/* Stand-in for WorkManager's DependencyDao (androidx.work.impl.model): the Dependency table (work_spec_id waits on prerequisite_id), Room's short-named calls. */
package androidx.work.impl.model

import android.database.sqlite.SQLiteDatabase

class DependencyDao(private val db: SQLiteDatabase) {
    /** The ids of the work specs that wait on id. */
    fun getDependentWorkIds(id: String): ArrayList<String> {
        val ids = ArrayList<String>()
        db.rawQuery("SELECT work_spec_id FROM Dependency WHERE prerequisite_id=?", arrayOf(id)).use { c ->
            while (c.moveToNext()) ids.add(c.getString(0))
        }
        return ids
    }
}
