/*
 * Fills an int array once, at class initialization, so that a switch can turn a ScanType position
 * into a dense case number from 1 to 22. The array has one slot per ScanType constant. Slots 1
 * through 22 are filled, and any other slot keeps 0, which matches no case and falls through to
 * the default branch.
 */
package app.clean.group;

import app.scan.core.ScanType;

// Ordinal lookup table used by switches over ScanType.
public final class ScanTypeSwitchMap {
    public static final int[] $SwitchMap$engine$scan$type$ScanType;

    static {
        // Because the array is sized by values().length, ScanType needs at least 23 constants;
        // with fewer, the writes up to index 22 throw ArrayIndexOutOfBoundsException during class
        // initialization. Indices and case numbers do not always line up: map[10] holds 7 and
        // map[7] holds 9, so a switch that reads slot 10 takes case 7.
        int[] map = new int[ScanType.values().length];
        ScanType all = ScanType.ALL;
        map[1] = 1;
        ScanType fastScan = ScanType.FAST_SCAN;
        map[2] = 2;
        ScanType deepClean = ScanType.DEEP_CLEAN;
        map[3] = 3;
        ScanType wechat = ScanType.WECHAT;
        map[4] = 4;
        ScanType qq = ScanType.QQ;
        map[5] = 5;
        ScanType whatsapp = ScanType.WHATSAPP;
        map[6] = 6;
        ScanType residual = ScanType.RESIDUAL;
        map[10] = 7;
        ScanType image = ScanType.IMAGE;
        map[8] = 8;
        ScanType duplicateFile = ScanType.DUPLICATE_FILE;
        map[7] = 9;
        ScanType bigFile = ScanType.BIG_FILE;
        map[9] = 10;
        ScanType apk = ScanType.APK;
        map[11] = 11;
        ScanType video = ScanType.VIDEO;
        map[12] = 12;
        ScanType audio = ScanType.AUDIO;
        map[13] = 13;
        ScanType download = ScanType.DOWNLOAD;
        map[14] = 14;
        ScanType document = ScanType.DOCUMENT;
        map[15] = 15;
        ScanType facebook = ScanType.FACEBOOK;
        map[16] = 16;
        ScanType line = ScanType.LINE;
        map[18] = 17;
        ScanType kakaoTalk = ScanType.KAKAO_TALK;
        map[19] = 18;
        ScanType telegram = ScanType.TELEGRAM;
        map[20] = 19;
        ScanType viber = ScanType.VIBER;
        map[21] = 20;
        ScanType tiktok = ScanType.TIKTOK;
        map[22] = 21;
        ScanType sdcardIndexScan = ScanType.SDCARD_INDEX_SCAN;
        map[17] = 22;
        $SwitchMap$engine$scan$type$ScanType = map;
    }
}
