package sdk.usertag.core.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.Data;

import ad.loader.impl.StringDecoder;

import java.util.Map;
import java.util.concurrent.Callable;

import sdk.core.AppContextHolder;
import sdk.env.context.network.NetworkUtils;
import sdk.http.HttpResult;
import sdk.http.RequestTask;
import sdk.ipc.prefs.RemotePrefs;
import sdk.usertag.core.TaskConfig;
import sdk.usertag.core.UserTagClient;
import sdk.usertag.remote.api.TagRequest;
import sdk.usertag.remote.api.TagResponse;
import sdk.usertag.remote.api.TagResponseParser;
import sdk.usertag.remote.stats.EventReporter;

public class SyncCallable implements Callable {

    public Data requestData;

    public SyncCallable(Data data) {
        this.requestData = data;
    }

    @Override
    public Object call() throws Exception {
        return runSync();
    }

    public final void storeResult(Context context, TagResponse data) {
        Bundle bundle = new Bundle();
        if (data.name != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), data.name);
        }
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), data.code);
        RemotePrefs.putBundle(context, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), bundle);

        RemotePrefs.clear(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle attrBundle = new Bundle();
        for (Map.Entry<String, String> entry : data.values.entrySet()) {
            attrBundle.putString(entry.getKey(), entry.getValue());
        }
        RemotePrefs.putBundle(context, StringDecoder.decode(new byte[]{}, new byte[]{}), attrBundle);
    }

    public Boolean runSync() {
        Context context = AppContextHolder.getContext();
        if (!NetworkUtils.hasActiveNetwork(context)) {
            return false;
        }

        Bundle b0 = new Bundle();
        b0.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (requestData != null) {
            b0.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    requestData.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            b0.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    requestData.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        EventReporter.BundleSender.sendBundle(b0);

        TaskConfig taskConfig = SyncScheduler.getInstance().getConfig();
        RequestTask<TagResponse> task = new RequestTask<>(context,
                new TagRequest(context, taskConfig),
                new TagResponseParser(context));

        HttpResult result = task.execute();
        Bundle b1 = new Bundle();
        boolean runResult = false;
        if (result.code == 0) {
            runResult = true;
            TagResponse responseData = (TagResponse) result.value;
            if (responseData != null && responseData.values != null && !responseData.values.isEmpty()) {
                b1.putString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), responseData.message);

                int stamp = RemotePrefs.getInt(context,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                if (responseData.code != stamp) {
                    b1.putString(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventReporter.reportCapped(responseData.values);

                    storeResult(context, responseData);
                    Intent intent = new Intent(UserTagClient.storageKey);
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                } else {
                    b1.putString(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                if (responseData != null) {
                    b1.putString(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            responseData.message);
                }
            }
        }

        b1.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        b1.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), result.code + "");
        EventReporter.BundleSender.sendBundle(b1);
        return runResult;
    }
}
