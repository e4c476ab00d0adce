/*
 * Room entity for the image_recycle table. Each row records one file moved into the recycle area,
 * keyed by uuid. It keeps the file's original name and path beside its recycled name and path,
 * plus size, recycle time, tab key and source type. toRecordItem maps a row to a CleanItem for
 * display, using the recycled name and path rather than the original ones.
 */
package app.db.dao;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ad.loader.impl.StringDecoder;

import app.data.model2.CleanItem;

@Entity(tableName = "image_recycle")
public class ImageRecycle {

    /**
     * RecycleManager fills this with a random UUID string after removing a decoded substring, and
     * the same value forms the tail of newFileName.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "uuid")
    public String uuid;

    @ColumnInfo(name = "old_file_name")
    public String oldFileName;

    @ColumnInfo(name = "new_file_name")
    public String newFileName;

    @ColumnInfo(name = "file_suffix")
    public String fileSuffix;

    @ColumnInfo(name = "old_path")
    public String oldPath;

    @ColumnInfo(name = "new_path")
    public String newPath;

    @ColumnInfo(name = "file_size")
    public long fileSize;

    /**
     * Milliseconds from System.currentTimeMillis at the moment the file was copied into the
     * recycle area, not the file's own modification time.
     */
    @ColumnInfo(name = "create_time")
    public long createTime;

    @ColumnInfo(name = "tab_key")
    public String tabKey;

    @ColumnInfo(name = "source_type")
    public int sourceType;

    /**
     * 转换为显示的条目
     */
    public CleanItem toRecordItem() {
        CleanItem recycleItem = new CleanItem();

        recycleItem.name = newFileName;
        recycleItem.path = newPath;
        recycleItem.size = fileSize;
        // modifiedTime receives createTime, so a displayed item shows when it was recycled rather
        // than when the file last changed.
        recycleItem.modifiedTime = createTime;
        return recycleItem;
    }

    public String getNewFileName() {
        return newFileName;
    }

    public String getFileSuffix() {
        // Returns an empty string instead of null, so callers can concatenate or compare without a
        // null check.
        return fileSuffix != null ? fileSuffix : "";
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + uuid + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + oldFileName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + newFileName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + oldPath + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + newPath + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + fileSize +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + createTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tabKey + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + fileSuffix + '}';
    }
}
