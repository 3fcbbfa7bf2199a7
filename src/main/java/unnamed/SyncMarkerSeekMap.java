/*
 * Finds frames by scanning for a two-byte sync word and validating each candidate header, then
 * uses the sample numbers of two consecutive frames to place a seek target. findSyncPosition moves
 * the peek position byte by byte and leaves it at the frame it accepts; the shared tracker then
 * holds that frame's sample number. getSeekPoints calls it twice to bracket the target. Only the
 * peek position moves; the read position is never advanced.
 */
package unnamed;

public final class SyncMarkerSeekMap implements TimestampSearcher {
    public final StreamMetadata index;
    public final int syncWord;
    public final SampleNumberHolder tracker;

    public SyncMarkerSeekMap(StreamMetadata index, int syncWord) {
        this.index = index;
        this.syncWord = syncWord;
        // Passed to readFrameHeader; findSyncPosition returns its sampleNumber once a header is
        // accepted.
        this.tracker = new SampleNumberHolder(0);
    }

    public final long findSyncPosition(PeekableInput input) {
        SampleNumberHolder tracker;
        StreamMetadata index;
        while (true) {
            long peekPosition = input.getPeekPosition();
            // Scanning stops once 6 or fewer bytes remain past the peek position.
            long limit = input.getLength() - 6L;
            tracker = this.tracker;
            index = this.index;
            if (peekPosition >= limit) {
                break;
            }

            long framePosition = input.getPeekPosition();
            byte[] header = new byte[2];
            int bytesRead = 0;
            input.peekFully(header, 0, 2);
            // Masking each byte with 0xff stops sign extension. Bytes 0x12 and 0xF8 give 0x12F8;
            // without the mask, 0xF8 becomes -8 and sets every high bit of the result.
            int syncBits = (header[0] & 0xff) << 8 | header[1] & 0xff;
            int syncWord = this.syncWord;
            boolean found;
            if (syncBits == syncWord) {
                // read the rest of the frame header and validate it
                NalUnit buffer = new NalUnit(16);
                System.arraycopy(header, 0, buffer.data, 0, 2);
                byte[] data = buffer.data;
                int read;
                // Peeks up to 14 more bytes into the 16-byte buffer and stops early when peek
                // returns -1 at end of input. The limit then covers only the bytes actually read.
                for (; bytesRead < 14; bytesRead += read) {
                    read = input.peek(data, 2 + bytesRead, 14 - bytesRead);
                    if (read == -1) {
                        break;
                    }
                }

                buffer.setLimit(2 + bytesRead);
                // Resetting and then advancing by framePosition minus the read position puts the
                // peek position back at the frame start. This undoes the header peeks, so an
                // accepted frame leaves the peek position at its first byte.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (framePosition - input.getPosition()));
                found = FlacFrameReader.readFrameHeader(buffer, index, syncWord, tracker);
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (framePosition - input.getPosition()));
                found = false;
            }

            if (found) {
                break;
            }

            // No valid header at this offset, so the next byte is tried.
            input.advancePeekPosition(1);
        }

        // Running out of input without a frame returns the stream's total sample count and moves
        // the peek position to the end.
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return index.totalSamples;
        }

        return tracker.sampleNumber;
    }

    @Override
    public final TimestampSearchResult getSeekPoints(PeekableInput input, long timeUs) {
        // Returned in the result when the target lies before the first frame found.
        long originalPosition = input.getPosition();

        long firstFrameSample = findSyncPosition(input);
        long firstFramePosition = input.getPeekPosition();
        // Skipping at least max(6, minFrameSize) bytes keeps the second search from matching the
        // first frame again.
        input.advancePeekPosition(Math.max(6, index.minFrameSize));
        long secondFrameSample = findSyncPosition(input);
        long secondFramePosition = input.getPeekPosition();

        // A target from the first frame's sample up to, but not including, the second's gives kind
        // 0 at the first frame's position. For example, frames at samples 4096 and 8192 with
        // target 5000 take this case.
        if (firstFrameSample <= timeUs && secondFrameSample > timeUs) {
            return new TimestampSearchResult(0, -9223372036854775807L, firstFramePosition);
        }
        // A target at or after the second frame gives kind -2 with that frame's sample and
        // position. Otherwise the target lies before the first frame, giving kind -1 with the
        // first sample and the starting read position.
        if (secondFrameSample <= timeUs) {
            return new TimestampSearchResult(-2, secondFrameSample, secondFramePosition);
        }
        return new TimestampSearchResult(-1, firstFrameSample, originalPosition);
    }
}
