package app.widget;

/**
 * Host of progress-driven layers.
 */
public final class ProgressLayout {
    /**
     * Told when a progress change starts and when it ends.
     */
    public interface ProgressListener {
        void a();

        void b();
    }
}
