/*
 * Keeps four untyped fields whose contents depend on the constructor or caller, and each method
 * casts them to what it needs. With Int 5 the fields back a REST client builder (addFactory,
 * setBaseUrl, build); other Int values give a fair read-write lock, a listener state and an
 * emitter set for setListener; the three-argument constructor backs getOrCreate; the Typeface
 * constructor decodes glyph metadata into a char array and a GlyphTrie. The remaining methods
 * schedule and cancel delayed work, publish a status snapshot, derive install button states and
 * run a one-time refresh under a mutex.
 */
package unnamed

import android.graphics.Typeface
import android.os.Handler
import java.nio.ByteBuffer
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

class ResourceStore : StoreContract {

    /**
     * Role-dependent, like the other three fields: a lock, InstanceStore, FontMetadata, call
     * factory, Mutex, DelayedScheduler, Executor or InstallMonitor, depending on which method
     * reads it.
     */
    var primary: Any? = null

    var state: Any? = null

    var cache: Any? = null
    var listeners: Any? = null

    /**
     * Leaves every field null; since they are public vars, callers can fill them before using a
     * method.
     */
    constructor()

    constructor(i: Int) {
        when (i) {
            5 -> {
                this.cache = ArrayList<Any>()
                this.listeners = ArrayList<Any>()
            }
            else -> {
                // Fair mode, so threads waiting for the lock are granted it roughly in arrival
                // order.
                this.primary = ReentrantReadWriteLock(true)
                this.state = ListenerState(7, null, null)
                // A plain object that setListener synchronizes on while copying the emitter set.
                this.cache = Any()
                this.listeners = LinkedHashSet<Any>()
            }
        }
    }

    constructor(store: InstanceStore, factory: InstanceFactory, defaultExtras: ExtrasBase) {
        this.primary = store
        this.state = factory
        this.cache = defaultExtras
        this.listeners = Any()
    }

    /**
     * state ends as a char array with two slots per metadata entry, entry i writing its
     * codepoint's UTF-16 form at index 2i; with 3 entries it has 6 chars and entry 2 writes at 4.
     * A codepoint in the Basic Multilingual Plane fills only the first slot, leaving the second
     * zero.
     */
    constructor(typeface: Typeface, buffer: FontMetadata) {
        this.listeners = typeface
        this.primary = buffer
        this.cache = GlyphTrie(1024)
        // slot 6 holds a vector offset; the vector length is stored where it points
        val listSlot = buffer.offsetOf(6)
        this.state = CharArray((if (listSlot != 0) {
            val start = listSlot + buffer.position
            val vector = (buffer.data as ByteBuffer).getInt(start) + start
            (buffer.data as ByteBuffer).getInt(vector)
        } else {
            0
        }) * 2)
        val countSlot = buffer.offsetOf(6)
        val count = if (countSlot != 0) {
            val start = countSlot + buffer.position
            val vector = (buffer.data as ByteBuffer).getInt(start) + start
            (buffer.data as ByteBuffer).getInt(vector)
        } else {
            0
        }
        var index = 0
        while (index < count) {
            val entry = GlyphEntry(this, index)
            var record = entry.metadata()
            var slot = record.offsetOf(4)
            Character.toChars(
                if (slot != 0) {
                    (record.data as ByteBuffer).getInt(slot + record.position)
                } else {
                    0
                },
                state as CharArray,
                index * 2
            )
            record = entry.metadata()
            slot = record.offsetOf(16)
            val codepointCount = if (slot != 0) {
                val start = slot + record.position
                val vector = (record.data as ByteBuffer).getInt(start) + start
                (record.data as ByteBuffer).getInt(vector)
            } else {
                0
            }
            // An entry whose codepoint vector is absent or empty stops construction:
            // invalidArgument is reported and a NullPointerException thrown.
            if (codepointCount <= 0) {
                ErrorLog.invalidArgument("invalid metadata codepoint length")
                throw NullPointerException()
            }
            val trie = cache as GlyphTrie
            record = entry.metadata()
            slot = record.offsetOf(16)
            // The trie gets the entry with indices 0 and length minus 1, so three codepoints give
            // 0 and 2.
            trie.put(
                entry, 0, (if (slot != 0) {
                    val start = slot + record.position
                    val vector = (record.data as ByteBuffer).getInt(start) + start
                    (record.data as ByteBuffer).getInt(vector)
                } else {
                    0
                }) - 1
            )
            ++index
        }
    }

    /**
     * Appends to the list that build copies ahead of the platform's adapter factories; it expects
     * the ArrayList made by the Int 5 constructor.
     */
    fun addFactory(factory: AdapterFactory) {
        (this.listeners as ArrayList<Any>).add(factory)
    }

