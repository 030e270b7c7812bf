/*
 * Exposes the products of one category as LiveData, fetched from OrderRepository once when the
 * view model is built; the nested factory holds the repository and category so the framework can
 * construct the view model with those arguments.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dortevo.crane.controls.auth.OrderRepository;
import com.dortevo.crane.controls.db.entities.Category;
import com.dortevo.crane.controls.db.entities.Product;

import java.util.List;

public final class ProductListViewModel extends ViewModel {

    private final LiveData<List<Product>> products;

    public final LiveData<List<Product>> getProducts() {
        return products;
    }

    public static final class ProductListViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        private final OrderRepository repository;
        private final Category category;

        public ProductListViewModelFactory(OrderRepository repository, Category category) {
            super();
            this.repository = repository;
            this.category = category;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored: whatever class is requested, a ProductListViewModel is built
            // and cast to T.
            return (T) new ProductListViewModel(repository, category);
        }

    }

    public ProductListViewModel(OrderRepository dataBaseRepository, Category category) {
        super();
        // Queried once with the category's id, so the list follows that single category for this
        // view model's whole lifetime.
        products = dataBaseRepository.getProductsByCategory(category.getId());
    }

}
