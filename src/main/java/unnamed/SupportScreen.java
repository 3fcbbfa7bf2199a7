package unnamed;

import com.welbelor.store.MainActivity;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.Part;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The support messenger's home for the route "support" (the profile's Support entry): the view
 * model that ViewModelFactory makes loads the home and the user's conversations
 * (HomeConversationsLoader); each of the user's conversations shows its messages' authors and their attachment
 * lists (AppUiUtils.attachmentList, where a video plays on a tap), then a control that goes back.
 */
public final class SupportScreen {
    private SupportScreen() {
    }

    public static void show(MainActivity activity, Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof HomeViewModel)) {
            ApiClient api = (ApiClient) ServiceLocator.rootScope().get(ApiClient.class, null, null);
            slot = new ViewModelFactory(api, "", "", false, false, null, false).create(HomeViewModel.class);
            composer.updateRememberedValue(slot);
        }
        HomeViewModel model = (HomeViewModel) slot;
        Function2<Object, Object, Object> load = (scope, continuation) -> {
            model.load((CoroutineScope) scope);
            return Unit.INSTANCE;
        };
        Equality.launchedEffect(load, model);
        HomeUiState state = (HomeUiState) Collections2.collectAsState(model.home.getState(), composer).getValue();
        // The messenger's theme gives its colours to what it shows.
        composer.startReplaceGroup(-1146916836);
        composer.providing(ThemeLocals.colors, ThemeColors.DEFAULT);
        text("Support", null, composer);
        List<Conversation> conversations = state.conversations instanceof ApiSuccess
                ? (List<Conversation>) ((ApiSuccess) state.conversations).value : java.util.Collections.emptyList();
        for (Conversation conversation : conversations) {
            text("Conversation " + conversation.getId(), null, composer);
            for (Part part : conversation.parts()) {
                text(part.getParticipant().getForename(), null, composer);
                for (Block block : part.getBlocks()) {
                    AppUiUtils.attachmentList(null, new AttachmentBlockData(block, null, new AttachmentBlockData.Style(null)), true, composer, 0, 1);
                }
            }
        }
        composer.endGroup(false);
        ModifierChain back = new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = (ValueSupplier) () -> {
                    activity.getNavigation().back();
                    return Unit.INSTANCE;
                };
            }
        };
        text("Back", back, composer);
    }

    private static void text(String text, ModifierChain modifier, Composer composer) {
        Text.show(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
    }
}
