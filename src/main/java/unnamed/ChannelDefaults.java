/*
 * Holds the default channel buffer size, read from the kotlinx.coroutines.channels.defaultBuffer
 * system property with 64 as the default.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults instance = new ChannelDefaults();
    public static final int defaultBuffer = ((int) Utils.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L));
}
