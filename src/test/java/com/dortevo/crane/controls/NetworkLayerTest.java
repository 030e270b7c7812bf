/*
 * Tests the app's network and storage layers under Robolectric. A repository call succeeds with
 * the stored API token and fails once that token is overwritten. The response factory sorts
 * Retrofit replies into success, created, empty and error kinds, and a network-only resource ends
 * an empty reply as an error. Categories written to the app database come back through the DAO's
 * live query. Each test reads its result through observed, which waits for a settled value, so
 * assertions run only after asynchronous loading has finished.
 */
package com.dortevo.crane.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dortevo.crane.controls.api.ApiResponse;
import com.dortevo.crane.controls.api.ApiSuccessResponse;
import com.dortevo.crane.controls.api.CreatedResponse;
import com.dortevo.crane.controls.api.EmptyResponse;
import com.dortevo.crane.controls.api.ErrorResponse;
import com.dortevo.crane.controls.api.NetworkOnlyResource;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.db.AppDatabase;
import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.db.entities.Category;
import com.dortevo.crane.controls.di.DatabaseModule;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.ui.activities.HomeActivity;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

public class NetworkLayerTest extends AppTest {

    /**
     * Holds the latest emitted value in a one-slot array, because the lambda can only capture an
     * effectively final local. Waiting needs a non-null value that also passes done, so LOADING
     * emissions and the initial absence of a value are skipped. The casts are unchecked but safe
     * here, since only values of type T are emitted.
     */
    private static <T> T observed(LiveData<T> data, java.util.function.Predicate<T> done) {
        Object[] last = new Object[1];
        data.observeForever(value -> last[0] = value);
        waitUntil(() -> last[0] != null && done.test((T) last[0]));
        return (T) last[0];
    }

    @Test
    public void signedCallsPassAndAWrongSignatureIsRefused() {
        HomeActivity home = logIn("sign@acme.test");
        // The predicate stops at the first status that is not LOADING, so the assertion sees the
        // final outcome of the call rather than an intermediate state.
        Resource<?> orders = observed(home.repository.loadMyOrders(), r -> r.getStatus() != Resource.Status.LOADING);
        assertEquals(Resource.Status.SUCCESS, orders.getStatus());

        // Replaces the value under the API token preference key; the next loadMyOrders carries
        // this value, and the test expects the call to end in ERROR.
        home.prefs.edit().putString(PrefKey.API_TOKEN.name(), "not-the-token").apply();
        Resource<?> refused = observed(home.repository.loadMyOrders(), r -> r.getStatus() != Resource.Status.LOADING);
        assertEquals(Resource.Status.ERROR, refused.getStatus());
    }

    @Test
    public void responsesMapToTheirKinds() {
        ApiResponse<String> ok = ApiResponse.factory.fromResponse(Response.success("body"));
        assertEquals("body", ((ApiSuccessResponse<String>) ok).getBody());
        // A 201 maps to CreatedResponse even though it carries a body, and a 204 maps to
        // EmptyResponse whatever its body holds.
        assertTrue(ApiResponse.factory.fromResponse(Response.success(201, "blocked")) instanceof CreatedResponse);
        assertTrue(ApiResponse.factory.fromResponse(Response.success(204, "x")) instanceof EmptyResponse);
        // Response.success with one argument is a 200; a null body still makes it an
        // EmptyResponse, not a success.
        assertTrue(ApiResponse.factory.fromResponse(Response.success((String) null)) instanceof EmptyResponse);
        // For a failed response, the error message is the raw error body text: a 500 with body
        // "boom" yields "boom".
        ApiResponse<String> failed = ApiResponse.factory.fromResponse(
                Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "boom")));
        assertEquals("boom", ((ErrorResponse<String>) failed).getErrorMessage());

        // A reply with no body ends the loading as an error.
        MutableLiveData<ApiResponse<String>> reply = new MutableLiveData<>();
        // An anonymous resource whose fetch returns the hand-fed reply LiveData, so the test
        // decides when the network answers and with what.
        LiveData<Resource<String>> empty = new NetworkOnlyResource<String, String>(new AppExecutors()) {
            @Override
            protected LiveData<ApiResponse<String>> fetchFromNetwork() {
                return reply;
            }
        }.asLiveData();
        // The reply is set after asLiveData has been called, so the resource is already observing
        // this source when the empty 204 arrives.
        reply.setValue(ApiResponse.factory.fromResponse(Response.success(204, "")));
        assertEquals(Resource.Status.ERROR, observed(empty, r -> r.getStatus() != Resource.Status.LOADING).getStatus());
    }

    @Test
    public void categoriesRoundTripThroughTheAppDatabase() throws Exception {
        // Builds the database the same way dependency injection provides it to the app.
        AppDatabase db = new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication());
        // The insert runs on its own thread and is joined, since Room refuses database work on the
        // main thread by default. The ids are inserted out of order, 2 before 1.
        Thread writer = new Thread(() -> db.categoryDao().insert(Arrays.asList(
                new Category(2, "Hooks", "", 2), new Category(1, "Ropes", "", 1))));
        writer.start();
        writer.join();
        // Waits until both rows are present. Ropes was inserted second yet comes back first, so
        // the DAO query's order decides, not insertion order.
        List<Category> stored = observed(db.categoryDao().getAll(), list -> list.size() == 2);
        assertEquals("Ropes", stored.get(0).getName());
    }
}
