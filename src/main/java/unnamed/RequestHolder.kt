package unnamed

/** Holds the request being shown now ([activeRequest], a snapshot state read by the UI; null when none). */
class RequestHolder {
    @JvmField
    val activeRequest: NavigationState = ParcelableMutableState(null, UninitializedMarker.STRUCTURAL)
}
