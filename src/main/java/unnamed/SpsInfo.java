package unnamed;

/**
 * What an HEVC sequence parameter set says about the picture: size after cropping, bit depths
 * less 8 (widthOffset for luma, heightOffset for chroma), aspect ratio, colour, frame rate (-1 when
 * not given) and the number of temporal sub-layers less one.
 */
public final class SpsInfo {
    public ProfileTierLevel profileTierLevel;
    public int maxSubLayers;
    public int width;
    public int height;
    public int widthOffset;
    public int heightOffset;
    public float pixelAspectRatio = 1f;
    public int colorSpace = -1;
    public int colorTransfer = -1;
    public int colorRange = -1;
    public float frameRate = -1f;
}
