/* Stand-in for the support SDK's Block (io.intercom.android.sdk.blocks.lib.models): one content
 * block of a message or article (text, image, attachment list), made with its Builder. */
package io.intercom.android.sdk.blocks.lib.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Block {
    private final String type;
    private final String url;
    private final int width;
    private final int height;
    private final String articleId;
    private final String linkUrl;
    private final List<Object> attachments;
    private final String text;

    Block(Builder builder) {
        this.type = builder.type;
        this.url = builder.url;
        this.width = builder.width;
        this.height = builder.height;
        this.articleId = builder.articleId;
        this.linkUrl = builder.linkUrl;
        this.attachments = new ArrayList<>(builder.attachments);
        this.text = builder.text;
    }

    /** The block's text (HTML markup for a paragraph block), or "" when it has none. */
    public String getText() {
        return text == null ? "" : text;
    }

    /** The block's attachments (BlockAttachment values of an attachment-list block). */
    public List<Object> getAttachments() {
        return attachments;
    }

    /** The block's kind, as the service's JSON names it (BlockType's serialized names). */
    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /** The URL a tap on the block opens (an image block's link), or "" when none. */
    public String getLinkUrl() {
        return linkUrl == null ? "" : linkUrl;
    }

    /** Id of the help-center article that the block links to, or "" when none. */
    public String getArticleId() {
        return articleId == null ? "" : articleId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Block)) {
            return false;
        }
        Block b = (Block) o;
        return width == b.width && height == b.height && Objects.equals(type, b.type) && Objects.equals(url, b.url)
                && Objects.equals(articleId, b.articleId) && attachments.equals(b.attachments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, url, width, height, articleId, attachments);
    }

    @Override
    public String toString() {
        return "Block(type=" + type + ", url=" + url + ", width=" + width + ", height=" + height + ", attachments=" + attachments + ")";
    }

    public static class Builder {
        String type;
        String url;
        int width;
        int height;
        String articleId;
        String linkUrl;
        final List<Object> attachments = new ArrayList<>();
        String text;

        public Builder withText(String text) {
            this.text = text;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder withWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder withHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder withAttachments(List<?> attachments) {
            this.attachments.clear();
            this.attachments.addAll(attachments);
            return this;
        }

        public Block build() {
            return new Block(this);
        }
    }
}
