package unnamed

import android.os.Parcel
import android.util.Base64

/** Reads a span style that was written to a Parcel and Base64-encoded into a clipboard annotation. */
class SpanDecoder(value: String) {
    @JvmField
    val parcel: Parcel = Parcel.obtain().apply {
        val bytes = Base64.decode(value, Base64.DEFAULT)
        unmarshall(bytes, 0, bytes.size)
        setDataPosition(0)
    }

    /** A packed colour (8 bytes). */
    fun decodeColor(): Long = parcel.readLong()

    /** A text unit: its type byte (1 sp, 2 em, else unset) and its value (4 bytes). */
    fun decodeTextUnit(): Long {
        val type = parcel.readByte().toInt()
        return TextUnitDefaults.pack(type, parcel.readFloat())
    }
}
