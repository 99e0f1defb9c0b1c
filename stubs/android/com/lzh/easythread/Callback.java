// Stand-in for EasyThread (not served by any registry): told when a task starts, ends or throws.
package com.lzh.easythread;

public interface Callback {

    void onError(String threadName, Throwable t);

    void onCompleted(String threadName);

    void onStart(String threadName);
}
