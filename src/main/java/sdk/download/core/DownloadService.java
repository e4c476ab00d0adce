package sdk.download.core;

import ad.loader.impl.StringDecoder;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;

public class DownloadService extends Service {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @TargetApi(26)
    @NonNull
    public final synchronized String createChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        NotificationChannel notificationChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }

        return channelId;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceController.resultCallback(this).setContext(this);
        ServiceController.resultCallback(this).release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadConfig config = DownloadConfig.getInstance(this);
        DownloadConfig.ForegroundInfo foregroundInfo = config.getForegroundInfo();
        if (foregroundInfo != null && foregroundInfo.id != -1 && foregroundInfo.notification != null) {
            try {
                startForeground(foregroundInfo.id, foregroundInfo.notification);
            } catch (Exception e) { }
        } else if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = createChannel();
            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build();

            startForeground(1000000, notification);
        }


        ServiceController.resultCallback(this).setContext(this);
        ServiceController.resultCallback(this).acquire();
        return START_STICKY;
    }
}
