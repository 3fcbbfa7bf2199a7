/*
 * Each constant carries its fixed debug log line in message; two failures end in logging out,
 * while a failed profile update keeps the user signed in.
 */
package unnamed

/**
 * Fixed debug log texts of the account manager.
 */
enum class DebugLogs(@JvmField val message: String) {
    AccountManagerCanNotRefreshToken("Can not refresh the access token, logging out"),
    AccountManagerLoggedOut("Logged out"),
    AccountManagerFailedToLoadProfile("Failed to load the profile, logging out"),
    AccountManagerDoesNotLogoutAfterFailedToUpdateProfile("Failed to update the profile, staying signed in"),
}
