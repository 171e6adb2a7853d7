// Stand-in for the ad SDK's initialization-complete listener.
package y2;

public interface c_2 {
    void a();
}
