package unnamed;

/**
 * Checks used by the futures.
 */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    /** Throws a NullPointerException with the message (template formatted with arg) if future is null. */
    public static void validateFuture(Object future, String template, Object arg) {
        if (future == null) {
            throw new NullPointerException(String.format(template, arg));
        }
    }

    /** The calling thread's snapshot with its read observer. */
    public static SnapshotHandle currentSnapshot() {
        return new SnapshotHandle(Snapshots.readObserver());
    }

    /** Stops read observation on the calling thread (Snapshot.makeCurrentNonObservable); gives back what was current. */
    public static SnapshotHandle enterSnapshot(SnapshotHandle snapshot) {
        return new SnapshotHandle(Snapshots.setReadObserver(null));
    }

    /** Undoes enterSnapshot: the read observer of previous observes again. */
    public static void exitSnapshot(SnapshotHandle snapshot, SnapshotHandle previous, ClientFactory observer) {
        Snapshots.setReadObserver(previous == null ? null : previous.observer);
    }

    /** The packed Compose colour of an ARGB int (ARGB in the upper 32 bits). */
    public static long toColor(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The ARGB int of a packed sRGB Compose colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** The relative luminance (0 black to 1 white) of a packed colour, from its linearized sRGB channels. */
    public static float luminance(long color) {
        return (float) (0.2126 * linear(ColorValue.red(color)) + 0.7152 * linear(ColorValue.green(color))
                + 0.0722 * linear(ColorValue.blue(color)));
    }

    private static double linear(float channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    /** The package's version code (the long one from Android 9 on). */
    @SuppressWarnings("deprecation")
    public static long versionCodeOf(android.content.pm.PackageInfo info) {
        return Utils.versionCodeOf(info);
    }

    /** The job of a coroutine context (it must have one). */
    public static kotlinx.coroutines.Job jobOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** Calls handler as soon as the job is cancelled (at once when it already is). */
    public static kotlinx.coroutines.DisposableHandle onCancellation(kotlinx.coroutines.Job job,
            kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(true, true, handler);
    }
}
