/*
 * Categories for the catalogue are read in seq order as LiveData, written in bulk with any row of
 * the same id replaced, and wiped by clear.
 */
package com.dortevo.crane.controls.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dortevo.crane.controls.db.entities.Category;

import java.util.List;

@Dao
public interface CategoryDao {
    @Query("SELECT * FROM category ORDER BY seq")
    LiveData<List<Category>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Category> categories);

    @Query("DELETE FROM category")
    void clear();
}
