/*
 * Shows the user's orders in a list and opens the details of a chosen order. onCreateView gets the
 * view model and inflates a binding bound to its orders LiveData. onViewCreated then sets the
 * empty-state text, builds the adapter and attaches it to the RecyclerView, and only then starts
 * observing orders. Successful responses are pushed into the adapter. showOrderDetails packs an
 * order's title and products into arguments for OrderDetailsFragment and navigates there. View
 * lookups by id are cached until the view is destroyed.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.ResourceIds;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.MyOrdersResponse;
import com.dortevo.crane.controls.binding.FragmentDataBindingComponent;
import com.dortevo.crane.controls.databinding.MyOrderFragmentBinding;
import com.dortevo.crane.controls.db.entities.MyOrder;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.ui.adapter.MyOrderAdapter;
import com.dortevo.crane.controls.ui.common.BaseFragment;
import com.dortevo.crane.controls.ui.common.EmptyView;
import com.dortevo.crane.controls.ui.viewmodel.MyOrdersViewModel;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** A fragment showing the list of the user's orders. */
public final class MyOrderFragment extends BaseFragment {

  /**
   * Passed to the adapter in setupRecyclerView, so injection must have happened before
   * onViewCreated.
   */
  @Inject public AppExecutors appExecutors;

  @Inject public ViewModelProvider.Factory viewModelFactory;

  /**
   * Holders for the binding and the adapter, read and written through delegatedProperties indexes
   * 0 and 1 respectively.
   */
  private final AutoClearedValue binding = AutoClearedValueKt.autoCleared(this);
  private final AutoClearedValue adapter = AutoClearedValueKt.autoCleared(this);
  /**
   * Assigned in onCreateView and read in observeOrders, which relies on onCreateView running
   * first.
   */
  private MyOrdersViewModel viewModel;
  private DataBindingComponent dataBindingComponent =
          new FragmentDataBindingComponent(this);

  public static final Companion Companion = new Companion(null);

  private void dispatchOrdersResponse(Resource<MyOrdersResponse> it) {
    handleOrdersResponse(it);
  }

  /**
   * Only a SUCCESS resource whose body reports success replaces the list; loading, error or
   * unsuccessful responses leave the shown list as it was. The data is dereferenced unchecked, so
   * a SUCCESS resource must carry non-null data.
   */
  private void handleOrdersResponse(Resource<MyOrdersResponse> ordersResponse) {
    if (ordersResponse.getStatus() == Resource.Status.SUCCESS) {
      if (ordersResponse.getData().getSuccess()) {
      getAdapter().submitList(ordersResponse.getData().getSuccessBody());
      }
    }
  }

  public final MyOrderFragmentBinding getBinding() {
    return (MyOrderFragmentBinding) binding.getValue(this, delegatedProperties[0]);
  }

  public final void setBinding(MyOrderFragmentBinding value) {
    binding.setValue(this, delegatedProperties[0], value);
  }

  private MyOrderAdapter getAdapter() {
    return (MyOrderAdapter) adapter.getValue(this, delegatedProperties[1]);
  }

  private void setAdapter(MyOrderAdapter adapter) {
    this.adapter.setValue(this, delegatedProperties[1], adapter);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Created before the binding because the layout is bound directly to the view model's orders
    // LiveData.
    viewModel =
            ViewModelProviders.of(this, this.viewModelFactory).get(MyOrdersViewModel.class);

    MyOrderFragmentBinding newBinding =
            DataBindingUtil.inflate(
                    inflater, R.layout.my_order_fragment, container, false);
    newBinding.setOrders(viewModel.getMyOrders());
    // Uses the view lifecycle, not the fragment's, so bound LiveData stops updating once the view
    // is destroyed.
    newBinding.setLifecycleOwner(getViewLifecycleOwner());
    setBinding(newBinding);
    return newBinding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Order matters: the observer's handler calls getAdapter, so setupRecyclerView must store the
    // adapter before observeOrders registers.
    showEmptyState();
    setupRecyclerView();
    observeOrders();
  }

  private void showEmptyState() {
    // Resolved through findCachedView, which needs getView to be non-null; that holds here because
    // onCreateView has returned a root.
    EmptyView emptyView = ((EmptyView) this.findCachedView(ResourceIds.Id.emptyView));
    emptyView.setDescription("Looks like haven't placed any orders yet.");
  }

  private void setupRecyclerView() {

    // The adapter receives this fragment along with the binding component and executors.
    MyOrderAdapter adapter = new MyOrderAdapter(this.dataBindingComponent, this.appExecutors, this);
    this.setAdapter(adapter);
    RecyclerView ordersList = getBinding().myOrdersList;
    ordersList.setAdapter(adapter);
  }

  private void observeOrders() {
    // Observing with the view lifecycle owner removes the observer when the view is destroyed, so
    // no callback reaches a cleared adapter.
    viewModel.getMyOrders().observe(getViewLifecycleOwner(), (new Observer() {
      public final void onResourceChanged(Resource<MyOrdersResponse> it) {
        dispatchOrdersResponse(it);
      }

      @Override
      public void onChanged(Object value) {
        onResourceChanged((Resource<MyOrdersResponse>) value);
      }
    }));
  }

  /**
   * The arguments come from OrderDetailsFragment's Companion, so the keys they use match the ones
   * that fragment reads back.
   */
  public final void showOrderDetails(MyOrder myOrder) {
    Bundle bundle = OrderDetailsFragment.Companion
            .newArguments(myOrder.getTitle(), myOrder.getProducts());
    findNavController().navigate(R.id.action_myOrderFragment_to_orderDetailsFragment, bundle);
  }

  // Property metadata handed to the auto-cleared delegates.
  static final KProperty[] delegatedProperties = new KProperty[]{((KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyOrderFragment.class), "binding", "getBinding()Lcom/dortevo/crane/controls/databinding/MyOrderFragmentBinding;"))), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyOrderFragment.class), "adapter", "getAdapter()Lcom/dortevo/crane/controls/ui/adapter/MyOrderAdapter;"))};
  /**
   * Maps view ids to views. It is created lazily on first lookup and emptied in onDestroyView.
   */
  private HashMap viewCache;

  // Looks up views by id once and caches them until the view is destroyed.
  @Override
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    // On a miss, the view is looked up from the root and stored. If there is no view hierarchy
    // yet, or it is gone, null is returned and nothing is cached. For example, the first emptyView
    // lookup searches the tree and later lookups return the stored view.
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing after the view is destroyed keeps views from the old hierarchy from being returned
    // once onCreateView builds a new one.
    this.clearViewCache();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
