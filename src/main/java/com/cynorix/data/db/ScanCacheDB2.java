package com.cynorix.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import scan.entity.ScanDataCommon;
import scan.entity.ScanDataDup;
import scan.entity.ScanDataResidual;
import scan.entity.ScanDataRule;

import scancache.converters.ScanDataConverters;

/**
 * The scan cache's database: the four scan_data tables (common, duplicate, residual and rule
 * results); ScanCacheDB2_Impl creates and checks them.
 */
@Database(entities = {ScanDataCommon.class, ScanDataDup.class, ScanDataResidual.class, ScanDataRule.class}, version = 1, exportSchema = false)
@TypeConverters(ScanDataConverters.class)
public abstract class ScanCacheDB2 extends RoomDatabase {
}
