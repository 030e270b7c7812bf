/*
 * Declares the Room database at version 1 over three tables, with one DAO accessor per table. Room
 * supplies the concrete class, and because exportSchema is false no schema file is written at
 * build time.
 */
package com.dortevo.crane.controls.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dortevo.crane.controls.db.dao.CategoryDao;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.dao.ProductDao;
import com.dortevo.crane.controls.db.entities.Category;
import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.db.entities.Product;

/**
 * The catalogue (categories and products from the dashboard) and the cart.
 */
@Database(entities = {Category.class, Product.class, OrderItem.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract ProductDao productDao();

    public abstract CategoryDao categoryDao();

    public abstract OrderItemDao orderItemDao();
}
