package app.provider;

import android.net.Uri;

import scanner.provider.ProviderAuthorities;

/**
 * Content Uris of the file-index provider's tables (file_indexer, dup_indexer, root_indexer).
 */
public final class MediaUris {
    public static final Builder builder = new Builder();

    public static final class Builder {
        public final Uri build(String table) {
            return Uri.parse("content://" + new ProviderAuthorities().getFileIndexAuthority() + "/" + table);
        }
    }
}
