package unnamed;

import java.util.Objects;

/**
 * Who is typing in the conversation, shown above the composer: a teammate's name, or NOBODY.
 */
public final class TypingState {
    public static final TypingState NOBODY = new TypingState(null);
    /** The name of who is typing; null when nobody is. */
    public final String typistName;

    public TypingState(String typistName) {
        this.typistName = typistName;
    }

    public boolean isTyping() {
        return this.typistName != null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypingState && Objects.equals(this.typistName, ((TypingState) other).typistName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.typistName);
    }

    @Override
    public String toString() {
        return "TypingState(typistName=" + this.typistName + ')';
    }
}
