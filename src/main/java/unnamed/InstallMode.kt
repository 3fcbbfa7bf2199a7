package unnamed

/**
 * What a confirmation is for, as the analytics events name it ("mode").
 */
enum class InstallMode {
    Install;

    fun analyticsName(): String = name.lowercase()
}
