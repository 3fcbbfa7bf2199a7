/*
 * A speed-and-pitch value compared field by field with float ==; UNSET holds 1 for both fields.
 */
package unnamed;

/**
 * Playback speed and pitch; UNSET is normal speed and pitch.
 */
public final class PlaybackParams {
    public static final PlaybackParams UNSET = new PlaybackParams(1f, 1f);
    public final float speed;
    public final float pitch;

    public PlaybackParams(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PlaybackParams)) {
            return false;
        }
        PlaybackParams other = (PlaybackParams) obj;
        return this.speed == other.speed && this.pitch == other.pitch;
    }

    @Override
    public final int hashCode() {
        // The hash combines the raw bits of both floats, with speed weighted by 31.
        return Float.floatToIntBits(this.speed) * 31 + Float.floatToIntBits(this.pitch);
    }
}
