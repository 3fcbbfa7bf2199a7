/*
 * Implements many unrelated callback, parsing and easing interfaces in one class, with behaviour
 * in most methods picked by the int selector fixed at construction. Each switching method
 * recognises its own few selector values and sends every other value to a default branch. The
 * remaining methods ignore the selector and return fixed results. Static helpers turn bitmap
 * decoding failures into ImageDecoderException and build exception messages by plain
 * concatenation. Instances keep no mutable state, so one can be shared, as INSTANCE_ZERO is.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.image.ImageDecoderException;

import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.TsExtractor;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonIOException;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.activities.IntercomNoteActivity;
import io.intercom.android.sdk.activities.IntercomSheetActivity;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class CompositeAdapter implements JsonTypeReader, Easing, ExtractorProvider, InsetsListener, ReleaseCallback, PlayerEventBinder, TaskResultHandler, OffsetComputer, FiveIntPredicate, Cancellable {
    /**
     * Selector read by every switching method; a value matters only where a method has a matching
     * case, e.g. 2 picks the AC-4 extractor in createExtractors but falls to the default branch in
     * read.
     */
    public final int switching_field;
    /**
     * Shared instance with selector 0, which matches no case in any switch, so every switching
     * method takes its default branch: createExtractors gives a TS extractor and read parses a
     * rollout assignment.
     */
    public final static CompositeAdapter INSTANCE_ZERO;
    static {
        INSTANCE_ZERO = new CompositeAdapter(0);
    }

    @Override
    public final void cancel() {
    }

    public static final Bitmap decodeBitmap(final byte[] array, final int n) throws ImageDecoderException {
        try {
            return DrawingHelper.decode(array, n);
        }
        catch (final ParserException ex) {
            // ParserException has to be caught before the general IOException because it is a
            // subclass; the message records both the array length and the requested input length.
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + array.length + ", input length = " + n + ")", ex);
        }
        catch (final IOException ex2) {
            // Any other I/O failure is wrapped without an added message, so callers only ever see
            // ImageDecoderException.
            throw new ImageDecoderException(ex2);
        }
    }

    /**
     * Always throws; the empty-string prefix forces string concatenation, so a null argument
     * appears in the message as the text null.
     */
    public static final void throwIllegalArgument(final Object o, final Object o2) {
        throw new IllegalArgumentException("" + o + o2);
    }

    /**
     * The message is s followed by o's string form, e.g. s = "bad: " and o = 5 give "bad: 5"; a
     * null s fails in the StringBuilder constructor before the JsonIOException is thrown.
     */
    public static final void throwJsonIOException(final Object o, final String s) {
        throw new JsonIOException(new StringBuilder(s).append(o).toString());
    }

    /**
     * Same pattern with four appended values and nothing between them, so any spacing has to be
     * inside s or the values themselves.
     */
    public static final void throwFormatted(final String s, final Object o, final Object o2, final Object o3, final Object o4) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append(o2).append(o3).append(o4).toString());
    }

    /**
     * Builds a new one-element array on each call, so callers never share extractor instances;
     * selectors 1, 2, 3 and 23 pick MP4, AC-4, MP3 and Ogg, and every other value, including 0,
     * falls back to MPEG-TS.
     */
    @Override
    public final Extractor[] createExtractors() {
        switch (this.switching_field) {
            case 2: {
                return new Extractor[] { new Ac4Extractor() };
            }
            case 3: {
                return new Extractor[] { new Mp3Extractor() };
            }
            case 23: {
                return new Extractor[] { new OggExtractor() };
            }
            case 1: {
                return new Extractor[] { new Mp4Extractor() };
            }
            default: {
                return new Extractor[] { new TsExtractor() };
            }
        }
    }

    /**
     * Four parabolas with the same coefficient 7.5625 (121/16), split near 4/11, 8/11 and 10/11;
     * each arc reaches exactly 1 at its edges, e.g. at n = 4/11 the first branch gives 7.5625 ×
     * 16/121 = 1. Inputs in 0..1 map 0 to 0 and 1 to 1; values outside that range are not clamped
     * and land in the first or last branch.
     */
    @Override
    public final float bounceOut(float n) {
        if (n < 0.36363637f) {
            n = 7.5625f * n * n;
        }
        else if (n < 0.72727275f) {
            // Example: n = 0.5 gives n2 ≈ -0.04545, and 7.5625 × 0.002066 + 0.75 = 0.765625.
            final float n2 = n - 0.54545456f;
            n = 7.5625f * n2 * n2 + 0.75f;
        }
        else if (n < 0.90909094f) {
            final float n3 = n - 0.8181818f;
            n = 7.5625f * n3 * n3 + 0.9375f;
        }
        else {
            final float n4 = n - 0.95454544f;
            n = n4 * (7.5625f * n4) + 0.984375f;
        }
        return n;
    }

    public CompositeAdapter(final int switching_field) {
        super();
        this.switching_field = switching_field;
    }

    /**
     * Fixes the selector at 19 without reading config; no switch has a case 19, so every switching
     * method uses its default branch.
     */
    public CompositeAdapter(final AdapterConfig config) {
        this.switching_field = 19;
    }

    /**
     * Selector 13 only casts o to EventSink, so a wrong type ends in ClassCastException and
     * nothing else happens; every other selector expects a PlayerListener and passes it the track
     * source wrapped in a new PlayerEvents.
     */
    @Override
    public final void bind(final Object o, final TrackSource trackSource) {
        switch (this.switching_field) {
            case 13: {
                final EventSink eventSink = (EventSink)o;
                break;
            }
            default: {
                ((PlayerListener)o).onEvents(new PlayerEvents(trackSource));
                break;
            }
        }
    }

    /**
     * Passes Throw.lerp a start of 1.0, a zero whose sign depends on direction, and n halved in
     * float arithmetic, so n = 5 gives 2.5 rather than an integer-truncated 2.
     */
    @Override
    public final int computeOffset(final int n, final Constraints2 direction) {
        float n2;
        // Any direction other than Ltr yields -0.0f, which compares equal to 0.0f but carries a
        // negative sign bit.
        if (direction != Constraints2.Ltr) {
            n2 = 0.0f * -1.0f;
        }
        else {
            n2 = 0.0f;
        }
        return Throw.lerp(1.0f, n2, (n + 0) / 2.0f);
    }

    /**
     * Returns the boxed Integer 403 for every task without reading the task.
     */
    @Override
    public final Object onResult(final Task task) {
        return 403;
    }

    /**
     * Loads the extractor classes by reflection, so linking does not need them; an absent class
     * reaches the caller as ClassNotFoundException.
     */
    public final Constructor findExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.switching_field) {
            case 14: {
                // Selector 14 asks FlacLibrary.isAvailable() through reflection, and
                // Boolean.TRUE.equals treats a null result as false; only a true result leads to
                // the FlacExtractor constructor taking one int, otherwise null comes back and
                // callers must check for it.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", (Class[])new Class[0]).invoke(null, new Object[0]))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
                }
                return null;
            }
            default: {
                // Every other selector looks up the no-argument MidiExtractor constructor with no
                // availability check first.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor((Class<?>[])new Class[0]);
            }
        }
    }

    public final void noop() {
    }

    /**
     * Each branch copies the left, top and right of the insets for type mask 647 into the view's
     * padding and returns the shared CONSUMED value.
     */
    @Override
    public final WindowInsetsInfo applyWindowInsets(final View view, final WindowInsetsInfo insetsInfo) {
        switch (this.switching_field) {
            case 27: {
                final EdgeInsets insets = insetsInfo.holder.getInsets(647);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsInfo.CONSUMED;
            }
            case 28: {
                final InsetsSource holder = insetsInfo.holder;
                final EdgeInsets insets2 = holder.getInsets(647);
                final EdgeInsets insets3 = holder.getInsets(8);
                // Bottom padding is the larger of the 647 and type-8 bottoms, e.g. 20 and 300 give
                // 300, whereas selector 27 above uses the 647 bottom alone.
                view.setPadding(insets2.left, insets2.top, insets2.right, Math.max(insets2.bottom, insets3.bottom));
                return WindowInsetsInfo.CONSUMED;
            }
            default: {
                // The default branch repeats case 28 step for step.
                final InsetsSource holder2 = insetsInfo.holder;
                final EdgeInsets insets4 = holder2.getInsets(647);
                final EdgeInsets insets5 = holder2.getInsets(8);
                view.setPadding(insets4.left, insets4.top, insets4.right, Math.max(insets4.bottom, insets5.bottom));
                return WindowInsetsInfo.CONSUMED;
            }
        }
    }

    @Override
    public final void release(final Object o) {
        switch (this.switching_field) {
            // Selector 20 releases nothing itself; it hands the listener a playback error of type
            // 2 and code 1003 wrapping a timeout exception.
            case 20: {
                ((PlayerListener)o).onPlayerError(new ExoPlaybackException(2, new ExoTimeoutException("Player release timed out."), 1003));
                break;
            }
            case 12: {
                final EventSink eventSink = (EventSink)o;
                break;
            }
            // Any selector other than 20 and 12 treats o as a PlayerListener and signals a
            // rendered first frame; 12 only casts o to EventSink.
            default: {
                ((PlayerListener)o).onRenderedFirstFrame();
                break;
            }
        }
    }

    /**
     * Reads one JSON object into a value chosen by the selector: 10 gives an Artifact, 9 whatever
     * BuildIdBuilder.build() returns, anything else a rollout assignment. Unknown names are
     * skipped with skipValue, and on the normal path endObject runs before building, so the reader
     * ends just past the object.
     */
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        final int switching_field = this.switching_field;
        // o stays null and is what the selector-10 branch returns when a required field is
        // missing; o2 holds the decoded contents in that branch.
        Object o = null;
        Object o2 = null;
        switch (switching_field) {
            case 10: {
                String s = null;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName = jsonReader.nextName();
                    if (nextName.equals("filename")) {
                        final String nextString = jsonReader.nextString();
                        if (nextString == null) {
                            Failures.fail("Null filename");
                            return null;
                        }
                        s = nextString;
                    }
                    else if (nextName.equals("contents")) {
                        // Flag 2 is Android's Base64.NO_WRAP; malformed Base64 makes decode throw
                        // IllegalArgumentException instead of returning null.
                        final byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                        if (decode == null) {
                            Failures.fail("Null contents");
                            return null;
                        }
                        o2 = decode;
                    }
                    else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                Object o4;
                // Both properties are required, and because both are collected before this check,
                // their order in the JSON does not matter.
                if (s != null && o2 != null) {
                    o4 = new Artifact(s, (byte[])o2);
                }
                else {
                    // The builder lists each missing name, e.g. both absent gives " filename
                    // contents"; that text is joined with the prefix and reported, and the method
                    // returns null.
                    final StringBuilder sb = new StringBuilder();
                    if (s == null) {
                        sb.append(" filename");
                    }
                    if (o2 == null) {
                        sb.append(" contents");
                    }
                    ErrorLogger.report(Throw.concat("Missing required properties:", sb));
                    o4 = o;
                }
                return o4;
            }
            case 9: {
                // None of the three keys is required here; an absent key just leaves its setter
                // uncalled, and any check is left to build().
                final BuildIdBuilder buildIdBuilder = new BuildIdBuilder(false);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName2 = jsonReader.nextName();
                    switch (nextName2) {
                        case "libraryName": {
                            buildIdBuilder.setLibraryName(jsonReader.nextString());
                            continue;
                        }
                        case "buildId": {
                            buildIdBuilder.setBuildId(jsonReader.nextString());
                            continue;
                        }
                        case "arch": {
                            buildIdBuilder.setArch(jsonReader.nextString());
                            continue;
                        }
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                    }
                }
                jsonReader.endObject();
                return buildIdBuilder.build();
            }
            default: {
                final RolloutAssignmentBuilder rolloutAssignmentBuilder = new RolloutAssignmentBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String nextName3 = jsonReader.nextName();
                    switch (nextName3) {
                        case "templateVersion": {
                            // templateVersion is read as a long, so a non-numeric value makes
                            // nextLong throw.
                            rolloutAssignmentBuilder.setTemplateVersion(jsonReader.nextLong());
                            continue;
                        }
                        case "rolloutVariant": {
                            // rolloutVariant is a nested object whose rolloutId and variantId are
                            // both required; if either is missing, the whole read returns null
                            // right away, leaving the rest of the outer object unread.
                            jsonReader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (jsonReader.hasNext()) {
                                final String nextName4 = jsonReader.nextName();
                                if (nextName4.equals("variantId")) {
                                    final String nextString2 = jsonReader.nextString();
                                    if (nextString2 == null) {
                                        Failures.fail("Null variantId");
                                        return null;
                                    }
                                    variantId = nextString2;
                                }
                                else if (nextName4.equals("rolloutId")) {
                                    final String nextString3 = jsonReader.nextString();
                                    if (nextString3 == null) {
                                        Failures.fail("Null rolloutId");
                                        return null;
                                    }
                                    rolloutId = nextString3;
                                }
                                else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            // Example: only variantId present gives " rolloutId" after the prefix
                            // in the report.
                            if (rolloutId == null || variantId == null) {
                                final StringBuilder sb2 = new StringBuilder();
                                if (rolloutId == null) {
                                    sb2.append(" rolloutId");
                                }
                                if (variantId == null) {
                                    sb2.append(" variantId");
                                }
                                ErrorLogger.report(Throw.concat("Missing required properties:", sb2));
                                return null;
                            }
                            rolloutAssignmentBuilder.rolloutVariant = new RolloutVariant(rolloutId, variantId);
                            continue;
                        }
                        case "parameterKey": {
                            rolloutAssignmentBuilder.setParameterKey(jsonReader.nextString());
                            continue;
                        }
                        // parameterValue is stored only when non-null; a null goes to
                        // Failures.fail, and if that returns, parsing moves on to the next name.
                        case "parameterValue": {
                            final String nextString4 = jsonReader.nextString();
                            if (nextString4 != null) {
                                rolloutAssignmentBuilder.parameterValue = nextString4;
                                continue;
                            }
                            Failures.fail("Null parameterValue");
                            continue;
                        }
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                    }
                }
                jsonReader.endObject();
                // Built whatever keys appeared; the builder holds only the values the JSON
                // supplied.
                o = rolloutAssignmentBuilder.build();
                return o;
            }
        }
    }

    /**
     * Rejects every combination of the five arguments.
     */
    @Override
    public final boolean test(final int n, final int n2, final int n3, final int n4, final int n5) {
        return false;
    }
}
