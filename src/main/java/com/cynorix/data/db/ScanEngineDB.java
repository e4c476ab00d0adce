package com.cynorix.data.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import scan.entity.DimTable;
import scan.entity.SimTable;
import sdk.core.AppContextHolder;

/**
 * The scan engine's database: the last similar-image and tagged results, kept so they survive a
 * restart (ScanResultCache rebuilds types 134 and 135 from it).
 */
@Database(entities = {SimTable.class, DimTable.class}, version = 1, exportSchema = false)
public abstract class ScanEngineDB extends RoomDatabase {
    public static final Companion Companion = new Companion();
    private static volatile ScanEngineDB instance;

    public abstract ScanDao scanDao();

    public static final class Companion {
        public final ScanEngineDB getInstance() {
            if (instance == null) {
                synchronized (ScanEngineDB.class) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(AppContextHolder.getContext().getApplicationContext(),
                                ScanEngineDB.class, "scan_engine.db")
                                .fallbackToDestructiveMigration()
                                .build();
                    }
                }
            }
            return instance;
        }
    }
}
