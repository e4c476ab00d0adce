/*
 * Sorts files into display kinds by combining a MIME type with the raw text after the last dot of
 * a path. The MIME type comes from MimeTypeMap, looked up with the lowercased extension of a file
 * that exists on disk. getFileIconResource runs the checks in a fixed order and returns the
 * drawable for the first match. The MIME checks match decoded prefixes or exact values
 * case-sensitively. The extension checks compare against decoded values, ignoring case.
 */
package cleaner.app.core.common.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import ad.loader.impl.StringDecoder;

import java.io.File;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.duplicatefilecleaning.R;

public final class FileTypeUtils {

    public static final FileTypeUtils INSTANCE = new FileTypeUtils();

    // Picks an icon from the MIME type of the file and the suffix of its path.
    public final int getFileIconResource(String filePath) {
        // A null or empty path returns the default icon before the file system is touched.
        if (filePath == null || filePath.length() == 0) {
            return R.drawable.ic_file_default;
        } else {
            File fileObj = new File(filePath);
            // The suffix is taken from the whole path, not the file name, so "/a.b/c" gives "b/c",
            // and a path with no dot comes back whole.
            String suffixExt = getSuffixAfterDot(filePath);
            String mime = getMimeType(fileObj);
            if (mime == null || mime.length() == 0) {
                return R.drawable.ic_file_default;
            } else if (isImageMime(mime)) {
                return R.drawable.ic_file_image;
            } else if (isAudioMime(mime)) {
                return R.drawable.ic_file_audio;
            } else if (isVideoMime(mime)) {
                return R.drawable.ic_file_video;
            } else if (isTextMime(suffixExt)) {
                return R.drawable.ic_file_text;
            } else if (isDocumentMime(suffixExt)) {
                return R.drawable.ic_file_document;
            } else if (isSpreadsheetMime(suffixExt)) {
                return R.drawable.ic_file_spreadsheet;
            } else if (isPdfMime(suffixExt)) {
                return R.drawable.ic_file_pdf;
            } else if (isPresentationMime(suffixExt)) {
                return R.drawable.ic_file_presentation;
            } else if (isApkMime(suffixExt)) {
                return R.drawable.ic_file_apk;
            } else if (isPackageMime(mime)) {
                return R.drawable.ic_file_package;
            } else {
                return R.drawable.ic_file_default;
            }
        }
    }

    /**
     * The MIME type is read through getMimeType, so a path to a missing file is tested against
     * that method's fallback value.
     */
    public final boolean isImageFile(String filePath) {
        return isImageMime(getMimeType(new File(filePath)));
    }

    public final boolean isVideoFile(String filePath) {
        return isVideoMime(getMimeType(new File(filePath)));
    }

    public final boolean isAudioFile(String filePath) {
        return isAudioMime(getMimeType(new File(filePath)));
    }

    /**
     * Returns true if mime starts with a decoded prefix, or if isArchiveMime accepts it. Both
     * tests are case-sensitive, and null gives false.
     */
    public final boolean isImageMime(String mime) {
        if (mime != null) {
            if (StringsKt.startsWith(mime, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                return true;
            }
            if (isArchiveMime(mime)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isVideoMime(String mime) {
        return mime != null && StringsKt.startsWith(mime, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Returns true on a decoded prefix or on an exact match with one more decoded value. Null
     * gives false.
     */
    public final boolean isAudioMime(String mime) {
        if (mime != null) {
            if (StringsKt.startsWith(mime, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                return true;
            }
            if (Intrinsics.areEqual(mime, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The extension helpers take a suffix, not a MIME type. They return false for null or empty
     * input through TextUtils.isEmpty, and otherwise compare ignoring case.
     */
    public final boolean isApkMime(String extension) {
        if (TextUtils.isEmpty(extension)) {
            return false;
        } else {
            return StringsKt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), extension, true);
        }
    }

    public final boolean isTextMime(String extension) {
        if (TextUtils.isEmpty(extension)) {
            return false;
        } else {
            return StringsKt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), extension, true);
        }
    }

    public final boolean isDocumentMime(String extension) {
        if (TextUtils.isEmpty(extension)) {
            return false;
        } else {
            return StringsKt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), extension, true);
        }
    }

    /**
     * Accepts either of two decoded extensions. The same two-value pattern is used for
     * presentations and PDFs.
     */
    public final boolean isSpreadsheetMime(String extension) {
        if (!TextUtils.isEmpty(extension) && (StringsKt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), extension, true) || StringsKt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), extension, true))) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean isPresentationMime(String extension) {
        if (!TextUtils.isEmpty(extension) && (StringsKt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), extension, true) || StringsKt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), extension, true))) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean isPdfMime(String extension) {
        if (!TextUtils.isEmpty(extension) && (StringsKt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), extension, true) || StringsKt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), extension, true))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Exact, case-sensitive equality with one decoded value. Null gives false.
     */
    public final boolean isPackageMime(String mime) {
        if (mime == null) {
            return false;
        } else {
            return Intrinsics.areEqual(mime, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final boolean isArchiveMime(String mime) {
        return mime == null ? false : Intrinsics.areEqual(mime, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a decoded default when the file yields no extension, and also when MimeTypeMap knows
     * none or returns an empty string.
     */
    public final String getMimeType(File file) {
        String extension = getFileExtension(file);
        if (extension == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType != null && mimeType.length() > 0) {
                return mimeType;
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * Returns the text after the last '.', the input unchanged when there is no dot, and null for
     * null. For example, "a.tar.gz" gives "gz" and "a." gives an empty suffix.
     */
    public final String getSuffixAfterDot(String fileName) {
        if (fileName == null) {
            fileName = null;
        } else {
            int dotIndex = kotlin.text.StringsKt.lastIndexOf(fileName, '.', kotlin.text.StringsKt.getLastIndex(fileName), false);
            if (dotIndex != -1) {
                dotIndex++;
                fileName = fileName.substring(dotIndex);
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return fileName;
    }

    /**
     * Returns null for a null, missing or directory file, for an empty name, for a name ending in
     * a decoded suffix, and for a name without the decoded separator.
     */
    public final String getFileExtension(File file) {
        String extension = null;
        if (file != null && file.exists() && !file.isDirectory()) {
            String fileName = file.getName();
            if (Intrinsics.areEqual(fileName, "")) {
                return null;
            }

            if (StringsKt.endsWith(fileName, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                return null;
            }

            int lastDotIndex = kotlin.text.StringsKt.lastIndexOf(fileName, StringDecoder.decode(new byte[]{}, new byte[]{}), kotlin.text.StringsKt.getLastIndex(fileName), false);
            if (lastDotIndex != -1) {
                // Takes everything after the last separator, skipping one character past it.
                String suffix = fileName.substring(lastDotIndex + 1);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Locale.US keeps the lowercasing the same on every device locale, so the
                // MimeTypeMap lookup gets the same key everywhere.
                extension = suffix.toLowerCase(Locale.US);
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        return extension;
    }
}
