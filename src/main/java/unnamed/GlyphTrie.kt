package unnamed

/** Trie of emoji code point sequences: put(entry, start, end) files entry under its code points start..end. */
class GlyphTrie(capacity: Int) {
    @JvmField val children: MutableMap<Int, GlyphTrie> = HashMap(capacity)
    @JvmField var entry: GlyphEntry? = null

    fun put(entry: GlyphEntry, start: Int, end: Int) {
        val child = children.getOrPut(entry.codepointAt(start)) { GlyphTrie(1) }
        if (end > start) child.put(entry, start + 1, end) else child.entry = entry
    }
}
