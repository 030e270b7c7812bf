/*
 * Static setters that assign the order repository and executors to ProductsFragment's public
 * fields; the repository must be set before onCreateView.
 */
package com.dortevo.crane.controls.ui.fragments;

import com.dortevo.crane.controls.auth.OrderRepository;
import com.dortevo.crane.controls.executors.AppExecutors;

public final class ProductsFragmentInjector {
    public static void injectDatabaseRepository(ProductsFragment fragment, OrderRepository repo) {
        fragment.databaseRepository = repo;
    }

    public static void injectAppExecutors(ProductsFragment fragment, AppExecutors executor) {
        fragment.appExecutors = executor;
    }
}
