package unnamed;

/**
 * Where one DataWriter write puts its bytes (the file being replaced); FlowContinuation keeps
 * the last one between resumptions.
 */
public interface DataSink {
}
