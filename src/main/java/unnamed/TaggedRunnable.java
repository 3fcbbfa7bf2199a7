package unnamed;

/**
 * Action on a VideoPlayerView chosen by tag; 19 redraws the view.
 */
public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final VideoPlayerView view;

    public TaggedRunnable(int tag, VideoPlayerView view) {
        this.tag = tag;
        this.view = view;
    }

    @Override
    public final void run() {
        if (this.tag == 19) {
            this.view.invalidate();
        }
    }
}
