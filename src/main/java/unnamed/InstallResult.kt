package unnamed

/** An installer result kept in the install-results inbox: its file id and the record. */
class InstallResult(val id: String, val record: InstallRecord)
