/*
 * Binds the orders screen to a LiveData of Resource<MyOrdersResponse>. setOrders registers the
 * LiveData as observed local field 0, so each new value comes back through onFieldChange, sets bit
 * 0x1 and schedules a rebind. executeBindings reads the current Resource and passes it to the
 * included loading_state binding. It shows the empty view only when the status is SUCCESS and the
 * response's success list is null or empty. The included binding follows this one for
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.MyOrdersResponse;
import com.dortevo.crane.controls.binding.BindingAdaptersKt;
import com.dortevo.crane.controls.db.entities.MyOrder;

import java.util.List;

public class MyOrdersBindingImpl extends MyOrderFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots. Slot 0, the root, includes the loading_state layout, whose binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"loading_state"}
            , new int[] {2}
            , new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        // The orders list is reached by id into slot 3, and this binding never sets anything on
        // it.
        sViewsWithIds.put(R.id.myOrdersList, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final ResourceProgressBinding loadingState;

    public MyOrdersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 1 local field: the LiveData that setOrders registers at index 0.
        super(bindingComponent, root, 1
            , (com.dortevo.crane.controls.ui.common.EmptyView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.emptyView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
            this.loadingState = (com.dortevo.crane.controls.databinding.ResourceProgressBinding) bindings[2];
            setContainedBinding(this.loadingState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
            // Invalidation cascades to loadingState, so its views are rebound in the same cycle.
            this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the included binding also counts as pending here.
            if (this.loadingState.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 9 is the orders variable. The unchecked cast relies on callers passing a LiveData
            // of exactly this type.
            if (9 == variableId) {
                setOrders((LiveData<Resource<MyOrdersResponse>>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOrders(LiveData<Resource<MyOrdersResponse>> Orders) {
        // Replaces any earlier registration at index 0 with this LiveData, so later value changes
        // come back through onFieldChange.
        updateLiveDataRegistration(0, Orders);
        this.mOrders = Orders;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // The included binding gets the same lifecycle owner.
            this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrders((LiveData<Resource<MyOrdersResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrders(LiveData<Resource<MyOrdersResponse>> Orders, int fieldId) {
        // Only field id 0 marks the orders dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ordersDataStatusSUCCESS = false;
        LiveData<Resource<MyOrdersResponse>> orders = mOrders;
        Resource<MyOrdersResponse> ordersData = null;
        MyOrdersResponse ordersDataBody = null;
        Resource.Status ordersDataStatus = null;
        List<MyOrder> ordersDataBodySuccessBody = null;
        // Runs on an orders change (0x1) or full invalidation (0x4). A null LiveData or a null
        // value leaves the status null, which counts as not SUCCESS.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((orders) != (null)) {
                ordersData = orders.getValue();
            }
            if ((ordersData) != (null)) {
                ordersDataStatus = ordersData.getStatus();
            }
            ordersDataStatusSUCCESS = (ordersDataStatus) == (Resource.Status.SUCCESS);
            if ((dirtyFlags & 0x5L) != 0) {
                if (ordersDataStatusSUCCESS) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        boolean ordersDataBodySuccessBodySizeEmpty = false;
        boolean emptyViewVisible = false;
        // the list size only counts once the request has succeeded
        if ((dirtyFlags & 0x10L) != 0) {
            // Bit 0x10 is set above only when the status is SUCCESS, so the body is read only
            // then. A null body or a null list counts as size 0.
            if ((ordersData) != (null)) {
                ordersDataBody = ordersData.getData();
            }
            if ((ordersDataBody) != (null)) {
                ordersDataBodySuccessBody = ordersDataBody.getSuccessBody();
            }
            ordersDataBodySuccessBodySizeEmpty = ((ordersDataBodySuccessBody) != (null) ? ordersDataBodySuccessBody.size() : 0) == (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: SUCCESS with an empty list shows the empty view. SUCCESS with 3 orders, or
            // any other status, hides it.
            emptyViewVisible = ordersDataStatusSUCCESS ? ordersDataBodySuccessBodySizeEmpty : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.showHide(this.emptyView, emptyViewVisible);
            // The Resource goes to the loading state whatever its status, and may be null.
            this.loadingState.setResource(ordersData);
        }
        // Runs the included binding's pending work within the same pass, on every call.
        executeBindingsOn(loadingState);
    }

}
