// Stand-in for the ad SDK's ad request and its builder.
package t2;

import a3.g2_2;

public class e_2 {
    public final g2_2 a;

    public e_2(a_2 builder) {
        this.a = new g2_2();
    }

    public static class a_2 {
    }
}
