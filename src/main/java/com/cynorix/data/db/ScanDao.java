package com.cynorix.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import scan.entity.DimTable;
import scan.entity.SimTable;

/**
 * Rows of the saved similar-image (sim_a) and tagged (dim_a) results, in group order.
 */
@Dao
public interface ScanDao {
    @Query("SELECT * FROM sim_a ORDER BY hh, id")
    List<SimTable> getSimTables();

    @Query("SELECT * FROM dim_a ORDER BY hh, id")
    List<DimTable> getTaggedEntries();

    @Query("DELETE FROM sim_a")
    void clearSimTables();

    @Query("DELETE FROM dim_a")
    void clearTaggedEntries();

    @Insert
    void insertSimTables(List<SimTable> rows);

    @Insert
    void insertTaggedEntries(List<DimTable> rows);
}
