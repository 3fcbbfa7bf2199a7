package unnamed;

/**
 * Severity of a log line, lowest first, so that compareTo against the logger's minimum level
 * decides whether a line is written.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
