/*
 * Room access to the image_recycle table: insert and delete by entity, plus lookup and delete by
 * uuid.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RecycleItemDao {

    @Insert
    void insert(ImageRecycle... data);

    @Delete
    void delete(ImageRecycle... data);

    /**
     * The time bound is inclusive, and rows come back newest first by create_time.
     */
    @Query("SELECT * FROM image_recycle WHERE create_time >= :time AND source_type = :type order by create_time desc")
    List<ImageRecycle> findByTypeSince(int type, long time);

    @Query("SELECT * FROM image_recycle WHERE uuid = :uuid")
    List<ImageRecycle> findByUuid(String uuid);

    @Query("DELETE FROM image_recycle WHERE uuid = :uuid")
    void deleteByUuid(String uuid);
}
