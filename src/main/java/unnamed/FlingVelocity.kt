package unnamed

/** A velocity in pixels per second on both axes, packed as [VelocityUtils] packs it. */
class FlingVelocity(@JvmField val packed: Long) {
    operator fun minus(other: FlingVelocity): FlingVelocity = FlingVelocity(
        VelocityUtils.pack(VelocityUtils.getX(packed) - VelocityUtils.getX(other.packed), VelocityUtils.getY(packed) - VelocityUtils.getY(other.packed))
    )

    override fun equals(other: Any?) = other is FlingVelocity && other.packed == packed

    override fun hashCode() = packed.hashCode()
}
