/*
 * Collects a rollout assignment's four fields through public fields and setters. build then checks
 * each one for null and throws a single IllegalStateException naming every unset field before it
 * constructs the assignment.
 */
package unnamed;

/** Builds a RolloutAssignment from a report's JSON fields; all four are required. */
public final class RolloutAssignmentBuilder {
    public RolloutVariant rolloutVariant;
    public String parameterValue;
    private String parameterKey;
    /**
     * Boxed so that null can mark a version never set; a version of 0 still counts as set.
     */
    private Long templateVersion;

    public void setTemplateVersion(long templateVersion) {
        this.templateVersion = templateVersion;
    }

    public void setParameterKey(String parameterKey) {
        this.parameterKey = parameterKey;
    }

    public RolloutAssignment build() {
        StringBuilder missing = new StringBuilder();
        if (rolloutVariant == null) {
            missing.append(" rolloutVariant");
        }
        if (parameterKey == null) {
            missing.append(" parameterKey");
        }
        if (parameterValue == null) {
            missing.append(" parameterValue");
        }
        if (templateVersion == null) {
            missing.append(" templateVersion");
        }
        if (missing.length() > 0) {
            // For example, with only parameterKey and templateVersion unset, the message reads
            // "Missing required properties: parameterKey templateVersion".
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new RolloutAssignment(rolloutVariant, parameterKey, parameterValue, templateVersion);
    }
}
