package unnamed;

/** A named client feature that the app declares to the backend (e.g. CLIENT_TELEMETRY). */
public final class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
