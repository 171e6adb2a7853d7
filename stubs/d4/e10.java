// Stand-in for the ad SDK's adapter factory (no adapters here).
package d4;

public class e10 {
}
