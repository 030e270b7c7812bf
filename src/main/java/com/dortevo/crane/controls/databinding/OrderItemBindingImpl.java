/*
 * Binds one OrderItem to a product card and routes its four tap targets to an OrderViewModel. The
 * setters store the item (bit 0x1) or the view model (bit 0x2) and schedule a rebind.
 * executeBindings reads the item's quantity, names, image and price unit into the views, and on
 * full invalidation (bit 0x4) it attaches the listeners. Each PositionClickListener reports its
 * number to onItemClick, which reads the current view model and item at tap time and calls the
 * matching view-model method.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.binding.BindingAdaptersKt;
import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.listener.callback.PositionClickListener;
import com.dortevo.crane.controls.ui.viewmodel.OrderViewModel;

public class OrderItemBindingImpl extends OrderItemBinding implements PositionClickListener.OnItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9 and 10 are the barrier and quantity container, found by id. The constructor
        // casts slots from the 11-entry array that mapBindings fills.
        sViewsWithIds.put(R.id.barrier_header, 9);
        sViewsWithIds.put(R.id.qtyContainer, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.cardview.widget.CardView cardView;
    /**
     * These three labels are not fields of the base class, so they are kept here as private
     * fields.
     */
    private final android.widget.TextView ordersCountLabel;
    private final android.widget.TextView qtyLabel;
    private final android.widget.TextView unitLabel;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;

    public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.itemImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.ordersCountLabel = (android.widget.TextView) bindings[6];
        this.ordersCountLabel.setTag(null);
        this.qtyLabel = (android.widget.TextView) bindings[5];
        this.qtyLabel.setTag(null);
        this.unitLabel = (android.widget.TextView) bindings[8];
        this.unitLabel.setTag(null);
        this.itemTitle.setTag(null);
        this.removeIcon.setTag(null);
        this.itemPrice.setTag(null);
        this.itemQuantity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Every case skips when the view model is null, but passes the item on even when it is
        // null.
        switch(position) {
            case 3: {
                // view model
                OrderViewModel viewModel = mViewModel;
                // order item
                OrderItem orderItem = mOrderItem;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onItemClick(view, orderItem);
                }
                break;
            }
            case 2: {
                // view model
                OrderViewModel viewModel = mViewModel;
                // order item
                OrderItem orderItem = mOrderItem;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.decreaseQty(orderItem);
                }
                break;
            }
            case 1: {
                // view model
                OrderViewModel viewModel = mViewModel;
                // order item
                OrderItem orderItem = mOrderItem;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.deleteItem(orderItem);
                }
                break;
            }
            case 4: {
                // view model
                OrderViewModel viewModel = mViewModel;
                // order item
                OrderItem orderItem = mOrderItem;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.increaseQty(orderItem);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain 4L is bit 0x4. It drops earlier bits but still passes both the 0x5 and the
                // 0x4 tests, so the views and listeners are all bound.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 5 is the order item and id 10 the view model. Any other id returns false.
            if (5 == variableId) {
                setOrderItem((OrderItem) variable);
            }
            else if (10 == variableId) {
                setViewModel((OrderViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOrderItem(OrderItem OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither the 0x5 nor the 0x4 test, so a new view model alone updates
            // no view. It is read only on taps.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: quantity 0 and null strings.
        int orderItemQty = 0;
        java.lang.String orderItemProductName = null;
        com.dortevo.crane.controls.db.entities.OrderItem orderItem = mOrderItem;
        java.lang.String orderItemCategoryName = null;
        java.lang.String qtyTitleJavaLangStringOrderItemPriceUnit = null;
        java.lang.String orderItemImage = null;
        java.lang.String orderItemPriceUnit = null;
        java.lang.String orderItemQtyJavaLangStringInt = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // model not null
            if ((orderItem) != (null)) {
                orderItemQty = orderItem.getQty();
                // model not null
                if ((orderItem) != (null)) {
                    orderItemProductName = orderItem.getProductName();
                    // model not null
                    if ((orderItem) != (null)) {
                        orderItemCategoryName = orderItem.getCategoryName();
                        // model not null
                        if ((orderItem) != (null)) {
                            orderItemImage = orderItem.getImage();
                            // model not null
                            if ((orderItem) != (null)) {
                                orderItemPriceUnit = orderItem.getPriceUnit();
                            }
                        }
                    }
                }
            }
            // Example: a null item gives "0" as the quantity text and "QTY in null" as the label,
            // since Java concatenation writes a null unit as null.
            orderItemQtyJavaLangStringInt = String.valueOf(orderItemQty);
            qtyTitleJavaLangStringOrderItemPriceUnit = ("QTY in " + orderItemPriceUnit);
        }
        // The listeners are attached only on full invalidation, never on later item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemImage.setOnClickListener(mCallback1);
            this.ordersCountLabel.setOnClickListener(mCallback2);
            this.unitLabel.setOnClickListener(mCallback4);
            this.itemQuantity.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // value to view
            android.widget.TextView itemTitle = this.itemTitle;
            // itemTitle gets the category name and itemPrice gets the product name. removeIcon
            // gets the image URL through imageUrl, with a null third argument.
            TextViewBindingAdapter.setText(itemTitle, orderItemCategoryName);
            // value to view
            android.widget.ImageView removeIcon = this.removeIcon;
            com.dortevo.crane.controls.binding.BindingAdaptersKt.imageUrl(removeIcon, orderItemImage, null);
            // value to view
            TextViewBindingAdapter.setText(this.itemPrice, orderItemProductName);
            // value to view
            TextViewBindingAdapter.setText(this.itemQuantity, orderItemQtyJavaLangStringInt);
            // value to view
            TextViewBindingAdapter.setText(this.qtyLabel, qtyTitleJavaLangStringOrderItemPriceUnit);
        }
    }

}
