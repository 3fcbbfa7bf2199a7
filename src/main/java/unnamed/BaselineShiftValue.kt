package unnamed

/** How far text moves up from the baseline, as a fraction of the font size (Compose's BaselineShift). */
class BaselineShiftValue(@JvmField val multiplier: Float) {
    override fun equals(other: Any?) = other is BaselineShiftValue && other.multiplier == multiplier

    override fun hashCode() = multiplier.hashCode()
}
