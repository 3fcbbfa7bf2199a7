/*
 * Holds timing and alpha settings for a fade, and alphaAt maps a time to an alpha. The alpha is
 * zero before startTime, follows a fade-in phase next, and switches to a fade-out phase once
 * fadeOutStart is set and reached.
 */
package unnamed;

public final class FadeAnimation {
    public long endTime;
    public float endAlpha;
    public float startAlpha;
    public long startTime;
    public long fadeOutStart;
    public int fadeInDuration;
    public int fadeOutDuration;
    public int cycleCount;
    public float peakAlpha;

    public final float alphaAt(final long n) {
        if (n < startTime) {
            return 0.0f;
        }
        final long fadeOutStart = this.fadeOutStart;
        // a negative fade-out start means the fade-out has not begun
        if (fadeOutStart < 0L || n < fadeOutStart) {
            // Fade-in rises linearly to at most 0.5; for example, 100 units into a 200-unit
            // fade-in gives 0.5 * 0.5 = 0.25.
            return 0.5f * MathHelper.clamp((n - startTime) / (float) this.fadeInDuration, 0.0f, 1.0f);
        }
        final float peakAlpha = this.peakAlpha;
        // Fade-out runs from 1 - peakAlpha to 1 over fadeOutDuration; with peakAlpha 0.8, halfway
        // gives 0.4 + 0.2 = 0.6.
        return MathHelper.clamp((n - fadeOutStart) / (float)this.fadeOutDuration, 0.0f, 1.0f) * peakAlpha + (1.0f - peakAlpha);
    }
}
