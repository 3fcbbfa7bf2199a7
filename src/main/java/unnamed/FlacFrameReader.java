package unnamed;

/**
 * Checks a FLAC frame header against the stream's STREAMINFO: sync code, block size, sample rate,
 * channels, sample size, the coded frame/sample number and the header's CRC-8.
 */
public final class FlacFrameReader {
    private static final int[] SAMPLE_RATES = {0, 88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100, 48000, 96000};
    private static final int[] SAMPLE_SIZES = {0, 8, 12, -1, 16, 20, 24, 32};

    private FlacFrameReader() {
    }

    /**
     * Reads the frame header at the buffer's position. When it is valid, stores the number of the
     * frame's first sample in holder and returns true; otherwise returns false.
     */
    public static boolean readFrameHeader(NalUnit buffer, StreamMetadata info, int syncWord, SampleNumberHolder holder) {
        byte[] d = buffer.data;
        int start = buffer.position;
        int end = Math.min(buffer.limit, d.length);
        if (end - start < 6 || ((d[start] & 0xff) << 8 | d[start + 1] & 0xff) != syncWord) {
            return false;
        }
        boolean variableBlocks = (syncWord & 1) == 1;
        int blockSizeCode = (d[start + 2] & 0xff) >> 4;
        int rateCode = d[start + 2] & 0x0f;
        int channelCode = (d[start + 3] & 0xff) >> 4;
        int sizeCode = (d[start + 3] >> 1) & 0x07;
        if ((d[start + 3] & 1) != 0 || blockSizeCode == 0 || rateCode == 15 || channelCode > 10) {
            return false;
        }
        int channels = channelCode <= 7 ? channelCode + 1 : 2;
        int bits = SAMPLE_SIZES[sizeCode];
        if (channels != info.channels || bits < 0 || (bits != 0 && bits != info.bitsPerSample)) {
            return false;
        }
        // The coded number: UTF-8-like, 1 to 7 bytes.
        int p = start + 4;
        int first = d[p++] & 0xff;
        int extra;
        long number;
        if ((first & 0x80) == 0) {
            extra = 0;
            number = first;
        } else if ((first & 0xe0) == 0xc0) {
            extra = 1;
            number = first & 0x1f;
        } else if ((first & 0xf0) == 0xe0) {
            extra = 2;
            number = first & 0x0f;
        } else if ((first & 0xf8) == 0xf0) {
            extra = 3;
            number = first & 0x07;
        } else if ((first & 0xfc) == 0xf8) {
            extra = 4;
            number = first & 0x03;
        } else if ((first & 0xfe) == 0xfc) {
            extra = 5;
            number = first & 0x01;
        } else if (first == 0xfe) {
            extra = 6;
            number = 0;
        } else {
            return false;
        }
        if (p + extra > end) {
            return false;
        }
        for (int i = 0; i < extra; i++) {
            int b = d[p++] & 0xff;
            if ((b & 0xc0) != 0x80) {
                return false;
            }
            number = number << 6 | (b & 0x3f);
        }
        int blockSize;
        if (blockSizeCode == 1) {
            blockSize = 192;
        } else if (blockSizeCode <= 5) {
            blockSize = 576 << (blockSizeCode - 2);
        } else if (blockSizeCode == 6 || blockSizeCode == 7) {
            int n = blockSizeCode == 6 ? 1 : 2;
            if (p + n > end) {
                return false;
            }
            blockSize = (n == 1 ? d[p] & 0xff : (d[p] & 0xff) << 8 | d[p + 1] & 0xff) + 1;
            p += n;
        } else {
            blockSize = 256 << (blockSizeCode - 8);
        }
        if (blockSize > info.maxBlockSizeSamples) {
            return false;
        }
        int sampleRate;
        if (rateCode <= 11) {
            sampleRate = SAMPLE_RATES[rateCode];
        } else {
            int n = rateCode == 12 ? 1 : 2;
            if (p + n > end) {
                return false;
            }
            int v = n == 1 ? d[p] & 0xff : (d[p] & 0xff) << 8 | d[p + 1] & 0xff;
            p += n;
            sampleRate = rateCode == 12 ? v * 1000 : rateCode == 13 ? v : v * 10;
        }
        if (sampleRate != 0 && sampleRate != info.sampleRate) {
            return false;
        }
        if (p >= end || crc8(d, start, p) != (d[p] & 0xff)) {
            return false;
        }
        holder.sampleNumber = variableBlocks ? number : number * info.maxBlockSizeSamples;
        return true;
    }

    /** CRC-8 with polynomial x^8 + x^2 + x + 1, initial value 0, over data[from, to). */
    static int crc8(byte[] data, int from, int to) {
        int crc = 0;
        for (int i = from; i < to; i++) {
            crc ^= data[i] & 0xff;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xff : crc << 1 & 0xff;
            }
        }
        return crc;
    }
}
