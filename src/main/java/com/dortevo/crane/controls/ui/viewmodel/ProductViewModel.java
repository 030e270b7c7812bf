/*
 * Backs a product detail screen with two independent inputs. setProductId() feeds productResult,
 * which switches to the CatalogRepository lookup for that id. loadProduct() reads the stored
 * Product from OrderRepository on the disk executor and publishes it on the main thread into
 * product. Each product published drives inCart, which follows that product's cart entry in
 * OrderRepository, copying the entry into orderItem and reporting whether it exists.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.ProductByIDResponse;
import com.dortevo.crane.controls.auth.CatalogRepository;
import com.dortevo.crane.controls.auth.OrderRepository;
import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.db.entities.Product;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;

public final class ProductViewModel extends ViewModel {
    private final OrderRepository databaseRepository;
    private final AppExecutors appExecutors;
    /**
     * A String id, unlike the int taken by loadProduct(); productResult and product are fed
     * separately.
     */
    private final MutableLiveData<String> productIdTrigger;
    private final MutableLiveData<Product> product;
    private final MutableLiveData<Integer> quantity;
    private final MutableLiveData<OrderItem> orderItem;
    private final LiveData<Resource<ProductByIDResponse>> productResult;
    private final LiveData<Boolean> inCart;

    // Accessors used by the anonymous classes below.
    public static final OrderRepository getDatabaseRepository(ProductViewModel viewModel) {
        return viewModel.databaseRepository;
    }

    public static final AppExecutors getAppExecutors(ProductViewModel viewModel) {
        return viewModel.appExecutors;
    }

    /**
     * The repository read runs on the disk executor and the result is handed to the main-thread
     * executor, because onProductLoaded uses setValue, which LiveData only allows on the main
     * thread.
     */
    public final void loadProduct(final int productId) {

        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                Product product = getDatabaseRepository(ProductViewModel.this).getProduct(productId);
                getAppExecutors(ProductViewModel.this).mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        onProductLoaded(product);
                    }
                });

            }
        });


    }

    public final void onProductLoaded(Product product) {
        if (product != null) {
            // mapImageUrl runs before setValue, so observers receive the product only after that
            // call; a null product skips it and is still published.
            ExtensionUtilsKt.mapImageUrl(product);
        }

        this.product.setValue(product);
    }

    public final void setProductId(String productId) {
        this.productIdTrigger.setValue(productId);
    }

    public final MutableLiveData<Product> getProduct() {
        return this.product;
    }

    public final MutableLiveData<OrderItem> getOrderItem() {
        return this.orderItem;
    }

    public final LiveData<Resource<ProductByIDResponse>> getProductResult() {
        return this.productResult;
    }

    public final LiveData<Boolean> getInCart() {
        return this.inCart;
    }

    public ProductViewModel(OrderRepository databaseRepository, CatalogRepository dataRepository, AppExecutors appExecutors) {


        this.databaseRepository = databaseRepository;
        this.appExecutors = appExecutors;
        this.productIdTrigger = new MutableLiveData();
        this.product = new MutableLiveData();
        this.quantity = new MutableLiveData();
        this.orderItem = new MutableLiveData();
        LiveData result = Transformations.switchMap((LiveData) this.productIdTrigger, (Function) (new ProductByIdSource(dataRepository)));
        this.productResult = result;
        // Follows the cart entry of the current product, publishing it and whether it exists.
        result = Transformations.switchMap((LiveData) this.product, (Function) (new Function() {
            // Runs each time product changes, but only while inCart has an active observer.
            public final LiveData<Boolean> apply(Product it) {
                // No stored product, no cart entry to follow.
                if (it == null) {
                    // A switchMap function that returns null detaches the previous source, so
                    // inCart stops updating and keeps its last value.
                    return null;
                }
                return Transformations.map(getDatabaseRepository(ProductViewModel.this).getOrderItem(it.getId()), (Function) (new Function() {
                    public final boolean apply(OrderItem orderItem) {
                        // orderItem is set as a side effect of this map, so it only stays current
                        // while inCart is observed. Example: with no cart row for the product,
                        // orderItem becomes null and inCart false.
                        getOrderItem().setValue(orderItem);
                        return orderItem != null;
                    }

                    @Override
                    public Object apply(Object o) {
                        return apply((OrderItem) o);
                    }
                }));
            }

            @Override
            public Object apply(Object o) {
                return apply((Product) o);
            }
        }));
        this.inCart = result;
    }


}
