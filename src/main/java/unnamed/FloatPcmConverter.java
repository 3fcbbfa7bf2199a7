/*
 * Converts integer PCM samples, 3 or 4 bytes wide and in either byte order, into 32-bit float
 * sample bits. onConfigure accepts the four integer encodings handled here plus encoding 4. For
 * integer input it reports encoding 4 as the output, keeping rate and channel count; encoding 4
 * input returns NOT_SET. queueInput places each sample in the top bits of an int and passes it to
 * writeFixedAsFloat, which scales it and writes it to the output buffer.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FloatPcmConverter extends BaseAudioProcessor {
    /**
     * Bit pattern of NaN, compared against each converted sample.
     */
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int i;
        ByteBuffer buffer;
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;
        int encoding = this.inputAudioFormat.encoding;
        // Three-byte little-endian: bytes i to i+2 fill bits 8 to 31 and the low byte stays zero,
        // so every width lands at full int scale; 6 input bytes give 2 samples and 8 output bytes.
        if (encoding == 21) {
            buffer = replaceOutputBuffer((size / 3) * 4);
            for (i = position; i < limit; i += 3) {
                writeFixedAsFloat(((inputBuffer.get(i) & 255) << 8) | ((inputBuffer.get(i + 1) & 255) << 16) | ((inputBuffer.get(i + 2) & 255) << 24), buffer);
            }
        } else if (encoding == 22) {
            // Four-byte little-endian, with byte i least significant; the output is the same size
            // as the input.
            buffer = replaceOutputBuffer(size);
            for (i = position; i < limit; i += 4) {
                writeFixedAsFloat((inputBuffer.get(i) & 255) | ((inputBuffer.get(i + 1) & 255) << 8) | ((inputBuffer.get(i + 2) & 255) << 16) | ((inputBuffer.get(i + 3) & 255) << 24), buffer);
            }
        } else if (encoding == 1342177280) {
            buffer = replaceOutputBuffer((size / 3) * 4);
            for (i = position; i < limit; i += 3) {
                // Three-byte big-endian: byte i is most significant and fills the top byte.
                writeFixedAsFloat(((inputBuffer.get(i + 2) & 255) << 8) | ((inputBuffer.get(i) & 255) << 24) | ((inputBuffer.get(i + 1) & 255) << 16), buffer);
            }
        } else if (encoding == 1610612736) {
            buffer = replaceOutputBuffer(size);
            for (i = position; i < limit; i += 4) {
                // Four-byte big-endian, with byte i most significant.
                writeFixedAsFloat((inputBuffer.get(i + 3) & 255) | ((inputBuffer.get(i + 2) & 255) << 8) | ((inputBuffer.get(i + 1) & 255) << 16) | ((inputBuffer.get(i) & 255) << 24), buffer);
            }
        } else {
            StateChecks.fail();
            return;
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        int encoding = inputAudioFormat.encoding;
        // Any other encoding throws UnhandledAudioFormatException.
        if (encoding == 21 || encoding == 1342177280 || encoding == 22 || encoding == 1610612736 || encoding == 4) {
            return encoding != 4 ? new AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4) : AudioFormat.NOT_SET;
        }
        throw new AudioProcessor$UnhandledAudioFormatException(inputAudioFormat);
    }

    public static void writeFixedAsFloat(int value, ByteBuffer buffer) {
        // The factor is 2^-31, so Integer.MIN_VALUE maps to -1.0 and Integer.MAX_VALUE to just
        // under 1.0.
        int floatToIntBits = Float.floatToIntBits((float) (value * 4.656612875245797E-10d));
        // A NaN bit pattern is written as the bits of 0.0 instead.
        if (floatToIntBits == NAN_BITS) {
            floatToIntBits = Float.floatToIntBits(0.0f);
        }
        buffer.putInt(floatToIntBits);
    }
}
