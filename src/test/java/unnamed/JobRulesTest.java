/*
 * Tests the project's coroutine job classes directly, with hand-made scopes, suspend lambdas and
 * continuations instead of screens. Gates made with JobKt.Job keep launched blocks suspended, and
 * completing or cancelling them moves each job on at a point the test chooses. AtomicIntegers
 * count block runs, and lists record values, causes and resumptions, so each assertion reads what
 * happened up to that line. The tests cover relaunch on activity start, cancellation from parent
 * to child, once-only completion handlers, node disposal, cancel-and-wait in the latest-value
 * collector and the exclusive runner's lock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

/**
 * The job rules the project's callers rely on, through its own job classes: DelayHelper.launch's
 * ContentBitmapJob, DelayHelper.newJob's ParentJob, StartupJobs/StartupJobBlock as MainActivity
 * launches them, the job nodes (AbstractJob, JobHandle) with their completion handlers, the
 * latest-value collector (CancellingCollector) and the exclusive runner (ExclusiveRunner).
 * Blocks run on the unconfined dispatcher, so each step happens before the next line.
 */
public class JobRulesTest {

    /** A scope under parent whose coroutines run in the caller's thread until they suspend. */
    private static AppCardScope scopeUnder(Job parent) {
        // plus merges parent with the unconfined dispatcher into one context, so every launch in
        // this scope becomes a child of parent.
        return new AppCardScope(parent.plus(Dispatchers.getUnconfined()));
    }

    /** A suspend function of no argument that counts its runs and waits for gate. */
    private static Function1 waitingOn(CompletableJob gate, AtomicInteger runs) {
        // The lambda receives only the continuation; returning gate.join's result passes
        // COROUTINE_SUSPENDED up while gate is open, which keeps the block suspended.
        return continuation -> {
            runs.incrementAndGet();
            return gate.join((Continuation) continuation);
        };
    }

