package unnamed

/**
 * The operation queued for an app whose install was confirmed: install it.
 */
class InstallOperation {
    override fun toString(): String = "InstallOperation"
}
