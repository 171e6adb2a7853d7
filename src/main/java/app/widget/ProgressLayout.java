/*
 * Only a namespace for the nested ProgressListener interface; it has no fields or methods of its
 * own.
 */
package app.widget;

/**
 * Holds the listener type that progress layers implement.
 */
public final class ProgressLayout {
    /**
     * The two calls a progress layer answers (ProgressLayer leaves both empty).
     */
    public interface ProgressListener {
        void a();

        void b();
    }
}
