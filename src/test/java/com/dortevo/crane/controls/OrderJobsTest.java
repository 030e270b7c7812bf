/*
 * Drives the order flow end to end through the app's screens, backed by the BackendStub. It covers
 * the cart list and its quantity buttons, placing an order with comments, the My Orders list with
 * each order's details, and invoice and transport downloads under storage permission. The helpers
 * build on each other: openCart follows home's cart button into MyCartActivity, and addToCart
 * writes OrderItem rows through the cart view model's DAO on the disk executor, so the cart list
 * updates from the database. placeOrder chains both steps with the order dialog and waits until
 * the backend holds one more order. Rows are read by laid-out child index, so every read follows a
 * wait on the child count.
 */
package com.dortevo.crane.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.crane.controls.databinding.MyOrderItemBinding;
import com.dortevo.crane.controls.databinding.OrderItemBinding;
import com.dortevo.crane.controls.databinding.OrderProductItemBinding;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.ui.activities.HomeActivity;
import com.dortevo.crane.controls.ui.activities.MyCartActivity;
import com.dortevo.crane.controls.ui.activities.MyOrderActivity;
import com.dortevo.crane.controls.ui.fragments.MyCartFragment;
import com.dortevo.crane.controls.ui.fragments.MyOrderFragment;
import com.dortevo.crane.controls.ui.fragments.OrderDetailsFragment;
import com.dortevo.crane.controls.ui.viewmodel.OrderViewModel;
import com.dortevo.crane.stub.BackendStub;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderJobsTest extends AppTest {

    /** Opens the cart from home, as the home screen's cart button does. */
    private MyCartFragment openCart(HomeActivity home) {
        // Calls the click handler directly with a null view instead of clicking a button.
        home.openMyCartClick(null);
        // Picks up the activity that the handler started.
        MyCartActivity cart = next(MyCartActivity.class);
        // The cart fragment is hosted in R.id.container of MyCartActivity.
        return (MyCartFragment) cart.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Puts a product into the cart through the app's own cart DAO, as add-to-cart does. */
    private void addToCart(MyCartFragment cart, int productId, String name, int qty) {
        // Uses the fragment's own factory and scope, so ViewModelProviders returns the
        // OrderViewModel instance it keeps for this fragment.
        OrderItemDao dao = OrderViewModel.getOrderDao(
                ViewModelProviders.of(cart, cart.viewModelFactory).get(OrderViewModel.class));
        // The insert runs asynchronously on the disk executor, so callers must wait for the row
        // count before reading the list.
        cart.appExecutors.diskIO().execute(() -> dao.insert(
                new OrderItem(0L, qty, productId, name, "Wire Ropes", 145.0, "meter", "")));
    }

    private static RecyclerView rows(MyCartFragment cart) {
        return cart.getBinding().ordersList;
    }

    private static OrderItemBinding row(MyCartFragment cart, int i) {
        // Index i counts laid-out child views of the RecyclerView, not adapter positions.
        return DataBindingUtil.getBinding(rows(cart).getChildAt(i));
    }

    /** Places an order from a fresh cart: product 101 x2 and 102 x1, with the given comments. */
    private void placeOrder(String email, String comments) {
        MyCartFragment cart = openCart(start(HomeActivity.class));
        addToCart(cart, 101, "Steel Wire Rope 12 mm", 2);
        addToCart(cart, 102, "Steel Wire Rope 16 mm", 1);
        // Both rows must be shown before the order is placed, so that the order carries both
        // products.
        waitUntil(() -> rows(cart).getChildCount() == 2);
        // Counts the account's orders first, so the wait below detects exactly one new order even
        // when earlier orders exist.
        int before = backend.orders(email).size();
        click(cart.getBinding().placeOrderButton);
        // The place-order button opens a dialog with a comments field and a send button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.inpt_comments), comments);
        click(dialog.findViewById(R.id.btn_send));
        waitUntil(() -> backend.orders(email).size() == before + 1);
        // The send result appears as a new dialog; waiting until it has an order_message view
        // shows the backend's answer is on screen.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.order_message) != null);
    }

    private MyOrderFragment openMyOrders() {
        // Starts MyOrderActivity with an explicit intent and brings it to the resumed state with
        // setup, instead of navigating to it.
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)).setup().get();
        return (MyOrderFragment) shownFragment(activity);
    }

    private static MyOrderItemBinding orderRow(MyOrderFragment orders, int i) {
        return DataBindingUtil.getBinding(orders.getBinding().myOrdersList.getChildAt(i));
    }

    @Test
    public void cartShowsItsRowsAndChangesQuantities() {
        MyCartFragment cart = openCart(logIn("cart@acme.test"));
        // With no items, the empty view shows and the place-order button is not shown.
        waitUntil(() -> cart.getBinding().emptyView.getVisibility() == View.VISIBLE);
        assertFalse(cart.getBinding().placeOrderButton.isShown());

        addToCart(cart, 101, "Steel Wire Rope 12 mm", 2);
        // itemCount counts rows, not quantities: one row holding quantity 2 reads "1".
        waitUntil(() -> rows(cart).getChildCount() == 1 && cart.getBinding().itemCount.getText().toString().equals("1"));
        assertEquals(View.GONE, cart.getBinding().emptyView.getVisibility());
        // The product name is bound into the view named itemPrice.
        assertEquals("Steel Wire Rope 12 mm", row(cart, 0).itemPrice.getText().toString());
        // The caption joins "QTY in" with the item's unit, which addToCart sets to "meter".
        assertEquals("QTY in meter", ((TextView) row(cart, 0).getRoot().findViewById(R.id.textview_qty)).getText().toString());
        assertEquals("2", row(cart, 0).itemQuantity.getText().toString());

        // Children 0 and 2 of quantityContainer are the minus and plus controls. Each click
        // changes the quantity by one, here from 2 to 3 and back to 2.
        click(row(cart, 0).quantityContainer.getChildAt(2));          // +
        waitUntil(() -> row(cart, 0).itemQuantity.getText().toString().equals("3"));
        click(row(cart, 0).quantityContainer.getChildAt(0));          // -
        waitUntil(() -> row(cart, 0).itemQuantity.getText().toString().equals("2"));

        // Clicking the row image removes the item; with no rows left, the empty view returns and
        // the count reads "0".
        click(row(cart, 0).itemImage);                                // delete
        waitUntil(() -> cart.getBinding().emptyView.getVisibility() == View.VISIBLE
                && cart.getBinding().itemCount.getText().toString().equals("0"));
    }

    @Test
    public void minusAtQuantityOneKeepsTheRowAtZero() {
        MyCartFragment cart = openCart(logIn("one@acme.test"));
        addToCart(cart, 102, "Steel Wire Rope 16 mm", 1);
        waitUntil(() -> rows(cart).getChildCount() == 1 && cart.getBinding().itemCount.getText().toString().equals("1"));
        // Minus at quantity 1 lowers it to 0 but keeps the row, so both the row count and
        // itemCount stay at 1.
        click(row(cart, 0).quantityContainer.getChildAt(0));
        waitUntil(() -> row(cart, 0).itemQuantity.getText().toString().equals("0"));
        assertEquals(1, rows(cart).getChildCount());
        assertEquals("1", cart.getBinding().itemCount.getText().toString());
    }

    @Test
    public void placedOrderReachesTheBackendAndShowsItsResult() {
        logIn("order@acme.test");
        placeOrder("order@acme.test", "Deliver on Monday");

        BackendStub.Order order = backend.orders("order@acme.test").get(0);
        // placeOrder added product 101 with quantity 2 and product 102 with quantity 1; the
        // backend keeps them as a map from product id to quantity.
        assertEquals(Map.of(101, 2, 102, 1), order.quantities);
        assertEquals("Deliver on Monday", order.comments);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Your order has been placed",
                ((TextView) result.findViewById(R.id.order_message)).getText().toString());
        // The go-to-orders button on the result dialog starts MyOrderActivity, which next picks
        // up.
        click(result.findViewById(R.id.btn_go_to_myorders));
        next(MyOrderActivity.class);
    }

    @Test
    public void myOrdersListsTheBackendsOrdersNewestFirst() {
        logIn("list@acme.test");
        // A new account has no orders, so the list shows its empty view.
        MyOrderFragment empty = openMyOrders();
        waitUntil(() -> empty.getBinding().emptyView.getVisibility() == View.VISIBLE);

        placeOrder("list@acme.test", "");
        placeOrder("list@acme.test", "Urgent");
        // Index 0 is the first order placed, the one with empty comments. It receives an invoice
        // number plus a status code, label and colour.
        backend.setInvoice("list@acme.test", 0, "INV-1");
        backend.setStatus("list@acme.test", 0, 2, "Dispatched", "#1565C0");
        // Opens a fresh My Orders screen, so the list loads after the backend's changes.
        MyOrderFragment orders = openMyOrders();
        waitUntil(() -> orders.getBinding().myOrdersList.getChildCount() == 2);
        assertEquals(View.GONE, orders.getBinding().emptyView.getVisibility());

        int first = backend.orders("list@acme.test").get(0).id;
        MyOrderItemBinding newest = orderRow(orders, 0), oldest = orderRow(orders, 1);
        // Newest first: row 0 is the second order, and the test expects its id to be one more than
        // the first order's id.
        assertEquals("Order #" + (first + 1), newest.titleLabel.getText().toString());
        // "2 items" counts the two products, not the total quantity of 3.
        assertEquals("2 items", newest.itemsLabel.getText().toString());
        // The newest order has a comment, so its message shows. It has no invoice, so its document
        // container stays hidden and its status is the default "Received".
        assertEquals(View.VISIBLE, newest.messageContainer.getVisibility());
        assertEquals("Urgent", newest.messageLabel.getText().toString());
        assertEquals(View.GONE, newest.container.getVisibility());
        assertEquals("Received", newest.statusLabel.getText().toString());

        assertEquals("Dispatched", oldest.statusLabel.getText().toString());
        // The status text takes the colour parsed from the hex string that the backend set; the
        // older order has no comment but does have an invoice, so the visibilities are reversed.
        assertEquals(Color.parseColor("#1565C0"), oldest.statusLabel.getCurrentTextColor());
        assertEquals(View.GONE, oldest.messageContainer.getVisibility());
        assertEquals(View.VISIBLE, oldest.container.getVisibility());
    }

    @Test
    public void viewButtonShowsTheOrdersProducts() {
        logIn("details@acme.test");
        placeOrder("details@acme.test", "");
        MyOrderFragment orders = openMyOrders();
        waitUntil(() -> orders.getBinding().myOrdersList.getChildCount() == 1);

        // buttonContainer opens OrderDetailsFragment inside the same activity.
        click(orderRow(orders, 0).buttonContainer);
        OrderDetailsFragment details = (OrderDetailsFragment) shownFragment(orders.requireActivity());
        RecyclerView products = details.getBinding().orderProductsList;
        waitUntil(() -> products.getChildCount() == 2);
        OrderProductItemBinding line = DataBindingUtil.getBinding(products.getChildAt(0));
        assertEquals("Steel Wire Rope 12 mm", line.productName.getText().toString());
        assertEquals("2", line.quantity.getText().toString());
        assertEquals("meter", line.priceUnit.getText().toString());
        // The details screen sets the activity title to "Order #" followed by the order id.
        assertEquals("Order #" + backend.orders("details@acme.test").get(0).id,
                orders.requireActivity().getTitle().toString());
    }

    @Test
    public void invoiceDownloadsIntoDownloadsAfterPermission() throws Exception {
        logIn("invoice@acme.test");
        placeOrder("invoice@acme.test", "");
        backend.setInvoice("invoice@acme.test", 0, "INV-7");
        // The public Downloads folder, where the receipt file is expected to appear.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        MyOrderFragment orders = openMyOrders();
        MyOrderActivity activity = (MyOrderActivity) orders.requireActivity();
        waitUntil(() -> orders.getBinding().myOrdersList.getChildCount() == 1);
        // Child 0 of the document container is the invoice control; the transport control used in
        // the failure test is child 2.
        View invoice = orderRow(orders, 0).container.getChildAt(0);

        // Denied: nothing is downloaded and no dialog opens.
        Dialog before = ShadowDialog.getLatestDialog();
        // The click asks for WRITE_EXTERNAL_STORAGE; the request is read back from the activity's
        // shadow.
        click(invoice);
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(permission[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The result is delivered by hand to the activity's callback with request code 1, since
        // Robolectric does not answer permission requests itself.
        activity.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // Still the same latest dialog as before the click, so a denial opens no dialog.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertFalse(new File(downloads, "INV-7").exists());

        // Granted: the file holds the backend's invoice and the success view follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        // The permission is granted in the shadow first and then reported with the same request
        // code. The download then runs, and its success dialog carries btn_go_to_download.
        activity.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_to_download) != null);
        assertEquals("Your invoice receipt has been downloaded.", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.emptyViewDescription)).getText().toString());
        // The file is named after the invoice number, INV-7, and is read as UTF-8.
        String text = new String(Files.readAllBytes(new File(downloads, "INV-7").toPath()), StandardCharsets.UTF_8);
        // The receipt starts with a header and a document line, and lists each product as name,
        // "x", quantity and unit.
        assertTrue(text, text.startsWith("INVOICE\nDocument: INV-7\n"));
        assertTrue(text, text.contains("Steel Wire Rope 12 mm x 2 meter"));
    }

    @Test
    public void failedDownloadShowsTheMessage() {
        logIn("failed@acme.test");
        placeOrder("failed@acme.test", "");
        // Gives the first order a transport document, TR-9, which the transport control downloads.
        backend.setTransport("failed@acme.test", 0, "TR-9");
        // Granted up front, so the click goes straight to the download with no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A folder of the document's name in Downloads: the receipt cannot be written.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TR-9").mkdirs());
        MyOrderFragment orders = openMyOrders();
        waitUntil(() -> orders.getBinding().myOrdersList.getChildCount() == 1);

        // Child 2 of the document container is the transport control.
        click(orderRow(orders, 0).container.getChildAt(2));
        waitUntil(() -> "Failed to download order receipt".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog is dismissed, and it is not the success view.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_to_download));

        // The backend can't be reached: the same message, and the progress dialog closes too.
        ShadowToast.reset();
        // The toast was reset, so the wait below sees only the new toast; with the backend
        // stopped, the request itself fails.
        backend.stop();
        try {
            click(orderRow(orders, 0).container.getChildAt(2));
            waitUntil(() -> "Failed to download order receipt".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restarts the backend in finally, so it runs again even when an assertion above
            // fails.
            startBackend();
        }
    }
}
