package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A table of the emoji metadata (flatbuffers layout, little-endian): offsetOf(field) is the field's
 * offset from position, 0 when absent. vectorTable(field, i) is the i-th table of a vector of tables.
 */
class FontMetadata(buffer: ByteBuffer, @JvmField val position: Int) {
    @JvmField val data: Any = buffer.order(ByteOrder.LITTLE_ENDIAN)

    fun offsetOf(field: Int): Int {
        val buf = data as ByteBuffer
        val vtable = position - buf.getInt(position)
        return if (field < buf.getShort(vtable)) buf.getShort(vtable + field).toInt() else 0
    }

    fun vectorTable(field: Int, index: Int): FontMetadata {
        val buf = data as ByteBuffer
        val start = offsetOf(field) + position
        val element = buf.getInt(start) + start + 4 + index * 4
        return FontMetadata(buf, element + buf.getInt(element))
    }

    fun vectorInt(field: Int, index: Int): Int {
        val buf = data as ByteBuffer
        val start = offsetOf(field) + position
        return buf.getInt(buf.getInt(start) + start + 4 + index * 4)
    }

    companion object {
        /** The root table of a metadata buffer. */
        @JvmStatic fun root(buffer: ByteBuffer): FontMetadata {
            val buf = buffer.order(ByteOrder.LITTLE_ENDIAN)
            return FontMetadata(buf, buf.position() + buf.getInt(buf.position()))
        }
    }
}
