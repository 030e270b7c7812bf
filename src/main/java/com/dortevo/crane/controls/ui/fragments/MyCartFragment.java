/*
 * Shows the cart held by OrderViewModel and places the order. onCreateView takes the view model
 * from the injected factory and inflates the data binding. onViewCreated then sets up the empty
 * view, attaches the CartAdapter and observes two LiveData streams. The order items drive the list
 * and decide whether the empty view or the cart container is shown. The submit result drives the
 * progress view, the snackbars and the result dialog. The place-order button opens a comments
 * dialog whose send button calls placeOrder, and the outcome comes back through that submit
 * result.
 */
package com.dortevo.crane.controls.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.DefaultResponse;
import com.dortevo.crane.controls.binding.FragmentDataBindingComponent;
import com.dortevo.crane.controls.databinding.CartBinding;
import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;
import com.dortevo.crane.controls.ui.activities.MyOrderActivity;
import com.dortevo.crane.controls.ui.adapter.CartAdapter;
import com.dortevo.crane.controls.ui.common.BaseFragment;
import com.dortevo.crane.controls.ui.viewmodel.OrderViewModel;
import com.dortevo.crane.controls.util.AutoClearedValue;
import com.dortevo.crane.controls.util.AutoClearedValueKt;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The cart: its rows with quantity controls, the live item count, the empty view, and placing
 * the order with comments.
 */
public final class MyCartFragment extends BaseFragment {

    /**
     * Read first thing in onCreateView, so it has to be injected before then.
     */
    @Inject public ViewModelProvider.Factory viewModelFactory;

    /**
     * Only handed on to the CartAdapter.
     */
    @Inject public AppExecutors appExecutors;

    /** Valid only between onCreateView and onDestroyView. */
    private final AutoClearedValue binding = AutoClearedValueKt.autoCleared(this);
    /**
     * Same lifetime as the binding: setupRecyclerView stores it and showItems reads it.
     */
    private final AutoClearedValue adapter = AutoClearedValueKt.autoCleared(this);
    /**
     * ViewModelProviders.of(this) returns the same instance for the whole life of the fragment, so
     * cart state survives a new view even though the field is reassigned in every onCreateView.
     */
    private OrderViewModel viewModel;
    /**
     * Given both to the inflated layout and to the adapter, so the binding adapters in their
     * layouts are resolved through this fragment.
     */
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    /**
     * Holds newInstance, which builds the fragment with no arguments.
     */
    public static final Companion Companion = new Companion(null);

