package unnamed;

/** Builds a BuildId from a report's JSON fields; all three are required. */
public final class BuildIdBuilder {
    private String libraryName;
    private String arch;
    private String buildId;

    /** The flag says nothing about the fields; callers pass false. */
    public BuildIdBuilder(boolean ignored) {
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public void setArch(String arch) {
        this.arch = arch;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public BuildId build() {
        StringBuilder missing = new StringBuilder();
        if (libraryName == null) {
            missing.append(" libraryName");
        }
        if (arch == null) {
            missing.append(" arch");
        }
        if (buildId == null) {
            missing.append(" buildId");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new BuildId(libraryName, arch, buildId);
    }
}
