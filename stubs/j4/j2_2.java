// Stand-in for the analytics SDK's measurement client: records each event in a list and logs it.
package j4;

import java.util.ArrayList;
import java.util.List;

public final class j2_2 {
    public final List<w1_2> events = new ArrayList<>();

    public void b(w1_2 event) {
        events.add(event);
        System.out.println("Analytics event: " + event.name + " " + event.params);
    }
}
