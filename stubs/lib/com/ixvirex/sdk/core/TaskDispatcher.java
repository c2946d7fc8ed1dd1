// Stand-in for the BaaS SDK's task dispatcher: "MainThread" posts to the main looper, any other name is one worker thread.
package com.ixvirex.sdk.core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class TaskDispatcher {
    static final String MAIN = "MainThread";
    static final String BACKGROUND = "TaskDispatcher_BackgroundThreadName";

    private static final Map<String, TaskDispatcher> dispatchers = new HashMap<>();

    private final String name;
    private final ExecutorService executor;
    private volatile Thread thread;

    private TaskDispatcher(final String name) {
        this.name = name;
        if (MAIN.equals(name)) {
            executor = null;
        } else {
            executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, name);
                    t.setDaemon(true);
                    thread = t;
                    return t;
                }
            });
        }
    }

    public static TaskDispatcher getDispatcher(String name) {
        synchronized (dispatchers) {
            TaskDispatcher dispatcher = dispatchers.get(name);
            if (dispatcher == null) {
                dispatcher = new TaskDispatcher(name);
                dispatchers.put(name, dispatcher);
            }
            return dispatcher;
        }
    }

    /**
     * The dispatcher of the calling thread: the main one on the main looper, the named worker on
     * one of its threads, else the background worker.
     */
    public static TaskDispatcher currentTaskDispatcher() {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            return getDispatcher(MAIN);
        }
        Thread current = Thread.currentThread();
        synchronized (dispatchers) {
            for (TaskDispatcher dispatcher : dispatchers.values()) {
                if (dispatcher.thread == current) {
                    return dispatcher;
                }
            }
        }
        return getDispatcher(BACKGROUND);
    }

    public void enqueueTask(Runnable task) {
        if (executor == null) {
            new Handler(Looper.getMainLooper()).post(task);
        } else {
            executor.execute(task);
        }
    }

    @Override
    public String toString() {
        return "TaskDispatcher{" + name + "}";
    }
}
