package unnamed;

import java.util.List;

/**
 * An attachment over the upload size limit: the messages that say so.
 */
public final class FileSizeError {
    public final List<TextResource> messages;

    public FileSizeError(List<TextResource> messages) {
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "too large";
    }
}
