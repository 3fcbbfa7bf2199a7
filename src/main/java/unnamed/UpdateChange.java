package unnamed;

import java.util.Objects;

/**
 * An offered update of an app whose installed version is older than the offer: model is the offer,
 * appState watches the app's ownership.
 */
public final class UpdateChange {
    public final AppUpdateModel model;
    public final OwnershipObserver appState;

    public UpdateChange(AppUpdateModel model, OwnershipObserver appState) {
        this.model = model;
        this.appState = appState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateChange)) {
            return false;
        }
        UpdateChange change = (UpdateChange) other;
        return Objects.equals(model, change.model) && Objects.equals(appState, change.appState);
    }

    @Override
    public int hashCode() {
        return Objects.hash(model, appState);
    }

    @Override
    public String toString() {
        return "UpdateChange(model=" + model + ", appState=" + appState + ")";
    }
}
