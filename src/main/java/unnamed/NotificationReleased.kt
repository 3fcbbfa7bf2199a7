package unnamed

/** Event of an installation update (see [InstallStatus]): the entry's installer session is no longer needed. */
data class NotificationReleased(@JvmField val notificationId: Int)
