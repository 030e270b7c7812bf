/*
 * Declares the cart queries. All rows, the row for one product and the row count come back as
 * LiveData, while update and delete find their row by its id.
 */
package com.dortevo.crane.controls.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dortevo.crane.controls.db.entities.OrderItem;

import java.util.List;

/**
 * The cart: one row a product.
 */
@Dao
public interface OrderItemDao {
    @Query("SELECT * FROM orderitem")
    LiveData<List<OrderItem>> getAll();

    @Query("SELECT * FROM orderitem WHERE productId = ?")
    LiveData<OrderItem> findByProductId(int productId);

    @Query("SELECT COUNT(*) FROM orderitem")
    LiveData<Integer> count();

    @Insert
    void insert(OrderItem item);

    @Update
    void update(OrderItem item);

    @Delete
    void delete(OrderItem item);
}
