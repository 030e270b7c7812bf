/*
 * Drives the cart screen. It exposes the cart items and item count read from OrderRepository, and
 * it changes quantities or removes items through OrderItemDao on the disk executor. Submission is
 * a switchMap from submitTrigger: placeOrder() stores the comments and fires the trigger. The
 * mapping function then snapshots the current cart items into request entries and asks
 * CatalogRepository to place the order, and the result appears in submitResult.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.requests.SubmitOrderRequest;
import com.dortevo.crane.controls.api.responses.DefaultResponse;
import com.dortevo.crane.controls.auth.CatalogRepository;
import com.dortevo.crane.controls.auth.OrderRepository;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.ui.common.QuantityDialogs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OrderViewModel extends ViewModel {
    private final AppExecutors appExecutors;
    private final CatalogRepository dataRepository;


    private final OrderItemDao orderDao;

    private final LiveData<List<OrderItem>> orderItems;
    private final LiveData<Integer> cartCount;
    /**
     * Holds the text from the last placeOrder() call; the submit mapping reads it when the trigger
     * fires.
     */
    private String comments = "";
    private final MutableLiveData<Boolean> submitTrigger;
    private final LiveData<Resource<DefaultResponse>> submitResult;

    // Accessors used by the anonymous classes below.
    public static final OrderItemDao getOrderDao(OrderViewModel viewModel) {
        return viewModel.orderDao;
    }

    public static final CatalogRepository getDataRepository(OrderViewModel viewModel) {
        return viewModel.dataRepository;
    }

    public static final String getComments(OrderViewModel viewModel) {
        return viewModel.comments;
    }

    public final void onItemClick(View view, OrderItem orderItem) {


        // Passes the DAO and executors so the dialog can store the edited quantity itself.
        QuantityDialogs.INSTANCE.showEditQuantityDialog(view, false, orderItem, orderDao, appExecutors);
    }

    public final void increaseQty(final OrderItem orderItem) {

        // Both the increment and the DAO update run on the disk executor, keeping the database
        // write off the main thread; an item at quantity 3 is stored as 4.
        appExecutors.diskIO().execute((Runnable) new Runnable() {
            @Override
            public void run() {
                orderItem.setQty(orderItem.getQty() + 1);
                getOrderDao(OrderViewModel.this).update(orderItem);
            }
        });
    }

    /**
     * The comments must be stored before the trigger is set. When submitResult has an active
     * observer, setValue runs the switchMap function at once on this thread, and that function
     * reads comments. Without such an observer nothing is submitted, and setValue must be called
     * on the main thread.
     */
    public final void placeOrder(String comments) {
        this.comments = comments;

        submitTrigger.setValue(true);
    }

    public final LiveData<List<OrderItem>> getOrderItems() {
        return this.orderItems;
    }

    public final void deleteItem(final OrderItem orderItem) {

        appExecutors.diskIO().execute((Runnable) new Runnable() {
            @Override
            public void run() {
                getOrderDao(OrderViewModel.this).delete(orderItem);

            }
        });
    }

    public final LiveData<Integer> getCartCount() {
        return this.cartCount;
    }

    public final void decreaseQty(final OrderItem orderItem) {


        // Example: quantity 2 becomes 1 and is stored; at 1 it becomes 0 and is stored rather than
        // deleted; at 0 nothing happens.
        if (orderItem.getQty() > 0) {
            // Taken off here, with the check, so a second quick tap sees the new quantity.
            orderItem.setQty(orderItem.getQty() - 1);
            appExecutors.diskIO().execute((Runnable) new Runnable() {
                @Override
                public void run() {
                    getOrderDao(OrderViewModel.this).update(orderItem);
                }
            });
        }
    }

    public final LiveData<Resource<DefaultResponse>> getSubmitResult() {
        return this.submitResult;
    }

    public OrderViewModel(OrderRepository databaseRepository, CatalogRepository dataRepository, AppExecutors appExecutors, OrderItemDao orderDao) {


        this.dataRepository = dataRepository;
        this.appExecutors = appExecutors;
        this.orderDao = orderDao;

        // Both streams come from OrderRepository and are read once here, shared by every observer
        // of this view model.
        this.orderItems = databaseRepository.getOrderItems();
        this.cartCount = databaseRepository.getCartCount();
        this.comments = "";
        this.submitTrigger = new MutableLiveData();

        // Each trigger submits the current cart items with the comments.
        LiveData result = Transformations.switchMap((LiveData) this.submitTrigger, (Function) (new Function() {
            public final LiveData<Resource<DefaultResponse>> apply(Boolean it) {
                ArrayList orderData = new ArrayList();
                // Uses whatever value orderItems holds at this moment; if it holds none yet, the
                // list is null and the order is sent with an empty item list.
                List list = (List) getOrderItems().getValue();
                if (list != null) {
                    Iterator iterator = list.iterator();

                    while (iterator.hasNext()) {
                        OrderItem item = (OrderItem) iterator.next();
                        // Example: cart rows (product 7, qty 2) and (product 9, qty 1) become two
                        // OrderData entries with those ids and quantities, in list order.
                        orderData.add(new SubmitOrderRequest.OrderData(item.getProductId(), item.getQty()));
                    }
                }

                // The Boolean trigger value is ignored, so every firing submits again; the new
                // LiveData returned here replaces the previous submission's result as the source
                // of submitResult.
                return getDataRepository(OrderViewModel.this).placeOrder(orderData, getComments(OrderViewModel.this));
            }

            @Override
            public Object apply(Object o) {
                return apply((Boolean) o);
            }
        }));
        this.submitResult = result;
    }
}
