package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import io.intercom.android.sdk.blocks.lib.BlockType;
import io.intercom.android.sdk.blocks.lib.models.Block;

/**
 * Renders one content block of a support message: its HTML text through HtmlSpannedConverter
 * (each link of it a tappable line that opens the link), and its attachment list through
 * AppUiUtils.attachmentList; an image block is a line that opens it in the support SDK's preview (DispatchRunnable 2).
 */
public final class BlockComposer {
    private static final int KEY = 1620434165;

    private BlockComposer() {
    }

    /** compose(block, modifier, style, tint, composer, changed, defaults): style and tint colour the attachments. */
    public static void compose(Block block, ModifierChain modifier, AttachmentBlockData.Style style, ColorValue tint, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(KEY);
        if (!block.getText().isEmpty()) {
            Context context = (Context) composer.consume(ViewKeys.CONTEXT);
            StyledText text = HtmlSpannedConverter.fromSpannedWithDefaults(Html.fromHtml(block.getText(), Html.FROM_HTML_MODE_COMPACT), context);
            TextRenderer.render(text, modifier, null, null, 1, true, Integer.MAX_VALUE, 1, null, composer, 0, 0);
            for (StyledText.Range range : text.ranges) {
                if (range.item instanceof UrlLink) {
                    UrlLink link = (UrlLink) range.item;
                    Text.show(text.text.substring(range.start, range.end), new Clickables.Click(() -> link.listener.invoke(link), true), 0L, 0L, null,
                            null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
                }
            }
        }
        if (BlockType.IMAGE.getSerializedName().equals(block.getType()) && block.getUrl() != null) {
            View view = (View) composer.consume(ViewKeys.view);
            DispatchRunnable open = new DispatchRunnable(null, block, view, null, null, null, "conversation");
            Text.show("Image " + Uri.parse(block.getUrl()).getLastPathSegment(), new Clickables.Click(open::run, true), 0L, 0L, null, null, 0L, null, 0L, 0,
                    true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        }
        if (!block.getAttachments().isEmpty()) {
            AppUiUtils.attachmentList(modifier == null ? null : EmptyModifier.INSTANCE.then(modifier), new AttachmentBlockData(block, tint, style), true,
                    composer, 0, modifier == null ? 1 : 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> {
                compose(block, modifier, style, tint, (Composer) c, ChangedFlags.update(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
