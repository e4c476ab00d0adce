package dradaRo.vallaTo.deviceinfo;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.google.flatbuffers.FlatBufferBuilder;

import ad.loader.impl.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.CRC32;

import sdk.http.RequestSpecs.DeviceSource;
import sdk.http.RequestSpecs.TypedPayload;
import sdk.core.proto.model.table.MessageEncoder;
import dradaRo.cysaTro.oioymmD.carrier.CarrierInfo;
import dradaRo.cysaTro.oioymmD.carrier.PackageHelper;
import app.util.io.IoUtils;

public class DeviceInfoUtils {

    public static int encodeStringField(FlatBufferBuilder b, String value) {
        return value == null ? 0 : b.createString(value);
    }

    public static String getInterfaceName(InetAddress targetAddr) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface intf = interfaces.nextElement();
                Enumeration<InetAddress> addrs = intf.getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress addr = addrs.nextElement();
                    if (targetAddr.equals(addr)) {
                        return intf.getDisplayName();
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    public static byte[] encodeDeviceInfo(DeviceSource deviceSource) {
        deviceSource.getContext();

        FlatBufferBuilder b = new FlatBufferBuilder(0);

        String carrier = CarrierInfo.getCachedNetworkOperator();
        String simOperator = CarrierInfo.getCachedSimOperator();
        b.finish(MessageEncoder.encodeMessage(
                b, 0, 0, encodeStringField(b, carrier), encodeStringField(b, simOperator)));

        ByteBuffer byteBuff = b.dataBuffer();
        int lenBuff = b.offset();
        byte[] tmpBuff = new byte[lenBuff];
        System.arraycopy(byteBuff.array(), byteBuff.position(), tmpBuff, 0, lenBuff);

        return tmpBuff;
    }

    public static byte[] toByteArray(FlatBufferBuilder b) {
        ByteBuffer buffer = b.dataBuffer();
        byte[] bean = buffer.array();
        int beanOffset = buffer.position();
        int beanLength = b.offset();
        byte[] result = new byte[beanLength];
        System.arraycopy(bean, beanOffset, result, 0, beanLength);
        return result;
    }

    public static String buildIdentifier(Context context, String deviceId) {
        String packageName = context.getPackageName();
        int pkgVersion = PackageHelper.getVersionCode(context);
        CRC32 crc = new CRC32();
        crc.update(packageName.getBytes());
        int index = deviceId.indexOf('?');
        if (index == deviceId.length() - 1) {
            return String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId, crc.getValue(), pkgVersion);
        } else if (index > 0) {
            return String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId, crc.getValue(), pkgVersion);
        }
        return String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId, crc.getValue(), pkgVersion);
    }

    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), new String(new byte[]{}, Charset.defaultCharset()));
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Reads a file whose first byte is a version; returns its remaining bytes only
     * when that version is newer than {@code currentVersion}.
     */
    @CheckResult
    @Nullable
    public static TypedPayload readVersionedFile(Context context, String filename, byte currentVersion) {
        InputStream in = null;
        ByteArrayOutputStream buffer = null;
        try {
            in = context.openFileInput(filename);
            buffer = new ByteArrayOutputStream();
            if (in != null) {
                byte version = (byte) in.read();
                if (currentVersion < version) {
                    int length;
                    byte[] bytes = new byte[1024];
                    while ((length = in.read(bytes)) >= 0) {
                        buffer.write(bytes, 0, length);
                    }
                    byte[] fileContents = buffer.toByteArray();
                    return new TypedPayload(version, fileContents);
                }
            }
        } catch (IOException nsf) {
            // ignore
        } finally {
            IoUtils.closeInput(in);
            IoUtils.closeOutput(buffer);
        }
        return null;
    }
}
