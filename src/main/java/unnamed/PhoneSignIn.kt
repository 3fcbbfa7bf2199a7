package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sign-in with a phone number: the digits typed on the keypad make the number (international,
 * without the "+"; PhoneLookupCallback detects its country as it is typed), submit asks POST /oauth-api/v1/phone/challenge for a texted code, and the code
 * typed next goes to POST /oauth-api/v1/phone/verify. The tokens it answers become the session of
 * [accounts], which then loads the profile.
 */
class PhoneSignIn(
    @JvmField val baseUrl: String,
    @JvmField val accounts: AccountManagerImpl,
    private val scope: CoroutineScope,
) {
    /** Where the sign-in stands: the number, the challenge once sent, the code typed so far, a request running, the last failure. */
    data class Step(
        @JvmField val phone: String,
        @JvmField val challenge: Challenge?,
        @JvmField val code: String,
        @JvmField val busy: Boolean,
        @JvmField val error: String?,
        @JvmField val country: CountryEntry? = null,
    )

    @JvmField
    val state = MutableStateFlow(Step("", null, "", false, null))

    /** The account's state (signed out, or signed in with its profile once loaded), for the screen to follow. */
    val account: StateFlow<AccountState>
        get() = accounts.accountState

    private val http = HttpClient()

    private val parser = PhoneNumberParser(PhoneNumberUtil.getInstance())
    private val countries = CountryEntry.all(parser.util)
    private val typed = Equality.mutableStateOf("")
    private val valid = Equality.mutableStateOf(false)

    /** The number's country as PhoneLookupCallback detects it (libphonenumber), kept while the number says no other. */
    private fun detectCountry(step: Step): Step {
        var country = step.country
        val onCountry = object : Emitter {
            override fun invoke(picked: Any?): Any {
                country = picked as CountryEntry
                return kotlin.Unit
            }
        }
        PhoneLookupCallback(parser, countries, step.country, onCountry, typed, valid, 1).invoke(step.phone)
        return step.copy(country = country)
    }

    /** Loads the signed-in account's profile anew (a refused token refresh on the way signs out). */
    fun refreshProfile() {
        if (accounts.accountState.value is AccountState.Loaded) {
            scope.launch { accounts.loadProfile() }
        }
    }

    /** Appends a digit to the number, or to the code once a challenge was sent. */
    fun type(digit: Int) {
        val step = state.value
        state.value = if (step.challenge == null) {
            detectCountry(step.copy(phone = (step.phone + digit).take(15), error = null))
        } else {
            step.copy(code = (step.code + digit).take(step.challenge.codeLength), error = null)
        }
    }

    fun delete() {
        val step = state.value
        state.value = if (step.challenge == null) detectCountry(step.copy(phone = step.phone.dropLast(1))) else step.copy(code = step.code.dropLast(1))
    }

    /** Sends the number, or the code; a failure is kept in the state's error. */
    fun submit() {
        val step = state.value
        if (step.busy) return
        state.value = step.copy(busy = true, error = null)
        scope.launch {
            val next = try {
                if (step.challenge == null) requestChallenge(step) else verify(step)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                SdkLogger.log(LogLevel.WARNING, "PhoneSignIn") { "Sign-in request failed: $e" }
                step.copy(error = e.message ?: e.toString())
            }
            state.value = next.copy(busy = false)
        }
    }

    private suspend fun requestChallenge(step: Step): Step {
        val phone = "+" + step.phone
        SdkLogger.log(LogLevel.INFO, "PhoneSignIn", StateActionTask(11, PhoneSubmission(step.country?.regionCode), Transport.SMS))
        val answer = post("phone/challenge", JsonObject().apply { addProperty("phone", phone) })
        val challenge = Challenge(answer.get("challenge_id").asString, answer.get("code_length").asInt)
        SdkLogger.log(LogLevel.DEBUG, "PhoneSignIn", SwitchTask(12, challenge))
        return step.copy(challenge = challenge, code = "")
    }

    private suspend fun verify(step: Step): Step {
        val answer = post("phone/verify", JsonObject().apply {
            addProperty("challenge_id", step.challenge!!.challengeId)
            addProperty("code", step.code)
        })
        accounts.saveSession(JsonFormat(ignoreUnknownKeys = true).decodeFromString(AuthTokens.serializer(), answer.toString()))
        accounts.loadProfile()
        return Step("", null, "", false, null)
    }

    private suspend fun post(action: String, body: JsonObject): JsonObject = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/oauth-api/v1/" + action)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        http.newCall(request).execute().use { response ->
            val text = response.body.string()
            if (!response.isSuccessful) {
                val message = runCatching { JsonParser.parseString(text).asJsonObject.get("error").asString }.getOrNull()
                throw IllegalStateException(message ?: "HTTP ${response.code}")
            }
            JsonParser.parseString(text).asJsonObject
        }
    }
}
