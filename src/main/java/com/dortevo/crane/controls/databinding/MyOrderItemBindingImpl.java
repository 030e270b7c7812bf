/*
 * Binds one MyOrder to an order row card. The setters store the order or fragment, set a dirty bit
 * and request a rebind. executeBindings then reads the order's fields once and sets the texts and
 * the status color. It also shows or hides the message, the download row, and the invoice and
 * transport labels, depending on whether each string is empty. Three PositionClickListener
 * instances send taps back through onItemClick by number: 1 downloads the invoice, 2 the transport
 * document, and 3 opens the order in the fragment. The dirty bits are 0x1 for fragment, 0x2 for
 * order and 0x4 for full invalidation.
 */
package com.dortevo.crane.controls.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.binding.BindingAdaptersKt;
import com.dortevo.crane.controls.db.entities.MyOrder;
import com.dortevo.crane.controls.listener.callback.PositionClickListener;
import com.dortevo.crane.controls.ui.fragments.MyOrderFragment;

public class MyOrderItemBindingImpl extends MyOrderItemBinding implements PositionClickListener.OnItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers index the 17-entry array that mapBindings fills. The constructor casts each
     * slot to a fixed view type, so a number here must match the cast there.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_header, 12);
        sViewsWithIds.put(R.id.label_no_of_items, 13);
        sViewsWithIds.put(R.id.label_message, 14);
        sViewsWithIds.put(R.id.order_separator, 15);
        sViewsWithIds.put(R.id.btn_view_order, 16);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.TextView transportLabel;
    private final android.widget.TextView invoiceLabel;
    private final android.view.View separator2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public MyOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills slots 0 to 16, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MyOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 local observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        // The card in slot 0, the transport and invoice labels and separator2 are not fields of
        // the base class, so they are kept here as private fields.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.transportLabel = (android.widget.TextView) bindings[10];
        this.transportLabel.setTag(null);
        this.invoiceLabel = (android.widget.TextView) bindings[8];
        this.invoiceLabel.setTag(null);
        this.separator2 = (android.view.View) bindings[9];
        this.separator2.setTag(null);
        this.messageContainer.setTag(null);
        this.messageLabel.setTag(null);
        this.buttonContainer.setTag(null);
        this.itemsLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Leaves only bit 0x4 set, so the first executeBindings both attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The order and fragment are read at tap time, so a tap uses the latest values set, even
        // before a rebind.
        switch(position) {
            case 3: {
                // fragment
                MyOrderFragment fragment = mFragment;
                // order
                MyOrder order = mOrder;
                // A null fragment drops the tap, but a null order is still passed to
                // showOrderDetails.
                boolean fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.showOrderDetails(order);
                }
                break;
            }
            case 1: {
                // order
                MyOrder order = mOrder;
                // Without an order nothing is downloaded. The third argument, 1 here and 2 below,
                // matches the listener's number.
                boolean orderNotNull = (order) != (null);
                if (orderNotNull) {
                    order.onStartDownload(view, order.getInvoice(), 1); // invoice
                }
                break;
            }
            case 2: {
                // order
                MyOrder order = mOrder;
                boolean orderNotNull = (order) != (null);
                if (orderNotNull) {
                    order.onStartDownload(view, order.getTransport(), 2); // transport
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
                // Assigns rather than ORs, so earlier bits are dropped. 0x4 alone still passes the
                // 0x6 and 0x4 tests in executeBindings, so every view is refreshed and the
                // listeners are attached.
                mDirtyFlags = 0x4L;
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
            if (2 == variableId) {
                setFragment((MyOrderFragment) variable);
            }
            else if (13 == variableId) {
                setOrder((MyOrder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOrder(MyOrder Order) {
        // Stores the order before flagging bit 0x2 and requesting the rebind, so the rebind reads
        // the new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setFragment(MyOrderFragment Fragment) {
        // Bit 0x1 matches neither the 0x6 nor the 0x4 test in executeBindings, so a new fragment
        // changes no view. It is read only when the details tap fires.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits, which stay pending for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment
        MyOrderFragment fragment = mFragment;
        MyOrder order = mOrder;
        String orderInvoice = null;
        String orderStatus_color = null;
        String orderItems = null;
        String orderStatus = null;
        String orderTitle = null;
        String orderMessage = null;
        String orderDate = null;
        boolean orderInvoiceNotEmpty = false;
        boolean orderTransportNotEmpty = false;
        boolean orderMessageNotEmpty = false;
        // Runs when the order changed (0x2) or on full invalidation (0x4). With a null order every
        // string stays null, every NotEmpty flag is false, and every optional section is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            String orderTransport = null;
            // model not null
            if ((order) != (null)) {
                orderInvoice = order.getInvoice();
                orderStatus_color = order.getStatus_color();
                orderItems = order.getItems();
                orderStatus = order.getStatus();
                orderTitle = order.getTitle();
                orderMessage = order.getMessage();
                orderDate = order.getDate();
                orderTransport = order.getTransport();
            }
            orderInvoiceNotEmpty = !TextUtils.isEmpty(orderInvoice);
            orderMessageNotEmpty = !TextUtils.isEmpty(orderMessage);
            orderTransportNotEmpty = !TextUtils.isEmpty(orderTransport);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= orderInvoiceNotEmpty ? 0x10L : 0x8L;
            }
        }
        // the download row shows when there is an invoice or a transport document
        boolean containerVisible = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: an empty invoice with a non-empty transport gives false and then true. The
            // row and separator2 show, with only the transport label visible.
            containerVisible = orderInvoiceNotEmpty ? true : orderTransportNotEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The status label gets its text first and then its color from the order's status
            // color string.
            BindingAdaptersKt.showHide(this.container, containerVisible);
            BindingAdaptersKt.showHide(this.transportLabel, orderTransportNotEmpty);
            BindingAdaptersKt.showHide(this.invoiceLabel, orderInvoiceNotEmpty);
            BindingAdaptersKt.showHide(this.separator2, containerVisible);
            BindingAdaptersKt.showHide(this.messageContainer, orderMessageNotEmpty);
            TextViewBindingAdapter.setText(this.messageLabel, orderMessage);
            TextViewBindingAdapter.setText(this.itemsLabel, orderItems);
            TextViewBindingAdapter.setText(this.dateLabel, orderDate);
            TextViewBindingAdapter.setText(this.titleLabel, orderTitle);
            TextViewBindingAdapter.setText(this.statusLabel, orderStatus);
            BindingAdaptersKt.orderStatusColor(this.statusLabel, orderStatus_color);
        }
        // The listeners never change after construction, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.transportLabel.setOnClickListener(mCallback2);
            this.invoiceLabel.setOnClickListener(mCallback1);
            this.buttonContainer.setOnClickListener(mCallback3);
        }
    }

}
