/*
 * Holds two untyped slots, first and second, whose contents are fixed by the integer kind chosen
 * in each constructor, and every method casts those slots back to the types it expects. As a
 * result each method only works on an instance built by the matching constructor; on any other
 * instance the casts throw. The methods cover several unrelated tasks: attaching glyph spans to
 * text, dispatching position callbacks over a queue of tree nodes, and reading and writing a
 * persisted installation record as JSON. Others read and write preference rows in a transaction,
 * guard token-store access with a lock object, keep a saved-state provider registry, and send or
 * delete cached crash reports. Several methods fill a slot lazily on first use, so the slots are
 * mutable shared state and are not locked unless a method says so.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableString
import android.util.Log

import androidx.work.impl.WorkDatabase

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.encoders.EncodingException

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

import org.json.JSONException
import org.json.JSONObject

/**
 * kind is only a tag and is never checked against the slots' contents, except in get(), where 11
 * selects the service type.
 */
class ConnectivityRequest(
    val kind: Int,
    var first: Any?,
    var second: Any?,
) : SpanCallback, ResultCallAdapter, ContinuationStep, ScopeMaintenance, EquivalencePolicy, InstanceProvider {
    /**
     * Returns null until the first accepted applySpan call creates the builder.
     */
    override fun getSpannable(): Any? = first as SpannableBuilder?

    override fun applySpan(sequence: CharSequence, i: Int, i1: Int, ma: EmojiMetadata): Boolean {
        // Metadata whose flags include the bit value 4 is accepted without adding any span.
        if ((ma.flags and 4) > 0) return true
        // The builder is created only once, from the first sequence seen: a Spannable is passed
        // through, anything else is copied into a SpannableString. Later calls keep using that
        // builder and ignore their own sequence.
        if (first as SpannableBuilder? == null) {
            first = SpannableBuilder(
                if (sequence is Spannable) {
                    sequence
                } else {
                    SpannableString(sequence)
                },
            )
        }
        // Each accepted call attaches one GlyphSpan over the range i to i1 of the shared builder.
        val na = GlyphSpan(ma)
        val a = first as SpannableBuilder
        a.setSpan(na, i, i1, 33)
        return true
    }

    /**
     * Kind 20 pairs the store with a fresh ConcurrentHashMap.
     */
    constructor(x: TeamPresenceStore) : this(20, x, ConcurrentHashMap<Any, Any>())
    constructor(y: String, x: ListUtils, dj: UninitializedMarker) : this(3, x, y)
    /**
     * Here i only decides what the slots hold. 13 gets a 16-slot GrowableVector, which
     * drainPending uses. 21 gets two synchronized weak-key maps, which failPending reads. Every
     * other value gets two ObjectMaps.
     */
    constructor(i: Int) : this(i, null, null) {
        when (i) {
            13 -> first = GrowableVector(arrayOfNulls<TreeNode>(16))
            21 -> {
                first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            else -> {
                first = ObjectMap()
                second = ObjectMap()
            }
        }
    }

    /**
     * A missing network-state permission is only logged; construction still completes with kind 2.
     */
    constructor(x: Context, y: DiagnosticsLogger) : this(2, x, y) {
        if (x.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") !=
            PackageManager.PERMISSION_GRANTED
        ) {
            y.log(
                "No ACCESS_NETWORK_STATE permission, offline mode is not supported. To enable, add <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" /> to your AndroidManifest.xml. Learn more at https://www.docs.developers.amplitude.com/data/sdks/android-kotlin/#offline-mode",
            )
        }
    }

    constructor(x: StateRegistry) : this(16, x, null)

    /**
     * Kind 1 uses a results directory under filesDir, which deleteResult uses, and puts a lazy
     * value in second.
     */
    constructor(context: Context) : this(
        1,
        File(context.applicationContext.filesDir, "marketplace/install-results"),
        null,
    ) {
        second = SharedHelpers.lazy(SwitchLambda(10))
        (first as File).mkdirs()
    }

    /**
     * Kind 0 builds the insertion adapter from the same database, so insertPreference and
     * getLongPreference work against one store.
     */
    constructor(x: WorkDatabase) : this(0, x, PreferenceInsertionAdapter(x))
    constructor(x: EventSource) : this(4, x, ArrayList<Any?>())

    /**
     * Kind 18 keeps the keyset name in second. A null name is logged and then throws a
     * NullPointerException.
     */
    constructor(context: Context, y: String?, s: String?) : this(18, null, y) {
        if (y == null) {
            ErrorLog.nullArgument("keysetName cannot be null")
            throw NullPointerException()
        }
        val applicationContext = context.applicationContext
        // With no file name the default preferences are edited; otherwise the named file is opened
        // with mode 0.
        if (s == null) {
            first = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            first = applicationContext.getSharedPreferences(s, 0).edit()
        }
    }

    constructor(y: AppContainer) : this(14, null, y)
    /**
     * The plain Object in second exists only as the monitor for the token-store methods below.
     */
    constructor(x: StartTokenStore) : this(19, x, Any())
    /**
     * Kind 9 stores the fixed relative path that fetchRelease requests.
     */
    constructor(x: ApiClient) : this(9, x, "v1/store/android/latest")
    constructor(x: KeyMapper) : this(10, x, ObjectIntCounter())
    /**
     * Kind 5 keeps the pending task in first and the controller in second, as
     * sendCachedCrashReports expects.
     */
    constructor(y: CrashReportController, x: Task<*>) : this(5, x, y)

    // Detects the development platform: Unity via its resource, Flutter via its bundled notices asset
    constructor(or: PlatformSource) : this(7, null, null) {
        val w = or.context as Context
        val i = ResourceHelper.resourceId(w, "com.google.firebase.crashlytics.unity_version", "string")
        // A resource id of 0 means the version resource is absent. A found resource puts its
        // string value in second.
        if (i != 0) {
            first = "Unity"
            val string = w.resources.getString(i)
            second = string
            val s = StringHelpers.concat("Unity Editor version is: ", string)
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", s, null)
            }
        } else {
            var isFlutter = false
            // The asset is only opened and closed to test that it exists. Any IOException, or a
            // null asset manager, leaves the flag false.
            if (w.assets != null) {
                isFlutter = true
                try {
                    val stream = w.assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                } catch (e: IOException) {
                    isFlutter = false
                }
            }
            if (isFlutter) {
                first = "Flutter"
                second = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                // When neither check matches, both slots stay null.
                first = null
                second = null
            }
        }
    }

    /**
     * Sorts the queued nodes with NodeDepthComparator, copies them into a scratch array, empties
     * the queue, then visits the copy from the last index to the first. dispatchHierarchy clears
     * needsDispatch on every attached node it reaches, so a queued node already covered through an
     * ancestor is skipped.
     */
    fun drainPending() {
        val x = first as GrowableVector
        Arrays.sort(x.content, 0, x.size, NodeDepthComparator.INSTANCE)

        var y = x.size

        // The scratch array is reused between calls and regrown only when too small. For example,
        // 20 queued nodes with a 16-slot array give a new 20-slot array, while 5 nodes get a
        // 16-slot array.
        var current = second as Array<TreeNode?>?
        if (current == null || current.size < y) {
            current = arrayOfNulls<TreeNode>(
                Math.max(16, y),
            )
        }

        // Clearing second during the pass makes a reentrant drain allocate its own array instead
        // of overwriting this one.
        second = null

        y -= 1

        var i = 0

        while (i <= y) {
            current[i] = x.content[i] as TreeNode

            ++i
        }

        // The queue is cleared before dispatching, so nodes enqueued during dispatch wait for a
        // later drain.
        x.clear()

        while (-1 < y) {
            val node = current[y]!!
            if (node.needsDispatch) {
                dispatchHierarchy(node)
            }
            // Each slot is nulled after its visit, so the kept array holds no node references
            // between calls.
            current[y] = null
            --y
        }

        second = current
    }

    /**
     * Two values count as equivalent when the KeyMapper maps them to equal keys, even if the
     * values themselves differ.
     */
    override fun areEquivalent(o: Any?, o1: Any?): Boolean {
        val x = first as KeyMapper
        return Equality.areEqual(x.map(o), x.map(o1))
    }

    // Counts how often each mapped key occurs and drops entries whose key was already seen 7 times
    override fun evictStaleEntries(pp: ScopeSet) {
        val y = second as ObjectIntCounter

        // The counter is reset on every call, so occurrence counts never carry over between calls.
        y.clear()

        val w = pp.backing

        // The walk follows the backing links: it starts at head, takes each next index from the
        // upper bits of links[i], and stops at Int.MAX_VALUE.
        val b = w.elements
        val c = w.links
        var i = w.head

        var o: Int

        var o1: Any?

        var outKeyIndex: Int

        while (i != Int.MAX_VALUE) {
            // The next index is read before pp.remove can unlink the current entry.
            o = (c[i] shr 31 and Int.MAX_VALUE.toLong()).toInt()
            o1 = b[i]

            val x = first as KeyMapper
            val key = x.map(o1)

            outKeyIndex = y.findIndex(key)

            val inc: Int = if (outKeyIndex >= 0) {
                y.values[outKeyIndex]
            } else {
                0
            }

            // For example, a key that occurs 9 times keeps its first 7 entries (counts 1 to 7),
            // and the 8th and 9th are removed while the count stays 7.
            if (inc == 7) {
                pp.remove(o1)
            } else {
                y.set(inc + 1, key)
            }

            i = o
        }
    }

    /**
     * Resolves the file lazily with double-checked locking on this. For a persistence key "abc"
     * the name is PersistedInstallation.abc.json in noBackupFilesDir.
     */
    fun getInstallationFile(): File {
        if (first as File? == null) {
            synchronized(this) {
                if (first as File? == null) {
                    val fileName = "PersistedInstallation." + (second as AppContainer).persistenceKey() + ".json"

                    val y = second as AppContainer
                    y.ensureActive()
                    first = File(y.context.noBackupFilesDir, fileName)

                    // A file left in filesDir is moved to the new location. If the rename fails,
                    // this call returns the old file, but first already holds the new path, which
                    // later calls return.
                    if (!(first as File).exists()) {
                        val y1 = second as AppContainer
                        y1.ensureActive()
                        val oldFile = File(y1.context.filesDir, fileName)
                        if (oldFile.exists() && !oldFile.renameTo(first as File)) {
                            Log.e(
                                "PersistedInstallation",
                                "Unable to move the file from back up" + " to non back up directory",
                                IOException(
                                    "Unable to move the file from back up to non back up directory",
                                ),
                            )

                            return oldFile
                        }
                    }
                }
            }
        }

        return first as File
    }

    override fun getType(): Type = first as Type

    /**
     * With no executor in second the call is returned unchanged; otherwise it is wrapped so it
     * runs through that executor.
     */
    override fun wrapWithExecutor(np: RemoteCall): Any {
        val y = second as Executor? ?: return np

        return ExecutorCall(y, np)
    }

    /**
     * setTransactionSuccessful is reached only if the insert does not throw, and endTransaction in
     * finally then either commits or rolls back.
     */
    fun insertPreference(entry: PreferenceEntry) {
        val x = first as WorkDatabase
        x.assertNotMainThread()
        x.beginTransaction()
        try {
            val y = second as PreferenceInsertionAdapter
            y.insert(entry)
            x.setTransactionSuccessful()
        } finally {
            x.endTransaction()
        }
    }

    fun hasEntry(id: GenerationalId): Boolean {
        // Every StartTokenStore access holds the monitor of second, the object created for kind 19.
        synchronized(second as Any) {
            return (first as StartTokenStore).entries.containsKey(id)
        }
    }

    /**
     * Uses the same monitor as hasEntry, so removal never interleaves with lookups.
     */
    fun removeToken(id: GenerationalId): StartToken? {
        synchronized(second as Any) {
            return (first as StartTokenStore).remove(id)
        }
    }

    fun tokenFor(id: GenerationalId): StartToken? {
        synchronized(second as Any) {
            return (first as StartTokenStore).tokenFor(id)
        }
    }

    /**
     * Removes every token of the work spec under the shared monitor and returns whatever the store
     * hands back.
     */
    fun removeAll(workSpecId: String): List<*>? {
        synchronized(second as Any) {
            return (first as StartTokenStore).removeAll(workSpecId)
        }
    }

    /**
     * Requests the stored path for the mobile platform and decodes the body with the release
     * serializer before branching on the result type.
     */
    suspend fun fetchRelease(): ApiResult<*>? {
        val a = first as ApiClient
        val str = second as String

        val tr = ApiPlatform.MOBILE
        val ru = a.get(ApiRequest(str, tr), StoreReleaseDto.Companion.serializer() as ResponseDecoder) as ApiResult<*>

        // Success maps the DTO to an AppRelease (with the release's version name, so that the
        // offer names its version), using "Marketplace" when displayName is null. A failure
        // keeps its error, and any other result returns null.
        if (ru is ApiSuccess<*>) {
            AppLogger.log(LogLevel.DEBUG, "StoreRelease", IndexedMessage(9, ru))
            val a1 = ru.value as StoreReleaseDto
            // The identifier, the two nulls and the trailing constant are the same for every
            // release built here; only the DTO fields vary.
            val release = AppRelease(
                "self:com.welbelor.marketplace.app",
                a1.versionName,
                a1.version,
                a1.checksum,
                a1.packageUrl,
                a1.displayName ?: "Marketplace",
                null,
                a1.releaseNotes,
                a1.minSdk,
                a1.publishedAt,
                a1.iconUrl,
                a1.sizeBytes,
                a1.signature,
                null,
                16448,
            )
            return ApiSuccess(release)
        }
        if (ru is ApiError) {
            AppLogger.log(LogLevel.WARNING, "StoreRelease", FailureMessage(ru, 1))
            return ApiError(ru.error)
        }
        ErrorLog.noWhenBranch()
        return null
    }

    /**
     * A false trigger deletes the cached reports and completes reportsHandled. A true trigger
     * completes the permission source, then chains the task in first on the background worker's
     * executor.
     */
    override fun sendCachedCrashReports(trigger: Any?): Task<*>? {
        val b = trigger as Boolean

        val y = second as CrashReportController

        if (!b) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v(
                    "FirebaseCrashlytics",
                    "Deleting cached crash reports...",
                    null,
                )
            }

            val g = y.fileStore
            val r = CrashReportController.REPORT_FILTER
            // Only files accepted by REPORT_FILTER in the reports directory are deleted here; the
            // session directories are cleared in full below.
            for (file in FileStore.listOrEmpty((g.reportsDir as File).listFiles(r)) as List<File>) {
                file.delete()
            }

            val b1 = (y.sessionHub.repository as SessionRepository).fileStore

            SessionRepository.deleteAll(FileStore.listOrEmpty((b1.nativeDir as File).listFiles()))
            SessionRepository.deleteAll(FileStore.listOrEmpty((b1.fatalDir as File).listFiles()))
            SessionRepository.deleteAll(FileStore.listOrEmpty((b1.nonfatalDir as File).listFiles()))

            // trySetResult does not throw when the source is already complete, so repeated
            // deletions are harmless.
            y.reportsHandled.trySetResult(null)

            return Tasks.forResult(null)
        }

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Sending cached crash reports...",
                null,
            )
        }

        val booleanValue = b
        val b1 = y.dataCollection
        if (booleanValue) {
            (b1.permissionSource as CompletionSource).trySetResult(null)

            return (first as Task<*>).continueWithTask(
                y.backgroundWorker.executor as WorkerExecutor,
                SwitchFactory(13, this),
            )
        }

        ErrorLog.illegalState("An invalid data collection token was used.")
        return null
    }

    /**
     * Each call builds a new instance. Kind 11 combines the context held by first with the
     * dependency from second; any other kind treats both slots as providers.
     */
    override fun get(): Any {
        return when (kind) {
            11 -> {
                val x = (first as SwitchFactory).value as Context
                val o = (second as SwitchFactory).get()
                ContextBoundService(x, o as ServiceDependency)
            }
            else -> {
                val y = (first as InstanceProvider).get() as PrimaryDependency
                val uf = (second as InstanceProvider).get() as SecondaryDependency
                CompositeService(y, uf)
            }
        }
    }

    fun failPending(z: Boolean, status: Status) {
        val x = first as MutableMap<Any?, Any?>
        // Each map is copied while holding its own lock, and the loops read only the copies, so
        // concurrent edits to the maps cannot disturb the iteration.
        val map = synchronized(x) { HashMap(x) }
        val y = second as MutableMap<Any?, Any?>
        val map1 = synchronized(y) { HashMap(y) }
        for (entry in map.entries) {
            if (z || entry.value as Boolean) {
                StringHelpers.rejectKey(entry.key)
                throw NullPointerException()
            }
        }
        // A source fails with the given status either when z is true or when its own flag is true.
        for (entry in map1.entries) {
            if (!z && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as CompletionSource).trySetException(ApiException(status))
        }
    }

    /**
     * The encoder is looked up by the object's exact runtime class, with no fallback to a
     * superclass. Any class without an entry raises EncodingException.
     */
    @Throws(IOException::class)
    fun encode(o: Any, stream: ByteArrayOutputStream) {
        val x = first as HashMap<*, *>
        val ak = EncoderContext(stream, x, second as HashMap<*, *>)
        val sl: ValueEncoder = x[o.javaClass] as TypedEncoder?
            ?: throw EncodingException("No encoder for " + o.javaClass.toString())
        sl.encode(o, ak)
    }

    /**
     * Writes the record as UTF-8 JSON to a temp file in filesDir, then renames it onto the path
     * from getInstallationFile. JSON and IO errors are swallowed, so a failed write leaves the
     * previous file in place.
     */
    fun writeInstallation(oi: InstallationEntry) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Fid", oi.fid)
            // The status is stored as an integer code, which readInstallation uses as an index
            // into the status values.
            jsonObject.put("Status", StringHelpers.statusCode(oi.status))
            jsonObject.put("AuthToken", oi.authToken)
            jsonObject.put("RefreshToken", oi.refreshToken)
            jsonObject.put("TokenCreationEpochInSecs", oi.tokenCreationEpochInSecs)
            jsonObject.put("ExpiresInSecs", oi.expiresInSecs)
            jsonObject.put("FisError", oi.fisError)

            val y = second as AppContainer
            y.ensureActive()
            val file =
                File.createTempFile("PersistedInstallation", "tmp", y.context.filesDir)

            FileOutputStream(file).use { fos ->
                fos.write(jsonObject.toString().toByteArray(charset("UTF-8")))
            }

            // renaming the file to PersistedInstallation and check
            // if the rename was successful.
            if (!file.renameTo(getInstallationFile())) {
                throw IOException(
                    "unable to rename the tmpfile to PersistedInstallation",
                )
            }
        } catch (ignored: JSONException) {
        } catch (ignored: IOException) {
        }
    }

    /**
     * Reads the whole file in 16 KB chunks until read returns -1. A missing file or malformed JSON
     * becomes an empty object, so strings default to null, numbers to 0, and the status index to
     * 0.
     */
    fun readInstallation(): InstallationEntry? {
        val stream = ByteArrayOutputStream()
        val buf = ByteArray(16384)

        val json: JSONObject = try {
            FileInputStream(getInstallationFile()).use { fis ->
                while (true) {
                    val read = fis.read(buf, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    stream.write(buf, 0, read)
                }

                JSONObject(stream.toString())
            }
        } catch (ignored: IOException) {
            JSONObject()
        } catch (ignored: JSONException) {
            JSONObject()
        }

        val fid = json.optString("Fid", null)
        val regStatus =
            json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs =
            json.optLong("TokenCreationEpochInSecs", 0)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0)
        val fisError = json.optString("FisError", null)

        // A looked-up status equal to 0 is reported and yields null rather than an entry.
        val registrationStatus = RegistrationStatus._values()[regStatus]
        if (registrationStatus == 0) {
            NullReporter.report("Null registrationStatus")
            return null
        }

        return InstallationEntry(
            fid, registrationStatus, authToken, refreshToken,
            expiresInSecs, tokenCreationEpochInSecs, fisError,
        )
    }

    /**
     * Returns null both when no row has the key and when its long_value is SQL NULL. The cursor
     * and statement are released in finally even when the query throws.
     */
    fun getLongPreference(s: String): Long? {
        val acquire = PreparedQuery.acquire(
            1,
            "SELECT long_value FROM Preference where `key`=?",
        )

        acquire.bindString(1, s)
        val x = first as WorkDatabase
        x.assertNotMainThread()

        val query = x.query(acquire)

        try {
            return if (query.moveToFirst()) {
                if (query.isNull(0)) {
                    null
                } else {
                    query.getLong(0)
                }
            } else {
                null
            }
        } finally {
            query.close()
            acquire.release()
        }
    }

    /**
     * A duplicate key throws IllegalArgumentException and leaves the existing provider in place;
     * the check and the put share one lock.
     */
    fun registerSavedStateProvider(s: String, h: StateProvider) {
        val x = first as StateRegistry
        synchronized(x.lock) {
            if (x.providers.containsKey(s)) {
                throw IllegalArgumentException(
                    "SavedStateProvider with the given key is already registered",
                )
            }
            x.providers.put(s, h)
        }
    }

    /**
     * Scans every entry under the registry lock and skips entries whose provider is null.
     */
    fun findSavedStateProvider(s: String): StateProvider? {
        val x = first as StateRegistry
        synchronized(x.lock) {
            for (entry in x.providers.entries) {
                val key = entry.key as String
                val result = entry.value as StateProvider?
                if (Equality.areEqual(key, s) && result != null) {
                    return result
                }
            }
        }
        return null
    }

    /**
     * Each key's bundle can be consumed only once, because it is removed after reading. Once the
     * restored bundle is empty it is dropped, and every later call returns null early.
     */
    fun consumeRestoredState(s: String): Bundle? {
        val x = first as StateRegistry

        if (!x.isRestored) {
            ErrorLog.illegalState(
                "You can 'consumeRestoredStateForKey' only after" + " the corresponding component has moved to the 'CREATED' state",
            )
            return null
        }
        val f = x.restoredState ?: return null

        val observer = if (BundleHelpers.containsKey(s, f)) BundleHelpers.getBundle(s, f) else null

        f.remove(s)
        if (BundleHelpers.isEmpty(f)) {
            x.restoredState = null
        }
        return observer
    }

    fun deleteResult(s: String) {
        // The companion LOCK is shared by all instances, so deletions in the results directory
        // never overlap.
        synchronized(LOCK) {
            val file = File(first as File, s + ".json")
            // A missing file is not an error; only a failed delete of an existing file is logged.
            if (file.exists() && !file.delete()) {
                AppLogger.log(LogLevel.WARNING, "InstallResultInbox", MessageSupplier(s, 14))
            }
        }
    }

    /**
     * After logging when saving state is no longer allowed, returns without change. Otherwise
     * creates the recreator registry in second on first use.
     */
    fun recreateOnRestore() {
        val x = first as StateRegistry
        if (!x.isAllowingSavingState) {
            ErrorLog.illegalState("Can not perform this action after onSaveInstanceState")
            return
        }
        val y = second as RecreatorRegistry?
        second = y ?: RecreatorRegistry(this)
        try {
            // Reflection checks for a no-argument constructor. If it is absent,
            // IllegalArgumentException is thrown after the registry already exists, and the class
            // name is not added.
            RecreatableComponent::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + RecreatableComponent::class.java.simpleName +
                    " must have default constructor in order to be automatically recreated",
                e,
            )
        }
        (second as RecreatorRegistry?)?.add(RecreatableComponent::class.java.name)
    }

    companion object {
        @JvmField
        val LOCK = Any()

        // Notifies position-aware nodes of this node and then recurses into its children
        @JvmStatic
        fun dispatchHierarchy(qj: TreeNode) {
            // Only attached nodes are processed; an unattached node's subtree is skipped and its
            // needsDispatch flag stays set.
            if (qj.attachLevel > 0) {
                val d = qj.layoutDelegate.stage
                // Callbacks fire only for an idle, placed, active node with no pending layout or
                // measure. Its children are still visited either way.
                if (d == LayoutStage.Idle && !qj.isLayoutPending() && !qj.isMeasurePending() && !qj.isDeactivated && qj.isPlaced()) {
                    val headNode = qj.nodes.head as ChainNode
                    if ((headNode.aggregateKinds and 0x100) != 0) {
                        var g: ChainNode? = headNode
                        while (g != null) {
                            if ((g.kindSet and 0x100) != 0) {
                                var ea: ChainNode? = g
                                var we: GrowableVector? = null
                                // The inner walk keeps a stack of delegates. A delegating node
                                // with exactly one matching delegate continues straight into it,
                                // while several matches are pushed onto the stack and popped one
                                // at a time.
                                while (ea != null) {
                                    if (ea is PositionAwareNode) {
                                        val tf = ea as PositionAwareNode
                                        tf.onPositioned(SharedHelpers.requireCoordinator(tf, 256))
                                    } else if ((ea.kindSet and 0x100) != 0 && ea is DelegatingChainNode) {
                                        var ea1 = (ea as DelegatingChainNode).delegate
                                        var i1 = 0
                                        while (ea1 != null) {
                                            if ((ea1.kindSet and 0x100) != 0) {
                                                if (++i1 == 1) {
                                                    ea = ea1
                                                } else {
                                                    if (we == null) {
                                                        we = GrowableVector(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    if (ea != null) {
                                                        we.add(ea)
                                                        ea = null
                                                    }
                                                    we.add(ea1)
                                                }
                                            }
                                            ea1 = ea1.child
                                        }
                                        if (i1 == 1) {
                                            continue
                                        }
                                    }
                                    ea = SharedHelpers.popLast(we)
                                }
                            }
                            // The chain scan stops at the first node whose aggregateKinds lacks
                            // the 0x100 bit.
                            if ((g.aggregateKinds and 0x100) == 0) {
                                break
                            }
                            g = g.child
                        }
                    }
                }
                // The flag is cleared before recursing, so drainPending skips this node if it is
                // also queued.
                qj.needsDispatch = false
                val we = qj.children()
                val w = we.content
                val y = we.size
                for (i in 0 until y) {
                    dispatchHierarchy(w[i] as TreeNode)
                }
            }
        }

        // Writes through a temporary file that is then renamed over the target
        @JvmStatic
        fun writeAtomically(file: File, s: String) {
            // The temp file sits beside the target as name.tmp, so the rename stays within one
            // directory.
            val tmpFile = File(
                file.parentFile,
                TextHelpers.concat(file.name, ".tmp"),
            )

            try {
                FileOutputStream(tmpFile).use { output ->
                    output.write(s.toByteArray(TextCharsets.DEFAULT))
                    output.flush()
                    // sync forces the bytes to storage before the rename publishes them.
                    output.fd.sync()
                }

                if (!tmpFile.renameTo(file)) {
                    throw IOException("Could not publish " + file.name)
                }
            } finally {
                // Removes a leftover temp file when writing or renaming failed; after a successful
                // rename it no longer exists, and any IOException still propagates.
                if (tmpFile.exists()) {
                    tmpFile.delete()
                }
            }
        }
    }
}
