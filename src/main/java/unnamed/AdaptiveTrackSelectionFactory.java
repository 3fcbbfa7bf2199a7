/*
 * Builds the per-track entries for one track group and renderer index i. Every track becomes a
 * TrackInfo, and all of them share one TrackFilter built from the stored parameters and policy.
 * The size value for the renderer is read once from sizes[i]. The result is a frozen list in track
 * order.
 */
package unnamed;

public final class AdaptiveTrackSelectionFactory implements TrackInfoFactory {
    public final SelectorParameters bandwidthMeter;
    public final SelectionConfig policy;
    public final boolean enabled;
    public final int[] sizes;

    public AdaptiveTrackSelectionFactory(SelectorParameters selectorParameters, SelectionConfig selectionConfig, boolean z, int[] iArr) {
        this.bandwidthMeter = selectorParameters;
        this.policy = selectionConfig;
        this.enabled = z;
        this.sizes = iArr;
    }

    @Override
    public final FrozenList create(int i, TrackGroup trackGroup, int[] iArr) {
        SelectorParameters selectorParameters = this.bandwidthMeter;
        // Fails fast with NullPointerException when no parameters were given.
        selectorParameters.getClass();
        SelectionConfig selectionConfig;
        TrackFilter trackFilter = new TrackFilter(selectorParameters, selectionConfig = this.policy);
        // sizes needs an entry for every renderer index passed to create; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        int i2 = this.sizes[i];
        FrozenListBuilder builder = FrozenLists.builder();
        for (int i3 = 0; i3 < trackGroup.length; i3++) {
            // iArr is read per track, so it needs at least trackGroup.length entries; for example,
            // a 3-track group reads iArr[0] to iArr[2].
            builder.add(new TrackInfo(i, trackGroup, i3, selectionConfig, iArr[i3], this.enabled, trackFilter, i2));
        }
        return builder.build();
    }
}
