package app.batch;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import ad.loader.impl.StringDecoder;
import app.analytics.Analytics;
import validation.parcel.ParcelWrapper;
import app.report.DefaultValidator;
import app.report2.IntervalValidator;
import app.report.ReportHandler;
import sdk.usage.tracking.ConfigHolder;

public class DelayedSender extends BaseMessage {

    public Handler handler;

    public DelayedSender() {
        HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        thread.start();
        initHandler(thread.getLooper());
    }

    public static DelayedSender create() {
        return new DelayedSender();
    }

    public final void initHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {

                if (!Analytics.getInstance().hasStarted()) {
                    return;
                }

                if (msg.what == 7) {
                    new ReportHandler().handle(msg.getData(), DelayedSender.this);
                }
            }
        };
    }

    public final void schedule(int data) {
        if (!ConfigHolder.INSTANCE.isEnabled()) {
            return;
        }

        // replace any pending report with the new one
        handler.removeMessages(7);

        IntervalValidator df = createData();

        ParcelWrapper wrapper = ParcelWrapper.wrap(df);

        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), wrapper);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), data);

        Message message = handler.obtainMessage();
        message.what = 7;
        message.setData(bundle);

        handler.sendMessageDelayed(message, 5000);
    }

    public final IntervalValidator createData() {
        return new DefaultValidator();
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public int getVersion() {
        return 3;
    }

    @Override
    public String getThreadName() {
        return null;
    }
}
