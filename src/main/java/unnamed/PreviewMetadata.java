package unnamed;

/**
 * What the preview screen reports with its metrics: the conversation, part and block it came
 * from, the place it was opened from, and whether the block had a URL.
 */
public final class PreviewMetadata {
    public final String conversationId;
    public final String partId;
    public final String blockId;
    public final String place;
    public final boolean hasUrl;

    public PreviewMetadata(String conversationId, String partId, String blockId, String place, boolean hasUrl) {
        this.conversationId = conversationId;
        this.partId = partId;
        this.blockId = blockId;
        this.place = place;
        this.hasUrl = hasUrl;
    }
}
