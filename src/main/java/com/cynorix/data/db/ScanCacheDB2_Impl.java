/*
 * Backs the scan-cache Room database, which holds four tables with identical 35-column layouts,
 * each keyed by the text column f_id. Room calls createOpenHelper to build the SQLite open helper;
 * its delegate creates, drops, checks and opens the schema, and fires the callbacks registered on
 * the database at each of those points. On every open, onOpen stores the live connection and
 * starts change tracking before the open callbacks run, so anything those callbacks do against the
 * database already has a connection and tracking in place. createInvalidationTracker names the
 * same four tables for change notification, and clearAllTables empties all four in one transaction
 * and then checkpoints and compacts the file.
 */
package com.cynorix.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import scancache.converters.ScanDataConverters;

/**
 * Room concrete database for ScanCacheDB2; every table name used below must match across table
 * creation, dropping, validation, invalidation tracking and clearing, or those steps will act on
 * different sets of tables.
 */
public final class ScanCacheDB2_Impl extends ScanCacheDB2 {
   // Static accessors to the protected RoomDatabase state, used by the open-helper delegate.
   public static List getDropCallbackList(ScanCacheDB2_Impl impl) {
      // Each of these static accessors returns the same shared mCallbacks list, so a null check
      // through one name and a size or get through another always read the same list.
      return impl.mCallbacks;
   }

