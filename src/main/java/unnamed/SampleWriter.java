package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the SEI messages of a video stream and writes the CEA-608 caption data that they carry
 * (ATSC A/53 user data) as samples of a text track. Messages wait in a queue of trackId entries,
 * ordered by time, because the video's samples may arrive out of presentation order.
 */
public final class SampleWriter {
    public int trackId;
    private TrackOutput output;
    private final List<long[]> pendingTimes = new ArrayList<>();
    private final List<byte[]> pendingData = new ArrayList<>();

    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        this.output = extractorOutput.track(idGenerator.trackId, 3);
        FormatBuilder builder = new FormatBuilder();
        builder.id = idGenerator.formatId;
        builder.sampleMimeType = "application/cea-608";
        this.output.format(new Format(builder));
    }

    /** Sets the queue depth and writes out what no longer fits; 0 writes out everything. */
    public final void selectTrack(int depth) {
        this.trackId = depth;
        while (this.pendingTimes.size() > depth) {
            writeEarliest();
        }
    }

    /** Reads the SEI messages from sei's position on and queues the caption data found. */
    public final void appendSample(long timeUs, NalUnit sei) {
        while (sei.bytesLeft() > 1) {
            int type = readFfCoded(sei);
            int size = readFfCoded(sei);
            int next = sei.position + size;
            if (size < 0 || next > sei.limit) {
                return;
            }
            if (type == 4 && size >= 8 && sei.readUnsignedByte() == 0xB5 && sei.readUnsignedShort() == 0x31
                    && sei.readUnsignedShort() == 0x4741 && sei.readUnsignedShort() == 0x3934 && sei.readUnsignedByte() == 3) {
                int ccCount = sei.readUnsignedByte() & 0x1F;
                sei.skipBytes(1);
                int length = ccCount * 3;
                if (sei.position + length <= next) {
                    byte[] data = new byte[length];
                    sei.readBytes(data, 0, length);
                    queue(timeUs, data);
                }
            }
            sei.setPosition(next);
        }
    }

    private static int readFfCoded(NalUnit data) {
        int value = 0;
        int b;
        do {
            if (data.bytesLeft() == 0) {
                return -1;
            }
            b = data.readUnsignedByte();
            value += b;
        } while (b == 0xFF);
        return value;
    }

    private void queue(long timeUs, byte[] data) {
        int index = this.pendingTimes.size();
        while (index > 0 && this.pendingTimes.get(index - 1)[0] > timeUs) {
            index--;
        }
        this.pendingTimes.add(index, new long[] {timeUs});
        this.pendingData.add(index, data);
        selectTrack(this.trackId);
    }

    private void writeEarliest() {
        long timeUs = this.pendingTimes.remove(0)[0];
        byte[] data = this.pendingData.remove(0);
        if (this.output == null) {
            return;
        }
        NalUnit sample = new NalUnit();
        sample.setData(data, data.length);
        this.output.sampleData(sample, data.length, 0);
        this.output.sampleMetadata(timeUs, 1, data.length, 0);
    }
}
