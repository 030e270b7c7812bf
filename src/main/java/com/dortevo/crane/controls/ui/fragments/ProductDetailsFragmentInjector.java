/*
 * Static setters that assign each dependency to the matching public field of
 * ProductDetailsFragment. The view model factory must be set before onCreateView, where it is
 * first read.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.executors.AppExecutors;

public final class ProductDetailsFragmentInjector {
    public static void injectViewModelFactory(ProductDetailsFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }

    public static void injectPreferences(ProductDetailsFragment fragment, SharedPreferences preferences) {
        fragment.preferences = preferences;
    }

    public static void injectAppExecutors(ProductDetailsFragment fragment, AppExecutors executor) {
        fragment.appExecutors = executor;
    }

    public static void injectOrderDao(ProductDetailsFragment fragment, OrderItemDao dao) {
        fragment.orderDao = dao;
    }
}
