/*
 * Resolves a string key into a template id taken from an ad template's matrix info. A first switch
 * matches the key against a fixed set of strings, by hash and then by exact equality, and yields
 * an index from 0 to 19, or -1 if nothing matches. A second switch reads the templateId of the
 * matching AdDataV2 info, except that indices 18 and 19 replace the key instead. If no id comes
 * out, styles.templateList is searched for the key itself. A still-empty result is reported
 * through the RESPONE_MONITOR reporter, and the method returns either the resolved id or the key
 * as it then stands.
 */
package com.kwad.components.core.webview.b;

import android.text.TextUtils;

import com.kwad.sdk.core.report.KSLoggerReporter;
import com.kwad.sdk.core.response.b.b;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

import ad.loader.impl.StringDecoder;

public final class j_2 {
    /**
     * The key must be non-null, because hashCode is called on it directly. A key that matches no
     * case keeps index -1 and goes straight to the template-list search. For example, a key equal
     * to the string checked under hash 1339306036 gets index 1, so middleTKCardInfo's templateId
     * is tried first.
     */
    public static String b(String key, AdTemplate adTemplate) {
        String templateId = "";
        // b.aS is read here and again for the styles list. For indices 0 to 19, the selected info
        // object under adDataV2 must be non-null, because its templateId is read without a check.
        AdMatrixInfo.AdDataV2 adDataV2 = b.aS(adTemplate).adDataV2;
        int index = -1;
        // Each hash case also compares the full string, so a different key that happens to share a
        // hash still ends with index -1.
        switch (key.hashCode()) {
            case -1777431161:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                break;
            case -1589174862:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                    break;
                }
                break;
            case -1545218748:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                    break;
                }
                break;
            case -261341611:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 18;
                    break;
                }
                break;
            case -259656373:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                break;
            case -206391259:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                    break;
                }
                break;
            case 44717817:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                    break;
                }
                break;
            case 144881219:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 16;
                    break;
                }
                break;
            case 625896230:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                    break;
                }
                break;
            case 661927521:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                    break;
                }
                break;
            case 787160939:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                    break;
                }
                break;
            case 1188774735:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break;
                }
                break;
            case 1339306036:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                break;
            case 1528649430:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 17;
                    break;
                }
                break;
            case 1619320353:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 15;
                    break;
                }
                break;
            case 1649519421:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                    break;
                }
                break;
            case 1651568242:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                    break;
                }
                break;
            case 1866270907:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break;
                }
                break;
            case 1892692881:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                break;
            case 2001659187:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                    break;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                templateId = adDataV2.topBarTKInfo.templateId;
                break;
            case 1:
                templateId = adDataV2.middleTKCardInfo.templateId;
                break;
            case 2:
                templateId = adDataV2.actionBarTKInfo.templateId;
                break;
            case 3:
                templateId = adDataV2.confirmTKInfo.templateId;
                break;
            case 4:
                templateId = adDataV2.playendTKInfo.templateId;
                break;
            case 5:
                templateId = adDataV2.activityTKInfo.templateId;
                break;
            case 6:
                templateId = adDataV2.interstitialCardInfo.templateId;
                break;
            case 7:
                templateId = adDataV2.rewardVideoInteractInfo.templateId;
                break;
            case 8:
                templateId = adDataV2.rewardVideoTaskInfo.templateId;
                break;
            case 9:
                templateId = adDataV2.mRewardWebTaskCloseInfo.templateId;
                break;
            case 10:
                templateId = adDataV2.fullScreenInfo.templateId;
                break;
            case 11:
                templateId = adDataV2.splashPlayCardTKInfo.templateId;
                break;
            case 12:
                templateId = adDataV2.splashEndCardTKInfo.templateId;
                break;
            case 13:
                templateId = adDataV2.topFloorTKInfo.templateId;
                break;
            case 14:
                templateId = adDataV2.neoTKInfo.templateId;
                break;
            case 15:
                templateId = adDataV2.pushTKInfo.templateId;
                break;
            case 16:
                templateId = adDataV2.preLandingPageTKInfo.templateId;
                break;
            case 17:
                templateId = adDataV2.videoImageTKInfo.templateId;
                break;
            // These two replace the key itself, so the id is then looked up in the template list.
            case 18:
                // Here templateId stays empty, so the list search always runs with the replaced
                // key. Whether or not that key is found, the same key is returned; the only
                // difference is whether a report is sent. A null replacement matches no entry,
                // reaches the report branch and is what the method returns.
                key = adDataV2.installedActivateInfo.templateId;
                break;
            case 19:
                key = adDataV2.videoLiveTKInfo.templateId;
                break;
            default:
                break;
        }
        // An empty templateId from the switch, including one read from an info whose id is empty,
        // falls back to this search, which checks whether the key is itself a template id in
        // styles.templateList. For example, index 2 with an empty actionBarTKInfo id, but with a
        // list entry whose id equals the key, returns the key unchanged.
        if (TextUtils.isEmpty(templateId)) {
            for (AdMatrixInfo.MatrixTemplate matrixTemplate : b.aS(adTemplate).styles.templateList) {
                if (matrixTemplate.templateId.equals(key)) {
                    // templateId becomes the key itself, so the later assignment back to key
                    // leaves the key the same.
                    templateId = key;
                    break;
                }
            }
        }
        // Empty here means neither the per-info switch nor the list produced an id. The key is
        // then reported alongside the ad template, tagged with the TACHIKOMA business type, and
        // returned unresolved.
        if (TextUtils.isEmpty(templateId)) {
            KSLoggerReporter.ReportClient.RESPONE_MONITOR.buildNormalApmReporter().dx(StringDecoder.decode(new byte[]{}, new byte[]{})).aO(adTemplate).a(BusinessType.TACHIKOMA).T(StringDecoder.decode(new byte[]{}, new byte[]{}), key).report();
        } else {
            // A resolved id overwrites the key, so callers receive the template id in place of the
            // key they passed.
            key = templateId;
        }
        return key;
    }
}
