/*
 * Lists the scan categories. Each constant is given an id from 102 to 125, skipping 103 through
 * 108, but the constructor does not store it, so only the name and ordinal are available.
 */
package app.clean.group;

public enum ScanType {
    SDCARD_CACHE(102),
    SYSTEM_CACHE(109),
    MEDIA(110),
    LOG(111),
    FULL_SCAN(112),
    MEMORY(113),
    MORE(114),
    SYSTEM_GARBAGE(115),
    DUPLICATE(116),
    RESIDUAL(117),
    ADV(118),
    IMAGE(119),
    APK(120),
    VIDEO(121),
    AUDIO(122),
    DOWNLOAD(123),
    DOCUMENT(124),
    FILE_INDEX(125);

    ScanType(int id) {
    }
}
