/*
 * Two-argument composable body for the post activity, with two variants chosen by kind: 0 draws
 * the top bar and 1 draws the bottom bar. Each takes a composer and an int of change flags. Each
 * skips its group when the flags and composer show nothing changed, and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.function.Supplier;

import com.welbelor.marketplace.app.R;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.LastParticipatingAdmin;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.post.IntercomPostActivity;

public final class PartContentLambda implements Function2 {
    public final int kind;
    public final Part part;
    public final IntercomPostActivity activity;

    /**
     * The argument order alone chooses the variant: activity first gives kind 1 (bottom bar), part
     * first gives kind 0 (top bar).
     */
    public PartContentLambda(IntercomPostActivity activity, Part part) {
        this.kind = 1;
        this.activity = activity;
        this.part = part;
    }

    public PartContentLambda(Part part, IntercomPostActivity activity) {
        this.kind = 0;
        this.part = part;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Part part = this.part;
        IntercomPostActivity activity = this.activity;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                LazyValue lazy = activity.sessionSettings;
                // If the low two bits of the flags equal 2, for example flags 6 (binary 110), and
                // the composer is skipping, the whole group is skipped instead of redrawn.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title is a localized template that gets the participant's forename as
                    // name and the session's name as company.
                    TemplateText template = TemplateText.from((Context) composer.consume(ViewKeys.LOCAL_CONTEXT), R.string.intercom_teammate_from_company);
                    template.put(part.getParticipant().getForename(), "name");
                    template.put(((SessionSnapshot) ((Supplier) lazy.getValue()).get()).name, "company");
                    CharSequence sequence = template.format();
                    Avatar avatar = part.getParticipant().getAvatar();
                    // A null avatar throws NullPointerException here, before anything is drawn.
                    avatar.getClass();
                    String title = sequence.toString();
                    Bundle extras = activity.getIntent().getExtras();
                    LastParticipatingAdmin admin;
                    String subtitle;
                    // The subtitle is formatted from the last participating admin in the intent
                    // extras; a missing key, a null parcel or an admin that isNull reports gives
                    // an empty subtitle.
                    if (extras != null && extras.containsKey("last_participant")
                            && (admin = (LastParticipatingAdmin) Bundles.getParcelable(extras, "last_participant",
                            LastParticipatingAdmin.class)) != null && !LastParticipatingAdmin.isNull(admin)) {
                        subtitle = ((AdminTextFormatter) activity.adminTextFormatter.getValue()).format(admin, (Supplier) lazy.getValue()).toString();
                    } else {
                        subtitle = "";
                    }
                    // The action is remembered and rebuilt only when the activity instance changes
                    // or nothing has been remembered yet, so recompositions reuse one instance.
                    composer.startReplaceGroup(1506964192);
                    boolean changed = composer.changed(activity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == CompositionKeys.EMPTY) {
                        remembered = new PostActivityAction(activity, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    ValueSupplier action = (ValueSupplier) remembered;
                    composer.endGroup(false);
                    PostComposables.topBar(avatar, title, subtitle, action, composer, 6);
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Nothing is emitted while the composer is hidden; otherwise a column that
                    // spaces its children evenly holds a divider and the footer.
                    if (activity.isComposerVisible()) {
                        LayoutPolicy policy = BoxLayouts.columnPolicy(SpaceDistributor.spaceEvenly, Alignments.DEFAULT, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        ComposeModifier modifier = ComposeNodes.materialize(composer, Modifiers.EMPTY);
                        NodeFactory.companion.getClass();
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        // The node is created only while inserting and reused on recomposition.
                        // The setters that follow apply the policy, locals, key hash and modifier
                        // to it, and endGroup(true) closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        ComposeNodes.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, integer);
                        ComposeNodes.applyHashBlock(composer, NodeSetters.SET_COMPOSITE_KEY);
                        ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, modifier);
                        // A thin divider of 0.65 drawn above the footer.
                        Dividers.draw(null, 0.65f, AndroidUtils.toColor((int) 2594086558L), composer, 432, 1);
                        // The footer content is remembered under a fixed key and gets the part and
                        // activity.
                        PostComposables.bottomBar(ComposableLambdas.remember(-1915412601, new PostFooterContent(part, activity), composer), composer, 54);
                        composer.endGroup(true);
                    }
                }
                return unit;
            }
        }
    }
}
