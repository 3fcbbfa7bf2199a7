package unnamed

/**
 * Why the account manager signed the user out; analyticsValue() is the "reason" attribute of
 * account_manager_logged_out.
 */
enum class LogoutReason(private val value: String) {
    TokenRefreshFailure("token_refresh_failure"),
    ProfileLoadFailure("profile_load_failure");

    fun analyticsValue(): String = value
}
