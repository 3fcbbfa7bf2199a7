/*
 * Holds the arguments for one PageSelector call and replays them each time it is invoked with a
 * composer, returning the unit result.
 */
package unnamed;

import java.util.List;

public final class ContentLambda4 implements Lambda2 {

    public final List items;
    public final boolean reverseLayout;

    public final UploadProgressState arrangement;
    public final float spacing;
    public final ModifierChain crossAlignment;

    public ContentLambda4(List items, boolean reverseLayout, UploadProgressState arrangement, float spacing, ModifierChain crossAlignment, int changed) {

        this.items = items;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.crossAlignment = crossAlignment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be a ComposeContext, otherwise the cast throws
        // ClassCastException.
        ComposeContext composer = (ComposeContext) o;
        // The constant 1 goes through updateChangedFlags and is passed to PageSelector as its
        // changed mask.
        int changedFlags = RuntimeUtils.updateChangedFlags(1);
        PagerComposablesKt.PageSelector(items, reverseLayout, arrangement, spacing, crossAlignment, composer, changedFlags);
        return UnitResult.INSTANCE;
    }
}
