/*
 * Shows the products of one order, taken entirely from fragment arguments. onCreateView inflates
 * the binding and sets the activity title from the title argument. onViewCreated attaches a fresh
 * adapter, decodes the products JSON into a list and submits it. Companion.newArguments writes
 * both argument keys, so callers and this fragment must agree on them. Views looked up by id are
 * cached until the view is destroyed.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.binding.FragmentDataBindingComponent;
import com.dortevo.crane.controls.databinding.OrderDetailsFragmentBinding;
import com.dortevo.crane.controls.db.entities.OrderProduct;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.ui.adapter.OrderProductAdapter;
import com.dortevo.crane.controls.ui.common.BaseFragment;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** A fragment showing the products of a single order. */
public final class OrderDetailsFragment extends BaseFragment {

  @Inject
  public AppExecutors appExecutors;
  /**
   * Holders for the binding and the adapter, addressed through delegatedProperties indexes 0 and
   * 1.
   */
  private final AutoClearedValue binding = AutoClearedValueKt.autoCleared(this);
  private final AutoClearedValue adapter = AutoClearedValueKt.autoCleared(this);
  private DataBindingComponent dataBindingComponent =
          new FragmentDataBindingComponent(this);

  public final OrderDetailsFragmentBinding getBinding() {
    return (OrderDetailsFragmentBinding) binding.getValue(this, delegatedProperties[0]);
  }

  public final void setBinding(OrderDetailsFragmentBinding value) {
    binding.setValue(this, delegatedProperties[0], value);
  }

  private OrderProductAdapter getAdapter() {
    return (OrderProductAdapter) this.adapter.getValue(this, delegatedProperties[1]);
  }

  private void setAdapter(OrderProductAdapter adapter) {
    this.adapter.setValue(this, delegatedProperties[1], adapter);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    OrderDetailsFragmentBinding newBinding =
            DataBindingUtil.inflate(
                    inflater, R.layout.order_details_fragment, container, false);
    newBinding.setLifecycleOwner(getViewLifecycleOwner());
    setBinding(newBinding);
    FragmentActivity activity = requireActivity();
    Bundle args = getArguments();
    // With no arguments, or no title key, the activity title is set to null.
    activity.setTitle(args != null ? args.getString("FRAG_ORDER_TITLE") : null);
    return newBinding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupRecyclerView();
  }

  private void setupRecyclerView() {
    OrderProductAdapter adapter = new OrderProductAdapter(this.dataBindingComponent, this.appExecutors);
    setAdapter(adapter);
    RecyclerView ordersList = getBinding().orderProductsList;
    ordersList.setAdapter(adapter);

    // The products argument is required: missing arguments or a missing key end in a
    // NullPointerException.
    Gson gson = new Gson();
    Bundle args = this.getArguments();
    String productsJson = args != null ? args.getString("FRAG_ORDER_PRODUCTS") : null;
    if (productsJson == null) {
      throw new NullPointerException();
    }
    // The TypeToken subclass keeps the element type, so Gson builds OrderProduct objects. For
    // example, "[]" written by newArguments for an empty order decodes to an empty list.
    Object parsed = gson.fromJson(productsJson, (new OrderProductListType()).getType());
    List products = (List)parsed;
    getAdapter().submitList(products);

  }

  public static final Companion Companion = new Companion(null);
  // Property metadata handed to the auto-cleared delegates.
  static final KProperty[] delegatedProperties = new KProperty[]{((KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderDetailsFragment.class), "binding", "getBinding()Lcom/dortevo/crane/controls/databinding/OrderDetailsFragmentBinding;"))), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderDetailsFragment.class), "adapter", "getAdapter()Lcom/dortevo/crane/controls/ui/adapter/OrderProductAdapter;"))};
  /**
   * Lazily created id-to-view map, cleared after the view is destroyed so a recreated view does
   * not see stale entries.
   */
  private HashMap viewCache;

  // Looks up views by id once and caches them until the view is destroyed.
  @Override
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    // Misses are filled from the current root. With no root, null is returned without caching
    // anything.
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
    this.clearViewCache();
  }

  public static final class Companion {
    private Companion() {
    }


    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    /**
     * Products are serialized with Gson into a JSON string under the same key that
     * setupRecyclerView parses, and the title goes under the key onCreateView reads.
     */
    public final Bundle newArguments(String title, List<OrderProduct> products) {
      Bundle args = new Bundle();
      args.putString("FRAG_ORDER_PRODUCTS", (new Gson()).toJson(products));
      args.putString("FRAG_ORDER_TITLE", title);
      return args;
    }
  }
}
