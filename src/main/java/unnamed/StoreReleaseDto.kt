/*
 * Maps the backend's latest-release JSON to StoreReleaseDto and back with a hand-written kotlinx
 * serializer. The names list fixes each field's element index, which the descriptor, deserialize
 * and serialize all rely on, so that list, the when branches and the constructor order must change
 * together. Only version is required; every other field is nullable and optional.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The backend's latest store release (GET v1/store/android/latest); version is the version code. */
class StoreReleaseDto(
    @JvmField val version: Long,
    @JvmField val versionName: String?,
    @JvmField val checksum: String?,
    @JvmField val packageUrl: String?,
    @JvmField val displayName: String?,
    @JvmField val releaseNotes: String?,
    @JvmField val minSdk: Int?,
    @JvmField val publishedAt: String?,
    @JvmField val iconUrl: String?,
    @JvmField val sizeBytes: Long?,
    @JvmField val signature: String?,
) {
    /**
     * Leaves out most fields, giving only version, versionName and packageUrl.
     */
    override fun toString() = "StoreReleaseDto(version=$version, versionName=$versionName, packageUrl=$packageUrl)"

    companion object {
        /**
         * Returns the one shared Serializer object.
         */
        fun serializer(): KSerializer<StoreReleaseDto> = Serializer
    }

    private object Serializer : KSerializer<StoreReleaseDto> {
        private val names = listOf(
            "version", "version_name", "checksum", "package_url", "display_name", "release_notes",
            "min_sdk", "published_at", "icon_url", "size_bytes", "signature",
        )

        /**
         * Index 0 is a non-null Long, 6 a nullable Int, 9 a nullable Long and the rest nullable
         * Strings; only index 0 is marked required.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("StoreReleaseDto") {
            names.forEachIndexed { i, name ->
                val d = when (i) {
                    0 -> Long.serializer().descriptor
                    6 -> Int.serializer().nullable.descriptor
                    9 -> Long.serializer().nullable.descriptor
                    else -> String.serializer().nullable.descriptor
                }
                element(name, d, isOptional = i != 0)
            }
        }

        override fun deserialize(decoder: Decoder): StoreReleaseDto {
            val input = decoder.beginStructure(descriptor)
            // Collected values by element index; an element absent from the input stays null.
            val v = arrayOfNulls<Any?>(names.size)
            while (true) {
                val i = input.decodeElementIndex(descriptor)
                if (i == CompositeDecoder.DECODE_DONE) break
                // Elements may arrive in any order: for {"version": 42, "min_sdk": 26}, v[0]
                // becomes 42L and v[6] becomes 26, while the others stay null.
                v[i] = when (i) {
                    0 -> input.decodeLongElement(descriptor, i)
                    6 -> input.decodeNullableSerializableElement(descriptor, i, Int.serializer().nullable)
                    9 -> input.decodeNullableSerializableElement(descriptor, i, Long.serializer().nullable)
                    else -> input.decodeNullableSerializableElement(descriptor, i, String.serializer().nullable)
                }
            }
            input.endStructure(descriptor)
            // A missing version throws SerializationException instead of building a DTO.
            return StoreReleaseDto(
                v[0] as Long? ?: throw kotlinx.serialization.SerializationException("version is missing"),
                v[1] as String?, v[2] as String?, v[3] as String?, v[4] as String?, v[5] as String?,
                v[6] as Int?, v[7] as String?, v[8] as String?, v[9] as Long?, v[10] as String?,
            )
        }

        override fun serialize(encoder: Encoder, value: StoreReleaseDto) {
            val out = encoder.beginStructure(descriptor)
            out.encodeLongElement(descriptor, 0, value.version)
            val rest = listOf(
                value.versionName, value.checksum, value.packageUrl, value.displayName, value.releaseNotes,
                value.minSdk, value.publishedAt, value.iconUrl, value.sizeBytes, value.signature,
            )
            // Entry k of rest is element k + 1, since version was written at 0; null values are
            // skipped, so their keys are left out and decode back as null.
            rest.forEachIndexed { k, x ->
                val i = k + 1
                when (x) {
                    null -> {}
                    is Int -> out.encodeIntElement(descriptor, i, x)
                    is Long -> out.encodeLongElement(descriptor, i, x)
                    else -> out.encodeStringElement(descriptor, i, x as String)
                }
            }
            out.endStructure(descriptor)
        }
    }
}
