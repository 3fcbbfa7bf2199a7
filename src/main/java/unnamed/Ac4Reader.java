/*
 * consume runs a three-state machine over whatever bytes arrive, across calls: state 0 scans for
 * the sync word, state 1 gathers the 16-byte header into header, and state 2 passes the rest of
 * the frame straight to the track output. Once the header is complete, parseHeader sets the
 * frame's size and duration and sends a Format the first time and whenever the sample rate
 * changes. createTracks must run before consume, because it sets output. seek returns the machine
 * to scanning and clears the timestamp until setTimestamp gives a new one.
 */
package unnamed;

/**
 * Reads an AC-4 elementary stream: finds each sync frame (sync word 0xAC40, or 0xAC41 with a CRC),
 * reads its header for the frame size, sample rate and frame rate, and writes every frame as one
 * key-frame sample. timeUs is the time of the next frame.
 */
public final class Ac4Reader implements PacketReader {
    /**
     * The header bytes are also written out as the start of each sample, so no frame is written
     * shorter than this.
     */
    private static final int HEADER_SIZE = 16;
    /** Samples per frame at 48 kHz by frame_rate_index; index 13 is also the only 44.1 kHz rate. */
    private static final int[] SAMPLE_COUNTS = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    public final String language;
    public final String containerMimeType;
    public final int roleFlags;
    public final int trackType;
    /**
     * This value marks an unknown time: while it holds, finished frames are still written as data
     * but get no sample metadata.
     */
    public long timeUs = -9223372036854775807L;
    private final NalUnit header = new NalUnit(HEADER_SIZE);
    private TrackOutput output;
    private String formatId;
    private Format format;
    private int state;
    private int bytesRead;
    /**
     * Kept as a field so that a sync word split across two consume calls is still found.
     */
    private boolean lastByteWasAc;
    private boolean hasCrc;
    private int sampleSize;
    private long sampleDurationUs;

    public Ac4Reader(String language, String containerMimeType, int roleFlags, int trackType) {
        this.language = language;
        this.containerMimeType = containerMimeType;
        this.roleFlags = roleFlags;
        this.trackType = trackType;
    }

