/*
 * Maps file names to drawable resources and classifies them as image, audio or video by testing
 * name suffixes. Every method lowercases the name with the root locale, then compares it against a
 * fixed sequence of decoded suffixes, stopping at the first match. getIconRes returns a drawable
 * id or one of two negative codes, while the three boolean checks are independent of it and use
 * their own suffix lists, so one name can satisfy more than one of them.
 */
package app.util.files;

import ad.loader.impl.StringDecoder;

import java.util.Locale;

import kotlin.text.StringsKt;

import trade.cleanup.matrices.qqcleaning.R;

public final class FileIconResolver {
    /**
     * Shared instance; the methods keep no fields and read only their argument.
     */
    public static final FileIconResolver INSTANCE = new FileIconResolver();

    // Returns -1 when the name matches a group without its own icon, -2 when nothing matches.
    public final int getIconRes(String fileName) {
        // Locale.ROOT keeps the lowercasing the same on every device locale, so "REPORT.X" becomes
        // "report.x"; the later comparisons are case-sensitive, so a suffix with uppercase letters
        // could never match. A null fileName throws here.
        String type = fileName.toLowerCase(Locale.ROOT);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String ext = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Checks run top to bottom and the first matching suffix decides the result, so if one
        // suffix is the tail of another, the earlier check wins; reordering these blocks can
        // change the icon a name gets.
        if (StringsKt.endsWith(type, ext, false)) {
            return R.drawable.ic_file_first_pair;
        }
        // Each of the first three icons is shared by two consecutive suffixes, so either member of
        // a pair yields the same drawable.
        String ext2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext2, false)) {
            return R.drawable.ic_file_first_pair;
        }
        String ext3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext3, false)) {
            return R.drawable.ic_file_second_pair;
        }
        String ext4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext4, false)) {
            return R.drawable.ic_file_second_pair;
        }
        String ext5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext5, false)) {
            return R.drawable.ic_file_third_pair;
        }
        String ext6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext6, false)) {
            return R.drawable.ic_file_third_pair;
        }
        // The next two checks each lead to a separate single icon.
        String ext7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext7, false)) {
            return R.drawable.ic_file_single_first;
        }
        String ext8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext8, false)) {
            return R.drawable.ic_file_single_second;
        }
        // The grouped icon comes from two runs of checks, three here and four below, split by the
        // single_third check; a name reaching the second run has already failed that single check.
        String ext9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext9, false)) {
            return R.drawable.ic_file_grouped;
        }
        String ext10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext10, false)) {
            return R.drawable.ic_file_grouped;
        }
        String ext11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext11, false)) {
            return R.drawable.ic_file_grouped;
        }
        String ext12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext12, false)) {
            return R.drawable.ic_file_single_third;
        }
        String ext13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext13, false)) {
            return R.drawable.ic_file_grouped;
        }
        String ext14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext14, false)) {
            return R.drawable.ic_file_grouped;
        }
        String ext15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext15, false)) {
            return R.drawable.ic_file_grouped;
        }
        String ext16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext16, false)) {
            return R.drawable.ic_file_grouped;
        }
        // This suffix and the nine after it all yield -1, so adding another member to that group
        // means adding one more block here with the same return value.
        String ext17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext17, false)) {
            return -1;
        }
        String ext18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext18, false)) {
            return -1;
        }
        String ext19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext19, false)) {
            return -1;
        }
        String ext20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext20, false)) {
            return -1;
        }
        String ext21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext21, false)) {
            return -1;
        }
        String ext22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext22, false)) {
            return -1;
        }
        String ext23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext23, false)) {
            return -1;
        }
        String ext24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext24, false)) {
            return -1;
        }
        String ext25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext25, false)) {
            return -1;
        }
        String ext26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext26, false)) {
            return -1;
        }
        // The last four suffixes share ic_file_last_group and are tried only after every earlier
        // group has failed, so a name that also matches an earlier suffix never gets this icon.
        String ext27 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext27, false)) {
            return R.drawable.ic_file_last_group;
        }
        String ext28 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext28, false)) {
            return R.drawable.ic_file_last_group;
        }
        String ext29 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext29, false)) {
            return R.drawable.ic_file_last_group;
        }
        String ext30 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringsKt.endsWith(type, ext30, false)) {
            return R.drawable.ic_file_last_group;
        }
        // Reached only when all thirty suffix checks fail.
        return -2;
    }

    /**
     * Returns true as soon as any of four suffixes matches; each nested test runs only when the
     * one before it failed.
     */
    public final boolean isImage(String fileName) {
        String type = fileName.toLowerCase(Locale.ROOT);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String ext = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A match at any depth skips the rest of the chain and falls through to the final return
        // true.
        if (!StringsKt.endsWith(type, ext, false)) {
            String ext2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!StringsKt.endsWith(type, ext2, false)) {
                String ext3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!StringsKt.endsWith(type, ext3, false)) {
                    String ext4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (!StringsKt.endsWith(type, ext4, false)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same nested shape as isImage with its own four suffixes; a name matching only the third
     * suffix fails the first two tests, passes the third, skips the fourth and returns true.
     */
    public final boolean isAudio(String fileName) {
        String type = fileName.toLowerCase(Locale.ROOT);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String ext = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!StringsKt.endsWith(type, ext, false)) {
            String ext2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!StringsKt.endsWith(type, ext2, false)) {
                String ext3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!StringsKt.endsWith(type, ext3, false)) {
                    String ext4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (!StringsKt.endsWith(type, ext4, false)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Ten suffixes are tested the same way, the longest chain here; a new suffix goes in as one
     * more nested level around the innermost return false.
     */
    public final boolean isVideo(String fileName) {
        String type = fileName.toLowerCase(Locale.ROOT);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String ext = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!StringsKt.endsWith(type, ext, false)) {
            String ext2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!StringsKt.endsWith(type, ext2, false)) {
                String ext3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!StringsKt.endsWith(type, ext3, false)) {
                    String ext4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (!StringsKt.endsWith(type, ext4, false)) {
                        String ext5 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!StringsKt.endsWith(type, ext5, false)) {
                            String ext6 = StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (!StringsKt.endsWith(type, ext6, false)) {
                                String ext7 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                if (!StringsKt.endsWith(type, ext7, false)) {
                                    String ext8 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    if (!StringsKt.endsWith(type, ext8, false)) {
                                        String ext9 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        if (!StringsKt.endsWith(type, ext9, false)) {
                                            String ext10 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                            if (!StringsKt.endsWith(type, ext10, false)) {
                                                // Only reached after all ten suffix tests have
                                                // failed.
                                                return false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any earlier match ends up here.
        return true;
    }
}
