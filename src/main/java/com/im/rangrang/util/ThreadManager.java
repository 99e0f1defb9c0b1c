/*
 * Holds three fixed-size EasyThread pools, built once when the class loads, for conversation,
 * calculation and file work. The getters hand them out. All three use DefaultCallback, which logs
 * task errors and, when a task named "saveImg" or "saveVideo" completes, posts a saved-to-album
 * toast through HttpUtil.handler.
 */
package com.im.rangrang.util;

import android.util.Log;

import com.im.rangrang.util.http.HttpUtil;
import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

public final  class ThreadManager {

    /**
     * onCompleted shows its toast through HttpUtil.handler instead of on the calling thread.
     */
    public static class DefaultCallback implements Callback {
        @Override
        public void onError(String threadName, Throwable throwable) {
            Log.e("threadManager error",String.format("Task with thread %s has occurs an error: %s", threadName, throwable.getMessage()));

        }

        @Override
        public void onStart(String threadName) {
        }

        @Override
        public void onCompleted(String threadName) {
            HttpUtil.handler.post(() -> {
                // Matches on the task's thread name, so only tasks started with exactly these
                // names show a toast; any other task completes without one.
                if("saveImg".equals(threadName)){
                    ToastUtil.showToast("图片已保存至相册");

                }else  if("saveVideo".equals(threadName)){
                    ToastUtil.showToast("视频已保存至相册");

                }

            });

        }
    }


    private static final EasyThread conversation =
            EasyThread.Builder
                    .createFixed(5)
                    .setName("conversation")
                    .setPriority(Thread.MAX_PRIORITY)
                    .setCallback(new DefaultCallback())
                    .build();

    private static final EasyThread calculator =
            EasyThread.Builder
                    .createFixed(4)
                    .setName("calculator")
                    .setPriority(Thread.MAX_PRIORITY)
                    .setCallback(new DefaultCallback())

                    .build();

    /**
     * Runs at priority 3, below the MAX_PRIORITY given to the other two pools.
     */
    private static final EasyThread file =
            EasyThread.Builder
                    .createFixed(4)
                    .setName("file")
                    .setPriority(3)
                    .setCallback(new DefaultCallback())

                    .build();


    public static EasyThread getConversation() {
        return conversation;
    }


    public static EasyThread getCalculator() {
        return calculator;
    }


    public static EasyThread getFile() {
        return file;
    }
}
