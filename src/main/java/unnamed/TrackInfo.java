package unnamed;

/**
 * One track as track selection sees it: where it is, how well it is supported and whether it fits
 * the limits; selectable when supported and either fitting or allowed past the limits.
 */
public final class TrackInfo {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;
    public final int formatSupport;
    public final boolean enabled;
    public final boolean withinLimits;
    public final boolean selectable;
    public final int size;

    public TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectionConfig config, int formatSupport, boolean enabled, TrackFilter filter, int size) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.formats[trackIndex];
        this.formatSupport = formatSupport;
        this.enabled = enabled;
        this.size = size;
        this.withinLimits = filter.test(this.format);
        this.selectable = enabled && (formatSupport & 7) == 4 && (this.withinLimits || config.exceedLimitsIfNecessary);
    }
}
