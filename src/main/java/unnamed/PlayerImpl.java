package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's player. prepare reads a media file through the first of its extractors that
 * recognises it; decoding and drawing belong to the device, so the samples found are kept as text
 * lines ("track 0 time=0 size=100 flags=1") in samples, in the order the extractor gave them.
 * Its methods must be called on the thread that made it.
 */
public final class PlayerImpl implements VideoPlayer {
    public PlaybackInfo playbackInfo = new PlaybackInfo(MediaTimeline.EMPTY, new PeriodId(null), 1);
    public final UriExtractorProvider extractors;
    public final List<String> samples = new ArrayList<>();
    /** The started decoders of the chosen tracks (selectTracks). */
    public final List<MediaCodecAdapter> decoders = new ArrayList<>();
    private final Thread thread = Thread.currentThread();
    private PlayerTracks tracks = new PlayerTracks(Collections.emptyList());

    public PlayerImpl(UriExtractorProvider extractors) {
        this.extractors = extractors;
    }

    @Override
    public final int playbackState() {
        return this.playbackInfo.playbackState;
    }

    /** 17: get the timeline, 30: get the tracks; both always available here. */
    public final boolean isCommandAvailable(int command) {
        return command == 17 || command == 30;
    }

    public final MediaTimeline currentTimeline() {
        return this.playbackInfo.timeline;
    }

    public final PlayerTracks currentTracks() {
        return this.tracks;
    }

    public final int currentWindowIndex() {
        MediaTimeline timeline = this.playbackInfo.timeline;
        return timeline.isEmpty() ? 0 : timeline.indexOfPeriod(this.playbackInfo.periodId.periodUid);
    }

    public final void verifyThread() {
        if (Thread.currentThread() != this.thread) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /**
     * Reads file to its end with the first extractor whose sniff accepts it. Returns false, and
     * stays idle, when none does.
     */
    public final boolean prepare(File file) throws IOException {
        verifyThread();
        Uri uri = Uri.fromFile(file);
        for (Extractor extractor : this.extractors.createExtractors(uri, Collections.emptyMap())) {
            boolean found;
            try (InputStream in = new FileInputStream(file)) {
                found = extractor.sniff(new DefaultExtractorInput(in, 0, file.length()));
            } catch (java.io.UncheckedIOException e) {
                found = false;
            }
            if (!found) {
                continue;
            }
            Recorder recorder = new Recorder();
            try (FileInputStream in = new FileInputStream(file)) {
                DefaultExtractorInput input = new DefaultExtractorInput(in, 0, file.length());
                extractor.init(recorder);
                PositionHolder position = new PositionHolder();
                int result;
                while ((result = extractor.read(input, position)) != -1) {
                    verifyThread();
                    if (result == 1) {
                        in.getChannel().position(position.position);
                        input = new DefaultExtractorInput(in, position.position, file.length());
                    }
                }
            } finally {
                extractor.release();
            }
            this.tracks = new PlayerTracks(recorder.groups);
            this.playbackInfo = new PlaybackInfo(new MediaTimeline(new Object[] {uri}), new PeriodId(uri), 4);
            return true;
        }
        return false;
    }

    /**
     * Chooses what to play of the prepared tracks through selection (one renderer takes every group;
     * a track is supported when the device has a decoder for its MIME type) and starts the chosen
     * track's decoder through renderers. Returns a line a group: its decoder, or that none plays it.
     */
    public final List<String> selectTracks(TrackInfoFactory selection, MediaCodecAdapterFactory renderers) throws IOException {
        verifyThread();
        List<String> lines = new ArrayList<>();
        MediaCodecInfo[] codecs = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
        for (Object value : this.tracks.groups) {
            TrackGroup group = (TrackGroup) value;
            String[] names = new String[group.length];
            int[] support = new int[group.length];
            for (int i = 0; i < group.length; i++) {
                names[i] = decoderFor(codecs, group.formats[i].sampleMimeType);
                support[i] = names[i] != null ? 4 : 1;
            }
            String line = "track " + group.id + " not played: no decoder for " + group.formats[0].sampleMimeType;
            for (Object info : selection.create(0, group, support)) {
                TrackInfo track = (TrackInfo) info;
                if (track.selectable) {
                    Format format = track.format;
                    MediaFormat mediaFormat = format.width > 0
                            ? MediaFormat.createVideoFormat(format.sampleMimeType, format.width, format.height)
                            : MediaFormat.createAudioFormat(format.sampleMimeType, format.sampleRate, format.channelCount);
                    String name = names[track.trackIndex];
                    this.decoders.add(renderers.createAdapter(new MediaCodecConfiguration(new CodecInfo(name, false), mediaFormat, null, null, null)));
                    line = "track " + group.id + " plays through decoder " + name;
                    break;
                }
            }
            lines.add(line);
        }
        return lines;
    }

    /** The name of the first decoder among codecs for mimeType, or null. */
    private static String decoderFor(MediaCodecInfo[] codecs, String mimeType) {
        for (MediaCodecInfo codec : codecs) {
            for (String type : codec.isEncoder() ? new String[0] : codec.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return codec.getName();
                }
            }
        }
        return null;
    }

    /** Output of the extractor: one track group a format, and a line a sample. */
    private final class Recorder implements ExtractorOutput {
        final List<TrackGroup> groups = new ArrayList<>();

        @Override
        public TrackOutput track(int id, int type) {
            return new TrackOutput() {
                @Override
                public void format(Format format) {
                    groups.add(new TrackGroup(Integer.toString(id), format));
                    samples.add("track " + id + " format " + format);
                }

                @Override
                public void sampleData(NalUnit data, int length, int part) {
                    data.skipBytes(length);
                }

                @Override
                public void sampleMetadata(long timeUs, int flags, int size, int offset) {
                    samples.add("track " + id + " time=" + timeUs + " size=" + size + " flags=" + flags);
                }
            };
        }

        @Override
        public void endTracks() {
        }

        @Override
        public void seekMap(SeekMap seekMap) {
        }
    }
}
