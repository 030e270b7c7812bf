/*
 * Opens the Room database and hands out its three DAOs; each DAO method simply reads from whatever
 * AppDatabase it is given.
 */
package com.dortevo.crane.controls.di;

import android.app.Application;

import androidx.room.Room;

import com.dortevo.crane.controls.db.AppDatabase;
import com.dortevo.crane.controls.db.dao.CategoryDao;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.dao.ProductDao;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {

    public final AppDatabase provideDatabase(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // Each call builds a new AppDatabase over the same file, so repeated calls give separate
        // instances. fallbackToDestructiveMigration makes Room drop and recreate the tables when
        // the schema version changes without a migration, and the stored rows are lost.
        AppDatabase database = Room.databaseBuilder(application, AppDatabase.class, "SRPDatabase.db").fallbackToDestructiveMigration().build();
        // Throws if build() returned null.
        Intrinsics.checkExpressionValueIsNotNull(database, "Room\n            .databa…on()\n            .build()");
        return database;
    }

    /**
     * DAOs are tied to the database passed in, not to any cached one.
     */
    public final ProductDao provideProductDao(AppDatabase database) {
        Intrinsics.checkParameterIsNotNull(database, "database");
        return database.productDao();
    }

    public final CategoryDao provideCategoryDao(AppDatabase database) {
        Intrinsics.checkParameterIsNotNull(database, "database");
        return database.categoryDao();
    }

    public final OrderItemDao provideOrderDao(AppDatabase database) {
        Intrinsics.checkParameterIsNotNull(database, "database");
        return database.orderItemDao();
    }
}
