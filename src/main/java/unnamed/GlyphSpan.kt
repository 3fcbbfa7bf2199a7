package unnamed

/** The span that marks one emoji of a text with the font entry that draws it. */
class GlyphSpan(@JvmField val metadata: EmojiMetadata)
