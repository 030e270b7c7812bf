package com.dortevo.crane.controls.di;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dortevo.crane.controls.db.AppDatabase;
import com.dortevo.crane.controls.db.dao.CategoryDao;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.dao.ProductDao;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {

    public final AppDatabase provideDatabase(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // The file name fixes where Room stores data on the device. Changing it opens a new, empty
        // database and leaves the old file untouched.
        RoomDatabase roomDatabase = Room.databaseBuilder((Context)application, AppDatabase.class, "SRPDatabase.db").fallbackToDestructiveMigration().build();
        // Throws if build() returned null. The cast below relies on the builder having been given
        // AppDatabase.class.
        Intrinsics.checkExpressionValueIsNotNull(roomDatabase, "Room\n            .databa…on()\n            .build()");
        return (AppDatabase)roomDatabase;
    }

    /**
     * Returns whatever the database hands out, with no null check here; the calling factory
     * applies one.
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
