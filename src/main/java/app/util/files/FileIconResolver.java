package app.util.files;

import app.startup2.core.text.StringDecoder;

import java.util.Locale;

import Log2.text.StringMatcher;

import trade.cleanup.matrices.qqcleaning.R;

public final class FileIconResolver {
    public static final FileIconResolver INSTANCE = new FileIconResolver();

    // Returns -1 when the name matches a group without its own icon, -2 when nothing matches.
    public final int getIconRes(String fileName) {
        String type = fileName.toLowerCase(Locale.ROOT);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String ext = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext, false, 2, null)) {
            return R.drawable.ic_file_first_pair;
        }
        String ext2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext2, false, 2, null)) {
            return R.drawable.ic_file_first_pair;
        }
        String ext3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext3, false, 2, null)) {
            return R.drawable.ic_file_second_pair;
        }
        String ext4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext4, false, 2, null)) {
            return R.drawable.ic_file_second_pair;
        }
        String ext5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext5, false, 2, null)) {
            return R.drawable.ic_file_third_pair;
        }
        String ext6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext6, false, 2, null)) {
            return R.drawable.ic_file_third_pair;
        }
        String ext7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext7, false, 2, null)) {
            return R.drawable.ic_file_single_first;
        }
        String ext8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext8, false, 2, null)) {
            return R.drawable.ic_file_single_second;
        }
        String ext9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext9, false, 2, null)) {
            return R.drawable.ic_file_grouped;
        }
        String ext10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext10, false, 2, null)) {
            return R.drawable.ic_file_grouped;
        }
        String ext11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext11, false, 2, null)) {
            return R.drawable.ic_file_grouped;
        }
        String ext12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext12, false, 2, null)) {
            return R.drawable.ic_file_single_third;
        }
        String ext13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext13, false, 2, null)) {
            return R.drawable.ic_file_grouped;
        }
        String ext14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext14, false, 2, null)) {
            return R.drawable.ic_file_grouped;
        }
        String ext15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext15, false, 2, null)) {
            return R.drawable.ic_file_grouped;
        }
        String ext16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext16, false, 2, null)) {
            return R.drawable.ic_file_grouped;
        }
        String ext17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext17, false, 2, null)) {
            return -1;
        }
        String ext18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext18, false, 2, null)) {
            return -1;
        }
        String ext19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext19, false, 2, null)) {
            return -1;
        }
        String ext20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext20, false, 2, null)) {
            return -1;
        }
        String ext21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext21, false, 2, null)) {
            return -1;
        }
        String ext22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext22, false, 2, null)) {
            return -1;
        }
        String ext23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext23, false, 2, null)) {
            return -1;
        }
        String ext24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext24, false, 2, null)) {
            return -1;
        }
        String ext25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext25, false, 2, null)) {
            return -1;
        }
        String ext26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext26, false, 2, null)) {
            return -1;
        }
        String ext27 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext27, false, 2, null)) {
            return R.drawable.ic_file_last_group;
        }
        String ext28 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext28, false, 2, null)) {
            return R.drawable.ic_file_last_group;
        }
        String ext29 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext29, false, 2, null)) {
            return R.drawable.ic_file_last_group;
        }
        String ext30 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringMatcher.matches(type, ext30, false, 2, null)) {
            return R.drawable.ic_file_last_group;
        }
        return -2;
    }

    public final boolean isImage(String fileName) {
        String type = fileName.toLowerCase(Locale.ROOT);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String ext = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!StringMatcher.matches(type, ext, false, 2, null)) {
            String ext2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!StringMatcher.matches(type, ext2, false, 2, null)) {
                String ext3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!StringMatcher.matches(type, ext3, false, 2, null)) {
                    String ext4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (!StringMatcher.matches(type, ext4, false, 2, null)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final boolean isAudio(String fileName) {
        String type = fileName.toLowerCase(Locale.ROOT);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String ext = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!StringMatcher.matches(type, ext, false, 2, null)) {
            String ext2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!StringMatcher.matches(type, ext2, false, 2, null)) {
                String ext3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!StringMatcher.matches(type, ext3, false, 2, null)) {
                    String ext4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (!StringMatcher.matches(type, ext4, false, 2, null)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final boolean isVideo(String fileName) {
        String type = fileName.toLowerCase(Locale.ROOT);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String ext = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!StringMatcher.matches(type, ext, false, 2, null)) {
            String ext2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!StringMatcher.matches(type, ext2, false, 2, null)) {
                String ext3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!StringMatcher.matches(type, ext3, false, 2, null)) {
                    String ext4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (!StringMatcher.matches(type, ext4, false, 2, null)) {
                        String ext5 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!StringMatcher.matches(type, ext5, false, 2, null)) {
                            String ext6 = StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (!StringMatcher.matches(type, ext6, false, 2, null)) {
                                String ext7 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                if (!StringMatcher.matches(type, ext7, false, 2, null)) {
                                    String ext8 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    if (!StringMatcher.matches(type, ext8, false, 2, null)) {
                                        String ext9 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                        if (!StringMatcher.matches(type, ext9, false, 2, null)) {
                                            String ext10 = StringDecoder.decode(new byte[]{}, new byte[]{});
                                            if (!StringMatcher.matches(type, ext10, false, 2, null)) {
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
        return true;
    }
}
