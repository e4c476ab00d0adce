package core.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.schema.Metadata;
import is.cysaTro.ParcelUtils;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable data block keyed by an immutable identifier, with optional byte content.
 */
public final class Chunk
        implements Parcelable {
    public final String identifier;
    public String location;
    public String owner;
    public String title;
    public long modified;
    public String mimeType;
    public long size;
    public byte[] data;

    public Chunk(Parcel parcel) {
        // The identifier is read with plain readString and must be non-null, or construction
        // throws here.
        this(parcel.readString());
        Intrinsics.checkNotNull(identifier);
        ParcelUtils utils = ParcelUtils.INSTANCE;
        setLocation(utils.readNullableString(parcel));
        setOwner(utils.readNullableString(parcel));
        setTitle(utils.readNullableString(parcel));
        setModified(parcel.readLong());
        setMimeType(utils.readNullableString(parcel));
        setSize(parcel.readLong());
        setData(utils.readNullableByteArray(parcel));
    }

    public Chunk(String str) {
        identifier = str;
    }

    public final String getIdentifier() {
        return identifier;
    }

    public final String getLocation() {
        return location;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final String getOwner() {
        return owner;
    }

    public final void setOwner(String owner) {
        this.owner = owner;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final long getModified() {
        return modified;
    }

    public final void setModified(long modified) {
        this.modified = modified;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final byte[] getData() {
        return data;
    }

    public final void setData(byte[] data) {
        this.data = data;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the parcel constructor: identifier, location, owner, title, modified,
     * mimeType, size, data.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(identifier);
        ParcelUtils utils = ParcelUtils.INSTANCE;
        utils.writeNullableString(getLocation(), parcel);
        utils.writeNullableString(getOwner(), parcel);
        utils.writeNullableString(getTitle(), parcel);
        parcel.writeLong(getModified());
        utils.writeNullableString(getMimeType(), parcel);
        parcel.writeLong(getSize());
        utils.writeNullableByteArray(getData(), parcel);
    }

    public static final class ChunkCreator
            implements Parcelable.Creator<Chunk> {
        public ChunkCreator() {
        }

        public ChunkCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Chunk createFromParcel(Parcel parcel) {
            return new Chunk(parcel);
        }

        public Chunk[] newArray(int i) {
            return new Chunk[i];
        }

        /**
         * Source fields land under different names: author goes to location, name to owner,
         * description to mimeType and updatedAt to size.
         */
        public final Chunk fromSource(Metadata metadata) {
            Chunk chunk = new Chunk(metadata.getSubtitle());

            chunk.setLocation(metadata.getAuthor());
            chunk.setOwner(metadata.getName());
            chunk.setTitle(metadata.getNote());
            chunk.setModified(metadata.getCreatedAt());
            chunk.setMimeType(metadata.getDescription());
            chunk.setSize(metadata.getUpdatedAt());

            // Rank is used as the byte count; a rank of 0 or less leaves data null instead of
            // allocating an empty array.
            if (metadata.getRank() > 0) {
                chunk.setData(new byte[metadata.getRank()]);
                ByteBuffer buffer = metadata.getBodyBuffer();
                byte[] data = chunk.getData();
                Intrinsics.checkNotNull(data);
                // Reads rank bytes from the body buffer and advances its position; if fewer bytes
                // remain, the get throws BufferUnderflowException.
                buffer.get(data);
            } else {
                chunk.setData(null);
            }

            return chunk;
        }
    }

    public static final ChunkCreator CREATOR = new ChunkCreator(null);
}
