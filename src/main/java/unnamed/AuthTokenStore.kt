package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the session's tokens in secure storage under "auth_tokens" and offers them as a state:
 * null while signed out. The stored pair is read once, when the store is made; an unreadable one
 * is reported and counts as signed out.
 */
class AuthTokenStore(@JvmField val storage: SecureStorage, @JvmField val analytics: AnalyticsEvents?) {
    constructor(context: Context) : this(SecureStorage(context), null)

    @JvmField
    val mutableTokens: MutableStateFlow<AuthTokens?> = MutableStateFlow(load())

    @JvmField
    val tokens: StateFlow<AuthTokens?> = mutableTokens.asStateFlow()

    /** Stores the pair, then makes it the current one. */
    fun save(tokens: AuthTokens) {
        storage.put(KEY, tokens, AuthTokens.serializer())
        mutableTokens.value = tokens
    }

    /** The current access token, or null while signed out. */
    fun token(): String? = mutableTokens.value?.accessToken

    private fun load(): AuthTokens? =
        when (val stored = storage.get(AuthTokens.serializer(), KEY)) {
            is StoredValue -> stored.value as AuthTokens?
            is ReadError -> {
                AnalyticsHelper.report(stored.error, mapOf("key" to KEY))
                null
            }
            else -> null
        }

    companion object {
        const val KEY = "auth_tokens"
    }
}
