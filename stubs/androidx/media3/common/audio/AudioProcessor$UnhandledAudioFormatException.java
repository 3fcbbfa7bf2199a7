/* Stand-in for media3's AudioProcessor.UnhandledAudioFormatException: an audio processor was given a format it can't handle. */
package androidx.media3.common.audio;

import unnamed.AudioFormat;

public class AudioProcessor$UnhandledAudioFormatException extends Exception {
    public final AudioFormat inputAudioFormat;

    public AudioProcessor$UnhandledAudioFormatException(AudioFormat inputAudioFormat) {
        super("Unhandled input format: " + inputAudioFormat);
        this.inputAudioFormat = inputAudioFormat;
    }
}
