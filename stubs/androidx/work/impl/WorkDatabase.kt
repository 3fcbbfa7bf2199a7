/* Stand-in for WorkManager's WorkDatabase (androidx.work.impl): the Room database of work state, here an SQLiteDatabase with Room's calls. */
package androidx.work.impl

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.work.impl.model.DependencyDao
import androidx.work.impl.model.WorkSpecDao
import unnamed.PreparedQuery

open class WorkDatabase(@JvmField val db: SQLiteDatabase) {
    /** Room's main-thread check (the stand-in allows every thread). */
    fun assertNotMainThread() {}

    /** Begins a transaction. */
    fun beginTransaction() = db.beginTransaction()

    /** Marks the transaction successful. */
    fun setTransactionSuccessful() = db.setTransactionSuccessful()

    /** Ends the transaction. */
    fun endTransaction() = db.endTransaction()

    /** Runs body as one transaction. */
    fun runInTransaction(body: Runnable) {
        beginTransaction()
        try {
            body.run()
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    /** Runs a query with its bound arguments. */
    fun query(query: PreparedQuery): Cursor = db.rawQuery(query.sql, query.args)

    /** The Dependency table's calls. */
    fun dependencyDao(): DependencyDao = DependencyDao(db)

    /** The WorkSpec table's calls. */
    fun workSpecDao(): WorkSpecDao = WorkSpecDao(db)
}
