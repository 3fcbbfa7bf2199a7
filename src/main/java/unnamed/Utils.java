package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Small helpers: composition change flags, package version codes, bounded system properties and
 * colour packing.
 */
public final class Utils {
    // Each parameter has three bits in the flags (after bit 0, the force bit): 0b01 "same",
    // 0b10 "different", 0b11 "static", 0b00 "uncertain".
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private Utils() {
    }

    /**
     * Change flags to hand on when a composable restarts itself: a parameter known to be
     * different becomes "same", since this run has already seen it; static and uncertain stay.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int key(int flags) {
        return updateChangedFlags(flags);
    }

    public static int keyOf(int flags) {
        return updateChangedFlags(flags);
    }

    /** The package's version code, with the major part on Android 9 and later. */
    public static long versionCodeOf(PackageInfo info) {
        return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
    }

    public static long versionCode(PackageInfo info) {
        return versionCodeOf(info);
    }

    /**
     * A long system property, or defaultValue when it is not set. A value that is not a number or
     * lies outside [min, max] is an error.
     */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }

    /** An ARGB colour packed as an sRGB colour value: the ARGB bits in the upper 32 bits. */
    public static long colorOf(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long colorFromInt(Integer argb) {
        return colorOf(argb);
    }

    public static ImmutableList toImmutableList(Object[] items) {
        return new ImmutableList(items);
    }

    /** Resumes continuation with result through its dispatcher (kotlinx resumeCancellableWith). */
    public static void dispatchResult(kotlin.coroutines.Continuation continuation, Object result) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    /** The snapshot that is current on the calling thread. */
    public static Snapshot2 currentSnapshot() {
        return Snapshots.current();
    }

    /**
     * Makes snapshot current with read observation suspended (reads are not recorded until
     * restoreCurrent); gives back the snapshot that was current.
     */
    public static Snapshot2 makeCurrent(Snapshot2 snapshot) {
        Snapshot2 previous = Snapshots.current();
        Snapshots.setReadObserver(null);
        return previous;
    }

    /** Undoes makeCurrent: previous is current again and readObserver sees reads again. */
    public static void restoreCurrent(Snapshot2 snapshot, Snapshot2 previous, kotlin.jvm.functions.Function1 readObserver) {
        Snapshots.setReadObserver(readObserver);
    }

    /** A serializer that also takes null: writes null as a null mark, otherwise as serializer does. */
    public static KSerializer nullable(KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new NullableSerializer(serializer);
    }

    /** serializer's values or null; its descriptor is serializer's, marked nullable. */
    private static final class NullableSerializer implements KSerializer, SerialDescriptor {
        private final KSerializer serializer;

        NullableSerializer(KSerializer serializer) {
            this.serializer = serializer;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            if (value == null) {
                encoder.encodeNull();
            } else {
                serializer.serialize(encoder, value);
            }
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return decoder.decodeNotNullMark() ? serializer.deserialize(decoder) : decoder.decodeNull();
        }

        private SerialDescriptor inner() {
            return serializer.getDescriptor();
        }

        @Override
        public String getSerialName() {
            return inner().getSerialName() + "?";
        }

        @Override
        public SerialKind getKind() {
            return inner().getKind();
        }

        @Override
        public int getElementsCount() {
            return inner().getElementsCount();
        }

        @Override
        public String getElementName(int index) {
            return inner().getElementName(index);
        }

        @Override
        public int getElementIndex(String name) {
            return inner().getElementIndex(name);
        }

        @Override
        public java.util.List getElementAnnotations(int index) {
            return inner().getElementAnnotations(index);
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return inner().getElementDescriptor(index);
        }

        @Override
        public boolean isElementOptional(int index) {
            return inner().isElementOptional(index);
        }

        @Override
        public java.util.List getAnnotations() {
            return inner().getAnnotations();
        }

        @Override
        public boolean isNullable() {
            return true;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof NullableSerializer && serializer.equals(((NullableSerializer) other).serializer);
        }

        @Override
        public int hashCode() {
            return serializer.hashCode() + 1;
        }
    }
}
