package app.cache.store;

import android.os.Bundle;

import ad.loader.impl.StringDecoder;

import app.analytics.Analytics;
import sdk.analytics.WorkerPool;
import app.bundle.EventRouter;

public class TaskDispatcher {

    public static void enqueueRequest(String eventName, int requestType, int requestCode, String userId,
                                      String sessionId, Bundle requestData, long timestamp, boolean isInternal,
                                      boolean isCritical, int priority) {
        WorkerPool mainQueue = null;
        if (mainQueue.executor.getQueue().size() < 1023) {
            mainQueue.executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (!EventRouter.handle(requestType, requestData)) {
                        return;
                    }
                    if (!StringDecoder.decode(new byte[] {}, new byte[] {}).equals(eventName) && !StringDecoder.decode(new byte[] {}, new byte[] {}).equals(eventName)) {
                        Analytics.getInstance().sendEvent(eventName, requestType, requestData, requestCode, priority, timestamp, isInternal, isCritical, userId, sessionId);
                    } else {
                        Analytics.getInstance().sendImmediateEvent(eventName, requestType, requestData, requestCode, priority, timestamp, isInternal, isCritical, userId, sessionId);
                    }
                }
            });
        }
    }
}
