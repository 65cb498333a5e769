// Stand-in for io.fabric.sdk.android.services.concurrency.AsyncTask (Fabric's copy of Android's AsyncTask):
// execute(Runnable) runs the work on a background thread, one task after another.
package io.fabric.sdk.android.services.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncTask {

    private static final ExecutorService SERIAL_EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Fabric AsyncTask");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable runnable) {
        SERIAL_EXECUTOR.execute(runnable);
    }
}
