// Stand-in for the ad SDK's full-screen content callback (shrunk into this package).
package androidx.activity.result;

public abstract class c_2 {
    public void i() {
    }

    public void k() {
    }

    public void m() {
    }
}
