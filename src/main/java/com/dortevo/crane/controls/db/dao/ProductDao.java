/*
 * Room queries for the product table: it returns a category's products in seq order as observable
 * LiveData or one product by id, clears the table, and inserts lists in which a conflicting row
 * replaces the old one.
 */
package com.dortevo.crane.controls.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dortevo.crane.controls.db.entities.Product;

import java.util.List;

@Dao
public interface ProductDao {
    @Query("SELECT * from product WHERE category_id = ? ORDER BY seq")
    LiveData<List<Product>> getByCategoryId(int category_id);

    @Query("DELETE FROM product")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Product> products);

    /**
     * Returns a single row directly rather than LiveData, so it runs on the calling thread; Room
     * yields null when no id matches.
     */
    @Query("SELECT * from product WHERE id = ?")
    Product getById(int id);
}
