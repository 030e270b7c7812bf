/*
 * Maps inflated data-binding views to their binding classes for this module's layouts. A resource
 * layout id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then a
 * switch on that number checks the root view's tag and builds the matching binding.
 * InnerLayoutIdLookup runs the other way, from a tag string back to the resource id, and
 * InnerBrLookup turns numeric binding ids into variable names. Layouts not listed here give null,
 * and collectDependencies supplies the base adapters mapper as a further mapper.
 */
package com.dortevo.crane.controls;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.dortevo.crane.controls.databinding.ProductItemBindingImpl;
import com.dortevo.crane.controls.databinding.ProductDetailBindingImpl;
import com.dortevo.crane.controls.databinding.ProductListBindingImpl;
import com.dortevo.crane.controls.databinding.OrderItemBindingImpl;
import com.dortevo.crane.controls.databinding.OrderProductsBindingImpl;
import com.dortevo.crane.controls.databinding.OrderProductItemBindingImpl;
import com.dortevo.crane.controls.databinding.MyOrdersBindingImpl;
import com.dortevo.crane.controls.databinding.MyOrderItemBindingImpl;
import com.dortevo.crane.controls.databinding.AboutFragmentBindingImpl;
import com.dortevo.crane.controls.databinding.ProductItemGridBindingImpl;
import com.dortevo.crane.controls.databinding.HomeCategoryItemBindingImpl;
import com.dortevo.crane.controls.databinding.ContactFragmentBindingImpl;
import com.dortevo.crane.controls.databinding.RegisterFragmentBindingImpl;
import com.dortevo.crane.controls.databinding.EditProfileFragmentBindingImpl;
import com.dortevo.crane.controls.databinding.ForgotPasswordFragmentBindingImpl;
import com.dortevo.crane.controls.databinding.CategoryListSearchBinding;
import com.dortevo.crane.controls.databinding.ResourceStatusBinding;
import com.dortevo.crane.controls.databinding.LoginFormFieldsBinding;
import com.dortevo.crane.controls.databinding.CartContentBinding;
import com.dortevo.crane.controls.databinding.PrivacyPolicyBindingImpl;
import com.dortevo.crane.controls.databinding.ResetPasswordFragmentBindingImpl;
import com.dortevo.crane.controls.databinding.SearchFragmentBindingImpl;
import com.dortevo.crane.controls.databinding.SearchItemBindingImpl;
import com.dortevo.crane.controls.databinding.ProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not one of these layouts"; each number from 1 to 24 has exactly one case in
   * getDataBinder.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;
  private static final int LAYOUT_CATEGORYITEM = 2;
  private static final int LAYOUT_CONTACTFRAGMENT = 3;
  private static final int LAYOUT_EDITPROFILEFRAGMENT = 4;
  private static final int LAYOUT_FORGOTPASSWORDFRAGMENT = 5;
  private static final int LAYOUT_HOMEFRAGMENT = 6;
  private static final int LAYOUT_LOADINGSTATE = 7;
  private static final int LAYOUT_LOGINFRAGMENT = 8;
  private static final int LAYOUT_MYCARTFRAGMENT = 9;
  private static final int LAYOUT_MYCARTITEM = 10;
  private static final int LAYOUT_MYORDERFRAGMENT = 11;
  private static final int LAYOUT_MYORDERITEM = 12;
  private static final int LAYOUT_ORDERDETAILSFRAGMENT = 13;
  private static final int LAYOUT_ORDERPRODUCTITEM = 14;
  private static final int LAYOUT_PRIVACYPOLICYFRAGMENT = 15;
  private static final int LAYOUT_PRODUCTITEM = 16;
  private static final int LAYOUT_PRODUCTITEMGRID = 17;
  private static final int LAYOUT_PRODUCTSDETAILSFRAGMENT = 18;
  private static final int LAYOUT_PRODUCTSFRAGMENT = 19;
  private static final int LAYOUT_REGISTERFRAGMENT = 20;
  private static final int LAYOUT_RESETPASSWORDFRAGMENT = 21;
  private static final int LAYOUT_SEARCHFRAGMENT = 22;
  private static final int LAYOUT_SEARCHITEM = 23;
  private static final int LAYOUT_SETTINGSFRAGMENT = 24;
  /**
   * Keyed by R.layout id, valued by the local number; capacity 24 matches the 24 layouts. Adding a
   * layout means a new constant, an entry here, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup, or its views get no binding.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_fragment, LAYOUT_CONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_fragment, LAYOUT_EDITPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_fragment, LAYOUT_FORGOTPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_state, LAYOUT_LOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_cart_fragment, LAYOUT_MYCARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_cart_item, LAYOUT_MYCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_fragment, LAYOUT_MYORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_order_item, LAYOUT_MYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_fragment, LAYOUT_ORDERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_product_item, LAYOUT_ORDERPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policy_fragment, LAYOUT_PRIVACYPOLICYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_grid, LAYOUT_PRODUCTITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_details_fragment, LAYOUT_PRODUCTSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_fragment, LAYOUT_PRODUCTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password_fragment, LAYOUT_RESETPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
  }
  /**
   * Builds the binding for one root view. Example: for R.layout.search_item the lookup gives 23,
   * the view's tag must equal "layout/search_item_0", and a SearchItemBindingImpl is made over
   * that view. A layout id not in the table gives 0 and the method returns null rather than
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts have their tag checked, so a foreign layout with an untagged view still
    // returns null instead of failing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws a RuntimeException; a tag that is present but
      // differs from the expected string throws IllegalArgumentException in its case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The binding class for each layout is fixed by this switch and does not always follow the
      // layout's name: home_fragment gives CategoryListSearchBinding, my_cart_item gives
      // OrderItemBindingImpl and settings_fragment gives ProfileBindingImpl, so check here rather
      // than going by names when a layout or binding is renamed.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTFRAGMENT: {
          // Only the _0 tag is accepted for each layout; any other string, even another layout's
          // tag, reaches the throw with the received tag in its message.
          if ("layout/about_fragment_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEM: {
          if ("layout/category_item_0".equals(tag)) {
            return new HomeCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTFRAGMENT: {
          if ("layout/contact_fragment_0".equals(tag)) {
            return new ContactFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILEFRAGMENT: {
          if ("layout/edit_profile_fragment_0".equals(tag)) {
            return new EditProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDFRAGMENT: {
          if ("layout/forgot_password_fragment_0".equals(tag)) {
            return new ForgotPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new CategoryListSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGSTATE: {
          if ("layout/loading_state_0".equals(tag)) {
            return new ResourceStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFormFieldsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCARTFRAGMENT: {
          if ("layout/my_cart_fragment_0".equals(tag)) {
            return new CartContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_cart_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCARTITEM: {
          if ("layout/my_cart_item_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERFRAGMENT: {
          if ("layout/my_order_fragment_0".equals(tag)) {
            return new MyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERITEM: {
          if ("layout/my_order_item_0".equals(tag)) {
            return new MyOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSFRAGMENT: {
          if ("layout/order_details_fragment_0".equals(tag)) {
            return new OrderProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERPRODUCTITEM: {
          if ("layout/order_product_item_0".equals(tag)) {
            return new OrderProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYPOLICYFRAGMENT: {
          if ("layout/privacy_policy_fragment_0".equals(tag)) {
            return new PrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_policy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEM: {
          if ("layout/product_item_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEMGRID: {
          if ("layout/product_item_grid_0".equals(tag)) {
            return new ProductItemGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSDETAILSFRAGMENT: {
          if ("layout/products_details_fragment_0".equals(tag)) {
            return new ProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSFRAGMENT: {
          if ("layout/products_fragment_0".equals(tag)) {
            return new ProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERFRAGMENT: {
          if ("layout/register_fragment_0".equals(tag)) {
            return new RegisterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDFRAGMENT: {
          if ("layout/reset_password_fragment_0".equals(tag)) {
            return new ResetPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new SearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        // Last table entry; a local number with no case, such as one added to the static block
        // without a matching case, would fall out of the switch to the null return.
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null at once, and for a known layout the first
   * view's tag must be set or a RuntimeException is thrown. No case here builds a binding from the
   * array, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new one-element list on each call holding the base adapters mapper from the data
   * binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads the id straight from InnerBrLookup; an id outside 0 to 13 is not stored and
    // SparseArray.get gives null. Example: 10 returns "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // The tag is the root view's "layout/<name>_0"; an unknown or null tag gives 0.
    if (tag == null) {
      return 0;
    }
    // The value is an R.layout id, the same key INTERNAL_LAYOUT_ID_LOOKUP uses, so the result can
    // go straight to getDataBinder: "layout/search_item_0" gives R.layout.search_item, which maps
    // to 23 there.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag missing from the map is
    // turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The BR ids as the bindings here use them. 9 is used both for orders and for privacyPolicy,
   * and product is both 1 (product_item) and 11 (order_product_item).
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 covers ids 0 through 13, with 0 holding "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "product");
      sKeys.put(2, "fragment");
      sKeys.put(3, "searchResults");
      sKeys.put(4, "categories");
      sKeys.put(5, "orderItem");
      sKeys.put(6, "products");
      sKeys.put(7, "search");
      sKeys.put(8, "resource");
      sKeys.put(9, "orders");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "product");
      sKeys.put(12, "category");
      sKeys.put(13, "order");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from each accepted root tag to its resource id. Its keys
   * must match the strings checked in getDataBinder, or getLayoutId returns 0 for a layout that
   * getDataBinder would accept.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 24 for the 24 tags; lookups are exact string matches, so a tag differing in
     * case or suffix misses and yields 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every key ends in _0, the only suffix getDataBinder accepts.
      sKeys.put("layout/about_fragment_0", R.layout.about_fragment);
      sKeys.put("layout/category_item_0", R.layout.category_item);
      sKeys.put("layout/contact_fragment_0", R.layout.contact_fragment);
      sKeys.put("layout/edit_profile_fragment_0", R.layout.edit_profile_fragment);
      sKeys.put("layout/forgot_password_fragment_0", R.layout.forgot_password_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/loading_state_0", R.layout.loading_state);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/my_cart_fragment_0", R.layout.my_cart_fragment);
      sKeys.put("layout/my_cart_item_0", R.layout.my_cart_item);
      sKeys.put("layout/my_order_fragment_0", R.layout.my_order_fragment);
      sKeys.put("layout/my_order_item_0", R.layout.my_order_item);
      sKeys.put("layout/order_details_fragment_0", R.layout.order_details_fragment);
      sKeys.put("layout/order_product_item_0", R.layout.order_product_item);
      sKeys.put("layout/privacy_policy_fragment_0", R.layout.privacy_policy_fragment);
      sKeys.put("layout/product_item_0", R.layout.product_item);
      sKeys.put("layout/product_item_grid_0", R.layout.product_item_grid);
      sKeys.put("layout/products_details_fragment_0", R.layout.products_details_fragment);
      sKeys.put("layout/products_fragment_0", R.layout.products_fragment);
      sKeys.put("layout/register_fragment_0", R.layout.register_fragment);
      sKeys.put("layout/reset_password_fragment_0", R.layout.reset_password_fragment);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/search_item_0", R.layout.search_item);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
    }
  }
}
