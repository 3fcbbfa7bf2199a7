package unnamed

/** A range of text (Compose's TextRange) over a range packed as [TextRanges] packs it; start equal to end is a cursor. */
class TextRange(@JvmField val packed: Long) {
    val min: Int get() = TextRanges.min(packed)
    val max: Int get() = TextRanges.max(packed)
    val collapsed: Boolean get() = TextRanges.start(packed) == TextRanges.end(packed)

    override fun equals(other: Any?) = other is TextRange && other.packed == packed

    override fun hashCode() = packed.hashCode()
}

/** The range [start, end). */
fun textRangeOf(start: Int, end: Int) = TextRange(TextRanges.pack(start, end))
