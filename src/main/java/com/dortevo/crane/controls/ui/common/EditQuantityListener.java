/*
 * Handles the edit button of the quantity dialog. It parses the typed text, and when that is a
 * positive int different from the item's current quantity, it sets that quantity on the given
 * order item and updates it through the DAO on the disk executor. Afterwards the main-thread
 * executor dismisses the dialog and shows a short snackbar, but only if showFeedback is set.
 * Empty, non-numeric, non-positive or unchanged input does nothing.
 */
package com.dortevo.crane.controls.ui.common;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;

final class EditQuantityListener implements DialogInterface.OnClickListener{

    final TextInputEditText text;
    final OrderItem item;
    final AppExecutors appExecutors;
    final OrderItemDao orderDao;
    final View view;
    final boolean showFeedback;

    EditQuantityListener(TextInputEditText text, OrderItem item, AppExecutors appExecutors, OrderItemDao orderDao, boolean showFeedback, View view){
        this.text = text;
        this.item = item;
        this.appExecutors = appExecutors;
        this.orderDao = orderDao;
        this.showFeedback = showFeedback;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        timber.log.Timber.d("EDIT QTY");
        TextInputEditText editText = this.text;
        Editable enteredText = editText.getText();

        if (enteredText.length() > 0) {
            editText = this.text;
            final int qty;
            try {
                qty = Integer.parseInt(String.valueOf(editText.getText()));
            } catch (NumberFormatException e) {
                // Text that is no int quantity is refused like a quantity of zero.
                return;
            }
            // Only update when the quantity is valid and actually changed
            if (qty > 0 && qty!=item.getQty()) {
                // With an item qty of 3, entering "3" or "0" skips this block, while "5" sets qty
                // to 5 and updates.
                appExecutors.diskIO().execute((Runnable)new Runnable() {
                    public final void run() {
                        // The passed-in OrderItem is changed in place on the background thread, so
                        // anything holding the same object sees the new quantity.
                        item.setQty(qty);
                        orderDao.update(item);
                        appExecutors.mainThread().execute((Runnable)(new Runnable() {
                            public final void run() {
                                dialog.dismiss();
                                if (showFeedback)
                                    ExtensionUtilsKt.showSnackbar(view, "Added to Cart", Snackbar.LENGTH_SHORT);
                            }
                        }));
                    }
                });
            }
        }
    }
}
