// Stand-in for the app SDK's app object: initializing keeps one shared instance.
package b6;

import android.content.Context;

public final class d_2 {
    private static d_2 instance;

    public static synchronized d_2 e(Context context) {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }
}
