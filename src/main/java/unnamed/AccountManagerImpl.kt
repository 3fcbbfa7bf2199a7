/*
 * Tracks whether a user session exists and publishes it as account state. accountState combines
 * the token and profile flows: null tokens give Empty, and anything else gives Loaded with the
 * current profile. logout records an analytics event, then clears the persisted entries and the
 * in-memory flows, which pushes Empty through accountState. loadProfile fetches the profile and
 * ends the session only on a 4xx error while no profile is held; every failure is also reported to
 * analytics.
 */
package unnamed

import com.welbelor.store.core.commontypes.NetworkFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Implementation of [AccountManager] that manages account state
 * and user authentication lifecycle.
 */
class AccountManagerImpl(
    val authTokenStore: AuthTokenStore,
    val profileStore: ProfileRepository,
    val analytics: AnalyticsEvents,
    scope: CoroutineScope,
) : AccountManager {
    /**
     * The initial value applies the same mapping to the flows' current values, so readers get a
     * consistent state before the first combined emission; Eagerly starts collecting in scope
     * right away.
     */
    val accountState: StateFlow<AccountState> =
        combine(authTokenStore.tokens, profileStore.profile) { session, profile ->
            if (session == null) AccountState.Empty else AccountState.Loaded(profile)
        }.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue =
                if (authTokenStore.tokens.value == null) {
                    AccountState.Empty
                } else {
                    // Loaded can carry a null profile when tokens exist but no profile has been
                    // stored yet.
                    AccountState.Loaded(profileStore.profile.value)
                },
        )

    override fun onTokenRefreshFailed() {
        SdkLogger.log(LogLevel.WARNING, "AccountManager") { DebugLogs.AccountManagerCanNotRefreshToken.message }
        // A failed refresh ends the session with its own reason, which logout records in
        // analytics.
        logout(LogoutReason.TokenRefreshFailure)
    }

    override fun saveSession(session: AuthTokens) {
        authTokenStore.save(session)
    }

    /**
     * Returns the raw stored tokens rather than an AccountState; null means there is no session.
     */
    override fun getAccountState(): AuthTokens? = authTokenStore.tokens.value

    /**
     * The analytics event is tracked before anything is cleared.
     */
    fun logout(reason: LogoutReason) {
        val parameters = LinkedHashMap<String, Any>()
        parameters["reason"] = reason.analyticsValue()
        analytics.logger.track("account_manager_logged_out", parameters)
        authTokenStore.storage.remove("auth_tokens")
        // Clearing only the storage entry would leave the token flow, and so accountState,
        // unchanged.
        authTokenStore.mutableTokens.value = null
        SdkLogger.log(LogLevel.DEBUG, "TokensRepository", DebugMessage(21))
        profileStore.storage.remove("profile")
        profileStore.mutableProfile.value = null
        SdkLogger.log(LogLevel.DEBUG, "ProfileRepository", DebugMessage(3))
        SdkLogger.log(LogLevel.INFO, "AccountManager") { DebugLogs.AccountManagerLoggedOut.message }
    }

    suspend fun loadProfile() {
        when (val result = profileStore.fetchProfile()) {
            is ApiSuccess<*> -> Unit
            is ApiError -> {
                // Only HTTP errors can trigger a logout: for example, a 401 gives true and a 500
                // gives false.
                val shouldDoLogout =
                    when (val error = result.error) {
                        // Only 4xx responses count as a reason to log out.
                        is FeedError.Http -> error.code in 400..499
                        is FeedError.Connection -> false
                        is FeedError.Parsing -> false
                        is FeedError.Unknown -> false
                    }

                val hasLoadedProfile = profileStore.profile.value != null
                // A profile already held keeps the session alive, so a 403 with a cached profile
                // only logs a warning.
                val shouldSignOut = shouldDoLogout && !hasLoadedProfile

                if (shouldSignOut) {
                    SdkLogger.log(LogLevel.WARNING, "AccountManager") { result.error.toLogMessage(DebugLogs.AccountManagerFailedToLoadProfile) }
                    logout(LogoutReason.ProfileLoadFailure)
                } else {
                    SdkLogger.log(LogLevel.WARNING, "AccountManager") { result.error.toLogMessage(DebugLogs.AccountManagerDoesNotLogoutAfterFailedToUpdateProfile) }
                }

                val networkFailure = NetworkFailure(result.error)
                val parameters = LinkedHashMap<String, Any>()
                parameters["did_logout"] = shouldSignOut
                // The error report is sent only when an error reporter is configured, while the
                // tracked event below is always sent.
                if (analytics.errorReporter != null) {
                    AnalyticsHelper.report(
                        networkFailure,
                        AnalyticsEvents.withEventName("account_manager_profile_remote_load_failed", parameters),
                    )
                }
                parameters["error"] = ErrorFormatter.format(0, networkFailure)
                analytics.logger.track("account_manager_profile_remote_load_failed", parameters)
            }
        }
    }
}
