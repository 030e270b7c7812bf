package com.dortevo.crane.controls.executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's executors: one thread for disk work, a pool for background work and the main thread.
 */
public final class AppExecutors {
    private final Executor diskIO = Executors.newSingleThreadExecutor();
    private final Executor background = Executors.newFixedThreadPool(3);
    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public Executor diskIO() {
        return diskIO;
    }

    public Executor backgroundExecutor() {
        return background;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
