/*
 * Lists scan categories and supported apps, each with a fixed integer code held in code and
 * returned by getCode. Codes run upward from 0 but skip 27 and 28, so a constant's code cannot
 * stand in for its ordinal.
 */
package app.scan.core;

public enum ScanType {
    UNKNOW(0),// 未知
    ALL(1),//全部
    FAST_SCAN(2),//快速扫描
    DEEP_CLEAN(3),//深度清理
    WECHAT(4),
    QQ(5),
    WHATSAPP(6),
    DUPLICATE_FILE(7),//重复文件
    IMAGE(8),//图片扫描
    BIG_FILE(9),//大文件扫描
    RESIDUAL(10),//已删除应用残留
    APK(11),//apk 安装包
    VIDEO(12),//视频文件
    AUDIO(13),  //音频
    DOWNLOAD(14),//下载
    DOCUMENT(15),//文档
    FACEBOOK(16),
    SDCARD_INDEX_SCAN(17),
    LINE(18),
    KAKAO_TALK(19),
    TELEGRAM(20),
    VIBER(21),
    TIKTOK(22),
    YOUTUBE(23),
    INSTAGRAM(24),
    SNAPCHAT(25),
    MESSENGER(26),
    NETFLIX(29),
    SPOTIFY(30),
    PINTEREST(31),
    MICROSOFT_TEAMS(32),
    GOOGLE_MAPS(33),
    UBER(34),
    HULU(35),
    TWITTER(36),
    SKYPE(37),
    AIRBNB(38),
    LINKEDIN(39),
    DOUYIN(40),
    KUAISHOU(41);

    public final int code;

    private ScanType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

}
