/*
 * Room entity for table sim_a with the same key and columns aa to hh as the dim_a entity, but no
 * ii column. New instances start with an empty extension and isEnabled true.
 */
package scan.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "sim_a")
public final class SimTable {

    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int rowId;

    @ColumnInfo(name = "aa")
    public boolean isDirectory;

    @ColumnInfo(name = "bb")
    public boolean enabled;

    @ColumnInfo(name = "cc")
    public String extension = "";

    @ColumnInfo(name = "dd")
    public boolean isEnabled = true;

    @ColumnInfo(name = "ee")
    public long sizeBytes;

    @ColumnInfo(name = "ff")
    public int mediaKind;

    @ColumnInfo(name = "gg")
    public long dateModified;

    @ColumnInfo(name = "hh")
    public int mediaType;
}
