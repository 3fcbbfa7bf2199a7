package unnamed;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.models.Part;

/** The text of a support message: its blocks' texts, one block a line, as a ValueHolder. */
public final class PartText {
    private PartText() {
    }

    public static ValueHolder of(Part part) {
        StringBuilder text = new StringBuilder();
        for (Block block : part.getBlocks()) {
            if (block.getText().isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(block.getText());
        }
        return new ValueHolder(text.toString());
    }
}
