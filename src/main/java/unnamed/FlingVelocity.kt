package unnamed

/** A velocity in pixels per second on both axes, packed as [VelocityUtils] packs it. */
class FlingVelocity(@JvmField val packed: Long) {
    operator fun minus(other: FlingVelocity): FlingVelocity = FlingVelocity(PointerPosition.minus(packed, other.packed))

    override fun equals(other: Any?) = other is FlingVelocity && other.packed == packed

    override fun hashCode() = packed.hashCode()
}
