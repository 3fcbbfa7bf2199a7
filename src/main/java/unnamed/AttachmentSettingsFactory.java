package unnamed;

import io.intercom.android.sdk.models.AttachmentSettings;

/**
 * Gives attachment settings by kind; kind 7 is a conversation's upload limit, 40 MB as the support
 * service applies it.
 */
public final class AttachmentSettingsFactory implements ValueSupplier {
    public static final long CONVERSATION_UPLOAD_LIMIT = 40L * 1024 * 1024;
    public final int kind;

    public AttachmentSettingsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind != 7) {
            throw new IllegalStateException("No attachment settings of kind " + this.kind);
        }
        return new AttachmentSettings(CONVERSATION_UPLOAD_LIMIT);
    }
}
