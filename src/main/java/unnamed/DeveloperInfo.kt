package unnamed

/**
 * The developer section of a card: contact (the developer's name or e-mail), address and the
 * developer's other apps (this one last).
 */
data class DeveloperInfo(val email: String, val address: String?, val otherApps: List<String>)
