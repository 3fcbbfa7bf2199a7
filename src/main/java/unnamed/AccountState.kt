package unnamed

/**
 * Whether someone is signed in: Empty without tokens, Loaded with tokens and the profile (null
 * until it has been loaded).
 */
sealed class AccountState {
    object Empty : AccountState() {
        override fun toString(): String = "Empty"
    }

    data class Loaded(@JvmField val profile: Profile?) : AccountState()
}
