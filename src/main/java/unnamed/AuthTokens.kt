/*
 * A pair of token strings with a hand-written kotlinx serializer. serialize writes access then
 * refresh as elements 0 and 1 of one class structure. deserialize accepts the elements in any
 * order the decoder reports them, stops at DECODE_DONE, and then requires both.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The session's tokens: the access token sent as x-access-token and the refresh token that
 * POST /oauth-api/v1/refresh trades for a new pair. The refresh endpoint answers with this object,
 * and it is what AuthTokenStore keeps under "auth_tokens". JSON keys: access_token, refresh_token.
 */
data class AuthTokens(@JvmField val accessToken: String, @JvmField val refreshToken: String) {
    fun accessToken(): String = accessToken

    fun refreshToken(): String = refreshToken

    /** Tokens are secrets: only their lengths are printed. */
    override fun toString(): String = "AuthTokens(accessToken=<${accessToken.length}>, refreshToken=<${refreshToken.length}>)"

    companion object {
        /**
         * This lets Java call AuthTokens.serializer() as a static method.
         */
        @JvmStatic
        fun serializer(): KSerializer<AuthTokens> = Serializer
    }

    private object Serializer : KSerializer<AuthTokens> {
        /**
         * Element indices follow declaration order, so access_token is 0 and refresh_token is 1,
         * and both serialize and deserialize depend on this.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AuthTokens") {
            element("access_token", String.serializer().descriptor)
            element("refresh_token", String.serializer().descriptor)
        }

        override fun serialize(encoder: Encoder, value: AuthTokens) {
            val out = encoder.beginStructure(descriptor)
            out.encodeStringElement(descriptor, 0, value.accessToken)
            out.encodeStringElement(descriptor, 1, value.refreshToken)
            out.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): AuthTokens {
            val input = decoder.beginStructure(descriptor)
            var access: String? = null
            var refresh: String? = null
            while (true) {
                // For example, {"refresh_token":"b","access_token":"a"} yields index 1, then 0,
                // then DECODE_DONE, and gives AuthTokens("a", "b").
                when (val index = input.decodeElementIndex(descriptor)) {
                    0 -> access = input.decodeStringElement(descriptor, 0)
                    1 -> refresh = input.decodeStringElement(descriptor, 1)
                    // This break leaves the while loop, not just the when. Any index other than 0,
                    // 1 or DECODE_DONE throws.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unexpected element $index")
                }
            }
            input.endStructure(descriptor)
            // A missing key throws here rather than falling back to a default. A key that appears
            // twice keeps its last value.
            if (access == null || refresh == null) throw SerializationException("access_token and refresh_token are required")
            return AuthTokens(access, refresh)
        }
    }
}
