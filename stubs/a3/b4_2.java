// Stand-in for the ad SDK's app-open orientation parcel.
package a3;

public class b4_2 {
    public final int orientation;

    public b4_2(int orientation) {
        this.orientation = orientation;
    }
}
