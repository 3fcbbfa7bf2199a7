package unnamed;

import java.util.Objects;

/**
 * One snackbar request (Compose material3's SnackbarVisuals): the message, an optional action
 * label and how long it stays shown. Compared by value.
 */
public final class ProfileRequest {
    public final String message;
    public final String actionLabel;
    public final RequestKind duration;

    public ProfileRequest(String message, String actionLabel, RequestKind duration) {
        this.message = message;
        this.actionLabel = actionLabel;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProfileRequest)) {
            return false;
        }
        ProfileRequest o = (ProfileRequest) other;
        return message.equals(o.message) && Objects.equals(actionLabel, o.actionLabel) && duration == o.duration;
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, actionLabel, duration);
    }

    @Override
    public String toString() {
        return "ProfileRequest(message=" + message + ", actionLabel=" + actionLabel + ", duration=" + duration + ")";
    }
}
