// Stand-in for the analytics SDK's log-event task: holds an event's name and params.
package j4;

import android.os.Bundle;

public final class w1_2 {
    public final String name;
    public final Bundle params;

    public w1_2(j2_2 client, String origin, String name, Bundle params, boolean flag) {
        this.name = name;
        this.params = params;
    }
}
