// Stand-in for the ad SDK's request converter: hands the request on as is.
package a3;

import android.content.Context;

public final class u3_2 {
    public static Object a(Context context, g2_2 request) {
        return request;
    }
}
