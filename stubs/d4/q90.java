// Stand-in for the ad SDK's background executor (a test may replace it).
package d4;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class q90 {
    public static Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
