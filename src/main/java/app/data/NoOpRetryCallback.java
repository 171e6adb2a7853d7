/*
 * Gives a y2.c_2 implementation in which a() has an empty body.
 */
package app.data;

public final class NoOpRetryCallback implements y2.c_2 {

    @Override
    public final void a() {
    }
}
