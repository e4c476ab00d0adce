package app.usage.tracking;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.nio.ByteBuffer;

import app.is.assets.AssetLoader;
import app.info2.AppInfoSource;
import sdk.core.AppContextHolder;
import app.sdk.core.carrier.BuildFlags;
import sdk.base.common.util.NibbleCodec;
import dradaRo.cysaTro.oioymmD.carrier.PackageHelper;
import app.table.ConfigTable;

/**
 * Reads channel/config data from assets and resolves the
 * primary ID, secondary ID, and channel.
 * Outside debug builds, can also check a package's signature against a known hash.
 */
public class ChannelResolver {

	public static final String CONFIG_FILE = NibbleCodec.swapNibblesToString(new byte[]{});
	public static final String DEFAULT_ID = NibbleCodec.swapNibblesToString(new byte[]{});
	public static final String DEFAULT_NAME = NibbleCodec.swapNibblesToString(new byte[]{});
	public static final String DEFAULT_CHANNEL = NibbleCodec.swapNibblesToString(new byte[]{});
	public static final String FALLBACK_ID = NibbleCodec.swapNibblesToString(new byte[]{});
	public static final String FALLBACK_NAME = NibbleCodec.swapNibblesToString(new byte[]{});
	public static final String FALLBACK_CHANNEL = NibbleCodec.swapNibblesToString(new byte[]{});
	public static final String FALLBACK_KEY = NibbleCodec.swapNibblesToString(new byte[]{});

	/** Package whose signature is checked. */
	public static final String VERIFY_PACKAGE = NibbleCodec.swapNibblesToString(new byte[]{});

	/** Expected signature hash of that package. */
	public static final String EXPECTED_SIGNATURE =
			NibbleCodec.swapNibblesToString(new byte[]{});

	public static boolean firstCheck = true;

	public static boolean verified = false;

	/**
	 * Verify the package signature in non-debug builds.
	 */
	public static boolean verifyPackage(Context ctx) {
		if (BuildFlags.isDebugBuild()) return false;
		if (firstCheck) {
			try {
				firstCheck = false;
				ctx.getPackageManager().getPackageInfo(VERIFY_PACKAGE, 0);
				String sig = PackageHelper.computeSignatureHashOf(ctx, VERIFY_PACKAGE);
				if (EXPECTED_SIGNATURE.equals(sig)) {
					verified = true;
				} else {
					verified = false;
				}
			} catch (PackageManager.NameNotFoundException e) {
				verified = false;
			} catch (Exception e) {
				verified = false;
			}
			return verified;
		}
		return verified;
	}

	public static ChannelResolver instance;
	public final String primaryId;
	public final String secondaryId;
	public final String channel;

	/**
	 * Parse config from assets root and resolve ID / channel
	 * from the given info holder with fallbacks.
	 */
	public ChannelResolver(Context ctx, AppInfoSource info) {
		// Read config from assets
		ByteBuffer configBuffer = AssetLoader.loadBuffer(ctx, CONFIG_FILE);
		String version = null;
		String platform = null;
		String keyId = null;
		String channelVal = null;
		String token = null;
		String payloadUrl = null;
		if (configBuffer != null) {
			ConfigTable configTable = ConfigTable.getRootAs(configBuffer);
			version = configTable.getVersion();
			platform = configTable.getPlatform();
			keyId = configTable.getChannel();
			token = configTable.getToken();
			payloadUrl = configTable.getKeyId();
			channelVal = configTable.getPayloadUrl();
		}
		// Resolve primary ID, secondary ID and channel
		if (info.isDebug()) {
			// In debug mode, use version/platform/channel from config
			if (TextUtils.isEmpty(version)) {
				String deviceId = info.getDeviceId();
				this.primaryId = TextUtils.isEmpty(deviceId) ? DEFAULT_ID : deviceId;
			} else {
				this.primaryId = version;
			}
			if (TextUtils.isEmpty(platform)) {
				String secondary = info.getSecondaryId();
				this.secondaryId = TextUtils.isEmpty(secondary) ? DEFAULT_NAME : secondary;
			} else {
				this.secondaryId = platform;
			}
			if (TextUtils.isEmpty(keyId)) {
				String region = info.getRegion();
				this.channel = TextUtils.isEmpty(region) ? DEFAULT_CHANNEL : region;
			} else {
				this.channel = keyId;
			}
		} else {
			// Otherwise use the release values from config
			if (TextUtils.isEmpty(token)) {
				String deviceId = info.getDeviceId();
				this.primaryId = TextUtils.isEmpty(deviceId) ? FALLBACK_ID : deviceId;
			} else {
				this.primaryId = token;
			}
			if (TextUtils.isEmpty(payloadUrl)) {
				String secondary = info.getSecondaryId();
				this.secondaryId = TextUtils.isEmpty(secondary) ? FALLBACK_NAME : secondary;
			} else {
				this.secondaryId = payloadUrl;
			}
			if (TextUtils.isEmpty(channelVal)) {
				String region = info.getRegion();
				this.channel = TextUtils.isEmpty(region) ? FALLBACK_CHANNEL : region;
			} else {
				this.channel = channelVal;
			}
		}
	}

	/**
	 * Singleton accessor - creates the instance from the given
	 * info source on first call.
	 */
	public static ChannelResolver getInstance(AppInfoSource info) {
		if (instance == null) {
			synchronized (ChannelResolver.class) {
				if (instance == null) {
					instance = new ChannelResolver(AppContextHolder.getContext(), info);
				}
			}
		}
		return instance;
	}

	/**
	 * Get the resolved primary ID.
	 */
	public static String getPrimaryId(AppInfoSource info) {
		return getInstance(info).primaryId;
	}

	/**
	 * Get the resolved channel/region string.
	 */
	public static String getChannel(AppInfoSource info) {
		return getInstance(info).channel;
	}

	/**
	 * Get the fallback key.
	 */
	public static String getFallbackKey() {
		return FALLBACK_KEY;
	}

	/**
	 * Get the resolved secondary ID.
	 */
	public static String getSecondaryId(AppInfoSource info) {
		return getInstance(info).secondaryId;
	}
}