    /**
     * toHttpUrl throws on malformed input. An empty last path segment means the path ends in a
     * slash: a path of /api/ has segments api and an empty string and is stored, while /api is
     * passed to Checks.reject and not stored.
     */
    fun setBaseUrl(baseUrl: String) {
        val url = baseUrl.toHttpUrl()
        val segments = url.pathSegments
        if ("" == segments[segments.size - 1]) {
            this.state = url
            return
        }
        Checks.reject(url, "baseUrl must end in /: ")
    }

    /**
     * Returns null after invalidState when no base URL was set. The call factory falls back to a
     * new OkHttpClient; converters are DefaultConverters(0), then the added ones, then the
     * platform's, and adapters are the added factories followed by the platform's. Both are copies
     * wrapped unmodifiable, so later additions leave a built client unchanged.
     */
    fun build(): RestClient? {
        val arrayList = (cache as ArrayList<Any?>)
        return if (state as HttpUrl? != null) {
            val obj = (primary as Call.Factory?)
            val callFactory = obj ?: OkHttpClient()
            val executor = Platforms.callbackExecutor
            val platform = Platforms.current
            val arrayList2 = ArrayList<Any?>(listeners as ArrayList<Any?>)
            val list = platform.adapterFactories(executor)
            arrayList2.addAll(list)
            val list2 = platform.converterFactories()
            val size = list2.size
            val arrayList3 = ArrayList<Any?>(arrayList.size + 1 + size)
            arrayList3.add(DefaultConverters(0))
            arrayList3.addAll(arrayList)
            arrayList3.addAll(list2)
            RestClient(
                callFactory,
                (state as HttpUrl),
                Collections.unmodifiableList(arrayList3),
                Collections.unmodifiableList(arrayList2),
                executor
            )
        } else {
            ErrorLog.invalidState("Base URL required.")
            null
        }
    }

