package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.ByteBuffer;

/**
 * Step of the audio path that turns queued PCM input into output of a configured format.
 */
public interface AudioProcessor {
    AudioFormat configure(AudioFormat inputAudioFormat) throws AudioProcessor$UnhandledAudioFormatException;

    void queueInput(ByteBuffer inputBuffer);

    ByteBuffer getOutput();
}
