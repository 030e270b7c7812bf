/*
 * Exposes the app's server calls and the cached category catalogue to callers as LiveData or
 * Retrofit calls. Most methods build a NetworkOnlyResource whose fetchFromNetwork reads the stored
 * TOKEN_ID and a fresh timestamp and sends them with the request. loadDashboard instead uses a
 * NetworkBoundResource: it serves categories from the Room DAOs and refetches only when
 * shouldFetch allows. A successful dashboard response replaces the cached tables and records the
 * sync time. The SharedPreferences instance is shared state across all of them.
 */
package com.dortevo.crane.controls.auth;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import com.dortevo.crane.controls.api.ApiResponse;
import com.dortevo.crane.controls.api.IApi;
import com.dortevo.crane.controls.api.NetworkBoundResource;
import com.dortevo.crane.controls.api.NetworkOnlyResource;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.requests.DashboardRequest;
import com.dortevo.crane.controls.api.requests.MyOrderRequest;
import com.dortevo.crane.controls.api.requests.OrderInfoRequest;
import com.dortevo.crane.controls.api.requests.OrderProductsRequest;
import com.dortevo.crane.controls.api.requests.ProductsByIDRequest;
import com.dortevo.crane.controls.api.requests.ResetPasswordRequest;
import com.dortevo.crane.controls.api.requests.SearchRequest;
import com.dortevo.crane.controls.api.requests.SubmitOrderRequest;
import com.dortevo.crane.controls.api.requests.UpdateKeyRequest;
import com.dortevo.crane.controls.api.requests.UpdateProfileRequest;
import com.dortevo.crane.controls.api.responses.DashboardResponse;
import com.dortevo.crane.controls.api.responses.DefaultResponse;
import com.dortevo.crane.controls.api.responses.MyOrdersResponse;
import com.dortevo.crane.controls.api.responses.OrderProductsResponse;
import com.dortevo.crane.controls.api.responses.PrivacyPolicyResponse;
import com.dortevo.crane.controls.api.responses.ProductByIDResponse;
import com.dortevo.crane.controls.api.responses.SearchResponse;
import com.dortevo.crane.controls.db.AppDatabase;
import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.db.dao.CategoryDao;
import com.dortevo.crane.controls.db.dao.ProductDao;
import com.dortevo.crane.controls.db.entities.Category;
import com.dortevo.crane.controls.executors.AppExecutors;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CatalogRepository extends BaseRepository {
    private final AppExecutors appExecutors;
    private final IApi api;
    private final CategoryDao categoryDao;
    private final ProductDao productDao;
    private final AppDatabase db;
    /**
     * Holds TOKEN_ID, HEADLINE, PN_UPLOADED and the "last_sync_date" millis that gates dashboard
     * refetching.
     */
    private final SharedPreferences prefs;
    /**
     * Used only to obtain the connectivity service in the dashboard's shouldFetch.
     */
    private final Application application;

    /**
     * Each argument is null-checked in turn, so a null throws before any field is assigned.
     */
    public CatalogRepository(AppExecutors appExecutors, IApi api, CategoryDao categoryDao,
                             ProductDao productDao, AppDatabase db, SharedPreferences prefs, Application application) {
        Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(categoryDao, "categoryDao");
        Intrinsics.checkParameterIsNotNull(productDao, "productDao");
        Intrinsics.checkParameterIsNotNull(db, "db");
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.appExecutors = appExecutors;
        this.api = api;
        this.categoryDao = categoryDao;
        this.productDao = productDao;
        this.db = db;
        this.prefs = prefs;
        this.application = application;
    }


    /**
     * query is not checked here; a null query throws NullPointerException only later, when the
     * resource actually fetches.
     */
    public final LiveData<Resource<SearchResponse>> searchProducts(final String query) {

        return new NetworkOnlyResource<SearchResponse, SearchResponse>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<SearchResponse>> fetchFromNetwork() {
                // A missing token falls back to the empty string and the request is still sent;
                // the null guard below trips only if getString yields null.
                String tokenId = CatalogRepository.this.prefs.getString(PrefKey.TOKEN_ID.name(), "");
                // One timestamp value is passed both as the first API argument and inside the
                // request body, so the two always match.
                String currentTimestamp = CatalogRepository.this.currentTimestamp();
                if (tokenId == null) {
                    Intrinsics.throwNpe();
                }
                if (query == null) {
                    Intrinsics.throwNpe();
                }
                return CatalogRepository.this.api.search(currentTimestamp, new SearchRequest(tokenId, currentTimestamp, query));
            }
        }.asLiveData();
    }

    /**
     * The two passwords are validated eagerly, but the token is read only when the resource
     * fetches.
     */
    public final LiveData<Resource<DefaultResponse>> changePassword(final String currentPassword, final String newPassword) {
        Intrinsics.checkParameterIsNotNull(currentPassword, "current_password");
        Intrinsics.checkParameterIsNotNull(newPassword, "new_password");
        return new NetworkOnlyResource<DefaultResponse, DefaultResponse>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<DefaultResponse>> fetchFromNetwork() {
                String tokenId = CatalogRepository.this.prefs.getString(PrefKey.TOKEN_ID.name(), "");
                String currentTimestamp = CatalogRepository.this.currentTimestamp();
                if (tokenId == null) {
                    Intrinsics.throwNpe();
                }
                return CatalogRepository.this.api.resetPassword(currentTimestamp, new ResetPasswordRequest(currentPassword, newPassword, tokenId, currentTimestamp));
            }
        }.asLiveData();
    }


    /**
     * Values are passed to UpdateProfileRequest positionally, so their order must match its
     * constructor, with token and timestamp appended last.
     */
    public final LiveData<Resource<DefaultResponse>> updateProfile(final String companyName, final String emailAddress, final String website, final String contactPerson, final String phoneNumber, final String gstNumber, final String city, final String stateId, final String zipCode, final String address) {
        Intrinsics.checkParameterIsNotNull(companyName, "company_name");
        Intrinsics.checkParameterIsNotNull(emailAddress, "email_address");
        Intrinsics.checkParameterIsNotNull(website, "website");
        Intrinsics.checkParameterIsNotNull(contactPerson, "contact_person");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phone_number");
        Intrinsics.checkParameterIsNotNull(gstNumber, "gst_number");
        Intrinsics.checkParameterIsNotNull(city, "city");
        Intrinsics.checkParameterIsNotNull(stateId, "state_id");
        Intrinsics.checkParameterIsNotNull(zipCode, "zip_code");
        Intrinsics.checkParameterIsNotNull(address, "address");
        return new NetworkOnlyResource<DefaultResponse, DefaultResponse>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<DefaultResponse>> fetchFromNetwork() {
                String tokenId = CatalogRepository.this.prefs.getString(PrefKey.TOKEN_ID.name(), "");
                String currentTimestamp = CatalogRepository.this.currentTimestamp();
                if (tokenId == null) {
                    Intrinsics.throwNpe();
                }
                return CatalogRepository.this.api.updateProfile(currentTimestamp, new UpdateProfileRequest(companyName, emailAddress, website, contactPerson, phoneNumber, gstNumber, city, stateId, zipCode, address, tokenId, currentTimestamp));
            }
        }.asLiveData();
    }

    /**
     * remarks is not null-checked and reaches SubmitOrderRequest as given, possibly null.
     */
    public final LiveData<Resource<DefaultResponse>> placeOrder(final List<SubmitOrderRequest.OrderData> orderData, final String remarks) {
        Intrinsics.checkParameterIsNotNull(orderData, "orderData");
        return new NetworkOnlyResource<DefaultResponse, DefaultResponse>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<DefaultResponse>> fetchFromNetwork() {
                String tokenId = CatalogRepository.this.prefs.getString(PrefKey.TOKEN_ID.name(), "");
                String currentTimestamp = CatalogRepository.this.currentTimestamp();
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale; the time is
                // the device's default time zone.
                String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Calendar.getInstance().getTime());
                if (tokenId == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(date, "date");
                return CatalogRepository.this.api.placeOrder(currentTimestamp, new SubmitOrderRequest(tokenId, currentTimestamp, date, remarks, orderData));
            }
        }.asLiveData();
    }

    /**
     * Returns an unstarted Call, so the caller must execute or enqueue it; token and timestamp are
     * captured now, not when it runs.
     */
    public final Call<ResponseBody> fetchOrderInfo(String data, int orderNumber) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        String tokenId = this.prefs.getString(PrefKey.TOKEN_ID.name(), "");
        String currentTimestamp = currentTimestamp();
        if (tokenId == null) {
            Intrinsics.throwNpe();
        }
        return this.api.getOrderInfo(currentTimestamp, new OrderInfoRequest(data, orderNumber, tokenId, currentTimestamp));
    }

    /**
     * Observers first get cached categories from Room, then fresh ones if shouldFetch allowed a
     * network call and saveCallResult stored them.
     */
    public final LiveData<Resource<List<Category>>> loadDashboard() {
        // The resource is built raw, hence the cast and the Object-typed bridge methods below.
        return (LiveData<Resource<List<Category>>>) new NetworkBoundResource(this.appExecutors) {
            protected void saveCallResult(final DashboardResponse item) {
                Intrinsics.checkParameterIsNotNull(item, "item");
                // On a false success flag nothing is written, so the old cache and
                // "last_sync_date" stay and a later load may fetch again.
                if (item.getSuccess()) {
                    // The headline is saved before and outside the database transaction.
                    CatalogRepository.this.prefs.edit().putString(PrefKey.HEADLINE.name(), item.getSuccessBody().getHeadline()).apply();
                    // Clearing and reinserting in one transaction replaces both tables together
                    // rather than leaving them half updated.
                    CatalogRepository.this.db.runInTransaction(new Runnable() {
                        @Override
                        public final void run() {
                            // Deleting first keeps rows from an older sync out of the new set.
                            CatalogRepository.this.categoryDao.clear();
                            CatalogRepository.this.productDao.deleteAll();
                            CatalogRepository.this.categoryDao.insert(item.getSuccessBody().getCategories());
                            CatalogRepository.this.productDao.insertAll(item.getSuccessBody().getProducts());
                            // The sync time is recorded only after both inserts in this runnable
                            // have run.
                            long timeInMillis = new GregorianCalendar().getTimeInMillis();
                            CatalogRepository.this.prefs.edit().putLong("last_sync_date", timeInMillis).apply();
                        }
                    });
                }
            }

            // Raw supertype: forwards the erased call to the typed overload.
            @Override
            public void saveCallResult(Object item) {
                saveCallResult((DashboardResponse) item);
            }

            // The cached list is ignored; the decision depends only on connectivity and the last
            // sync time.
            protected boolean shouldFetch(List<Category> list) {
                Context context = CatalogRepository.this.application;
                NetworkInfo networkInfo = null;
                // Each lookup step tolerates null, ending with a null networkInfo.
                Object systemService = (context != null) ? context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
                ConnectivityManager connectivityManager = (systemService instanceof ConnectivityManager) ? (ConnectivityManager) systemService : null;
                if (connectivityManager != null) {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                }
                boolean fetch = true;
                // Only a known but disconnected network stops the fetch; a null networkInfo falls
                // through to the time check.
                if (networkInfo != null && !networkInfo.isConnected()) {
                    return false;
                }
                Calendar lastSync = new GregorianCalendar();
                Calendar now = new GregorianCalendar();
                long lastSyncDate = CatalogRepository.this.prefs.getLong("last_sync_date", 0);
                // A stored value of 0 (the default when no sync was recorded) forces a fetch.
                if (lastSyncDate == 0) {
                    return true;
                }
                lastSync.setTimeInMillis(lastSyncDate);
                // If hoursBetween reports 1 or less the cache is kept; a result of 2 leaves fetch
                // true and the server is called.
                if (CatalogRepository.this.hoursBetween(lastSync, now) <= 1) {
                    fetch = false;
                }
                return fetch;
            }

            // Raw supertype: forwards the erased call to the typed overload.
            @Override
            public boolean shouldFetch(Object list) {
                return shouldFetch((List) list);
            }

            @Override
            protected LiveData<List<Category>> loadFromDb() {
                // Room's LiveData re-emits after the transaction in saveCallResult rewrites the
                // category table.
                return CatalogRepository.this.categoryDao.getAll();
            }

            @Override
            protected LiveData<ApiResponse<DashboardResponse>> createCall() {
                String tokenId = CatalogRepository.this.prefs.getString(PrefKey.TOKEN_ID.name(), "");
                String currentTimestamp = CatalogRepository.this.currentTimestamp();
                if (tokenId == null) {
                    Intrinsics.throwNpe();
                }
                return CatalogRepository.this.api.getDashboardData(currentTimestamp, new DashboardRequest(tokenId, currentTimestamp));
            }
        }.getAsLiveData();
    }


    /**
     * productId is checked eagerly; its value goes inside the request body with the token.
     */
    public final LiveData<Resource<ProductByIDResponse>> loadProductById(final String productId) {
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        return new NetworkOnlyResource<ProductByIDResponse, ProductByIDResponse>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<ProductByIDResponse>> fetchFromNetwork() {
                String tokenId = CatalogRepository.this.prefs.getString(PrefKey.TOKEN_ID.name(), "");
                String currentTimestamp = CatalogRepository.this.currentTimestamp();
                if (tokenId == null) {
                    Intrinsics.throwNpe();
                }
                return CatalogRepository.this.api.getProductByID(currentTimestamp, new ProductsByIDRequest(tokenId, currentTimestamp, productId));
            }
        }.asLiveData();
    }

    /**
     * Takes no arguments; the server identifies the orders from the stored token alone.
     */
    public final LiveData<Resource<MyOrdersResponse>> loadMyOrders() {
        return new NetworkOnlyResource<MyOrdersResponse, MyOrdersResponse>(appExecutors) {

            @Override
            protected LiveData<ApiResponse<MyOrdersResponse>> fetchFromNetwork() {
                String tokenId = CatalogRepository.this.prefs.getString(PrefKey.TOKEN_ID.name(), "");
                String currentTimestamp = CatalogRepository.this.currentTimestamp();
                if (tokenId == null) {
                    Intrinsics.throwNpe();
                }
                return CatalogRepository.this.api.getOrders(currentTimestamp, new MyOrderRequest(tokenId, currentTimestamp));
            }
        }.asLiveData();
    }


    /**
     * orderId is checked eagerly and sent in the body alongside token and timestamp.
     */
    public final LiveData<Resource<OrderProductsResponse>> loadOrderProducts(final String orderId) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        return new NetworkOnlyResource<OrderProductsResponse, OrderProductsResponse>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<OrderProductsResponse>> fetchFromNetwork() {
                String tokenId = CatalogRepository.this.prefs.getString(PrefKey.TOKEN_ID.name(), "");
                String currentTimestamp = CatalogRepository.this.currentTimestamp();
                if (tokenId == null) {
                    Intrinsics.throwNpe();
                }
                return CatalogRepository.this.api.getOrderProducts(currentTimestamp, new OrderProductsRequest(tokenId, currentTimestamp, orderId));
            }
        }.asLiveData();
    }

    public final LiveData<Resource<PrivacyPolicyResponse>> loadPrivacyPolicy() {
        return new NetworkOnlyResource<PrivacyPolicyResponse, PrivacyPolicyResponse>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<PrivacyPolicyResponse>> fetchFromNetwork() {
                // Unlike the other calls, sends no token or timestamp.
                return CatalogRepository.this.api.getPrivacyPolicy();
            }
        }.asLiveData();
    }

    /**
     * Sends the key in the background and returns at once; the only visible result is the
     * PN_UPLOADED flag.
     */
    public final void uploadKey(final String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        String tokenId = CatalogRepository.this.prefs.getString(PrefKey.TOKEN_ID.name(), "");
        String currentTimestamp = CatalogRepository.this.currentTimestamp();
        if (tokenId == null) {
            Intrinsics.throwNpe();
        }
        api.updateKey(currentTimestamp, new UpdateKeyRequest(key, tokenId, currentTimestamp)).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");
                // A non-2xx response leaves PN_UPLOADED unchanged.
                if (response.isSuccessful()) {
                    DefaultResponse body = response.body();
                    // A successful response with an empty body throws NullPointerException inside
                    // the callback.
                    if (body == null) {
                        Intrinsics.throwNpe();
                    }
                    if (body.getSuccess()) {
                        // The flag is set only when both HTTP status and body success flag are
                        // positive.
                        CatalogRepository.this.prefs.edit().putBoolean(PrefKey.PN_UPLOADED.name(), true).apply();
                    }
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable th) {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(th, "t");
            }
        });
    }
}
