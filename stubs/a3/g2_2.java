// Stand-in for the ad SDK's request parcel (empty).
package a3;

public class g2_2 {
}
