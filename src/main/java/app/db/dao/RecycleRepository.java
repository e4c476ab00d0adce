/*
 * Wraps the Room DAO from ItemRecycleDatabase and guards each call against a missing database.
 * Writes do nothing and queries return an empty list when the DAO is null.
 */
package app.db.dao;

import android.content.Context;

import app.common.util.RecycleTimeUtils;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.recycle.ItemRecycleDatabase;

public class RecycleRepository {
    public final RecycleItemDao dao;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public RecycleRepository(Context context) {
        ItemRecycleDatabase database = ItemRecycleDatabase.getInstance(context.getApplicationContext());
        // dao stays null when getInstance returns null, and every method below checks for that
        // instead of throwing.
        this.dao = database == null ? null : database.getItemRecycleDao();
    }

    public static RecycleRepository create(Context context) {
        return new RecycleRepository(context.getApplicationContext());
    }

    public void save(ImageRecycle... items) {
        if (dao != null) {
            dao.insert(items);
        }
    }

    // createTime is not used; the lower bound comes from RecycleTimeUtils.
    public List<ImageRecycle> findByTypeSince(int sourceType, long createTime) {
        long expectTime = RecycleTimeUtils.getMinCreateTime();
        // Returns rows of sourceType no older than the RecycleTimeUtils minimum. A null DAO or
        // null result gives a new empty ArrayList, so callers never get null.
        List<ImageRecycle> recycleList = dao == null ? null : dao.findByTypeSince(sourceType, expectTime);
        return recycleList == null ? new ArrayList<>() : recycleList;
    }

    public List<ImageRecycle> findByUuid(String uuid) {
        List<ImageRecycle> recycleList = dao == null ? null : dao.findByUuid(uuid);
        // A null DAO or null query result becomes a new empty list rather than null.
        return recycleList == null ? new ArrayList<>() : recycleList;
    }

    public void deleteByUuid(String uuid) {
        if (dao != null) {
            dao.deleteByUuid(uuid);
        }
    }

    public void delete(ImageRecycle... items) {
        if (dao != null) {
            dao.delete(items);
        }
    }
}
