package unnamed

/** One emoji's entry in the emoji font: its code points and flags (bit 4: the font already draws it). */
class EmojiMetadata(@JvmField val codePoints: IntArray, @JvmField val flags: Int)
