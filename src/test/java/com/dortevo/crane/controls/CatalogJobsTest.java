/*
 * Drives the catalogue screens end to end on the app started by AppTest: log in, the home
 * dashboard and its hourly sync, a category's products, product details with the cart quantity
 * dialog, and search. Each test logs in with its own email, then follows the app from screen to
 * screen with next(), finding each fragment in R.id.container or the navigation host. Work done by
 * network or disk is awaited with waitUntil, which keeps running the main looper. Tests also read
 * and rewrite the default SharedPreferences, where "last_sync_date" and PrefKey entries steer when
 * the dashboard is fetched.
 */
package com.dortevo.crane.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortevo.crane.controls.databinding.HomeCategoryItemBinding;
import com.dortevo.crane.controls.databinding.ProductItemBinding;
import com.dortevo.crane.controls.databinding.ProductsDetailsFragmentBinding;
import com.dortevo.crane.controls.databinding.SearchItemBinding;
import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.db.entities.OrderItem;
import com.dortevo.crane.controls.ui.activities.AuthActivity;
import com.dortevo.crane.controls.ui.activities.HomeActivity;
import com.dortevo.crane.controls.ui.activities.ProductDetailsActivity;
import com.dortevo.crane.controls.ui.activities.ProductsActivity;
import com.dortevo.crane.controls.ui.activities.SearchActivity;
import com.dortevo.crane.controls.ui.fragments.HomeFragment;
import com.dortevo.crane.controls.ui.fragments.ProductDetailsFragment;
import com.dortevo.crane.controls.ui.fragments.ProductsFragment;
import com.dortevo.crane.controls.ui.fragments.SearchFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

/**
 * The stub backend is started once for the class and shared by all its tests, so each test
 * registers a different email.
 */
public class CatalogJobsTest extends AppTest {