    /**
     * Removes the token's runnable under the cache monitor, the same one scheduleTimeout holds
     * when adding it, then unposts it outside the lock; a token with no entry changes nothing.
     */
    fun cancelPending(token: WorkToken) {
        val runnable = synchronized(cache!!) {
            (listeners as LinkedHashMap<WorkToken, Runnable>).remove(token)
        }
        if (runnable != null) {
            ((primary as DelayedScheduler).handler as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * A non-empty list in cache makes the load run inside the repository's transaction runner; a
     * null or empty one loads directly. Either way the snapshot is published to updates.
     */
    suspend fun refreshStatus(): Any? {
        val repository = (listeners as StatusRepository)
        val snapshot: StatusSnapshot
        val pending = (cache as List<*>?)
        snapshot =
            if (pending != null && pending.isNotEmpty()) {
                val transactions = repository.transactionRunner()
                transactions.runInTransaction { repository.load(false) } as StatusSnapshot
            } else {
                repository.load(false) as StatusSnapshot
            }
        repository.updates.publish(snapshot)
        return Unit
    }

    fun post(runnable: Runnable) {
        (primary as java.util.concurrent.Executor).execute(runnable)
    }

    /**
     * Under the listeners monitor: a stored instance that modelType.matches accepts is returned,
     * after notifying a ReuseAwareFactory; otherwise a new one is built from the default extras
     * plus the key, stored, and the instance it replaced is disposed.
     */
    fun getOrCreate(modelType: ModelType, str: String): ManagedInstance {
        return synchronized(listeners!!) {
            val existing = (primary as InstanceStore).instances[str] as ManagedInstance?
            if (modelType.matches(existing)) {
                val factory = (state as InstanceFactory)
                if (factory is ReuseAwareFactory) {
                    factory.onReuse(existing!!)
                }
                existing!!
            } else {
                val extras = MutableExtras(cache as ExtrasBase)
                extras.values.put(ExtrasKeys.KEY, str)
                val factory = (state as InstanceFactory)
                // older factories may not implement the newer creation methods
                val created = (try {
                    // Each fallback is tried only on AbstractMethodError; other exceptions
                    // propagate and nothing is stored.
                    factory.createFor(modelType, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.createWithExtras(ClassLookup.javaClassOf(modelType), extras)
                    } catch (inner: AbstractMethodError) {
                        factory.createPlain(ClassLookup.javaClassOf(modelType))
                    }
                }) as ManagedInstance
                val store = (primary as InstanceStore)
                val previous = store.instances.put(str, created) as ManagedInstance?
                previous?.dispose()
                created
            }
        }
    }

    /**
     * cache holds the last ButtonState per AppId and listeners the last installed set seen; both
     * are compared with the monitor's current sets and then updated.
     */
    suspend fun updateStates(): Any? {
        val reporter = (state as AnalyticsEvents)
        val monitor = (primary as InstallMonitor)
        val none = emptySet<AppId>()
        var pending: Set<AppId> = (monitor.pendingIds.value as Set<AppId>?) ?: none
        var value = monitor.installedIds.value as Set<AppId>?
        var installed: Set<AppId> = value ?: none
        // a button still shown as busy that the monitor no longer reports: wait once and read again
        for ((key, buttonState) in cache as Map<AppId, ButtonState>) {
            if ((buttonState == ButtonState.Installing || buttonState == ButtonState.Updating) &&
                !pending.contains(key) && !installed.contains(key)
            ) {
                // break ends the scan, so at most one 5-second wait happens per call no matter how
                // many buttons are stale.
                delay(5000L)
                pending = (monitor.pendingIds.value as Set<AppId>?) ?: none
                value = monitor.installedIds.value as Set<AppId>?
                installed = value ?: none
                break
            }
        }
        // Installs and uninstalls are reported only when the monitor gives an installed set and a
        // different earlier one exists; the first call only records it. Previous a,b and current
        // b,c log installed_ids c and deinstalled_ids a, each count 1.
        if (value != null) {
            val previous = (listeners as Set<AppId>?)
            listeners = value
            if (previous != null && previous != value) {
                val added = value - previous
                val removed = previous - value
                val addedList = added.toList()
                val addedCount = added.size
                val removedList = removed.toList()
                val removedCount = removed.size
                val map = LinkedHashMap<String, Any>()
                map["installed_ids"] = addedList.map { it.id }
                map["installed_count"] = addedCount
                map["deinstalled_ids"] = removedList.map { it.id }
                map["deinstalled_count"] = removedCount
                reporter.logger.logEvent("system_install_deinstall", map)
            }
        }
        // Ids from the old cache stay in the map even after leaving both sets. With pending a,
        // installed a and b, and cached c: a is Updating, b Installed, c Available.
        val all = (cache as Map<AppId, ButtonState>).keys + pending + installed
        val states = all.associateWith { id ->
            if (pending.contains(id) && installed.contains(id)) {
                ButtonState.Updating
            } else if (pending.contains(id)) {
                ButtonState.Installing
            } else if (installed.contains(id)) {
                ButtonState.Installed
            } else {
                ButtonState.Available
            }
        }
        // Logs one event per id whose state differs from the cached one, including ids not cached
        // before.
        for ((key, newState) in states) {
            if ((cache as Map<AppId, ButtonState>)[key] != newState) {
                val map2 = LinkedHashMap<String, Any>()
                map2["app_id"] = key.id
                map2["state"] = newState.code
                reporter.logger.logEvent("marketplace_button_state_changed", map2)
            }
        }
        cache = states
        return Unit
    }

    /**
     * Double-checked: a completed signal returns at once; otherwise the mutex admits one caller at
     * a time and the re-check stops a second refresh. If refreshStatus throws, the signal stays
     * incomplete and a later call tries again.
     */
    suspend fun runInstall(): Any? {
        val signal = (state as CompletableDeferred<Unit>)
        if (signal.isCompleted) {
            return Unit
        }
        val gate = primary as Mutex
        gate.lock()
        try {
            if (!signal.isCompleted) {
                refreshStatus()
                signal.complete(Unit)
            }
        } finally {
            gate.unlock(null)
        }
        return Unit
    }

    /**
     * Reads the old state under the read lock, swaps in the new one under the write lock, and
     * notifies a copy of the emitters outside both locks only when the two states differ by
     * equals.
     */
    fun setListener(newState: ListenerState) {
        val readLock = (primary as ReentrantReadWriteLock).readLock()
        readLock.lock()
        val previous: ListenerState
        try {
            previous = state as ListenerState
        } finally {
            readLock.unlock()
        }
        val lock2 = primary as ReentrantReadWriteLock
        val sharedLock = lock2.readLock()
        // read locks held by this thread must be released before the write lock can be taken
        val readHoldCount = if (lock2.writeHoldCount == 0) lock2.readHoldCount else 0
        for (i in 0 until readHoldCount) {
            sharedLock.unlock()
        }
        val lock = lock2.writeLock()
        lock.lock()
        try {
            state = newState
        } finally {
            // Read holds are taken back before the write lock is released, which the write-lock
            // holder may always do, so the caller's holds are restored; a thread already holding
            // the write lock released none, as that lock is reentrant.
            for (i in 0 until readHoldCount) {
                sharedLock.lock()
            }
            lock.unlock()
        }
        if (newState != previous) {
            val set = synchronized(cache!!) {
                (listeners as LinkedHashSet<Emitter>).toSet()
            }
            for (listener in set) {
                listener.emit(newState)
            }
        }
    }

    /**
     * Stores the task under the token so cancelPending can find and unpost it, then posts it to
     * the handler.
     */
    fun scheduleTimeout(token: WorkToken) {
        val task = TaskRunnable(13, this, token)
        synchronized(cache!!) {
            (listeners as LinkedHashMap<WorkToken, Runnable>).put(token, task)
        }
        // 90 minutes
        ((primary as DelayedScheduler).handler as Handler).postDelayed(task, 5400000L)
    }
}
