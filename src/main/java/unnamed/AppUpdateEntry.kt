package unnamed

/**
 * What is known about updates of one package: the update the API offered (null when it offered
 * none) and when it was checked (epoch milliseconds).
 */
data class AppUpdateEntry(@JvmField val model: AppUpdateModel?, @JvmField val timestamp: Long)