    /** A company logs in: the home screen with the dashboard's categories. */
    private HomeFragment home(String email) {
        HomeFragment home = (HomeFragment) shownFragment(logIn(email));
        // Waits for the three categories the stub serves; rows gives -1 until an adapter is set,
        // so the wait cannot pass before the list is bound.
        waitUntil(() -> rows(home.getBinding().categoryList) == 3);
        return home;
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * -1 rather than 0 without an adapter, so a wait for an empty list (search clear, empty
     * category) only passes once an adapter really holds no items.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Lays the list out and returns the row at the position, as the user sees it. */
    private static View row(RecyclerView list, int position) {
        // Robolectric never lays out a detached list, so no view holders would exist; an exact
        // 1080 x 4000 pass binds the first rows, and a row outside that area would give a null
        // holder and fail at the next line.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Throws NullPointerException for a position the layout did not bind.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Returns the data binding attached to a view inflated through data binding; the type comes
     * from the assignment, so a call used inline needs an explicit witness, as in the second
     * category check.
     */
    private static <B extends ViewDataBinding> B binding(View view) {
        return DataBindingUtil.getBinding(view);
    }

    /** The pull-to-refresh gesture ends by calling the layout's refresh listener. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // setRefreshing(true) only shows the spinner and never calls the listener, so the private
        // listener is read by reflection and called as the end of a real gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set first so the later isRefreshing() check can see the fragment turn the spinner off
        // when its fetch ends.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        idle();
    }

    private ProductsFragment openCategory(HomeFragment home, int position) {
        click(row(home.getBinding().categoryList, position));
        ProductsActivity products = next(ProductsActivity.class);
        // ProductsActivity hosts its fragment in R.id.container, not in a navigation host, so
        // shownFragment does not apply.
        return (ProductsFragment) products.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private ProductDetailsFragment details() {
        ProductDetailsActivity activity = next(ProductDetailsActivity.class);
        ProductDetailsFragment details = (ProductDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // A non-null inCart value means the cart lookup has finished; the tests then rely on it
        // being a real Boolean.
        waitUntil(() -> details.getMViewModel().getInCart().getValue() != null);
        return details;
    }

    /** Taps the floating button, types the quantity in the dialog it opens and confirms. */
    private static AlertDialog quantityDialog(ProductDetailsFragment details, String qty) {
        click(DataBindingUtil.<ProductsDetailsFragmentBinding>getBinding(details.requireView()).fab);
        // The dialog opened by the click above is the latest one; each call opens a fresh dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        type((EditText) dialog.findViewById(R.id.txt_inpt_edit_qty), qty);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return dialog;
    }

    @Test
    public void homeShowsTheCategoriesAndTheHeadline() {
        HomeFragment home = home("home@acme.test");
        HomeCategoryItemBinding first = binding(row(home.getBinding().categoryList, 0));
        assertEquals("Wire Ropes", text(first.nameText));
        assertEquals("Control Pendants", text(CatalogJobsTest.<HomeCategoryItemBinding>binding(row(home.getBinding().categoryList, 2)).nameText));
        // No image at the backend: the placeholder shows.
        assertNotNull(first.imageView.getDrawable());
        assertEquals(View.VISIBLE, home.getBinding().headline.getVisibility());
        assertEquals("Free delivery on orders above 20 units this month", home.getBinding().headline.getText().toString());
        // The default 0 would mean no sync was recorded; any stored time proves the first load
        // fetched the dashboard.
        assertTrue(prefs().getLong("last_sync_date", 0) > 0);
    }

    @Test
    public void dashboardIsFetchedAgainOnlyAfterMoreThanAnHourOrOnPullToRefresh() throws Exception {
        home("sync@acme.test");
        // 30 minutes is 1,800,000 ms, inside the one-hour window, so the next start must reuse the
        // stored dashboard.
        long halfHourAgo = System.currentTimeMillis() - 30 * 60_000L;
        prefs().edit().putLong("last_sync_date", halfHourAgo).putString(PrefKey.HEADLINE.name(), "").commit();
        // Logged in already, the launcher forwards straight to HomeActivity.
        HomeFragment again = (HomeFragment) shownFragment(start(HomeActivity.class));
        waitUntil(() -> rows(again.getBinding().categoryList) == 3);
        // The stored time is unchanged, so no fetch happened.
        assertEquals(halfHourAgo, prefs().getLong("last_sync_date", 0));
        // No new sync, and the stored headline is empty: it is hidden.
        assertEquals(View.GONE, again.getBinding().headline.getVisibility());

        // Three hours is 10,800,000 ms, past the hour, so this start must fetch and move the sync
        // time forward.
        long threeHoursAgo = System.currentTimeMillis() - 3 * 3_600_000L;
        prefs().edit().putLong("last_sync_date", threeHoursAgo).commit();
        HomeFragment later = (HomeFragment) shownFragment(start(HomeActivity.class));
        waitUntil(() -> prefs().getLong("last_sync_date", 0) > threeHoursAgo);

        // Pulling to refresh fetches at once, even within the hour.
        prefs().edit().putLong("last_sync_date", halfHourAgo).commit();
        pullToRefresh(later.getBinding().swipeRefreshLayout);
        waitUntil(() -> prefs().getLong("last_sync_date", 0) > halfHourAgo
                && !later.getBinding().swipeRefreshLayout.isRefreshing());
        assertEquals(3, rows(later.getBinding().categoryList));
    }

    @Test
    public void blockedAccountIsLoggedOutOnTheNextSync() throws Exception {
        HomeFragment home = home("blocked@acme.test");
        // Blocked after login, so only the next sync can find it out.
        backend.block("blocked@acme.test");
        pullToRefresh(home.getBinding().swipeRefreshLayout);
        waitUntil(() -> home.requireActivity().isFinishing());
        next(AuthActivity.class);
        // Default true: the check passes only if the app stored false, not if the key is simply
        // missing.
        assertFalse(prefs().getBoolean(PrefKey.IS_LOGGED_IN.name(), true));
    }

    @Test
    public void categoryListsItsProductsWithPricesAndGoesBack() {
        ProductsFragment products = openCategory(home("products@acme.test"), 0);
        RecyclerView list = products.getBinding().productsList;
        // Category 0, Wire Ropes, holds three products at the stub.
        waitUntil(() -> rows(list) == 3);
        assertEquals("Wire Ropes", ((TextView) products.requireView().findViewById(R.id.appbarTitle)).getText().toString());
        ProductItemBinding first = binding(row(list, 0));
        assertEquals("Steel Wire Rope 12 mm", text(first.productName));
        // Prices show the rupee sign and two decimals.
        assertEquals("₹ 145.00", text(first.price));
        assertEquals("/meter", text(first.priceUnit));
        assertEquals(View.GONE, products.getBinding().emptyView.getVisibility());

        click(products.requireView().findViewById(R.id.backButton));
        assertTrue(products.requireActivity().isFinishing());

        // Its view gone, as on a back stack, the screen keeps no observer of the products.
        products.getParentFragmentManager().beginTransaction().detach(products).commitNow();
        assertFalse(products.productsViewModel.getProducts().hasObservers());
    }

    @Test
    public void emptyCategoryShowsTheEmptyView() {
        // Position 2 is Control Pendants, which has no products at the stub.
        ProductsFragment products = openCategory(home("empty@acme.test"), 2);
        waitUntil(() -> products.getBinding().emptyView.getVisibility() == View.VISIBLE);
        // 0 rather than -1: the adapter is set but empty.
        assertEquals(0, rows(products.getBinding().productsList));
    }

    @Test
    public void productDetailsAddToCartThenEditTheQuantity() throws Exception {
        ProductsFragment products = openCategory(home("cart@acme.test"), 0);
        waitUntil(() -> rows(products.getBinding().productsList) == 3);
        // Row 1 is the 16 mm rope, product 102 at the stub.
        click(row(products.getBinding().productsList, 1));
        ProductDetailsFragment details = details();
        ProductsDetailsFragmentBinding shown = binding(details.requireView());
        assertEquals("Steel Wire Rope 16 mm", text(shown.name));
        assertEquals("₹ 210.00", text(shown.price));
        assertEquals(View.VISIBLE, shown.descriptionCard.getVisibility());
        assertFalse(details.getMViewModel().getInCart().getValue());

        // An empty or zero quantity is refused: nothing goes into the cart.
        quantityDialog(details, "");
        quantityDialog(details, "0");
        // A quantity with a unit is refused as well.
        quantityDialog(details, "4 m");
        // Lets any work posted by the three refused dialogs run before checking the cart.
        idle();
        assertFalse(details.getMViewModel().getInCart().getValue());

        quantityDialog(details, "4");
        waitUntil(() -> details.getMViewModel().getInCart().getValue());
        OrderItem item = details.getMViewModel().getOrderItem().getValue();
        assertEquals(4, item.getQty());
        assertEquals(102, item.getProductId());

        // Now in the cart: the button opens the edit dialog, prefilled with the quantity.
        quantityDialog(details, "7 m");
        // The header shows this is the edit dialog, not the add dialog; the stored quantity then
        // moves from 4 to 7.
        AlertDialog edit = quantityDialog(details, "7");
        assertEquals("Edit Quantity", ((TextView) edit.findViewById(R.id.text_header)).getText().toString());
        waitUntil(() -> details.getMViewModel().getOrderItem().getValue().getQty() == 7);

        // A product that is no longer stored opens an empty screen.
        details.startActivity(new Intent(details.requireActivity(), ProductDetailsActivity.class)
                .putExtra(ProductDetailsFragment.factory.getProductItemKey(), 999));
        // Product 999 is not in the stub catalogue, so the lookup finds nothing.
        ProductDetailsActivity gone = next(ProductDetailsActivity.class);
        CountDownLatch read = new CountDownLatch(1);
        // Waits until the disk executor has run a task queued after the new screen started its
        // lookup, then idles so results posted back are delivered before the null check.
        details.getAppExecutors().diskIO().execute(read::countDown);
        read.await();
        idle();
        assertNull(((ProductDetailsFragment) gone.getSupportFragmentManager().findFragmentById(R.id.container))
                .getMViewModel().getProduct().getValue());
    }

    @Test
    public void searchListsMatchesAsTypedAndOpensTheProduct() {
        HomeFragment home = home("search@acme.test");
        click(home.getBinding().searchWidget);
        SearchActivity activity = next(SearchActivity.class);
        SearchFragment search = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = search.getBinding().resultsList;

        // The clear icon ends the search bar.
        View clear = ((ViewGroup) search.getBinding().queryInput.getParent()).getChildAt(2);
        // Hidden while the query is empty.
        assertEquals(View.GONE, clear.getVisibility());
        type(search.getBinding().queryInput, "Rope");
        // Rope matches all three wire ropes of the stub catalogue.
        waitUntil(() -> rows(list) == 3);
        assertEquals(View.VISIBLE, clear.getVisibility());

        // The clear icon empties the query, and an empty query lists nothing.
        click(clear);
        waitUntil(() -> rows(list) == 0);
        assertEquals("", search.getBinding().queryInput.getText().toString());

        // Both words must match, which leaves only one product.
        type(search.getBinding().queryInput, "hook 5");
        waitUntil(() -> rows(list) == 1);
        View hit = row(list, 0);
        SearchItemBinding found = binding(hit);
        assertEquals("Eye Hook 5 t", text(found.nameText));
        assertEquals("Hooks", text(found.categoryText));
        click(hit);

        ProductDetailsFragment details = details();
        // details() waits only for the cart state; the product itself may arrive later.
        waitUntil(() -> details.getMViewModel().getProduct().getValue() != null);
        ProductsDetailsFragmentBinding shown = binding(details.requireView());
        assertEquals("Eye Hook 5 t", text(shown.name));
        // Search hits open the same details screen, with the same price format.
        assertEquals("₹ 2400.00", text(shown.price));
        // Not in the cart, so there is no order item.
        assertNull(details.getMViewModel().getOrderItem().getValue());
    }
}
