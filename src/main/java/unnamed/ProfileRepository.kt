/*
 * Holds the user profile as an observable state that starts from secure storage and is replaced
 * after each successful fetch. fetchProfile decodes the response while ignoring unknown keys, then
 * saves and publishes the result. On error, storage and state are left as they were and the error
 * is returned.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfileRepository(
    val client: ApiClient,
    val storage: SecureStorage
) {
    /**
     * Starts from the stored profile, or null when the read is not a StoredValue.
     */
    val mutableProfile: MutableStateFlow<Profile?> =
        MutableStateFlow(
            (storage.get(Profile.serializer(), "profile") as? StoredValue)?.value as Profile?
        )
    /**
     * Read-only view handed to observers, so only this class can change the value.
     */
    val profile: StateFlow<Profile?> = mutableProfile.asStateFlow()

    suspend fun fetchProfile(): ApiResult<Profile> {
        val result =
            client.get(
                ApiRequest(
                    path = "v1/profile",
                    platform = ApiPlatform.MOBILE
                )
            ) { body -> JsonFormat(ignoreUnknownKeys = true).decode(Profile.serializer(), body) as Profile }

        return when(result){
            is ApiSuccess -> {
                val res = result.value
                // Saved under the same "profile" key that the initial read uses, so a new instance
                // starts from the last fetched profile.
                storage.put("profile", res, Profile.serializer())
                mutableProfile.value = res
                SdkLogger.log(LogLevel.DEBUG, "ProfileRepository") { "$result" }
                result
            }
            is ApiError -> {
                SdkLogger.log(LogLevel.ERROR, "ProfileRepository") { "$result" }
                // The published profile is left unchanged, so observers keep the last known value.
                result
            }
        }
    }


}
