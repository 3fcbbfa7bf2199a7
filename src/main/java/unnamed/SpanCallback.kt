package unnamed

/** Receives each emoji found in a text: applySpan marks it, getSpannable gives the text with its spans. */
interface SpanCallback {
    fun getSpannable(): Any?

    fun applySpan(sequence: CharSequence, i: Int, i1: Int, ma: EmojiMetadata): Boolean
}
