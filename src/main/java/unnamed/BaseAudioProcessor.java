package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Audio processor base that keeps the configured input format and a reusable output buffer.
 */
public abstract class BaseAudioProcessor implements AudioProcessor {
    public AudioFormat inputAudioFormat = AudioFormat.NOT_SET;
    public AudioFormat outputAudioFormat = AudioFormat.NOT_SET;
    private ByteBuffer buffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
    private ByteBuffer outputBuffer = buffer;

    @Override
    public final AudioFormat configure(AudioFormat inputAudioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        this.inputAudioFormat = inputAudioFormat;
        this.outputAudioFormat = onConfigure(inputAudioFormat);
        return this.outputAudioFormat;
    }

    /** Returns the output format for this input, or NOT_SET when the processor is not needed. */
    public abstract AudioFormat onConfigure(AudioFormat inputAudioFormat) throws AudioProcessor$UnhandledAudioFormatException;

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer output = this.outputBuffer;
        this.outputBuffer = ByteBuffer.allocate(0);
        return output;
    }

    /** Returns a cleared native-order buffer of at least size bytes that becomes the next output. */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (this.buffer.capacity() < size) {
            this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            this.buffer.clear();
        }
        this.outputBuffer = this.buffer;
        return this.buffer;
    }
}
