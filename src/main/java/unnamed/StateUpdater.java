/*
 * Applies one state change, chosen by stateId, to an optional WorkSpec and wraps the result in an
 * InstallStatus, sometimes with a list of events. Changes go through WorkSpec.copy with a new
 * WorkState and the current time from timeSource, so the WorkSpec kinds need the first
 * constructor. Kind 11 writes to state instead and needs the second. For a null WorkSpec, every
 * WorkSpec kind returns a status holding null.
 */
package unnamed;

import java.util.List;

public final class StateUpdater implements Emitter {
    public final int stateId;
    /**
     * Supplies timestamps through its now function; it is null when the second constructor is
     * used.
     */
    public final InstallationRunner timeSource;
    /** Kind 11's state: a text field's value, set to each edited text. */
    public final NavigationState state;

    /**
     * For the WorkSpec kinds; state stays null.
     */
    public StateUpdater(int stateId, InstallationRunner timeSource) {
        this.stateId = stateId;
        this.timeSource = timeSource;
        this.state = null;
    }

    /**
     * For kind 11; timeSource stays null.
     */
    public StateUpdater(NavigationState state, int stateId) {
        this.stateId = stateId;
        this.timeSource = null;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.stateId) {
            // Kind 0 moves a Finalizing spec to Succeeded. It then emits a Wrapper event if the
            // spec, just promoted or already Succeeded, has a Pending result status; otherwise the
            // event list is empty.
            case 0: {
                WorkSpec workSpec = (WorkSpec) obj;
                Object event = null;
                if (workSpec != null) {
                    WorkSpec finalizing = workSpec.state == WorkState.Finalizing ? workSpec : null;
                    if (finalizing != null) {
                        workSpec = WorkSpec.copy(finalizing, null, null, null, 0L, null, null, 0, null, WorkState.Succeeded, null, null, ((Number) this.timeSource.now.invoke()).longValue(), 24903679);
                    }
                }
                if (workSpec != null) {
                    WorkSpec succeeded = workSpec.state == WorkState.Succeeded && workSpec.resultStatus == ResultStatus.Pending ? workSpec : null;
                    if (succeeded != null) {
                        event = new Wrapper(succeeded);
                    }
                }
                List list = Collections2.listOfNotNull(event);
                return new InstallStatus(workSpec, list);
            }
            // Kinds 1, 6 and 9 pause only an in-progress spec, each recording a different
            // StopReason. Kind 1 returns any other spec unchanged, while 6 and 9 return null for
            // it.
            case 1: {
                WorkSpec workSpec = (WorkSpec) obj;
                if (workSpec != null) {
                    WorkSpec active = workSpec.state.isInProgress() ? workSpec : null;
                    if (active != null) {
                        workSpec = WorkSpec.copy(active, null, null, null, 0L, null, StopReason.User, 0, null, WorkState.Paused, null, null, ((Number) this.timeSource.now.invoke()).longValue(), 24887295);
                    }
                }
                return new InstallStatus(workSpec);
            }
            // Kind 2 moves only an in-progress spec to ReadyToStage; kind 7 does this to any spec.
            case 2: {
                WorkSpec workSpec = (WorkSpec) obj;
                if (workSpec != null) {
                    WorkSpec active = workSpec.state.isInProgress() ? workSpec : null;
                    if (active != null) {
                        workSpec = WorkSpec.copy(active, null, null, null, 0L, null, null, 0, null, WorkState.ReadyToStage, null, null, ((Number) this.timeSource.now.invoke()).longValue(), 24903679);
                    }
                }
                return new InstallStatus(workSpec);
            }
            // Kind 3 moves only a Staging spec to Committing and stores the same now value in two
            // fields; the clock is read even when nothing is copied.
            case 3: {
                WorkSpec workSpec = (WorkSpec) obj;
                long now = ((Number) this.timeSource.now.invoke()).longValue();
                if (workSpec != null) {
                    WorkSpec staging = workSpec.state == WorkState.Staging ? workSpec : null;
                    if (staging != null) {
                        workSpec = WorkSpec.copy(staging, null, null, null, 0L, null, null, 0, null, WorkState.Committing, null, Long.valueOf(now), now, 22806527);
                    }
                }
                return new InstallStatus(workSpec);
            }
            // Kinds 4 and 8 set Verifying or Staging on any non-null spec, whatever its current
            // state.
            case 4: {
                WorkSpec workSpec = (WorkSpec) obj;
                if (workSpec != null) {
                    workSpec = WorkSpec.copy(workSpec, null, null, null, 0L, null, null, 0, null, WorkState.Verifying, null, null, ((Number) this.timeSource.now.invoke()).longValue(), 24903679);
                }
                return new InstallStatus(workSpec);
            }
            // Kind 5 sets Downloading and also reports a DownloadQueued event for the new spec;
            // the default case sets Downloading with no event and a different final copy argument.
            case 5: {
                WorkSpec workSpec = (WorkSpec) obj;
                if (workSpec != null) {
                    workSpec = WorkSpec.copy(workSpec, null, null, null, 0L, null, null, 0, null, WorkState.Downloading, null, null, ((Number) this.timeSource.now.invoke()).longValue(), 24854527);
                }
                List list = Collections2.listOfNotNull(workSpec != null ? new DownloadQueued(workSpec) : null);
                return new InstallStatus(workSpec, list);
            }
            case 6: {
                WorkSpec workSpec = (WorkSpec) obj;
                WorkSpec paused = null;
                if (workSpec != null) {
                    WorkSpec active = workSpec.state.isInProgress() ? workSpec : null;
                    if (active != null) {
                        paused = WorkSpec.copy(active, null, null, null, 0L, null, StopReason.WaitingForConstraints, 0, null, WorkState.Paused, null, null, ((Number) this.timeSource.now.invoke()).longValue(), 24887295);
                    }
                }
                return new InstallStatus(paused);
            }
            case 7: {
                WorkSpec workSpec = (WorkSpec) obj;
                if (workSpec != null) {
                    workSpec = WorkSpec.copy(workSpec, null, null, null, 0L, null, null, 0, null, WorkState.ReadyToStage, null, null, ((Number) this.timeSource.now.invoke()).longValue(), 24903679);
                }
                return new InstallStatus(workSpec);
            }
            case 8: {
                WorkSpec workSpec = (WorkSpec) obj;
                if (workSpec != null) {
                    workSpec = WorkSpec.copy(workSpec, null, null, null, 0L, null, null, 0, null, WorkState.Staging, null, null, ((Number) this.timeSource.now.invoke()).longValue(), 24903679);
                }
                return new InstallStatus(workSpec);
            }
            // Kind 11 does not use timeSource, stores the incoming value as given, and returns
            // Unit rather than an InstallStatus.
            case 11:
                this.state.setValue(obj);
                return kotlin.Unit.INSTANCE;
            case 9: {
                WorkSpec workSpec = (WorkSpec) obj;
                WorkSpec paused = null;
                if (workSpec != null) {
                    WorkSpec active = workSpec.state.isInProgress() ? workSpec : null;
                    if (active != null) {
                        paused = WorkSpec.copy(active, null, null, null, 0L, null, StopReason.WaitingForForeground, 0, null, WorkState.Paused, null, null, ((Number) this.timeSource.now.invoke()).longValue(), 24887295);
                    }
                }
                return new InstallStatus(paused);
            }
            // Reached by kind 10 and by any id not listed above.
            default: {
                WorkSpec workSpec = (WorkSpec) obj;
                if (workSpec != null) {
                    workSpec = WorkSpec.copy(workSpec, null, null, null, 0L, null, null, 0, null, WorkState.Downloading, null, null, ((Number) this.timeSource.now.invoke()).longValue(), 24903679);
                }
                return new InstallStatus(workSpec);
            }
        }
    }
}
