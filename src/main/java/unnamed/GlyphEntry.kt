package unnamed

/** The index-th emoji of the store's metadata list (field 6 of the root table). */
class GlyphEntry(@JvmField val store: ResourceStore, @JvmField val index: Int) {
    private val table: FontMetadata by lazy { (store.primary as FontMetadata).vectorTable(6, index) }

    fun metadata(): FontMetadata = table

    /** The i-th code point of this emoji (field 16 of its table). */
    fun codepointAt(i: Int): Int = metadata().vectorInt(16, i)
}
