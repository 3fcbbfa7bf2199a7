/* Stand-in for WorkManager's WorkSpecDao (androidx.work.impl.model): the WorkSpec table, Room's short-named calls. */
package androidx.work.impl.model

import android.database.sqlite.SQLiteDatabase

class WorkSpecDao(private val db: SQLiteDatabase) {
    /** The stored state code of work spec id, null when there is no such spec. */
    fun getState(id: String): Int? =
        db.rawQuery("SELECT state FROM workspec WHERE id=?", arrayOf(id)).use { c -> if (c.moveToFirst()) c.getInt(0) else null }
}
