/*
 * Renders one entry of a list: given an item reference, an index, a composer and flags, it fills
 * in any undecided change bits. It then either draws the CategoriesListSource at that index or
 * skips the group.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ListItemContent implements ContentLambda3 {

    public final List items;

    public final float spacing;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changedBit;
        ItemRef itemRef = (ItemRef) obj;
        int index = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) obj3;
        int flags = ((Number) obj4).intValue();
        // When bits 1 and 2 are both clear, the item's change state is still open. It is set to 4
        // if the composer reports a changed instance, otherwise to 2.
        if ((flags & 6) == 0) {
            if (composerImpl.changedInstance(itemRef)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            flags |= changedBit;
        }
        // The same rule applies to the index in bits 4 and 5: 32 when changed, 16 when not.
        if ((flags & 48) == 0) {
            flags |= composerImpl.changedInt(index) ? 32 : 16;
        }
        // Mask 147 covers bits 0, 1, 4 and 7. Skipping is allowed only when exactly 2, 16 and 128
        // are set among them, as in flags=146.
        if (composerImpl.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // The cast fails if the list holds another type, and an index past the end throws from
            // get.
            CategoriesListSource categoriesListSource = (CategoriesListSource) this.items.get(index);
            // Must be paired with the endGroup(false) two lines below.
            composerImpl.startReplaceGroup(1412267464);
            CoroutineUtils.categoryItem(categoriesListSource, PagerComposablesKt.itemModifier(categoriesListSource, this.spacing), composerImpl, 0);
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ListItemContent(List list, float f) {
        this.items = list;
        this.spacing = f;
    }
}
