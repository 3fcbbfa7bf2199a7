package unnamed;

/**
 * The kind of device the app runs on when it is a TV (the system feature android.software.leanback).
 */
public final class TvDevice {
    public static final TvDevice INSTANCE = new TvDevice();

    private TvDevice() {
    }

    @Override
    public String toString() {
        return "Tv";
    }
}
