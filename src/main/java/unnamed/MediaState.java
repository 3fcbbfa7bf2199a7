package unnamed;

import java.util.List;

/** A media gallery's state: its items, the one shown, and the text shown while one is saved. */
public final class MediaState {
    public final List items;
    public final int currentIndex;
    public final String savingMessage;

    public MediaState(List items, int currentIndex, String savingMessage) {
        this.items = items;
        this.currentIndex = currentIndex;
        this.savingMessage = savingMessage;
    }
}