    public final CartBinding getBinding() {
        return (CartBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public final void setBinding(CartBinding value) {
        binding.setValue(this, delegatedProperties[0], value);
    }

    private CartAdapter getAdapter() {
        return (CartAdapter) adapter.getValue(this, delegatedProperties[1]);
    }

    private void setAdapter(CartAdapter value) {
        adapter.setValue(this, delegatedProperties[1], value);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, this.viewModelFactory).get(OrderViewModel.class);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        CartBinding newBinding = DataBindingUtil.inflate(inflater, R.layout.my_cart_fragment, container, false,
                dataBindingComponent);
        newBinding.setViewModel(viewModel);
        // The bound item count follows the cart through the view lifecycle.
        newBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Stored before returning, because onViewCreated reads it straight away.
        setBinding(newBinding);
        return newBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().emptyView.setHeader("Your cart is empty");
        getBinding().emptyView.setDescription("Products you add to the cart appear here.");
        // This stores the adapter that showItems reads, so it runs before the observers that call
        // showItems are registered.
        setupRecyclerView();
        getBinding().placeOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrderDialog();
            }
        });
        // Tied to the view lifecycle, so the observer is removed at onDestroyView and a new view
        // registers its own.
        viewModel.getOrderItems().observe(getViewLifecycleOwner(), new Observer<List<OrderItem>>() {
            @Override
            public void onChanged(List<OrderItem> items) {
                showItems(items);
            }
        });
        // LiveData replays its latest value to a new observer, so a recreated view receives the
        // last submit result again.
        viewModel.getSubmitResult().observe(getViewLifecycleOwner(), new Observer<Resource<DefaultResponse>>() {
            @Override
            public void onChanged(Resource<DefaultResponse> result) {
                handleSubmitResult(result);
            }
        });
    }

    private void setupRecyclerView() {
        // Row clicks reach the view model through the row binding; this callback is kept by the
        // adapter only.
        CartAdapter cartAdapter = new CartAdapter(dataBindingComponent, appExecutors, viewModel,
                new Function1<OrderItem, Unit>() {
                    @Override
                    public Unit invoke(OrderItem item) {
                        // The item is ignored; Unit is returned only because the Kotlin function
                        // type needs a value.
                        return Unit.INSTANCE;
                    }
                });
        setAdapter(cartAdapter);
        // The same instance is kept in the auto-cleared field and attached to the list.
        getBinding().ordersList.setAdapter(cartAdapter);
    }

    /** An empty cart shows the empty view in place of the list and its place-order bar. */
    private void showItems(List<OrderItem> items) {
        // Quantity edits change the shown OrderItem in place before writing it, so the differ
        // finds the old and new lists equal; the rows are rebound once each list is committed.
        final CartAdapter cartAdapter = getAdapter();
        cartAdapter.submitList(items, new Runnable() {
            @Override
            public void run() {
                cartAdapter.notifyDataSetChanged();
            }
        });
        // A null list counts as empty. For example, [] gives emptyView VISIBLE and cartContainer
        // GONE, and a single item gives the reverse.
        boolean empty = items == null || items.isEmpty();
        getBinding().emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        getBinding().cartContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Asks for the order's comments; sending submits the cart with them. */
    private void showOrderDialog() {
        // Inflated with no parent, so the root's layout params from the layout file are not
        // applied.
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.place_order_dialog, null);
        final EditText comments = dialogView.findViewById(R.id.inpt_comments);
        final AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(dialogView).create();
        ((Button) dialogView.findViewById(R.id.btn_send)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs while the dialog window still exists, since dismiss removes the window
                // whose token is used to hide the keyboard.
                ExtensionUtilsKt.hideKeyboard(v);
                dialog.dismiss();
                // The text is read at click time, so an untouched field sends an empty string. The
                // outcome comes back through getSubmitResult.
                viewModel.placeOrder(comments.getText().toString());
            }
        });
        dialog.show();
    }

    private void handleSubmitResult(Resource<DefaultResponse> result) {
        // A null value carries nothing to show.
        if (result == null) {
            return;
        }
        // The progress view is shown only for LOADING; every other status hides it, including
        // those the switch ignores.
        getBinding().progressView.setVisibility(
                result.getStatus() == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
        switch (result.getStatus()) {
            case SUCCESS:
                DefaultResponse response = result.getData();
                // A SUCCESS resource can still carry a refused request; only getSuccess() true
                // opens the result dialog.
                if (response != null && response.getSuccess()) {
                    showOrderResult(response.getMessage());
                } else {
                    // A null or empty server message falls back to internal_error. For example,
                    // success false with message "" shows internal_error.
                    String message = response != null ? response.getMessage() : null;
                    ExtensionUtilsKt.showSnackbar(getBinding().getRoot(),
                            TextUtils.isEmpty(message) ? getString(R.string.internal_error) : message, Snackbar.LENGTH_SHORT);
                }
                break;
            case ERROR:
                ExtensionUtilsKt.showSnackbar(getBinding().getRoot(), getString(R.string.internal_error), Snackbar.LENGTH_SHORT);
                break;
            case BLOCKED:
                // BLOCKED leaves the cart through the inherited logout, which is given the default
                // shared preferences.
                logout(PreferenceManager.getDefaultSharedPreferences(requireContext()));
                break;
            // Any other status only updates the progress view.
            default:
                break;
        }
    }

    /** The placed order's message, with the ways on: home, or the order list. */
    private void showOrderResult(String message) {
        View resultView = LayoutInflater.from(requireContext()).inflate(R.layout.order_result_view, null);
        ((TextView) resultView.findViewById(R.id.order_message)).setText(message);
        // Not cancelable, so back or a touch outside the dialog will not close it; only its two
        // buttons do.
        final Dialog dialog = new AlertDialog.Builder(requireContext()).setView(resultView).setCancelable(false).create();
        resultView.findViewById(R.id.btn_go_to_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Finishing the host activity closes the cart screen.
                requireActivity().finish();
            }
        });
        resultView.findViewById(R.id.btn_go_to_myorders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // MyOrderActivity is started before the host finishes, so the order list takes the
                // cart's place.
                startActivity(new Intent(requireActivity(), MyOrderActivity.class));
                requireActivity().finish();
            }
        });
        dialog.show();
    }

    // Property metadata handed to the auto-cleared delegates.
    static final KProperty[] delegatedProperties = new KProperty[]{
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyCartFragment.class), "binding", "getBinding()Lcom/dortevo/crane/controls/databinding/CartBinding;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyCartFragment.class), "adapter", "getAdapter()Lcom/dortevo/crane/controls/ui/adapter/CartAdapter;"))};

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Same as calling the constructor, since no arguments or state are set.
         */
        public final MyCartFragment newInstance() {
            return new MyCartFragment();
        }
    }
}
