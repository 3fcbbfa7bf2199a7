/*
 * Builds an immutable track description by copying each field of a FormatBuilder once, at
 * construction; later changes to the builder's scalar fields don't reach the Format, though the
 * initialization data list is kept by reference.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a track holds: MIME types, codec string, picture or audio properties and codec
 * initialization data. trackId is the depth of the queue that holds samples the decoder may put
 * out of order (0: none).
 */
public final class Format {
    public final String id;
    public final String language;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final float pixelAspectRatio;
    public final ColorDescription colorInfo;
    public final int temporalLayers;
    public final int channelCount;
    public final int sampleRate;
    public final int roleFlags;
    public final int trackId;
    public final List initializationData;

    public Format(FormatBuilder builder) {
        this.id = builder.id;
        this.language = builder.language;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.pixelAspectRatio = builder.pixelAspectRatio;
        this.colorInfo = builder.colorInfo;
        this.temporalLayers = builder.temporalLayers;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.roleFlags = builder.roleFlags;
        this.trackId = builder.trackId;
        // A null list from the builder becomes the shared immutable empty list, so readers never
        // see null initialization data.
        this.initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
    }

    @Override
    public final String toString() {
        // Only id, MIME types, codecs, picture size and rate, and channel count and sample rate
        // are printed; language, color, roles and the rest are left out, e.g. Format(null, null,
        // video/avc, null, [1920, 1080, -1.0], [-1, -1]).
        return "Format(" + id + ", " + containerMimeType + ", " + sampleMimeType + ", " + codecs + ", ["
                + width + ", " + height + ", " + frameRate + "], [" + channelCount + ", " + sampleRate + "])";
    }
}
