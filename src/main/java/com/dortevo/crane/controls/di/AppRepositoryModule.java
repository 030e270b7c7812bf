/*
 * Builds the three repositories from dependencies the caller passes in. The module keeps no state,
 * and each method creates a new object on every call. Each method first checks its arguments with
 * Kotlin's Intrinsics, which throws and names the argument before any constructor runs. It then
 * passes the arguments on in the same order the constructor takes them.
 */
package com.dortevo.crane.controls.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.dortevo.crane.controls.api.IApi;
import com.dortevo.crane.controls.auth.AuthRepository;
import com.dortevo.crane.controls.auth.CatalogRepository;
import com.dortevo.crane.controls.auth.OrderRepository;
import com.dortevo.crane.controls.db.AppDatabase;
import com.dortevo.crane.controls.db.dao.CategoryDao;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.dao.ProductDao;
import com.dortevo.crane.controls.executors.AppExecutors;

import kotlin.jvm.internal.Intrinsics;

public final class AppRepositoryModule {

    /**
     * Needs executors, API and preferences; a null in any of them fails here rather than later
     * inside AuthRepository.
     */
    public final AuthRepository provideAuthRepository(AppExecutors appExecutors, IApi api, SharedPreferences preferences) {
        Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(preferences, "prefs");
        return new AuthRepository(appExecutors, api, preferences);
    }

    /**
     * The seven inputs are checked in parameter order, so when several are null the first one
     * listed is the one reported.
     */
    public final CatalogRepository provideCatalogRepository(AppExecutors appExecutors, IApi api, CategoryDao categoryDao, ProductDao productDao, AppDatabase db, SharedPreferences preferences, Application application) {
        Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(categoryDao, "categoryDao");
        Intrinsics.checkParameterIsNotNull(productDao, "productDao");
        Intrinsics.checkParameterIsNotNull(db, "db");
        Intrinsics.checkParameterIsNotNull(preferences, "prefs");
        Intrinsics.checkParameterIsNotNull(application, "application");
        return new CatalogRepository(appExecutors, api, categoryDao, productDao, db, preferences, application);
    }

    /**
     * Needs no API or preferences; it works only from the order-item and product DAOs plus
     * executors.
     */
    public final OrderRepository provideOrderRepository(AppExecutors appExecutors, OrderItemDao orderDao,  ProductDao productDao) {
        Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
        Intrinsics.checkParameterIsNotNull(orderDao, "orderDao");
        Intrinsics.checkParameterIsNotNull(productDao, "productDao");
        return new OrderRepository(appExecutors, orderDao, productDao);
    }
}
