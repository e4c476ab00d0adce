package app.core.report;

import ad.loader.impl.StringDecoder;

import app.core.AppConfigHolder;
import app.core.main.config.DeviceState;
import app.core.EquityManager;
import app.core.tracking.ActionParams;
import app.analytics.events.ContentParams;
import app.analytics.events.LogUtils;
import app.core.tracking.NoticeParams;
import app.analytics.events.PurchaseParams;
import app.analytics.events.RequestParams;

import com.brilaria.lazyprofit.bean.Equity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Reporter {
    public static final String ignoredSource = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String defaultValue;
    public static final String unknownValue;
    public static final String sourceTag;

    static {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        defaultValue = StringDecoder.decode(new byte[] {}, new byte[] {});
        unknownValue = StringDecoder.decode(new byte[] {}, new byte[] {});
        sourceTag = StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static final void reportAction(String source, String target) {
        ActionParams actionParams = new ActionParams();
        actionParams.setEventName(StringDecoder.decode(new byte[] {}, new byte[] {}));
        actionParams.setSource(source);
        actionParams.setTarget(target);
        actionParams.wrap().report();
    }

    public static void reportNotice$default(String source, String code, String message, int mask, Object marker) {
        reportNotice(source, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? "" : message);
    }

    public static final void reportBoolEvent(long duration, String name, String action, boolean checked, String description) {
        ContentParams contentParams = new ContentParams();
        contentParams.setTarget(StringDecoder.decode(new byte[] {}, new byte[] {}));
        contentParams.setDuration(duration);
        contentParams.setReason(name);
        contentParams.setAction(action);
        contentParams.setScreenName(String.valueOf(checked));
        contentParams.setContentId(description);
        contentParams.setStatus(String.valueOf(AppConfigHolder.Companion.getConfig().getVersionName()));
        contentParams.wrap().report();
    }

    public static final void reportTimed(String type, long pay, String category, String code, String domain, String orderId) {
        String tag = StringDecoder.decode(new byte[] {}, new byte[] {}) + domain + StringDecoder.decode(new byte[] {}, new byte[] {}) + orderId;
        RequestParams requestParams = new RequestParams();
        requestParams.setCampaign(StringDecoder.decode(new byte[] {}, new byte[] {}));
        requestParams.setOrigin(type);
        requestParams.setTimestamp(pay);
        requestParams.setLabel(Intrinsics.areEqual(category, ignoredSource) ? "" : tag);
        requestParams.setStatus(category);
        requestParams.setReferrer(String.valueOf(AppConfigHolder.Companion.getConfig().getVersionName()));
        requestParams.setName(code);
        requestParams.wrap().report();
    }

    public static void reportTimed$default(String type, long pay, String category, String code, String domain, String orderId, int mask, Object marker) {
        reportTimed(type, pay, category, (mask & 8) != 0 ? "" : code, (mask & 0x10) != 0 ? "" : domain, (mask & 0x20) != 0 ? "" : orderId);
    }

    public static final void reportPurchase(String type, String couponCode, String category, double value, String productId) {
        // Each known type gets its own shipping prefix
        String prefix;
        switch (type.hashCode()) {
            case -120687914:
                if (type.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    prefix = StringDecoder.decode(new byte[] {}, new byte[] {});
                } else {
                    prefix = StringDecoder.decode(new byte[] {}, new byte[] {});
                }
                break;
            case 581357365:
                if (type.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    prefix = StringDecoder.decode(new byte[] {}, new byte[] {});
                } else {
                    prefix = StringDecoder.decode(new byte[] {}, new byte[] {});
                }
                break;
            case 1359502299:
                if (type.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    prefix = StringDecoder.decode(new byte[] {}, new byte[] {});
                } else {
                    prefix = StringDecoder.decode(new byte[] {}, new byte[] {});
                }
                break;
            default:
                prefix = StringDecoder.decode(new byte[] {}, new byte[] {});
                break;
        }
        PurchaseParams purchaseParams = new PurchaseParams();
        purchaseParams.setItemName(StringDecoder.decode(new byte[] {}, new byte[] {}));
        purchaseParams.setQuery(type);
        purchaseParams.setCouponCode(couponCode);
        purchaseParams.setCategory(category);
        purchaseParams.setValue(value);
        purchaseParams.setAmount(String.valueOf(value));
        purchaseParams.setProductId(productId);
        purchaseParams.setShipping(prefix + StringDecoder.decode(new byte[] {}, new byte[] {})
                + EquityManager.INSTANCE.getState().describe());
        purchaseParams.setBrand(String.valueOf(AppConfigHolder.Companion.getConfig().getVersionName()));
        purchaseParams.wrap().report();
    }

    public static final void reportEquities(String type, String category, List<Equity> eq, String index, String domain) {
        boolean isNotEmpty = (eq != null) && !eq.isEmpty();
        LogUtils.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}) + isNotEmpty, null, 2, null);
        StringBuilder nameBuilder = new StringBuilder();
        StringBuilder valueBuilder = new StringBuilder();
        if (eq != null) {
            for (Equity equity : eq) {
                nameBuilder.append(equity.getEquityName());
                nameBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                valueBuilder.append(equity.toString());
                valueBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        String value = (isNotEmpty || Intrinsics.areEqual(type, sourceTag)) ? defaultValue : unknownValue;
        String name = isNotEmpty ? valueBuilder.toString() : Intrinsics.areEqual(type, sourceTag) ? StringDecoder.decode(new byte[] {},
                new byte[] {})
                : "";
        boolean isNotEmpty1 = index.length() > 0;
        boolean isNotEmpty2 = domain != null && domain.length() > 0;
        String tag = !isNotEmpty1 && !isNotEmpty2 ? ""
                : StringDecoder.decode(new byte[] {}, new byte[] {}) + index + StringDecoder.decode(new byte[] {}, new byte[] {}) + domain;
        RequestParams requestParams = new RequestParams();
        requestParams.setCampaign(StringDecoder.decode(new byte[] {}, new byte[] {}));
        requestParams.setOrigin(type);
        requestParams.setTimestamp(System.currentTimeMillis());
        requestParams.setLabel(isNotEmpty ? nameBuilder.toString() : "");
        requestParams.setSubtitle(name);
        requestParams.setReferrer(String.valueOf(AppConfigHolder.Companion.getConfig().getVersionName()));
        requestParams.setStatus(value);
        requestParams.setTag(tag);
        requestParams.setName(category);
        requestParams.wrap().report();
    }

    public static void reportEquities$default(String type, String category, List eq, String index, String domain, int mask, Object marker) {
        reportEquities(type, (mask & 2) != 0 ? "" : category, (mask & 4) != 0 ? null : eq, (mask & 8) != 0 ? "" : index, (mask & 0x10) != 0 ? "" : domain);
    }

    public static final void reportCustom(String type, String name) {
        String deviceId = DeviceState.INSTANCE.getDeviceId();
        if (deviceId.length() == 0) {
            deviceId = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        String id = deviceId;
        RequestParams requestParams = new RequestParams();
        requestParams.setCampaign(StringDecoder.decode(new byte[] {}, new byte[] {}));
        requestParams.setTag(id);
        requestParams.setName(type);
        requestParams.setLabel(name);
        requestParams.wrap().report();
    }

    public static final void reportLongEvent(long quantity, String coupon, String category, String region, String shipping) {
        ContentParams contentParams = new ContentParams();
        contentParams.setTarget(StringDecoder.decode(new byte[] {}, new byte[] {}));
        contentParams.setDuration(quantity);
        contentParams.setLabel(coupon);
        contentParams.setAction(region);
        contentParams.setReason(category);
        contentParams.setContentId(shipping);
        contentParams.setStatus(String.valueOf(AppConfigHolder.Companion.getConfig().getVersionName()));
        contentParams.wrap().report();
    }

    public static final void reportFull(String purchaseCategory, long value, String productId, String sourceSite, String nChatMessage, String after, String query) {
        PurchaseParams purchaseParams = new PurchaseParams();
        purchaseParams.setItemName(StringDecoder.decode(new byte[] {}, new byte[] {}));
        purchaseParams.setQuery(purchaseCategory);
        purchaseParams.setQuantity(value);
        purchaseParams.setCouponCode(productId);
        purchaseParams.setCategory(sourceSite);
        purchaseParams.setShipping(nChatMessage);
        purchaseParams.setAmount(after);
        purchaseParams.setProductId(query);
        purchaseParams.setBrand(String.valueOf(AppConfigHolder.Companion.getConfig().getVersionName()));
        purchaseParams.wrap().report();
    }

    public static final void reportStatus(String status, String value) {
        String description = StringDecoder.decode(new byte[] {}, new byte[] {});
        String label;
        switch (status.hashCode()) {
            case -120687914:
                if (status.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    label = StringDecoder.decode(new byte[] {}, new byte[] {});
                } else {
                    label = description;
                }
                break;
            case 581357365:
                if (status.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    label = StringDecoder.decode(new byte[] {}, new byte[] {});
                } else {
                    label = description;
                }
                break;
            case 1359502299:
                if (status.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    label = StringDecoder.decode(new byte[] {}, new byte[] {});
                } else {
                    label = description;
                }
                break;
            default:
                label = description;
                break;
        }
        ContentParams contentParams = new ContentParams();
        contentParams.setTarget(StringDecoder.decode(new byte[] {}, new byte[] {}));
        contentParams.setReason(label);
        contentParams.setScreenName(value);
        contentParams.wrap().report();
    }

    public static final void reportFlag(String name, String reason, boolean needReport, String action, String description) {
        ContentParams contentParams = new ContentParams();
        contentParams.setTarget(StringDecoder.decode(new byte[] {}, new byte[] {}));
        contentParams.setName(name);
        contentParams.setReason(reason);
        contentParams.setAction(action);
        contentParams.setContentId(description);
        contentParams.setScreenName(String.valueOf(needReport));
        contentParams.setStatus(String.valueOf(AppConfigHolder.Companion.getConfig().getVersionName()));
        contentParams.wrap().report();
    }

    public static final void reportNotice(String source, String code, String message) {
        NoticeParams noticeParams = new NoticeParams();
        noticeParams.setEventName(StringDecoder.decode(new byte[] {}, new byte[] {}));
        noticeParams.setSource(source);
        noticeParams.setCode(code);
        noticeParams.setMessage(message);
        noticeParams.wrap().report();
    }

    public static final void reportMap(String param, ConcurrentHashMap<String, Object> parameter, String reportOnScreen, String description) {
        if (!DeviceState.INSTANCE.isEnabled()) {
            return;
        }
        StringBuilder nameBuilder = new StringBuilder();
        StringBuilder valueBuilder = new StringBuilder();
        for (Map.Entry<String, Object> entry : parameter.entrySet()) {
            nameBuilder.append(entry.getKey());
            nameBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            valueBuilder.append(entry.getValue());
            valueBuilder.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        RequestParams requestParams = new RequestParams();
        requestParams.setCampaign(StringDecoder.decode(new byte[] {}, new byte[] {}));
        requestParams.setOrigin(param);
        requestParams.setLabel(nameBuilder.toString());
        requestParams.setSubtitle(valueBuilder.toString());
        requestParams.setStatus(reportOnScreen);
        requestParams.setReferrer(String.valueOf(AppConfigHolder.Companion.getConfig().getVersionName()));
        requestParams.setTag(description);
        requestParams.wrap().report();
    }

    public static void reportMap$default(String param, ConcurrentHashMap parameter, String reportOnScreen, String description, int mask, Object marker) {
        reportMap(param, parameter, reportOnScreen, (mask & 8) != 0 ? "" : description);
    }

    public static final void reportLog(String type, long pay, String category, String code, String domain, String orderId) {
        String tag = StringDecoder.decode(new byte[] {}, new byte[] {}) + code + StringDecoder.decode(new byte[] {}, new byte[] {}) + domain;
        RequestParams requestParams = new RequestParams();
        requestParams.setCampaign(StringDecoder.decode(new byte[] {}, new byte[] {}));
        requestParams.setOrigin(type);
        requestParams.setTimestamp(pay);
        requestParams.setLabel(Intrinsics.areEqual(category, ignoredSource) ? "" : tag);
        requestParams.setStatus(category);
        requestParams.setReferrer(String.valueOf(AppConfigHolder.Companion.getConfig().getVersionName()));
        requestParams.setTag(orderId);
        requestParams.wrap().report();
    }

    public static void reportLog$default(String type, long pay, String category, String code, String domain, String orderId, int mask, Object marker) {
        reportLog(type, pay, category, (mask & 8) != 0 ? "" : code, (mask & 0x10) != 0 ? "" : domain, (mask & 0x20) != 0 ? "" : orderId);
    }

    public static final void reportValue(String purchaseCategory, String productId, String sourceSite, double value, String nChatMessage, String variant) {
        PurchaseParams purchaseParams = new PurchaseParams();
        purchaseParams.setItemName(StringDecoder.decode(new byte[] {}, new byte[] {}));
        purchaseParams.setQuery(purchaseCategory);
        purchaseParams.setCouponCode(productId);
        purchaseParams.setCategory(sourceSite);
        purchaseParams.setValue(value);
        purchaseParams.setAmount(String.valueOf(value));
        purchaseParams.setProductId(nChatMessage);
        purchaseParams.setBrand(String.valueOf(AppConfigHolder.Companion.getConfig().getVersionName()));
        purchaseParams.setVariant(variant);
        purchaseParams.wrap().report();
    }
}
