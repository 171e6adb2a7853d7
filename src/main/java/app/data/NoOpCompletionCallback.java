/*
 * Provides a y2.c_2 implementation whose a() has an empty body.
 */
package app.data;

public final class NoOpCompletionCallback implements y2.c_2 {

    @Override
    public final void a() {
    }
}
