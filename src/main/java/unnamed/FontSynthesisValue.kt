package unnamed

/** Which font styles may be synthesized (Compose's FontSynthesis): a mask, 1 weight, 2 style, 65535 all, 0 none. */
class FontSynthesisValue(@JvmField val mask: Int) {
    override fun equals(other: Any?) = other is FontSynthesisValue && other.mask == mask

    override fun hashCode() = mask
}
