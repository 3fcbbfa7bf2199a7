package unnamed;

/** The build id of a native library in a crash report: the library, its architecture and its id. */
public final class BuildId {
    public final String libraryName;
    public final String arch;
    public final String buildId;

    public BuildId(String libraryName, String arch, String buildId) {
        this.libraryName = libraryName;
        this.arch = arch;
        this.buildId = buildId;
    }
}
