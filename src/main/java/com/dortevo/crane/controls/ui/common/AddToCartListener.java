/*
 * Handles the positive button of the add-product dialog. It reads the typed quantity, and when
 * that is a positive int it builds an order item from the product's fields and inserts it through
 * the DAO on the disk executor. Once the insert returns, the main-thread executor dismisses the
 * dialog and shows a short snackbar on the given view. Empty, non-numeric or non-positive input
 * does nothing.
 */
package com.dortevo.crane.controls.ui.common;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.db.entities.Product;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.extension.ExtensionUtilsKt;

final class AddToCartListener implements DialogInterface.OnClickListener{

    final TextInputEditText text;
    final AppExecutors appExecutors;
    final Product product;
    final OrderItemDao orderDao;
    final View view;

    AddToCartListener(TextInputEditText text, AppExecutors appExecutors, Product product, OrderItemDao orderDao, View view){
        this.text = text;
        this.appExecutors = appExecutors;
        this.product = product;
        this.orderDao = orderDao;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TextInputEditText editText = this.text;
        Editable enteredText = editText.getText();

        // Empty text ends here, with no insert and no dismiss from this code.
        if (enteredText.length() > 0) {
            editText = this.text;
            final int qty;
            try {
                qty = Integer.parseInt(String.valueOf(editText.getText()));
            } catch (NumberFormatException e) {
                // Text that is no int quantity is refused like a quantity of zero.
                return;
            }
            // Zero or negative quantities such as "0" or "-2" are ignored, while "3" gives qty 3.
            if (qty > 0) {
                // Insert on the background executor, then dismiss and notify on the main thread
                this.appExecutors.diskIO().execute((Runnable)(new Runnable() {
                    public final void run() {
                        // The price string is parsed to a double here on the background thread, so
                        // "2.50" is stored as 2.5, and the other product fields are copied as they
                        // stand.
                        OrderItem item = new OrderItem(0L,qty,product.getId(),product.getName(),product.getCategory_name(),
                                Double.parseDouble(product.getPrice()),product.getPrice_unit_name(),product.getImage());
                        orderDao.insert(item);
                        appExecutors.mainThread().execute((Runnable)(new Runnable() {
                            public final void run() {
                                dialog.dismiss();
                                ExtensionUtilsKt.showSnackbar(view, "Added to Cart", Snackbar.LENGTH_SHORT);
                            }
                        }));
                    }
                }));
            }
        }
    }
}
