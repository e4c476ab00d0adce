/*
 * Maps a scanned file's FileType to the drawable resource for its icon and offers two membership
 * tests on integer codes. All members are stateless and are reached through the INSTANCE
 * singleton.
 */
package cleaner.core.app.common;

import ad.loader.impl.StringDecoder;

import kotlin.NoWhenBranchMatchedException;

import app.scan.core.FileType;

import trade.cleanup.matrices.main.R;

public final class FileIcons {
    public static final FileIcons INSTANCE = new FileIcons();

    /**
     * UN_KNOW, TEMP and EMPTY_FILE all share the generic ic_file_other icon. A value not listed
     * throws NoWhenBranchMatchedException, and a null category fails at the switch with a
     * NullPointerException.
     */
    public final int iconFor(FileType category) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        switch (category) {
            case UN_KNOW:
                return R.drawable.ic_file_other;
            case IMAGE:
                return R.drawable.ic_file_image;
            case VIDEO:
                return R.drawable.ic_file_video;
            case AUDIO:
                return R.drawable.ic_file_audio;
            case APK:
                return R.drawable.ic_file_apk;
            case DOCUMENT:
                return R.drawable.ic_file_document;
            case LOG:
                return R.drawable.ic_file_log;
            case TEMP:
                return R.drawable.ic_file_other;
            case EMPTY_FILE:
                return R.drawable.ic_file_other;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean isErrorCode(int code) {
        // True only for 131, 137 and 145; for example, 138 returns false here but true from
        // isAltErrorCode.
        return code == 131 || code == 137 || code == 145;
    }

    public final boolean isAltErrorCode(int code) {
        return code == 138 || code == 140;
    }
}
