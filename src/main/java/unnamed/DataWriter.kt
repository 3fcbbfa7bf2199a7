package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedHashMap

/**
 * Keeps a Preferences store in its file: read() loads it (empty when there is no file yet),
 * write() replaces the file by way of a temporary file renamed over it, so a failed write leaves
 * the old content in place. A value whose write failed stays pending until resumeWrite() writes it.
 */
open class DataWriter(@JvmField val file: File) {
    private val mutex = Mutex()

    /** The newest value written, or read from the file. */
    @Volatile
    @JvmField
    var cached: Preferences? = null

    /** A value whose write failed, waiting for resumeWrite. */
    @Volatile
    @JvmField
    var pending: Preferences? = null

    /** The stored preferences (frozen); an empty set when nothing was ever written. */
    fun read(): Preferences {
        cached?.let { return it }
        val loaded = if (file.exists()) decode(file) else Preferences(true)
        cached = loaded
        return loaded
    }

    /** Writes data to the file; with updateCache it also becomes the value read() gives. */
    suspend fun write(data: Any?, updateCache: Boolean): Any? {
        val preferences = (data as Preferences?)?.toPreferences() ?: Preferences(true)
        mutex.withLock {
            try {
                withContext(Dispatchers.IO) { encode(preferences) }
                pending = null
            } catch (e: IOException) {
                pending = preferences
                throw e
            }
            if (updateCache) {
                cached = preferences
            }
        }
        return preferences
    }

    /** Writes the value whose write failed last, if any; gives it back (or null). */
    suspend fun resumeWrite(): Any? {
        val waiting = pending ?: return null
        return write(waiting, true)
    }

    private fun encode(preferences: Preferences) {
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        DataOutputStream(FileOutputStream(scratch)).use { out ->
            val map = preferences.asMap()
            out.writeInt(map.size)
            for ((key, value) in map) {
                out.writeUTF((key as Key<*>).name)
                when (value) {
                    is Boolean -> { out.writeByte(0); out.writeBoolean(value) }
                    is Int -> { out.writeByte(1); out.writeInt(value) }
                    is Long -> { out.writeByte(2); out.writeLong(value) }
                    is Float -> { out.writeByte(3); out.writeFloat(value) }
                    is Double -> { out.writeByte(4); out.writeDouble(value) }
                    is String -> { out.writeByte(5); out.writeUTF(value) }
                    is Set<*> -> {
                        out.writeByte(6); out.writeInt(value.size)
                        for (item in value) out.writeUTF(item as String)
                    }
                    is ByteArray -> { out.writeByte(7); out.writeInt(value.size); out.write(value) }
                    else -> throw IOException("Cannot store ${value?.javaClass} under ${key.name}")
                }
            }
        }
        if (!scratch.renameTo(file)) {
            scratch.delete()
            throw IOException("Unable to rename $scratch to $file")
        }
    }

    private fun decode(source: File): Preferences {
        val map = LinkedHashMap<Any?, Any?>()
        DataInputStream(FileInputStream(source)).use { input ->
            repeat(input.readInt()) {
                val key = Key<Any>(input.readUTF())
                map[key] = when (val type = input.readByte().toInt()) {
                    0 -> input.readBoolean()
                    1 -> input.readInt()
                    2 -> input.readLong()
                    3 -> input.readFloat()
                    4 -> input.readDouble()
                    5 -> input.readUTF()
                    6 -> (0 until input.readInt()).mapTo(LinkedHashSet()) { input.readUTF() }
                    7 -> ByteArray(input.readInt()).also { input.readFully(it) }
                    else -> throw IOException("Corrupt preferences file $source (type $type)")
                }
            }
        }
        return Preferences(map, true)
    }
}