    /** A downstream collector that records each value and returns at once. */
    private static Channel2 recordingInto(List<Object> values) {
        return new Channel2() {
            @Override
            public Object emit(Object value, Continuation2 completion) {
                // Returning Unit rather than COROUTINE_SUSPENDED tells the caller that the emit
                // finished without suspending.
                values.add(value);
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    /** MainActivity.onCreate's rule, as it stands there: relaunch only when absent or finished. */
    private static void startOnce(StartupJobs jobs) {
        // Locking on jobs makes the check and the launch one step, so two starts at once cannot
        // both find no running job.
        synchronized (jobs) {
            ContentBitmapJob firstJob = jobs.firstJob;
            // The second job is checked only when the first is absent or finished; while the first
            // runs, neither is relaunched even if the second has ended.
            if (firstJob == null || !firstJob.isActive()) {
                // StartupJobBlock with index 0 runs the first action given to StartupJobs and
                // index 1 the second, as the run counters below show.
                jobs.firstJob = DelayHelper.launch(jobs.scope, null, null, new StartupJobBlock(jobs, null, 0), 3);
                ContentBitmapJob secondJob = jobs.secondJob;
                if (secondJob == null || !secondJob.isActive()) {
                    jobs.secondJob = DelayHelper.launch(jobs.scope, null, null, new StartupJobBlock(jobs, null, 1), 3);
                }
            }
        }
    }

    @Test
    public void startupJobsRelaunchOnlyWhenAbsentOrFinished() {
        CompletableJob gate = JobKt.Job(null);
        AtomicInteger firstRuns = new AtomicInteger();
        AtomicInteger secondRuns = new AtomicInteger();
        StartupJobs jobs = new StartupJobs(scopeUnder(DelayHelper.newJob()), waitingOn(gate, firstRuns), waitingOn(gate, secondRuns));

        // On the unconfined dispatcher both blocks run up to gate.join before launch returns, so
        // both counters are already 1.
        startOnce(jobs);
        ContentBitmapJob first = jobs.firstJob;
        assertEquals(1, firstRuns.get());
        assertEquals(1, secondRuns.get());
        assertTrue("a launched block that waits keeps its job active", first.isActive());

        // Still running: a second start (a recreated activity) launches nothing.
        startOnce(jobs);
        assertSame(first, jobs.firstJob);
        assertEquals(1, firstRuns.get());
        assertEquals(1, secondRuns.get());

        // Finished: the next start launches both anew.
        gate.complete();
        assertTrue(first.isCompleted());
        assertFalse(first.isActive());
        // Fresh gates are put into actions so that the relaunched blocks also wait and can be
        // released at the end.
        CompletableJob gate2 = JobKt.Job(null);
        jobs.actions[0] = waitingOn(gate2, firstRuns);
        jobs.actions[1] = waitingOn(gate2, secondRuns);
        startOnce(jobs);
        assertNotSame(first, jobs.firstJob);
        assertEquals(2, firstRuns.get());
        assertEquals(2, secondRuns.get());
        // Releases the relaunched blocks so that no job is left waiting after the test.
        gate2.complete();
    }

    @Test
    public void cancellationReachesTheChild() {
        ParentJob parent = DelayHelper.newJob();
        CompletableJob gate = JobKt.Job(null);
        AtomicInteger runs = new AtomicInteger();
        // Two children of the same parent, each with its own StartupJobs and a null scope; only
        // the first action is given, since index 0 is all that runs.
        ContentBitmapJob child = DelayHelper.launch(scopeUnder(parent), null, null, new StartupJobBlock(
                new StartupJobs(null, waitingOn(gate, runs), null), null, 0), 3);
        ContentBitmapJob sibling = DelayHelper.launch(scopeUnder(parent), null, null, new StartupJobBlock(
                new StartupJobs(null, waitingOn(gate, runs), null), null, 0), 3);
        assertEquals(2, runs.get());
        assertTrue(child.isActive());
        List<Throwable> seen = new ArrayList<>();
        // The handler takes the cause as its one argument and records it.
        child.invokeOnCompletion((Emitter) cause -> seen.add((Throwable) cause));

        // Cancelling the parent cancels both children at once on this thread; the gate stays open,
        // which shows the children ended through cancellation and not because their blocks
        // returned.
        parent.cancel(null);
        assertTrue("the parent's cancel cancels its running child", child.isCancelled());
        assertTrue(child.isCompleted());
        assertTrue(sibling.isCancelled());
        assertEquals(1, seen.size());
        assertTrue(seen.get(0) instanceof CancellationException);
        assertFalse(gate.isCompleted());

        // A job launched afterwards in the cancelled parent's scope never runs its block.
        ContentBitmapJob late = DelayHelper.launch(scopeUnder(parent), null, null, new StartupJobBlock(
                new StartupJobs(null, waitingOn(gate, runs), null), null, 0), 3);
        // launch gives back a job that is already cancelled because the parent is; the run count
        // staying at 2 shows the block never started.
        assertTrue(late.isCancelled());
        assertEquals(2, runs.get());
    }

    @Test
    public void completionListenersAreCalledOnce() {
        ParentJob parent = DelayHelper.newJob();
        CompletableJob gate = JobKt.Job(null);
        ContentBitmapJob job = DelayHelper.launch(scopeUnder(parent), null, null, new StartupJobBlock(
                new StartupJobs(null, waitingOn(gate, new AtomicInteger()), null), null, 0), 3);
        AtomicInteger calls = new AtomicInteger();
        List<Object> causes = new ArrayList<>();
        job.invokeOnCompletion((Emitter) cause -> {
            calls.incrementAndGet();
            causes.add(cause);
            return null;
        });
        // A removed listener is never called.
        AtomicInteger removedCalls = new AtomicInteger();
        // dispose removes this handler before the job completes; removedCalls staying at 0 below
        // shows it.
        job.invokeOnCompletion((Emitter) cause -> removedCalls.incrementAndGet()).dispose();

        // Opening the gate completes the job normally; the two cancels after it reach finished
        // jobs and must not call the handler again.
        gate.complete();
        job.cancel(null);
        parent.cancel(null);
        assertEquals("called once, when the job completes", 1, calls.get());
        // A null cause means the job completed normally rather than being cancelled.
        assertEquals(null, causes.get(0));
        assertEquals(0, removedCalls.get());

        // A listener added after completion runs at once, once.
        AtomicInteger lateCalls = new AtomicInteger();
        // Added to a completed job, the handler runs inside invokeOnCompletion itself, so
        // lateCalls is already 1 on the next line.
        job.invokeOnCompletion((Emitter) cause -> lateCalls.incrementAndGet());
        assertEquals(1, lateCalls.get());
    }

    @Test
    public void jobNodeHearsCancellationOnceAndLeavesItsJobOnDispose() {
        List<Throwable> cancelled = new ArrayList<>();
        // isCancellable returning true makes the node a handler that is told of cancellation, and
        // onCancelled records each cause it receives.
        AbstractJob node = new AbstractJob() {
            @Override
            public boolean isCancellable() {
                return true;
            }

            @Override
            public void onCancelled(Throwable t) {
                cancelled.add(t);
            }
        };
        // The node as a cancellation handler of a launched job, wrapped as the project wraps it.
        ParentJob parent = DelayHelper.newJob();
        ContentBitmapJob job = DelayHelper.launch(scopeUnder(parent), null, null, new StartupJobBlock(
                new StartupJobs(null, waitingOn(JobKt.Job(null), new AtomicInteger()), null), null, 0), 3);
        // DispatchFunction wraps the node so it can be passed to invokeOnCompletion.
        job.invokeOnCompletion(new DispatchFunction(node));
        // The job is cancelled twice, through its parent and then directly, and the node must hear
        // of it only once.
        parent.cancel(null);
        job.cancel(null);
        assertEquals(1, cancelled.size());
        assertTrue(cancelled.get(0) instanceof CancellationException);

        // A node that is its job's single handler: dispose leaves the job completed, once.
        JobHandle handle = new JobHandle(node);
        // The handle's state is the node itself, the shape of a job whose single handler is this
        // node; dispose swaps it for COMPLETED, and a second dispose finds COMPLETED and leaves
        // it.
        node.job = handle;
        assertSame(handle, node.getParent());
        node.dispose();
        assertSame(AnimationRunner2.COMPLETED, handle.getState());
        node.dispose();
        assertSame(AnimationRunner2.COMPLETED, handle.getState());

        // A node that is not its job's state leaves that state alone.
        Object other = new Object();
        JobHandle otherHandle = new JobHandle(other);
        // This handle's state is an unrelated object, so dispose must leave it untouched.
        node.job = otherHandle;
        node.dispose();
        assertSame(other, otherHandle.getState());
    }

    @Test
    public void aNewValueCancelsTheTransformStillRunningForTheLastOne() {
        CompletableJob gate = JobKt.Job(null);
        List<Object> started = new ArrayList<>();
        List<Object> downstream = new ArrayList<>();
        // The transform of "slow" waits on gate, any other value goes downstream at once.
        LatestTransformFlow flow = new LatestTransformFlow((Function3) (collector, value, continuation) -> {
            // The transform receives the downstream collector, the value and the continuation; for
            // "slow", returning gate.join's result keeps it suspended until gate opens.
            started.add(value);
            return "slow".equals(value) ? gate.join((Continuation) continuation)
                    : ((Channel2) collector).emit(value, (Continuation2) continuation);
        });
        // previousJob holds the job of the latest transform; CancellingCollector reads it to
        // cancel the old one and writes the new one there.
        ValueWrapper previousJob = new ValueWrapper();
        CancellingCollector collector = new CancellingCollector(previousJob, scopeUnder(DelayHelper.newJob()), flow,
                recordingInto(downstream));

        List<Object> resumed = new ArrayList<>();
        // caller plays the upstream that emits; resumeWith is called only when an emit suspended
        // and finished later.
        Continuation2 caller = new Continuation2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        // emit returns Unit while the slow transform is still waiting: the transform runs in its
        // own launched job, and emit does not wait for it.
        assertSame(kotlin.Unit.INSTANCE, collector.emit("slow", caller));
        ContentBitmapJob slowJob = (ContentBitmapJob) previousJob.value;
        assertTrue(slowJob.isActive());

        assertSame(kotlin.Unit.INSTANCE, collector.emit("fast", caller));
        assertTrue("the old transform is cancelled before the new one starts", slowJob.isCancelled());
        assertTrue(slowJob.isCompleted());
        assertEquals(List.of("slow", "fast"), started);
        assertEquals(List.of("fast"), downstream);
        // previousJob now holds the job of "fast", which ran to its end during emit.
        assertTrue(((ContentBitmapJob) previousJob.value).isCompleted());
        assertEquals("each emit returned at once, nothing resumed later", 0, resumed.size());
    }

    @Test
    public void theNewTransformWaitsUntilTheCancelledOneHasFinished() {
        // The "slow" transform ignores cancellation until the test resumes it by hand.
        List<Continuation> held = new ArrayList<>();
        List<Object> downstream = new ArrayList<>();
        // Keeping the continuation and returning COROUTINE_SUSPENDED leaves the slow transform
        // suspended through cancellation, since nothing resumes it until the test does.
        LatestTransformFlow flow = new LatestTransformFlow((Function3) (collector, value, continuation) -> {
            if ("slow".equals(value)) {
                held.add((Continuation) continuation);
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            return ((Channel2) collector).emit(value, (Continuation2) continuation);
        });
        ValueWrapper previousJob = new ValueWrapper();
        CancellingCollector collector = new CancellingCollector(previousJob, scopeUnder(DelayHelper.newJob()), flow,
                recordingInto(downstream));
        List<Object> resumed = new ArrayList<>();
        Continuation2 caller = new Continuation2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };

        // Starts the slow transform, which stays suspended with its continuation in held.
        collector.emit("slow", caller);
        ContentBitmapJob slowJob = (ContentBitmapJob) previousJob.value;
        // emit cancels slowJob and then waits for it to end; since the transform ignores
        // cancellation, emit has to return COROUTINE_SUSPENDED.
        assertSame("emit waits for the cancelled transform to finish",
                kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), collector.emit("fast", caller));
        assertTrue(slowJob.isCancelled());
        assertFalse(slowJob.isCompleted());
        assertEquals(List.of(), downstream);

        // Resuming the held continuation lets the cancelled transform end; that completes slowJob,
        // after which the waiting emit runs "fast" and resumes caller with Unit.
        held.get(0).resumeWith(kotlin.Unit.INSTANCE);
        assertTrue(slowJob.isCompleted());
        assertEquals(List.of("fast"), downstream);
        assertEquals(List.of(kotlin.Unit.INSTANCE), resumed);
    }

    @Test
    public void aNewExclusiveMutationCancelsTheRunningOneAndRunsAfterIt() {
        ExclusiveRunner runner = new ExclusiveRunner();
        CompletableJob gate = JobKt.Job(null);
        List<String> ran = new ArrayList<>();
        AppCardScope scope = scopeUnder(DelayHelper.newJob());
        // The first mutation takes runner.lock and then waits on gate inside it, so the lock stays
        // held while first is active.
        ContentBitmapJob first = DelayHelper.launch(scope, null, null, (kotlin.jvm.functions.Function2) (s, continuation) ->
                ExclusiveRunner.runInScope(runner, (Emitter) inner -> {
                    ran.add("first");
                    return gate.join((Continuation) inner);
                }, (Continuation2) continuation), 3);
        assertTrue(first.isActive());
        assertTrue(runner.lock.isLocked());

        // The second mutation cancels the first, waits for it to end and then runs under the lock;
        // on the unconfined dispatcher all of this finishes before launch returns.
        ContentBitmapJob second = DelayHelper.launch(scope, null, null, (kotlin.jvm.functions.Function2) (s, continuation) ->
                ExclusiveRunner.runInScope(runner, (Emitter) inner -> {
                    ran.add("second");
                    return kotlin.Unit.INSTANCE;
                }, (Continuation2) continuation), 3);
        assertTrue("the running mutation is cancelled", first.isCancelled());
        assertTrue(second.isCompleted());
        assertFalse(second.isCancelled());
        assertEquals(List.of("first", "second"), ran);
        // Once the second mutation finishes, the lock is free and current is cleared to null, so
        // no mutation is left marked as running.
        assertFalse(runner.lock.isLocked());
        assertEquals(null, runner.current.get());
    }
}
