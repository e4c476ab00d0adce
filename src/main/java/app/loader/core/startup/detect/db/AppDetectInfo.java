/*
 * Room entity for one detected app, keyed by its activity name so the table keeps at most one row
 * per activity. Each column is named after its field, and every string column except the key may
 * hold null.
 */
package app.loader.core.startup.detect.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AppDetectInfo {
    @ColumnInfo(name = "packageName")
    public String packageName;

    /**
     * Room needs the primary key column to be non-null, so a row must have an activity before it
     * is stored.
     */
    @NonNull
    @ColumnInfo(name = "activity")
    @PrimaryKey
    public String activity;

    @ColumnInfo(name = "label")
    public String label;

    @ColumnInfo(name = "reason")
    public String reason;

    @ColumnInfo(name = "reasonType")
    public String reasonType;


    @ColumnInfo(name = "icon")
    public String icon;


    @ColumnInfo(name = "time")
    public long time;
}
