/*
 * Implements many media, text, font, animation, scroll and logging interfaces, and most overrides
 * return a fixed value. Those fixed values include a NOP logger, a discarding track output, an
 * unseekable seek map, identity offset mapping and zero durations. The parts that do real work are
 * codec adapter creation, typeface lookup by family and weight, display-size bounds and a
 * five-second admin typing indicator. createAdapter and createNamed rely on the companion helpers
 * createCodec and createTypeface, which are also exposed as static methods. The companion also
 * builds back-stack entries, each tagged with a fresh random UUID.
 */
package unnamed

import android.graphics.Rect
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Bundle
import android.os.Trace
import android.util.DisplayMetrics
import android.view.Surface
import android.view.View
import io.intercom.android.sdk.models.Avatar
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.helpers.NOPLogger

open class DefaultRendererFactory :
    ILoggerFactory,
    ExtractorOutput,
    OggSeeker,
    ResourceHandle,
    PauseHandle,
    FlushHandle,
    PlatformTypefaces,
    OffsetMapping,
    SubtitleParserFactory,
    MediaCodecAdapterFactory,
    ScrollFeedbackProviderImpl,
    VectorizedAnimationSpec {

    constructor(flag: Boolean)

    constructor() {
        val defaults = SharedDefaults.value
        val mode = FallbackMode.DEFAULT
    }

    constructor(value: Int)

    /**
     * The rect is filled from the display metrics, at origin 0,0, rather than from the view's own
     * position or size.
     */
    open fun fillDisplayBounds(rect: Rect, view: View) {
        val displayMetrics: DisplayMetrics = view.resources.displayMetrics
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    /**
     * Always returns false, whatever the text.
     */
    open fun matches(text: CharSequence): Boolean = false

    // Shows the admin typing indicator for five seconds, unless an indicator is already shown
    open suspend fun showAdminTypingIndicator(
        uiState: MutableStateFlow<ConversationUiState>,
        avatar: Avatar,
        avatarEnabled: Boolean,
        expanded: Boolean,
    ) {
        val none = TypingIndicatorType.NONE
        if (uiState.value.typingIndicator.type != none) {
            return
        }
        // The new indicator carries the avatar with its enabled flag and the expanded flag, and is
        // marked as ADMIN.
        uiState.update {
            it.copy(
                typingIndicator = TypingIndicator(
                    TypingAvatar(avatar, avatarEnabled),
                    expanded,
                    TypingIndicatorType.ADMIN,
                    4,
                ),
            )
        }
        // After 5000 ms the indicator is reset to NONE with no avatar. This replaces whatever
        // indicator is current at that moment.
        delay(5000L)
        uiState.update {
            it.copy(typingIndicator = TypingIndicator(null, false, none, 7))
        }
    }

    open fun onRangeChanged(target: ChangeTarget, start: Int, end: Int) {}

    /**
     * Creates, configures and starts a codec, then wraps it in a SynchronousMediaCodecAdapter. If
     * an IOException or RuntimeException occurs, the codec is released if it was created and the
     * same exception is rethrown.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: MediaCodecConfiguration): MediaCodecAdapter {
        var codec: MediaCodec? = null
        val error: Exception =
            try {
                codec = createCodec(configuration)
                Trace.beginSection("configureCodec")
                val surface = configuration.surface as Surface?
                val flags =
                    if (surface == null &&
                        (configuration.codecInfo as CodecInfo).detachedSurfaceSupported &&
                        Util.SDK_INT >= 35
                    ) 8 else 0
                // Flags are 8 only when there is no surface, the codec info reports
                // detached-surface support and Util.SDK_INT is at least 35; otherwise they are 0.
                codec.configure(
                    configuration.mediaFormat as MediaFormat?,
                    surface,
                    configuration.crypto as MediaCrypto?,
                    flags,
                )
                Trace.endSection()
                Trace.beginSection("startCodec")
                codec.start()
                Trace.endSection()
                return SynchronousMediaCodecAdapter(
                    codec,
                    configuration.loudnessController as CodecLoudnessController?,
                )
            } catch (e: IOException) {
                e
            } catch (e: RuntimeException) {
                e
            }
        // codec is still null if createCodec itself threw, so release only runs on a codec that
        // was actually created.
        codec?.release()
        throw error
    }

    /**
     * Passing a null name makes createTypeface fall back to the platform default for this style
     * and weight.
     */
    override fun createDefault(style: Int, weight: FontWeight): Typeface = createTypeface(null, weight, style)

    override fun acquire() {}

    override fun read(input: ExtractorInput): Long = -1L

    override fun supportsFormat(format: Format): Boolean = false

    override fun release() {}

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector = initialVelocity

    override fun originalToTransformed(offset: Int): Int = offset

    override fun getLogger(name: String): Logger = NOPLogger.NOP_LOGGER

    override fun endTracks() {}

    override fun pause() {}

    /**
     * Every format is refused, which matches supportsFormat always returning false.
     */
    override fun create(format: Format): SubtitleParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun createSeekMap(): SeekMap = UnseekableSeekMap(-9223372036854775807L)

    override fun onScrollLimit(inputDeviceId: Int, source: Int, axis: Int, isStart: Boolean) {}

    override fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int) {}

    override fun delayMillis(): Int = 0

    override fun track(id: Int, type: Int): TrackOutput = DiscardingTrackOutput()

    override fun createNamed(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface {
        var name = family.name
        // The weight is grouped by hundreds. Groups 0–1 get -thin, 2–3 get -light, 5 gets -medium
        // and 8–10 get -black, while 4, 6, 7 and 11 or above get no suffix. For example, family
        // sans-serif at weight 300 becomes sans-serif-light.
        val weightGroup = weight.weight / 100
        if (weightGroup >= 0 && weightGroup < 2) {
            name = name + "-thin"
        } else if (2 <= weightGroup && weightGroup < 4) {
            name = name + "-light"
        } else if (weightGroup != 4) {
            if (weightGroup == 5) {
                name = name + "-medium"
            } else if ((6 > weightGroup || weightGroup >= 8) && 8 <= weightGroup && weightGroup < 11) {
                name = name + "-black"
            }
        }
        var typeface: Typeface? = null
        if (name.length != 0) {
            val candidate = createTypeface(name, weight, style)
            // The suffixed typeface is kept only if it differs from both the default-style
            // typeface and the unnamed result. If it equals either one, the suffixed name is
            // treated as unresolved.
            if (candidate != Typeface.create(Typeface.DEFAULT, FontStyles.getAndroidTypefaceStyle(style, weight)) &&
                candidate != createTypeface(null, weight, style)
            ) {
                typeface = candidate
            }
        }
        if (typeface == null) {
            // This is the fallback: the plain family name with no weight suffix.
            return createTypeface(family.name, weight, style)
        }
        return typeface
    }

    override fun durationMillis(): Int = 0

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        // A negative play time gives the initial value, and any other time jumps straight to the
        // target with no interpolation.
        if (playTimeNanos < 0L) {
            return initialValue
        }
        return targetValue
    }

    override fun seekMap(seekMap: SeekMap) {}

    override fun transformedToOriginal(offset: Int): Int = offset

    override fun flush() {}

    override fun getCueReplacementBehavior(format: Format): Int = 1

    override fun startSeek(targetGranule: Long) {}

    companion object {
        @JvmField
        var instance: DefaultRendererFactory? = null

        @JvmStatic
        fun createBackStackEntry(
            context: NavContext?,
            destination: NavDestination,
            arguments: Bundle?,
            lifecycleState: LifecycleState,
            viewModelStoreProvider: ViewModelStoreProvider?,
        ): BackStackEntry {
            // The random UUID gives every entry a distinct id, even when the destination and
            // arguments are the same.
            val id = UUID.randomUUID().toString()
            return BackStackEntry(context, destination, arguments, lifecycleState, viewModelStoreProvider, id, null)
        }

        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
            // Typeface.DEFAULT is returned only for style 0, Normal weight and no name. A
            // non-empty name goes through Typeface.create, and everything else goes through
            // defaultFromStyle.
            if (style == 0 && weight == FontWeight.Normal && (name == null || name.length == 0)) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = FontStyles.getAndroidTypefaceStyle(style, weight)
            if (name != null && name.length != 0) {
                return Typeface.create(name, typefaceStyle)
            }
            return Typeface.defaultFromStyle(typefaceStyle)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: MediaCodecConfiguration): MediaCodec {
            val name = (configuration.codecInfo as CodecInfo).name
            // The trace section is labelled with the codec name so each codec creation shows up
            // separately.
            Trace.beginSection("createCodec:" + name)
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }
    }
}
