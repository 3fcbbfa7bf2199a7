package unnamed;

import java.util.List;

/**
 * An upload the service did not take (no connection, an error answer): the messages that say so.
 */
public final class GenericUploadError {
    public final List<TextResource> messages;

    public GenericUploadError(List<TextResource> messages) {
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "not sent";
    }
}
