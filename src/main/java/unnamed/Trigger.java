package unnamed;

/** A signal with no data: whoever gets it just acts (ResultMapper kind 3 answers Unit). */
public final class Trigger {
}
