/*
 * Lets callers post work to a thread and find out which thread that is. MainThreadExecutor
 * implements it with a Handler.
 */
package cn.jiguang.crash;

public interface TaskExecutor {
    Thread getThread();

    void post(Runnable runnable);
}
