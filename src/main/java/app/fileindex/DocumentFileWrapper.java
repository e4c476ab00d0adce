/*
 * Immutable value holder for one document entry's size, time, MIME type and URI. Equality and
 * hashing use all four fields. A separate test reports whether the entry is a directory by
 * comparing its MIME type with the document-provider directory type.
 */
package app.fileindex;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentFileWrapper {
    public final long size;
    public final long time;
    public final String mimeType;
    public final Uri uri;

    public DocumentFileWrapper(long size, long time, String mimeType, Uri uri) {
        this.size = size;
        this.time = time;
        this.mimeType = mimeType;
        this.uri = uri;
    }

    public final boolean isDirectory() {
        // Intrinsics.areEqual accepts a null mimeType and then returns false, so an entry with no
        // MIME type counts as a file.
        return Intrinsics.areEqual("vnd.android.document/directory", this.mimeType);
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns early before the four field comparisons; an object of another
        // class is unequal even if its fields match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentFileWrapper)) {
            return false;
        }
        DocumentFileWrapper other = (DocumentFileWrapper) obj;
        if (this.size != other.size) {
            return false;
        }
        if (this.time != other.time) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null mimeType or uri contributes zero, as equals accepts null
        // for both.
        return (((((Long.hashCode(this.size) * 31) + Long.hashCode(this.time)) * 31) + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31) + (this.uri == null ? 0 : this.uri.hashCode());
    }

    @Override
    public String toString() {
        return "DocumentFileWrapper(size=" + this.size + ", time=" + this.time + ", mimeType=" + this.mimeType + ", uri=" + this.uri + ")";
    }
}
