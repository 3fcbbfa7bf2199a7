/*
 * Fields are set directly and then handed to new Format(builder), which copies each one.
 */
package unnamed;

import java.util.List;

/**
 * Mutable fields of a Format under construction; unset numbers are -1.
 */
public final class FormatBuilder {
    public String id;
    public String language;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    /**
     * Pixel aspect ratio starts at 1 (square pixels) rather than -1, and roleFlags and trackId
     * start at 0.
     */
    public float pixelAspectRatio = 1f;
    public ColorDescription colorInfo;
    public int temporalLayers = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int roleFlags;
    public int trackId;
    public List initializationData;
}
