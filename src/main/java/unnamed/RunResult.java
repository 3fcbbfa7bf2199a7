package unnamed;

/** What a scheduled install run (Scheduler.run) answers: done, to be tried again, or given up. */
public enum RunResult {
    Success,
    Retry,
    Failure
}
