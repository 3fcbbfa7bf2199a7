/*
 * Extracts an AC-4 audio stream by passing raw input chunks to a single Ac4Reader, after sniff has
 * checked for consecutive sync frames. init creates the reader's one track and registers an
 * unseekable seek map. Each read then copies up to 16384 bytes into a shared scratch buffer and
 * hands them to the reader. The started flag resets the reader's timestamp to zero on the first
 * read after construction or after seek, and seek also resets the reader. sniff only peeks at the
 * input.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

public final class Ac4Extractor implements Extractor {

    /**
     * Parses AC-4 frames from whatever bytes consume is given; it is created with the track format
     * audio/ac4.
     */
    public final Ac4Reader ac4Reader;
    /**
     * Reused on every read. Its 16384-byte capacity equals the largest read request, so one chunk
     * always fits.
     */
    public final NalUnit scratch;
    /**
     * False until the first read after construction or seek, so the reader's timestamp is reset
     * only once per run of reads.
     */
    public boolean started;

    public Ac4Extractor() {
        super();
        this.ac4Reader = new Ac4Reader(null, "audio/ac4", 0, 1);
        this.scratch = new NalUnit(16384);
    }

    @Override
    public void init(final ExtractorOutput extractorOutput) {
        final TrackIdGenerator trackIdGenerator = new TrackIdGenerator(0, 1);
        this.ac4Reader.createTracks(extractorOutput, trackIdGenerator);
        extractorOutput.endTracks();
        // The single track and the seek map are declared here, before any data is read, so the
        // output knows the track list is complete.
        extractorOutput.seekMap(new UnseekableSeekMap(-9223372036854775807L));
    }

    @Override
    public void release() {
    }

    @Override
    public int read(final ExtractorInput extractorInput, final PositionHolder positionHolder) throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException {
        final NalUnit scratch = this.scratch;
        // A read may return fewer than 16384 bytes.
        final int read = extractorInput.read(scratch.data, 0, 16384);
        // End of input returns -1 to stop reading. Every other read returns 0 to ask for more.
        if (read == -1) {
            return -1;
        }
        scratch.setPosition(0);
        // The limit is set to the actual byte count, so the reader never sees bytes left over from
        // an earlier, longer chunk.
        scratch.setLimit(read);
        // The timestamp is reset here, on the first chunk, rather than inside seek.
        if (!this.started) {
            this.ac4Reader.timeUs = 0L;
            this.started = true;
        }
        this.ac4Reader.consume(scratch);
        return 0;
    }

    @Override
    public void seek(final long position, final long timeUs) {
        // Clearing started makes the next read reset the reader's timestamp to zero.
        this.started = false;
        this.ac4Reader.seek();
    }

    @Override
    public boolean sniff(final ExtractorInput extractorInput) {
        final NalUnit nalUnit = new NalUnit(10);
        int startPosition = 0;
        DefaultExtractorInput input;
        // Skip any ID3 tags at the start of the stream
        while (true) {
            final byte[] header = nalUnit.data;
            // Each pass peeks ten bytes. If the first three match the tag marker, three more bytes
            // are skipped and a synchsafe size is read. That size plus the ten header bytes is
            // added to startPosition, and the peek moves past the tag body. Example: a tag of size
            // 1000 adds 1010.
            input = (DefaultExtractorInput)extractorInput;
            input.peekFully(header, 0, 10, false);
            nalUnit.setPosition(0);
            if (nalUnit.readUnsignedInt24() != 4801587) {
                break;
            }
            nalUnit.skipBytes(3);
            final int tagSize = nalUnit.readSynchSafeInt();
            startPosition += tagSize + 10;
            input.advancePeekPosition(tagSize, false);
        }
        // Rewinds the peek position and then advances it to just past all tags, so the scan starts
        // at the first byte after them.
        input.peekBufferPosition = 0;
        input.advancePeekPosition(startPosition, false);
        int syncFrames = 0;
        int position = startPosition;
        // Look for several consecutive AC-4 sync frames
        while (true) {
            final byte[] syncHeader = nalUnit.data;
            input.peekFully(syncHeader, 0, 7, false);
            nalUnit.setPosition(0);
            final int syncWord = nalUnit.readUnsignedShort();
            if (syncWord != 44096 && syncWord != 44097) {
                // On a mismatch, the scan rewinds and restarts one byte further on, and the frame
                // count drops back to zero. After 8192 starting offsets past the tags have failed,
                // execution falls through to return false.
                input.peekBufferPosition = 0;
                ++position;
                if (position - startPosition < 8192) {
                    input.advancePeekPosition(position, false);
                    syncFrames = 0;
                    continue;
                }
            }
            else {
                // Four sync words found in a row, each at the offset given by the previous frame's
                // size, are needed to accept the stream.
                if (++syncFrames >= 4) {
                    return true;
                }
                final byte[] frame = nalUnit.data;
                int totalSize;
                if (frame.length < 7) {
                    totalSize = -1;
                }
                else {
                    int headerSize = 7;
                    // A 16-bit size in bytes 2-3 goes with a 4-byte header. The value 65535 means
                    // a 24-bit size follows in bytes 4-6, with a 7-byte header. The second sync
                    // word adds 2 bytes. Example: bytes 2-3 equal to 0x0100 give a size of 256 and
                    // a total of 260, or 262 for the second sync word.
                    int frameSize = (frame[2] & 0xFF) << 8 | frame[3] & 0xFF;
                    if (frameSize == 65535) {
                        frameSize = (frame[4] & 0xFF) << 16 | (frame[5] & 0xFF) << 8 | frame[6] & 0xFF;
                    }
                    else {
                        headerSize = 4;
                    }
                    if (syncWord == 44097) {
                        headerSize += 2;
                    }
                    totalSize = frameSize + headerSize;
                }
                if (totalSize != -1) {
                    // Seven bytes of this frame were already peeked, so only the rest is skipped,
                    // which lands on the expected next sync word.
                    input.advancePeekPosition(totalSize - 7, false);
                    continue;
                }
            }
            return false;
        }
    }
}
