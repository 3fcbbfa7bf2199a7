package unnamed;

/**
 * Colour properties of a video track: colour space, transfer, range and the bit depths of luma and
 * chroma; -1 where the stream does not say.
 */
public final class ColorDescription {
    public final int colorSpace;
    public final int colorTransfer;
    public final int colorRange;
    public final int lumaBitdepth;
    public final int chromaBitdepth;
    public final byte[] hdrStaticInfo;

    public ColorDescription(int colorSpace, int colorTransfer, int colorRange, int lumaBitdepth, int chromaBitdepth, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorTransfer = colorTransfer;
        this.colorRange = colorRange;
        this.lumaBitdepth = lumaBitdepth;
        this.chromaBitdepth = chromaBitdepth;
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
