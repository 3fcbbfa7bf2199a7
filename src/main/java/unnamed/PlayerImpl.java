package unnamed;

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
            try (InputStream in = new FileInputStream(file)) {
                DefaultExtractorInput input = new DefaultExtractorInput(in, 0, file.length());
                extractor.init(recorder);
                PositionHolder position = new PositionHolder();
                while (extractor.read(input, position) != -1) {
                    verifyThread();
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
