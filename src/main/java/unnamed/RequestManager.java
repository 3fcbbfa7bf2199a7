package unnamed;

import android.view.View;
import android.widget.ImageView;
import kotlinx.coroutines.Job;

/**
 * The image request attached to one ImageView (kept in its tag): the running load is cancelled
 * when the view leaves the window, and a newer load replaces the older one.
 */
public final class RequestManager implements View.OnAttachStateChangeListener {
    public final ImageView view;
    private Job currentJob;

    public RequestManager(ImageView view) {
        this.view = view;
    }

    /** Makes job the view's current load, cancelling the one before it. */
    public synchronized void setCurrentJob(Job job) {
        Job previous = this.currentJob;
        if (previous != null && previous != job) {
            previous.cancel(null);
        }
        this.currentJob = job;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public synchronized void onViewDetachedFromWindow(View v) {
        Job job = this.currentJob;
        if (job != null) {
            job.cancel(null);
            this.currentJob = null;
        }
    }
}
