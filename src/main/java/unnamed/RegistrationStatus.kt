package unnamed

/** Registration states of an installation, numbered from 1 (attempt migration, not generated, unregistered, registered, error). */
object RegistrationStatus {
    @JvmStatic
    fun _values(): IntArray = intArrayOf(1, 2, 3, 4, 5)
}
