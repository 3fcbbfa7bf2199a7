package unnamed

/**
 * Announces newly found app updates after a background check: the update preferences say whether
 * announcements are on and which apps were announced already; dialogGate shows an
 * UpdateAnnouncement (e.g. posts the updates notification) and answers true when it was shown.
 */
class UpdatesAnnouncer(@JvmField val preferencesStore: PreferencesStore, @JvmField val dialogGate: (Any?) -> Any?)
