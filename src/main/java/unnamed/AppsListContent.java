/*
 * Composable body that draws the apps list inside a box from the current apps state. It shows a
 * centered progress indicator while loading, an empty-state view when the loaded list has no apps,
 * and a lazy column of apps otherwise. Each branch sits in its own startGroup/endGroup pair on the
 * composer, so the composer can tell the branches apart between runs. The item content is
 * remembered and rebuilt only when the state instance or the click callback changes.
 */
package unnamed;

import kotlin.Unit;
import com.welbelor.marketplace.app.R;
import kotlin.jvm.functions.Function3;

public final class AppsListContent implements Function3 {
    public final AppsState $appsState;

    public final float $topPadding;

    public final Emitter $onAppClick;

    public AppsListContent(AppsState appsState, float f, Emitter emitter) {
        this.$appsState = appsState;
        this.$topPadding = f;
        this.$onAppClick = emitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScopes scope = (BoxScopes) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // When the low change bits for scope (mask 6) are unset, the composer is asked and 4
        // (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When shouldExecute returns false, the whole body is skipped with skipToGroupEnd and
        // nothing is emitted.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            AppsLoading loading = AppsLoading.INSTANCE;
            AppsState appsState = this.$appsState;
            if (Equality.equal(appsState, loading)) {
                composer.startGroup(-1440066480);
                // While loading, a 40-unit circular indicator is centered horizontally in the box.
                ProgressIndicators.circular(Sizing.size(scope.align(EmptyModifier.instance, Alignments.CENTER_HORIZONTALLY), 40.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.endGroup(false);
            } else {
                if (!(appsState instanceof AppsLoaded)) {
                    // Any state other than loading or loaded throws, so a new AppsState kind needs
                    // its own branch here.
                    throw ComposeErrors.unexpectedState(-1440067158, composer, false);
                }
                composer.startGroup(-1440060534);
                boolean empty = ((AppsLoaded) appsState).apps.isEmpty();
                float topPadding = this.$topPadding;
                if (empty) {
                    composer.startGroup(-1692181148);
                    EmptyStateView.render(Images.painterResource(R.drawable.ic_profile_apps_empty, 0, composer), "No Apps",
                            Paddings.padding(Sizing.FILL_MAX_SIZE, 0.0F, topPadding, 0.0F, 0.0F, 13), "Your apps will appear here", null, composer, 3128, 16);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1691865320);
                    FillModifier fillModifier = Sizing.FILL_MAX_SIZE;
                    PaddingValues contentPadding = new PaddingValues(20.0F, topPadding, 20.0F, 20.0F);
                    // Items are spaced 5 units apart.
                    SpacedArrangement arrangement = new SpacedArrangement(5.0F, true, new ArrangementAlign(11));
                    boolean stateChanged = composer.changedInstance(appsState);
                    Emitter onAppClick = this.$onAppClick;
                    boolean invalid = stateChanged | composer.changed(onAppClick);
                    Object itemsContent = composer.rememberedValue();
                    // The stored lambda is reused unless the state or callback changed, or nothing
                    // has been stored yet, in which case a new one is built and saved.
                    if (invalid || itemsContent == CompositionKeys.EMPTY) {
                        itemsContent = new ListLambda(3, appsState, onAppClick);
                        composer.updateRememberedValue(itemsContent);
                    }
                    LazyLists.column(fillModifier, null, contentPadding, arrangement, null, null, false, null, (Emitter) itemsContent, composer, 24582, 490);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
