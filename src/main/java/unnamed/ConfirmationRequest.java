package unnamed;

/** A request to confirm an installation, named by the app it is for (MultiTask kind 24). */
public final class ConfirmationRequest {
    public final String name;

    public ConfirmationRequest(String name) {
        this.name = name;
    }
}
