package app.oaid.task;

import android.content.Context;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

import okio.BufferedSource;

import org.bun.mittmdid.help.MiitHelper;

import sdk.http.HttpResult;
import sdk.http.RequestTask;
import app.net.parser.ContextResponseParser;
import app.oaid.model.OaidRequest;
import app.oaid.model.OaidResponse;
import app.oaid.protocol.PacketBody;
import app.oaid.protocol.PacketReader;
import app.oaid.sync.ConfigReceiver;
import app.identity.IdentityLoader;
import app.sync.SyncQueue;
import sdk.core.AppContextHolder;
import dradaRo.cysaTro.oioymmD.carrier.IdServiceConnection;
import sdk.common.core.appinfo.PrefsStore;
import app.analytics.events2.EventSender;
import app.identity.DeviceIdentity;
import app.analytics.receiver.AgentManager;

public class OaidFetchTask implements Runnable {

    public static int retryCount = 0;
    public final String key;
    public final boolean forced;

    public OaidFetchTask(String key, boolean forced) {
        this.key = key;
        this.forced = forced;
    }

    public final int fetch() {
        Context ctx = AppContextHolder.getContext();
        HttpResult result = new RequestTask<>(ctx,
                new OaidRequest(ctx, key),
                new ResponseParser(ctx)).execute4();
        if (result.code != 0 || result.data == null) {
            return 2;
        }

        OaidResponse data = (OaidResponse) result.data;
        PrefsStore.putIfPresent(data.settings);
        if (data.timestamp > 0 && PrefsStore.getTimestamp() <= 0) {
            PrefsStore.setPositiveLong(data.timestamp);
        }
        if (AppContextHolder.isEmbeddedMode()) {
            if (data.status == 1 || data.status == 0) {
                PrefsStore.putStatusName(data.statusName == null ? "" : data.statusName);
                PrefsStore.putRaw(data.statusValue == null ? "" : data.statusValue);
                PrefsStore.setInt(data.status);
                EventSender.logStatusEvent(data.status, key, data.statusName, data.statusValue);
            }
        }
        DeviceIdentity.saveIds(ctx, data.deviceIds, key);
        DeviceIdentity.recordChange(data.previousValue, data.currentValue, data.changeInfo());
        return 3;
    }

    public final void handleResult(int result) {
        if (3 == result) {
            retryCount++;
            if (forced && !key.equals(StringDecoder.decode(new byte[0],new byte[0]))) {
                int attempt = PrefsStore.getInt(StringDecoder.decode(new byte[0],new byte[0]), 0) - 1;
                attempt = (attempt > 4) ? 3 : attempt;
                PrefsStore.putLongValue(StringDecoder.decode(new byte[0],new byte[0]), attempt);
            }
            if (key.equals(StringDecoder.decode(new byte[0],new byte[0]))) {
                PrefsStore.putLongValue(StringDecoder.decode(new byte[0],new byte[0]), 2);
            }
            ConfigReceiver.onConfigFetched(AppContextHolder.getContext(), key);
            SyncQueue.enqueueSync();
        } else if (2 == result) {
            if (key.equals(StringDecoder.decode(new byte[0],new byte[0]))) {
                long attempt = PrefsStore.getInt(StringDecoder.decode(new byte[0],new byte[0]), 0);
                if (attempt == 0) {
                    PrefsStore.putLongValue(StringDecoder.decode(new byte[0],new byte[0]), 1);
                }
            }
        }
    }

    public final void prepareDeviceIds() {
        if (forced && (key.equals(StringDecoder.decode(new byte[0],new byte[0]))
                || key.equals(StringDecoder.decode(new byte[0],new byte[0]))
                || key.equals(StringDecoder.decode(new byte[0],new byte[0]))
                || key.equals(StringDecoder.decode(new byte[0],new byte[0])))) {
            int count = PrefsStore.getInt(StringDecoder.decode(new byte[0],new byte[0]), 0);
            count++;
            count = count <= 0 ? 1 : (count > 4 ? 3 : count);
            PrefsStore.putLongValue(StringDecoder.decode(new byte[0],new byte[0]), count);
        }

        IdentityLoader.load();

        if (AgentManager.getInstance().currentConfig().useIdService()) {
            if (TextUtils.isEmpty(IdServiceConnection.deviceId)) {
                IdServiceConnection conn = new IdServiceConnection(AppContextHolder.getContext());
                conn.loadDeviceId();
                // Give the identifier lookup a moment to complete.
                try {
                    Thread.sleep(300);
                } catch (Exception e) {
                }
            }
        } else {
            boolean isExcludedKey =
                    StringDecoder.decode(new byte[0],new byte[0]).equals(key) ||
                    StringDecoder.decode(new byte[0],new byte[0]).equals(key);
            if (!isExcludedKey && AgentManager.getInstance().currentConfig().isOaidEnabled()
                    && TextUtils.isEmpty(MiitHelper.getOAID())) {
                try {
                    Thread.sleep(300);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void run() {
        EventSender.logStep(StringDecoder.decode(new byte[0],new byte[0]) + key);
        prepareDeviceIds();
        int result = 1;
        EventSender.logStep(StringDecoder.decode(new byte[0],new byte[0]) + key);
        if (retryCount < 30 && (forced || !AppContextHolder.isFetchDisabled())) {
            result = fetch();
            EventSender.logStep(StringDecoder.decode(new byte[0],new byte[0]) + key);
        }
        EventSender.logStep(StringDecoder.decode(new byte[0],new byte[0]) + key);
        handleResult(result);
        EventSender.logStep(StringDecoder.decode(new byte[0],new byte[0]) + key);
    }

    public static class ResponseParser extends ContextResponseParser<OaidResponse> {

        public ResponseParser(Context ctx) {
            super(ctx);
        }

        @Override
        public void readPrefix(BufferedSource reader) throws IOException {
            reader.readShort();
        }

        @Override
        public OaidResponse parse(ByteBuffer buf) {
            PacketReader reader = PacketReader.from(buf);
            if (reader == null) {
                return null;
            }

            PacketBody body = reader.body();
            if (body == null) {
                return null;
            }

            return new OaidResponse(body.version(), body.status(),
                    body.statusName(), body.statusValue(), body.timestamp(), body.interval(), body.settings(),
                    body.deviceIds(), body.previousValue(), body.currentValue(), body.changeInfo(), body.channel(),
                    body.region(), body.flags(), body.retryLimit(), body.retryDelay(),
                    body.serverTime(), body.extras(), body.signature());
        }
    }
}