    @Override
    public void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        this.formatId = idGenerator.formatId;
        this.output = output.track(idGenerator.trackId, this.trackType);
    }

    @Override
    public void setTimestamp(int flags, long timeUs) {
        this.timeUs = timeUs;
    }

    @Override
    public void consume(NalUnit data) {
        while (data.bytesLeft() > 0) {
            if (this.state == 0) {
                if (findSync(data)) {
                    this.state = 1;
                    // findSync has already consumed the two sync bytes, so they are put back at
                    // the front of the header and bytesRead starts at 2.
                    this.header.data[0] = (byte) 0xAC;
                    this.header.data[1] = (byte) (this.hasCrc ? 0x41 : 0x40);
                    this.bytesRead = 2;
                }
            } else if (this.state == 1) {
                // Takes only what is still missing of the 16 header bytes; the rest comes on the
                // next loop pass or the next call.
                int count = Math.min(data.bytesLeft(), HEADER_SIZE - this.bytesRead);
                data.readBytes(this.header.data, this.bytesRead, count);
                this.bytesRead += count;
                if (this.bytesRead == HEADER_SIZE) {
                    parseHeader();
                    // The header is rewound and written first, so the sample holds the whole frame
                    // from its sync word on.
                    this.header.setPosition(0);
                    this.output.sampleData(this.header, HEADER_SIZE, 0);
                    this.state = 2;
                }
            } else {
                // bytesRead already counts the 16 header bytes, so this copies only the remaining
                // body of the frame.
                int count = Math.min(data.bytesLeft(), this.sampleSize - this.bytesRead);
                this.output.sampleData(data, count, 0);
                this.bytesRead += count;
                if (this.bytesRead == this.sampleSize) {
                    if (this.timeUs != -9223372036854775807L) {
                        // Flag 1 marks every frame as a key frame.
                        this.output.sampleMetadata(this.timeUs, 1, this.sampleSize, 0);
                        // For example, at 48 kHz with index 2 the step is 1920 * 1000000 / 48000 =
                        // 40000 µs.
                        this.timeUs += this.sampleDurationUs;
                    }
                    this.state = 0;
                }
            }
        }
    }

    /** Moves past bytes up to and including a sync word; false if the data ran out first. */
    private boolean findSync(NalUnit data) {
        while (data.bytesLeft() > 0) {
            int b = data.readUnsignedByte();
            if (this.lastByteWasAc && (b == 0x40 || b == 0x41)) {
                this.lastByteWasAc = false;
                this.hasCrc = b == 0x41;
                return true;
            }
            // Any other byte resets the flag; a second 0xAC in a row keeps it set.
            this.lastByteWasAc = b == 0xAC;
        }
        return false;
    }

    private void parseHeader() {
        BitReader bits = new BitReader(this.header.data, HEADER_SIZE);
        int syncWord = bits.readBits(16);
        int frameSize = bits.readBits(16);
        int headerSize = 4;
        // A 16-bit size of 0xFFFF means a 24-bit size follows, which makes the size part of the
        // header 7 bytes instead of 4.
        if (frameSize == 0xFFFF) {
            frameSize = bits.readBits(24);
            headerSize = 7;
        }
        // For example, frameSize 1000 with sync word 0xAC41 gives 1000 + 4 + 2 = 1006 bytes.
        int size = frameSize + headerSize + (syncWord == 0xAC41 ? 2 : 0);
        int bitstreamVersion = bits.readBits(2);
        if (bitstreamVersion == 3) {
            // variable_bits(2): groups of two bits, each further group after a set flag bit.
            int value = 0;
            while (true) {
                value += bits.readBits(2);
                if (!bits.readBit()) {
                    break;
                }
                // Trace: bits 01 and then a set flag give (1 + 1) << 2 = 8; bits 10 and then a
                // clear flag give 10, so the version becomes 3 + 10 = 13.
                value = (value + 1) << 2;
            }
            bitstreamVersion += value;
        }
        int sequenceCounter = bits.readBits(10);
        // The 3-bit field is read only when the preceding bit is set, because && short-circuits;
        // two more bits are skipped only when that field is non-zero.
        if (bits.readBit() && bits.readBits(3) > 0) {
            bits.skipBits(2);
        }
        int sampleRate = bits.readBit() ? 48000 : 44100;
        int frameRateIndex = bits.readBits(4);
        int sampleCount = 0;
        // Any other index at 44.1 kHz, or index 14 or 15 at 48 kHz, leaves sampleCount at 0 and so
        // a duration of 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = SAMPLE_COUNTS[13];
        } else if (sampleRate == 48000 && frameRateIndex < SAMPLE_COUNTS.length) {
            sampleCount = SAMPLE_COUNTS[frameRateIndex];
            // 29.97, 59.94 and 119.88 frames a second alternate frame lengths over five frames.
            if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                // Over five frames this gives 8008 samples for index 3 (1601, 1602, 1601, 1602,
                // 1602), 4004 for index 8 and 2002 for index 11.
                int phase = sequenceCounter % 5;
                if (phase == 4 || (phase == 2 && frameRateIndex != 3)
                        || ((phase == 1 || phase == 3) && frameRateIndex != 11)) {
                    sampleCount++;
                }
            }
        }
        this.sampleSize = Math.max(size, HEADER_SIZE);
        this.sampleDurationUs = sampleCount * 1000000L / sampleRate;
        // A change of bitstream version alone does not send a new Format, so the old codecs string
        // stays.
        if (this.format == null || this.format.sampleRate != sampleRate) {
            FormatBuilder builder = new FormatBuilder();
            builder.id = this.formatId;
            builder.containerMimeType = this.containerMimeType;
            builder.sampleMimeType = "audio/ac4";
            builder.channelCount = 2;
            builder.sampleRate = sampleRate;
            builder.language = this.language;
            builder.roleFlags = this.roleFlags;
            // For example, version 2 gives "ac-4.02".
            builder.codecs = "ac-4.0" + bitstreamVersion;
            this.format = new Format(builder);
            this.output.format(this.format);
        }
    }

    @Override
    public void packetFinished(boolean endOfInput) {
    }

    @Override
    public void seek() {
        // Any partly read frame is dropped; format is kept, so the same sample rate does not send
        // the Format again.
        this.state = 0;
        this.bytesRead = 0;
        this.lastByteWasAc = false;
        this.timeUs = -9223372036854775807L;
    }
}
