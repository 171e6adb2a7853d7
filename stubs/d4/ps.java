// Stand-in for an ad SDK flag (background app-open loading): off unless a test sets it.
package d4;

public final class ps {
    public static final ps d = new ps();

    public Boolean value = false;

    public Object d() {
        return value;
    }
}