   /**
    * Used by onOpen for its null check, like the other open accessors below; all of them return
    * mCallbacks.
    */
   public static List getOpenCallbacks(ScanCacheDB2_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getDropCallbackItems(ScanCacheDB2_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getDropCallbacks(ScanCacheDB2_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getCreateCallbackList(ScanCacheDB2_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getOpenCallbackItems(ScanCacheDB2_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Sets the database's current connection and returns that same connection; onOpen calls this
    * first so the field is set before tracking starts and before any open callback runs.
    */
   public static SupportSQLiteDatabase assignDatabase(ScanCacheDB2_Impl impl, SupportSQLiteDatabase database) {
      impl.mDatabase = database;
      return database;
   }

   public static List getCreateCallbackItems(ScanCacheDB2_Impl impl) {
      return impl.mCallbacks;
   }

   public static List getOpenCallbackList(ScanCacheDB2_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Hands the freshly opened connection to the invalidation tracker so it can start recording
    * changes to the tracked tables.
    */
   public static void initInvalidationTracker(ScanCacheDB2_Impl impl, SupportSQLiteDatabase database) {
      impl.internalInitInvalidationTracker(database);
   }

   public static List getCreateCallbacks(ScanCacheDB2_Impl impl) {
      return impl.mCallbacks;
   }

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // Schema version 1 goes to the delegate; the two hash strings after the delegate are the
      // identity hashes RoomOpenHelper compares against the one stored on disk, and the first must
      // equal the value written into room_master_table below.
      RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase database) {
            // IF NOT EXISTS lets the statement run on a file that already has the table without
            // failing; INTEGER columns are all NOT NULL, while TEXT columns are nullable except
            // f_id, f_parent_id and source_name.
            database.execSQL("CREATE TABLE IF NOT EXISTS `scan_data_common` (`is_file` INTEGER NOT NULL, `is_media_file` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_rubbish` INTEGER NOT NULL, `f_id` TEXT NOT NULL, `f_parent_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `pkg_name` TEXT, `title` TEXT, `summary` TEXT, `total_size` INTEGER NOT NULL, `checked_size` INTEGER NOT NULL, `item_level` INTEGER NOT NULL, `is_installed` INTEGER NOT NULL, `check_by_default` INTEGER NOT NULL, `has_muti_path` INTEGER NOT NULL, `file_path` TEXT, `file_uri` TEXT, `dir_path` TEXT, `file_pathes` TEXT, `dir_pathes` TEXT, `file_uris` TEXT, `deep_cache_item_id` INTEGER NOT NULL, `clean_level` INTEGER NOT NULL, `path_rule` TEXT, `thumb_path` TEXT, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `version` TEXT, `source_name` TEXT NOT NULL, `desc` TEXT, `first_path` TEXT, `clean_pro` INTEGER NOT NULL, `has_sub_item` INTEGER NOT NULL, PRIMARY KEY(`f_id`))");
            // Same column list and primary key as scan_data_common; only the table name differs,
            // and onValidateSchema expects these columns exactly.
            database.execSQL("CREATE TABLE IF NOT EXISTS `scan_data_dup` (`is_file` INTEGER NOT NULL, `is_media_file` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_rubbish` INTEGER NOT NULL, `f_id` TEXT NOT NULL, `f_parent_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `pkg_name` TEXT, `title` TEXT, `summary` TEXT, `total_size` INTEGER NOT NULL, `checked_size` INTEGER NOT NULL, `item_level` INTEGER NOT NULL, `is_installed` INTEGER NOT NULL, `check_by_default` INTEGER NOT NULL, `has_muti_path` INTEGER NOT NULL, `file_path` TEXT, `file_uri` TEXT, `dir_path` TEXT, `file_pathes` TEXT, `dir_pathes` TEXT, `file_uris` TEXT, `deep_cache_item_id` INTEGER NOT NULL, `clean_level` INTEGER NOT NULL, `path_rule` TEXT, `thumb_path` TEXT, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `version` TEXT, `source_name` TEXT NOT NULL, `desc` TEXT, `first_path` TEXT, `clean_pro` INTEGER NOT NULL, `has_sub_item` INTEGER NOT NULL, PRIMARY KEY(`f_id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `scan_data_residual` (`is_file` INTEGER NOT NULL, `is_media_file` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_rubbish` INTEGER NOT NULL, `f_id` TEXT NOT NULL, `f_parent_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `pkg_name` TEXT, `title` TEXT, `summary` TEXT, `total_size` INTEGER NOT NULL, `checked_size` INTEGER NOT NULL, `item_level` INTEGER NOT NULL, `is_installed` INTEGER NOT NULL, `check_by_default` INTEGER NOT NULL, `has_muti_path` INTEGER NOT NULL, `file_path` TEXT, `file_uri` TEXT, `dir_path` TEXT, `file_pathes` TEXT, `dir_pathes` TEXT, `file_uris` TEXT, `deep_cache_item_id` INTEGER NOT NULL, `clean_level` INTEGER NOT NULL, `path_rule` TEXT, `thumb_path` TEXT, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `version` TEXT, `source_name` TEXT NOT NULL, `desc` TEXT, `first_path` TEXT, `clean_pro` INTEGER NOT NULL, `has_sub_item` INTEGER NOT NULL, PRIMARY KEY(`f_id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `scan_data_rule` (`is_file` INTEGER NOT NULL, `is_media_file` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_rubbish` INTEGER NOT NULL, `f_id` TEXT NOT NULL, `f_parent_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `pkg_name` TEXT, `title` TEXT, `summary` TEXT, `total_size` INTEGER NOT NULL, `checked_size` INTEGER NOT NULL, `item_level` INTEGER NOT NULL, `is_installed` INTEGER NOT NULL, `check_by_default` INTEGER NOT NULL, `has_muti_path` INTEGER NOT NULL, `file_path` TEXT, `file_uri` TEXT, `dir_path` TEXT, `file_pathes` TEXT, `dir_pathes` TEXT, `file_uris` TEXT, `deep_cache_item_id` INTEGER NOT NULL, `clean_level` INTEGER NOT NULL, `path_rule` TEXT, `thumb_path` TEXT, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `version` TEXT, `source_name` TEXT NOT NULL, `desc` TEXT, `first_path` TEXT, `clean_pro` INTEGER NOT NULL, `has_sub_item` INTEGER NOT NULL, PRIMARY KEY(`f_id`))");
            // The master table holds the schema identity hash that later opens read back to detect
            // a schema change.
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on a fixed id keeps a single row, so re-running table creation
            // overwrites the stored hash rather than adding a second one.
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc362e6d40e1eed95b1832bb30c8145e')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase database) {
            // Drops only the four data tables; every later step assumes createAllTables will build
            // them again from scratch.
            database.execSQL("DROP TABLE IF EXISTS `scan_data_common`");
            database.execSQL("DROP TABLE IF EXISTS `scan_data_dup`");
            database.execSQL("DROP TABLE IF EXISTS `scan_data_residual`");
            database.execSQL("DROP TABLE IF EXISTS `scan_data_rule`");
            // A null callback list means no callbacks were registered, and then the loop is
            // skipped entirely.
            if (ScanCacheDB2_Impl.getDropCallbacks(ScanCacheDB2_Impl.this) != null) {
               int size = ScanCacheDB2_Impl.getDropCallbackList(ScanCacheDB2_Impl.this).size();

               // The size is read once before the loop, so callbacks are told about the
               // destructive migration in the order they sit in the list, one call each.
               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)ScanCacheDB2_Impl.getDropCallbackItems(ScanCacheDB2_Impl.this).get(i)).onDestructiveMigration(database);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase database) {
            // Runs only after the tables have been created for a new file; each registered
            // callback gets onCreate with the same connection, in list order.
            if (ScanCacheDB2_Impl.getCreateCallbacks(ScanCacheDB2_Impl.this) != null) {
               int size = ScanCacheDB2_Impl.getCreateCallbackList(ScanCacheDB2_Impl.this).size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)ScanCacheDB2_Impl.getCreateCallbackItems(ScanCacheDB2_Impl.this).get(i)).onCreate(database);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase database) {
            // Must come before initInvalidationTracker and the callbacks: both read the database's
            // connection, which this step sets.
            ScanCacheDB2_Impl.assignDatabase(ScanCacheDB2_Impl.this, database);
            // Tracking is started on every open, not only the first, because each open hands over
            // a new connection.
            ScanCacheDB2_Impl.initInvalidationTracker(ScanCacheDB2_Impl.this, database);
            // Open callbacks run last, so they see a database whose connection and change tracking
            // are both already set up.
            if (ScanCacheDB2_Impl.getOpenCallbacks(ScanCacheDB2_Impl.this) != null) {
               int size = ScanCacheDB2_Impl.getOpenCallbackList(ScanCacheDB2_Impl.this).size();

               for(int i = 0; i < size; ++i) {
                  ((RoomDatabase.Callback)ScanCacheDB2_Impl.getOpenCallbackItems(ScanCacheDB2_Impl.this).get(i)).onOpen(database);
               }
            }

         }

         // Nothing is needed after a migration; the schema check that follows is done separately
         // by onValidateSchema.
         @Override
         public void onPostMigrate(SupportSQLiteDatabase database) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase database) {
            // Removes Room's full-text-search sync triggers before a migration runs; this schema
            // declares no FTS tables, so there are normally none to remove.
            DBUtil.dropFtsSyncTriggers(database);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            // Checks the four tables in a fixed order (common, dup, residual, rule) and returns on
            // the first mismatch, so a fault in an earlier table hides any fault in a later one.
            // Capacity 35 matches the 35 columns put below.
            HashMap columns = new HashMap(35);
            columns.put("is_file", new TableInfo.Column("is_file", "INTEGER", true, 0, null, 1));
            columns.put("is_media_file", new TableInfo.Column("is_media_file", "INTEGER", true, 0, null, 1));
            columns.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
            columns.put("is_rubbish", new TableInfo.Column("is_rubbish", "INTEGER", true, 0, null, 1));
            // f_id is the only column with primary-key position 1; every other column has 0,
            // meaning it is not part of the key.
            columns.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, 1));
            columns.put("f_parent_id", new TableInfo.Column("f_parent_id", "TEXT", true, 0, null, 1));
            columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
            columns.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, 1));
            // The notNull flag here must agree with the CREATE statement: pkg_name has no NOT NULL
            // there, so false here, whereas source_name further down is NOT NULL and so true.
            columns.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
            columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
            columns.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
            columns.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, 1));
            columns.put("checked_size", new TableInfo.Column("checked_size", "INTEGER", true, 0, null, 1));
            columns.put("item_level", new TableInfo.Column("item_level", "INTEGER", true, 0, null, 1));
            columns.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
            columns.put("check_by_default", new TableInfo.Column("check_by_default", "INTEGER", true, 0, null, 1));
            columns.put("has_muti_path", new TableInfo.Column("has_muti_path", "INTEGER", true, 0, null, 1));
            columns.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
            columns.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, 1));
            columns.put("dir_path", new TableInfo.Column("dir_path", "TEXT", false, 0, null, 1));
            columns.put("file_pathes", new TableInfo.Column("file_pathes", "TEXT", false, 0, null, 1));
            columns.put("dir_pathes", new TableInfo.Column("dir_pathes", "TEXT", false, 0, null, 1));
            columns.put("file_uris", new TableInfo.Column("file_uris", "TEXT", false, 0, null, 1));
            columns.put("deep_cache_item_id", new TableInfo.Column("deep_cache_item_id", "INTEGER", true, 0, null, 1));
            columns.put("clean_level", new TableInfo.Column("clean_level", "INTEGER", true, 0, null, 1));
            columns.put("path_rule", new TableInfo.Column("path_rule", "TEXT", false, 0, null, 1));
            columns.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, 1));
            columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
            columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
            columns.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
            columns.put("source_name", new TableInfo.Column("source_name", "TEXT", true, 0, null, 1));
            columns.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
            columns.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0, null, 1));
            columns.put("clean_pro", new TableInfo.Column("clean_pro", "INTEGER", true, 0, null, 1));
            columns.put("has_sub_item", new TableInfo.Column("has_sub_item", "INTEGER", true, 0, null, 1));
            // Empty sets mean the table is expected to have no foreign keys and no indices; adding
            // either to the CREATE statements without adding it here makes validation fail.
            HashSet foreignKeys = new HashSet(0);
            HashSet indices = new HashSet(0);
            TableInfo expected = new TableInfo("scan_data_common", columns, foreignKeys, indices);
            // Reads the table's actual columns, foreign keys and indices from the open file so
            // they can be compared with the expected description.
            TableInfo found = TableInfo.read(database, "scan_data_common");
            // On mismatch the result carries both descriptions and the entity class name. For
            // example, if scan_data_common lacked has_sub_item, this branch returns false and the
            // other three tables are never read.
            if (!expected.equals(found)) {
               return new RoomOpenHelper.ValidationResult(false, "scan_data_common(com.cynorix.data.db.entity.CommonScanCacheDataEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            } else {
               // Fresh map and sets for the next table; each expected TableInfo is built from its
               // own map.
               columns = new HashMap(35);
               columns.put("is_file", new TableInfo.Column("is_file", "INTEGER", true, 0, null, 1));
               columns.put("is_media_file", new TableInfo.Column("is_media_file", "INTEGER", true, 0, null, 1));
               columns.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
               columns.put("is_rubbish", new TableInfo.Column("is_rubbish", "INTEGER", true, 0, null, 1));
               columns.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, 1));
               columns.put("f_parent_id", new TableInfo.Column("f_parent_id", "TEXT", true, 0, null, 1));
               columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
               columns.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, 1));
               columns.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
               columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
               columns.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
               columns.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, 1));
               columns.put("checked_size", new TableInfo.Column("checked_size", "INTEGER", true, 0, null, 1));
               columns.put("item_level", new TableInfo.Column("item_level", "INTEGER", true, 0, null, 1));
               columns.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
               columns.put("check_by_default", new TableInfo.Column("check_by_default", "INTEGER", true, 0, null, 1));
               columns.put("has_muti_path", new TableInfo.Column("has_muti_path", "INTEGER", true, 0, null, 1));
               columns.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
               columns.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, 1));
               columns.put("dir_path", new TableInfo.Column("dir_path", "TEXT", false, 0, null, 1));
               columns.put("file_pathes", new TableInfo.Column("file_pathes", "TEXT", false, 0, null, 1));
               columns.put("dir_pathes", new TableInfo.Column("dir_pathes", "TEXT", false, 0, null, 1));
               columns.put("file_uris", new TableInfo.Column("file_uris", "TEXT", false, 0, null, 1));
               columns.put("deep_cache_item_id", new TableInfo.Column("deep_cache_item_id", "INTEGER", true, 0, null, 1));
               columns.put("clean_level", new TableInfo.Column("clean_level", "INTEGER", true, 0, null, 1));
               columns.put("path_rule", new TableInfo.Column("path_rule", "TEXT", false, 0, null, 1));
               columns.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, 1));
               columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
               columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
               columns.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
               columns.put("source_name", new TableInfo.Column("source_name", "TEXT", true, 0, null, 1));
               columns.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
               columns.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0, null, 1));
               columns.put("clean_pro", new TableInfo.Column("clean_pro", "INTEGER", true, 0, null, 1));
               columns.put("has_sub_item", new TableInfo.Column("has_sub_item", "INTEGER", true, 0, null, 1));
               foreignKeys = new HashSet(0);
               indices = new HashSet(0);
               // Same columns as the previous table, checked under the name scan_data_dup.
               expected = new TableInfo("scan_data_dup", columns, foreignKeys, indices);
               found = TableInfo.read(database, "scan_data_dup");
               if (!expected.equals(found)) {
                  return new RoomOpenHelper.ValidationResult(false, "scan_data_dup(com.cynorix.data.db.entity.DupScanCacheDataEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
               } else {
                  columns = new HashMap(35);
                  columns.put("is_file", new TableInfo.Column("is_file", "INTEGER", true, 0, null, 1));
                  columns.put("is_media_file", new TableInfo.Column("is_media_file", "INTEGER", true, 0, null, 1));
                  columns.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                  columns.put("is_rubbish", new TableInfo.Column("is_rubbish", "INTEGER", true, 0, null, 1));
                  columns.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, 1));
                  columns.put("f_parent_id", new TableInfo.Column("f_parent_id", "TEXT", true, 0, null, 1));
                  columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                  columns.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, 1));
                  columns.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
                  columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                  columns.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
                  columns.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, 1));
                  columns.put("checked_size", new TableInfo.Column("checked_size", "INTEGER", true, 0, null, 1));
                  columns.put("item_level", new TableInfo.Column("item_level", "INTEGER", true, 0, null, 1));
                  columns.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
                  columns.put("check_by_default", new TableInfo.Column("check_by_default", "INTEGER", true, 0, null, 1));
                  columns.put("has_muti_path", new TableInfo.Column("has_muti_path", "INTEGER", true, 0, null, 1));
                  columns.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
                  columns.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, 1));
                  columns.put("dir_path", new TableInfo.Column("dir_path", "TEXT", false, 0, null, 1));
                  columns.put("file_pathes", new TableInfo.Column("file_pathes", "TEXT", false, 0, null, 1));
                  columns.put("dir_pathes", new TableInfo.Column("dir_pathes", "TEXT", false, 0, null, 1));
                  columns.put("file_uris", new TableInfo.Column("file_uris", "TEXT", false, 0, null, 1));
                  columns.put("deep_cache_item_id", new TableInfo.Column("deep_cache_item_id", "INTEGER", true, 0, null, 1));
                  columns.put("clean_level", new TableInfo.Column("clean_level", "INTEGER", true, 0, null, 1));
                  columns.put("path_rule", new TableInfo.Column("path_rule", "TEXT", false, 0, null, 1));
                  columns.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, 1));
                  columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                  columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                  columns.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
                  columns.put("source_name", new TableInfo.Column("source_name", "TEXT", true, 0, null, 1));
                  columns.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
                  columns.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0, null, 1));
                  columns.put("clean_pro", new TableInfo.Column("clean_pro", "INTEGER", true, 0, null, 1));
                  columns.put("has_sub_item", new TableInfo.Column("has_sub_item", "INTEGER", true, 0, null, 1));
                  foreignKeys = new HashSet(0);
                  indices = new HashSet(0);
                  expected = new TableInfo("scan_data_residual", columns, foreignKeys, indices);
                  found = TableInfo.read(database, "scan_data_residual");
                  if (!expected.equals(found)) {
                     return new RoomOpenHelper.ValidationResult(false, "scan_data_residual(com.cynorix.data.db.entity.ResidualScanCacheDataEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                  } else {
                     columns = new HashMap(35);
                     columns.put("is_file", new TableInfo.Column("is_file", "INTEGER", true, 0, null, 1));
                     columns.put("is_media_file", new TableInfo.Column("is_media_file", "INTEGER", true, 0, null, 1));
                     columns.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
                     columns.put("is_rubbish", new TableInfo.Column("is_rubbish", "INTEGER", true, 0, null, 1));
                     columns.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, 1));
                     columns.put("f_parent_id", new TableInfo.Column("f_parent_id", "TEXT", true, 0, null, 1));
                     columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                     columns.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, 1));
                     columns.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
                     columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                     columns.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
                     columns.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, 1));
                     columns.put("checked_size", new TableInfo.Column("checked_size", "INTEGER", true, 0, null, 1));
                     columns.put("item_level", new TableInfo.Column("item_level", "INTEGER", true, 0, null, 1));
                     columns.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
                     columns.put("check_by_default", new TableInfo.Column("check_by_default", "INTEGER", true, 0, null, 1));
                     columns.put("has_muti_path", new TableInfo.Column("has_muti_path", "INTEGER", true, 0, null, 1));
                     columns.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
                     columns.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, 1));
                     columns.put("dir_path", new TableInfo.Column("dir_path", "TEXT", false, 0, null, 1));
                     columns.put("file_pathes", new TableInfo.Column("file_pathes", "TEXT", false, 0, null, 1));
                     columns.put("dir_pathes", new TableInfo.Column("dir_pathes", "TEXT", false, 0, null, 1));
                     columns.put("file_uris", new TableInfo.Column("file_uris", "TEXT", false, 0, null, 1));
                     columns.put("deep_cache_item_id", new TableInfo.Column("deep_cache_item_id", "INTEGER", true, 0, null, 1));
                     columns.put("clean_level", new TableInfo.Column("clean_level", "INTEGER", true, 0, null, 1));
                     columns.put("path_rule", new TableInfo.Column("path_rule", "TEXT", false, 0, null, 1));
                     columns.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, 1));
                     columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                     columns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                     columns.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
                     columns.put("source_name", new TableInfo.Column("source_name", "TEXT", true, 0, null, 1));
                     columns.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
                     columns.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0, null, 1));
                     columns.put("clean_pro", new TableInfo.Column("clean_pro", "INTEGER", true, 0, null, 1));
                     columns.put("has_sub_item", new TableInfo.Column("has_sub_item", "INTEGER", true, 0, null, 1));
                     foreignKeys = new HashSet(0);
                     indices = new HashSet(0);
                     expected = new TableInfo("scan_data_rule", columns, foreignKeys, indices);
                     found = TableInfo.read(database, "scan_data_rule");
                     // Only when this fourth table also matches does the method report success,
                     // with no message; any earlier mismatch has already returned.
                     return !expected.equals(found) ? new RoomOpenHelper.ValidationResult(false, "scan_data_rule(com.cynorix.data.db.entity.RuleScanCacheDataEntity).\n Expected:\n" + expected + "\n Found:\n" + found) : new RoomOpenHelper.ValidationResult(true, null);
                  }
               }
            }
         }
      }, "dc362e6d40e1eed95b1832bb30c8145e", "acd2cb9116c11bf37bd8143ab88acbaa");
      // The platform open helper is built from the app context, the configured database name and
      // the RoomOpenHelper above as its callback, so all create, open and migrate events pass
      // through the delegate.
      Context context = configuration.context;
      SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
      // The factory comes from the configuration, so whichever SQLite open-helper implementation
      // Room was set up with is the one used here.
      return configuration.sqliteOpenHelperFactory.create(builder.name(configuration.name).callback(helper).build());
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // No shadow tables and no views: each table name below stands only for itself in change
      // notifications.
      HashMap<String, String> shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      // The four names match the tables created above; an observer registered on any other name
      // would never be notified.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "scan_data_common", "scan_data_dup", "scan_data_residual", "scan_data_rule");
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Room reads this map to check which converter instances must be supplied through the
      // builder; the single entry lists none, so none have to be passed in.
      HashMap converters = new HashMap();
      converters.put(ScanDataConverters.class, Collections.emptyList());
      return converters;
   }

   @Override
   public void clearAllTables() {
      // Fails on the main thread, because deleting all rows and compacting the file can take long.
      super.assertNotMainThread();
      // Uses the writable connection of the open helper; the DELETE, checkpoint and VACUUM all go
      // through this one connection.
      SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();

      try {
         // All four deletes commit together: if one throws, setTransactionSuccessful is never
         // reached, endTransaction rolls the others back, and no table is left half cleared.
         super.beginTransaction();
         database.execSQL("DELETE FROM `scan_data_common`");
         database.execSQL("DELETE FROM `scan_data_dup`");
         database.execSQL("DELETE FROM `scan_data_residual`");
         database.execSQL("DELETE FROM `scan_data_rule`");
         super.setTransactionSuccessful();
      } finally {
         // Runs whether or not the deletes succeeded, so the transaction is always closed before
         // the checkpoint and compaction.
         super.endTransaction();
         // A FULL checkpoint copies write-ahead-log content back into the main file so the space
         // freed by the deletes can be reclaimed; the cursor it returns is closed at once since
         // its rows are not needed.
         database.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite refuses to VACUUM inside a transaction, so compaction is skipped if a caller's
         // outer transaction is still open on this connection.
         if (!database.inTransaction()) {
            database.execSQL("VACUUM");
         }
      }

   }
}
