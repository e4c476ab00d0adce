package trade.cleanup.matrices.adintercept.appdetect.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.loader.core.startup.detect.db.AppDetectDao;
import app.loader.core.startup.detect.db.AppDetectInfo;

@Database(entities = { AppDetectInfo.class }, version = 1, exportSchema = false)
public abstract class AppDetectInfoDatabase extends RoomDatabase {
    public abstract AppDetectDao dao();
}
