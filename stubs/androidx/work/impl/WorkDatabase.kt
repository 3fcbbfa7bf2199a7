/* Stand-in for WorkManager's WorkDatabase (androidx.work.impl): the Room database of work state, here an SQLiteDatabase with Room's short-named calls. */
package androidx.work.impl

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.work.impl.model.DependencyDao
import androidx.work.impl.model.WorkSpecDao
import unnamed.PreparedQuery

open class WorkDatabase(@JvmField val db: SQLiteDatabase) {
    /** Room's main-thread check (the stand-in allows every thread). */
    fun b() {}

    /** Begins a transaction. */
    fun c() = db.beginTransaction()

    /** Marks the transaction successful. */
    fun p() = db.setTransactionSuccessful()

    /** Ends the transaction. */
    fun k() = db.endTransaction()

    /** Runs body as one transaction (Room's runInTransaction). */
    fun o(body: Runnable) {
        c()
        try {
            body.run()
            p()
        } finally {
            k()
        }
    }

    /** Runs a query with its bound arguments. */
    fun m(query: PreparedQuery): Cursor = db.rawQuery(query.sql, query.args)

    /** The Dependency table's calls. */
    fun v(): DependencyDao = DependencyDao(db)

    /** The WorkSpec table's calls. */
    fun u(): WorkSpecDao = WorkSpecDao(db)
}
