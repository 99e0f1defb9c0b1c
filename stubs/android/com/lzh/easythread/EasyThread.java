// Stand-in for EasyThread (not served by any registry): a fixed thread pool whose tasks run under a
// name (the pool's, or the one set just before execute on the calling thread) and report to the
// pool's Callback.
package com.lzh.easythread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EasyThread {

    private final ExecutorService pool;
    private final String defName;
    private final Callback callback;
    private final ThreadLocal<String> nextName = new ThreadLocal<>();

    private EasyThread(Builder builder) {
        pool = Executors.newFixedThreadPool(builder.size, runnable -> {
            Thread thread = new Thread(runnable, builder.name);
            thread.setPriority(builder.priority);
            return thread;
        });
        defName = builder.name;
        callback = builder.callback;
    }

    /** Names the next task executed from this thread. */
    public EasyThread setName(String name) {
        nextName.set(name);
        return this;
    }

    public void execute(Runnable runnable) {
        String name = nextName.get() != null ? nextName.get() : defName;
        nextName.remove();
        pool.execute(() -> {
            Thread.currentThread().setName(name);
            callback.onStart(name);
            try {
                runnable.run();
            } catch (Throwable t) {
                callback.onError(name, t);
                return;
            }
            callback.onCompleted(name);
        });
    }

    public static class Builder {
        private final int size;
        private String name;
        private int priority = Thread.NORM_PRIORITY;
        private Callback callback;

        private Builder(int size) {
            this.size = size;
        }

        /**
         * Only a fixed-size pool is built here; the library's Builder also offers cacheable,
         * single and scheduled pools.
         */
        public static Builder createFixed(int size) {
            return new Builder(size);
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public EasyThread build() {
            return new EasyThread(this);
        }
    }
}
