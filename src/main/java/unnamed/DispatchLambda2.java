/*
 * Holds up to four captured values and, when invoked with a ComposerImpl and an Integer of change
 * flags, runs the body chosen by caseIndex. Cases 0 and 1 emit content themselves and skip their
 * group when the flags allow it. The remaining cases ignore the incoming flags and forward the
 * captured values to one renderer each. Which constructor is used fixes caseIndex and the slot
 * each value lands in.
 */
package unnamed;

import kotlin.Unit;
import com.welbelor.store.MainActivity;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.models.Avatar;

import java.util.ArrayList;
import java.util.List;

// Composable content lambda; caseIndex selects which body runs with the captured arguments.
public final class DispatchLambda2 implements Function2 {

    /**
     * Fixed at construction: 0 and 1 by the typed constructors, any value by the generic one. Any
     * value outside 0 to 10 reaches the default branch.
     */
    public final int caseIndex;
    /**
     * The meaning of each slot depends on caseIndex, because each case casts the slots to its own
     * types; a value of the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object arg0, arg1, arg2, arg3;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                StateHolder stateHolder = (StateHolder) this.arg0;
                MainActivity mainActivity = (MainActivity) this.arg1;
                NavigationState navigationState = (NavigationState) this.arg2;
                ActionState actionState = (ActionState) this.arg3;
                ComposerImpl composerImpl = (ComposerImpl) obj;
                int changed = ((Integer) obj2).intValue();
                int initTrigger = MainActivity.initTrigger;
                // Passes bit 0 and whether the low two bits differ from 2. For example, changed=3
                // yields true, while changed=2 yields false and lets shouldExecute choose
                // skipToGroupEnd.
                if (composerImpl.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // The list is read from the holder on every run, so each run shows the current
                    // value.
                    List items = (List) stateHolder.getValue();
                    ListDefaults defaults = ListDefaults.DEFAULT;
                    // The item content captures the activity, navigation state and action state,
                    // and is remembered under a fixed key so the same lambda object can be reused
                    // across runs.
                    ItemList.show(items, ListArrangements.standard, ComposableLambdas.remember(-1842824274, new MainItemContent(mainActivity, navigationState, actionState, 0), composerImpl), composerImpl, 3456);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ModifierChain modifierChain = (ModifierChain) this.arg0;
                RowScope rowScope = (RowScope) this.arg1;
                NavigationState navigationState2 = (NavigationState) this.arg2;
                ColumnScope columnScope = (ColumnScope) this.arg3;
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composerImpl2.shouldExecute(1 & changed2, (changed2 & 3) != 2)) {
                    Object remembered = composerImpl2.rememberedValue();
                    // The EMPTY marker means this slot has not been filled yet. The emitter is
                    // created once, stored, and then reused on later runs instead of being
                    // rebuilt.
                    if (remembered == CompositionKeys.EMPTY) {
                        remembered = new NavigationEmitter(navigationState2, 2);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    ModifierChain modifierWithEmitter = ModifierEvents.attach(modifierChain, (Emitter) remembered);
                    LayoutPolicy layoutPolicy = LayoutPolicies.forAlignment(FileValidator.defaultValue, true);
                    // The composer's compound key hash is folded to an int so it can be stored on
                    // the node below.
                    int keyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                    LocalsMap locals = composerImpl2.currentLocals();
                    ModifierChain resolvedModifier = CollectionUtils.resolveModifier(composerImpl2, modifierWithEmitter);
                    NodeFactory.companion.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.nodeConstructor;
                    // startNode here must be matched by endGroup(true) at the end of this branch.
                    // A node is created only while inserting; otherwise the existing one is
                    // reused.
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Layout policy, locals, key hash and modifier are written to the current node
                    // before the child content renders into it.
                    CollectionUtils.applySetter(NodeSetters.setLayoutPolicy, composerImpl2, layoutPolicy);
                    CollectionUtils.applySetter(NodeSetters.setLocals, composerImpl2, locals);
                    CollectionUtils.applySetter(NodeSetters.setKeyHash, composerImpl2, Integer.valueOf(keyHash));
                    CollectionUtils.applyUpdater(composerImpl2, NodeSetters.updateKeyHash);
                    CollectionUtils.applySetter(NodeSetters.setModifier, composerImpl2, resolvedModifier);
                    // The row content renders first, then the column content, which receives a
                    // second remembered supplier tied to the same navigation state.
                    rowScope.render(composerImpl2, 0);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (remembered2 == CompositionKeys.EMPTY) {
                        remembered2 = new NavigationValueSupplier(navigationState2, 5);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    columnScope.render((ValueSupplier) remembered2, composerImpl2, 6);
                    composerImpl2.endGroup(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                DetailSections.textSection((ModifierChain) this.arg0, (String) this.arg1, (String) this.arg2, (List) this.arg3, composerImpl3, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 3:
                ComposerImpl composerImpl4 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                DetailSections.actionSection((ModifierChain) this.arg0, (String) this.arg1, (List) this.arg2, (ValueSupplier) this.arg3, composerImpl4, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 4:
                ComposerImpl composerImpl5 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                DrawingHelper.draw((List) this.arg0, (ItemStyle) this.arg1, (ModifierChain) this.arg2, (Function2) this.arg3, composerImpl5, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 5:
                ComposerImpl composerImpl6 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                ParamMapBuilder.render((Presenter) this.arg0, (String) this.arg1, (Emitter) this.arg2, (Emitter) this.arg3, composerImpl6, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 6:
                ComposerImpl composerImpl7 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                PresenterLists.render((Presenter) this.arg0, (List) this.arg1, (Emitter) this.arg2, (Emitter) this.arg3, composerImpl7, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 7:
                ComposerImpl composerImpl8 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                // Unlike the neighbouring cases, this one passes ChangedFlags.update(9), and case
                // 8 passes 7.
                PanelContent.render((PanelState) this.arg0, (ModifierChain) this.arg1, (Emitter) this.arg2, (Emitter) this.arg3, composerImpl8, ChangedFlags.update(9));
                return Unit.INSTANCE;
            case 8:
                ComposerImpl composerImpl9 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                AvatarRows.render((Avatar) this.arg0, (String) this.arg1, (String) this.arg2, (ValueSupplier) this.arg3, composerImpl9, ChangedFlags.update(7));
                return Unit.INSTANCE;
            case 9:
                ComposerImpl composerImpl10 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                SelectionContent.render((SelectionState) this.arg0, (ValueSupplier) this.arg1, (Emitter) this.arg2, (Emitter) this.arg3, composerImpl10, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 10:
                ComposerImpl composerImpl11 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                AttachmentContent.render((ModifierChain) this.arg0, (String) this.arg1, (String) this.arg2, (Emitter) this.arg3, composerImpl11, ChangedFlags.update(1));
                return Unit.INSTANCE;
            // Reached for caseIndex 11 and for any other value not listed above.
            default:
                ComposerImpl composerImpl12 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                NewConversationCard.render((HomeCards.HomeNewConversationData) this.arg0, (ArrayList) this.arg1, (ConversationStyle) this.arg2, (ValueSupplier) this.arg3, composerImpl12, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Typed constructor for case 0; each argument goes to the slot that case 0 casts it from.
     */
    public DispatchLambda2(StateHolder stateHolder, MainActivity mainActivity, NavigationState navigationState, ActionState actionState) {
        this.caseIndex = 0;
        this.arg0 = stateHolder;
        this.arg1 = mainActivity;
        this.arg2 = navigationState;
        this.arg3 = actionState;
    }

    /**
     * Generic constructor: i2 becomes caseIndex, and the four objects fill arg0 to arg3 in order.
     */
    public DispatchLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.caseIndex = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    /**
     * Typed constructor for case 1. Parameter order differs from slot order: rowScope goes to arg1
     * and navigationState to arg2, matching the casts in case 1.
     */
    public DispatchLambda2(ModifierChain modifierChain, NavigationState navigationState, RowScope rowScope, ColumnScope columnScope) {
        this.caseIndex = 1;
        this.arg0 = modifierChain;
        this.arg2 = navigationState;
        this.arg1 = rowScope;
        this.arg3 = columnScope;
    }
}
