package unnamed;

/**
 * Something that hands a caught exception to the crash reporter through ModuleDispatcher's case 2.
 */
public interface ErrorReportingHost {
}
