/*
 * Builds and shows two quantity dialogs from the dialog_edit_qty layout. One adds a product to the
 * cart with a preset quantity of 1, and the other edits an existing order item's quantity. Each
 * puts the unit name in the field and layout hints, places the cursor after the preset text, and
 * wires the positive button to a listener that does the database work on the given executors. The
 * single INSTANCE is stateless, so nothing is kept between calls.
 */
package com.dortevo.crane.controls.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.db.entities.Product;
import com.dortevo.crane.controls.executors.AppExecutors;

public final class QuantityDialogs {

    public final static QuantityDialogs INSTANCE = new QuantityDialogs();
    private QuantityDialogs() {}

    public final void showAddProductDialog(View mainView, final Product productItem,final OrderItemDao orderDao, AppExecutors appExecutors){
        AlertDialog.Builder builder = new AlertDialog.Builder(mainView.getContext());
        View rootView = LayoutInflater.from(mainView.getContext()).inflate(R.layout.dialog_edit_qty, null);
        TextInputEditText editText = rootView.findViewById(R.id.txt_inpt_edit_qty);
        TextView title = rootView.findViewById(R.id.text_header);
        title.setText("Add Product");

        editText.setText("1");

        // Both the edit field and its layout show the unit, so for a unit named kg the layout hint
        // reads "Qty in kg".
        editText.setHint(productItem.getPrice_unit_name());

        // The field is preset to "1", and a selection at length 1 places the cursor after that
        // digit.
        editText.setSelection("1".length());
        TextInputLayout inputLayout = rootView.findViewById(R.id.txt_inpt_qty);
        inputLayout.setHint("Qty in "+productItem.getPrice_unit_name());
        builder.setView(rootView)
                // Button for positive action
                .setPositiveButton("ADD TO CART", new AddToCartListener(editText,appExecutors,productItem, orderDao, mainView))
                // Button for negative
                .setNegativeButton("CANCEL", DismissListener.INSTANCE);

        // Create the Dialog instance
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Unlike the add dialog, this one sets no title text, and it passes showFeedback through to
     * decide whether a snackbar follows the update.
     */
    public final void showEditQuantityDialog(View view, boolean showFeedback, OrderItem orderItem, OrderItemDao orderDao, AppExecutors appExecutors){
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

        View rootView = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_edit_qty, null);
        TextInputEditText editText = rootView.findViewById(R.id.txt_inpt_edit_qty);
        // The current quantity as text, so 12 gives "12" and setSelection(2) puts the cursor at
        // its end.
        final String qty = String.valueOf(orderItem.getQty());
        editText.setText(qty);
        editText.setHint(orderItem.getPriceUnit());
        editText.setSelection(qty.length());
        TextInputLayout inputLayout = (TextInputLayout)rootView.findViewById(R.id.txt_inpt_qty);
        inputLayout.setHint("Qty in "+orderItem.getPriceUnit());
        builder.setView(rootView)
                // Button for positive action
                .setPositiveButton("EDIT", new EditQuantityListener(editText,orderItem,appExecutors,orderDao, showFeedback, view))
                // Button for negative
                .setNegativeButton("CANCEL", CancelListener.INSTANCE);

        // Create the Dialog instance
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
