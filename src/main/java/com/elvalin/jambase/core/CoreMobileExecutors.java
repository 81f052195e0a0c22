package com.elvalin.jambase.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors shared by the repositories; ExecutorModule keeps one instance for the app.
 */
public class CoreMobileExecutors {

    /**
     * One thread, so disk writes (Room) run off the main thread in the order they were queued.
     */
    private final Executor diskIO;

    public CoreMobileExecutors() {
        this.diskIO = Executors.newSingleThreadExecutor();
    }

    /**
     * Every caller gets the same executor, so tasks from all repositories share one queue.
     */
    public Executor diskIO() {
        return diskIO;
    }
}
