/*
 * Provides read access to the locally stored cart items and products by delegating each query
 * straight to the Room DAOs. Every method returns what its DAO returns, so LiveData results update
 * as the tables change.
 */
package com.dortevo.crane.controls.auth;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.dao.ProductDao;
import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.db.entities.Product;
import com.dortevo.crane.controls.executors.AppExecutors;

import java.util.List;

public final class OrderRepository {
    private final AppExecutors appExecutors;
    private OrderItemDao orderDao;
    private ProductDao productDao;

    public OrderRepository(AppExecutors appExecutors, OrderItemDao orderDao, ProductDao productDao) {
        Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
        Intrinsics.checkParameterIsNotNull(orderDao, "orderDao");
        Intrinsics.checkParameterIsNotNull(productDao, "productDao");
        this.appExecutors = appExecutors;
        this.orderDao = orderDao;
        this.productDao = productDao;
    }

    public final LiveData<List<OrderItem>> getOrderItems() {
        return this.orderDao.getAll();
    }

    public final LiveData<OrderItem> getOrderItem(int productId) {
        return this.orderDao.findByProductId(productId);
    }

    public final LiveData<Integer> getCartCount() {
        return this.orderDao.count();
    }

    public final LiveData<List<Product>> getProductsByCategory(int categoryId) {
        return this.productDao.getByCategoryId(categoryId);
    }

    /**
     * Returns a plain Product rather than LiveData, so the lookup runs on whatever thread calls
     * this.
     */
    public final Product getProduct(int id) {
        return this.productDao.getById(id);
    }
}
