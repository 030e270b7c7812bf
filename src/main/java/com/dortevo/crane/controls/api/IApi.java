/*
 * Declares the server endpoints for Retrofit, which builds the implementation from these
 * annotations. Paths carry no leading slash, so they resolve against the base URL the Retrofit
 * instance was given. Methods returning LiveData of ApiResponse need a matching call adapter
 * registered on that instance. The two methods returning Call instead run only when the caller
 * executes or enqueues them. Every endpoint except the privacy policy takes a token passed as the
 * Authorization header and posts its request object as the body through the configured converter.
 */
package com.dortevo.crane.controls.api;

import androidx.lifecycle.LiveData;

import okhttp3.ResponseBody;

import com.dortevo.crane.controls.api.requests.DashboardRequest;
import com.dortevo.crane.controls.api.requests.ForgotPasswordRequest;
import com.dortevo.crane.controls.api.requests.LoginRequest;
import com.dortevo.crane.controls.api.requests.MyOrderRequest;
import com.dortevo.crane.controls.api.requests.OrderInfoRequest;
import com.dortevo.crane.controls.api.requests.OrderProductsRequest;
import com.dortevo.crane.controls.api.requests.ProductsByCategoryRequest;
import com.dortevo.crane.controls.api.requests.ProductsByIDRequest;
import com.dortevo.crane.controls.api.requests.RegisterRequest;
import com.dortevo.crane.controls.api.requests.ResetPasswordRequest;
import com.dortevo.crane.controls.api.requests.SearchRequest;
import com.dortevo.crane.controls.api.requests.SubmitOrderRequest;
import com.dortevo.crane.controls.api.requests.UpdateKeyRequest;
import com.dortevo.crane.controls.api.requests.UpdateProfileRequest;
import com.dortevo.crane.controls.api.requests.UpdateUserRequest;
import com.dortevo.crane.controls.api.requests.VerifyUserRequest;
import com.dortevo.crane.controls.api.responses.DashboardResponse;
import com.dortevo.crane.controls.api.responses.DefaultResponse;
import com.dortevo.crane.controls.api.responses.ForgotPasswordResponse;
import com.dortevo.crane.controls.api.responses.LoginResponse;
import com.dortevo.crane.controls.api.responses.MyOrdersResponse;
import com.dortevo.crane.controls.api.responses.OrderProductsResponse;
import com.dortevo.crane.controls.api.responses.PrivacyPolicyResponse;
import com.dortevo.crane.controls.api.responses.ProductByIDResponse;
import com.dortevo.crane.controls.api.responses.ProductsByCategoryResponse;
import com.dortevo.crane.controls.api.responses.RegisterResponse;
import com.dortevo.crane.controls.api.responses.SearchResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IApi {

    /**
     * Creates an account; like login it still takes an Authorization value, which the caller
     * supplies.
     */
    @POST("api/v1/signup")
    LiveData<ApiResponse<RegisterResponse>> signup(@Header("Authorization") String authToken, @Body RegisterRequest model);

    @POST("api/v1/login")
    LiveData<ApiResponse<LoginResponse>> login(@Header("Authorization") String authToken, @Body LoginRequest model);

    @POST("api/v1/forgotPassword")
    LiveData<ApiResponse<ForgotPasswordResponse>> forgotPassword(@Header("Authorization") String authToken, @Body ForgotPasswordRequest model);

    /**
     * Shares ForgotPasswordResponse with forgotPassword, so both replies are parsed into the same
     * shape.
     */
    @POST("api/v1/verifyUser")
    LiveData<ApiResponse<ForgotPasswordResponse>> verifyUser(@Header("Authorization") String authToken, @Body VerifyUserRequest model);

    @POST("api/v1/resetPassword")
    LiveData<ApiResponse<DefaultResponse>> resetPassword(@Header("Authorization") String authToken, @Body ResetPasswordRequest model);

    @POST("api/v1/search")
    LiveData<ApiResponse<SearchResponse>> search(@Header("Authorization") String authToken, @Body SearchRequest model);

    /**
     * Returns a plain Call rather than LiveData, so it bypasses ApiResponse wrapping; the caller
     * reads success and errors from the Retrofit Response itself.
     */
    @POST("api/v1/updateKey")
    Call<DefaultResponse> updateKey(@Header("Authorization") String authToken, @Body UpdateKeyRequest model);

    @POST("api/v1/placeOrder")
    LiveData<ApiResponse<DefaultResponse>> placeOrder(@Header("Authorization") String authToken, @Body SubmitOrderRequest model);

    @POST("api/v1/getOrderProducts")
    LiveData<ApiResponse<OrderProductsResponse>> getOrderProducts(@Header("Authorization") String authToken, @Body OrderProductsRequest model);

    /**
     * The only GET and the only call with neither an Authorization header nor a body.
     */
    @GET("api/v1/privacyPolicy")
    LiveData<ApiResponse<PrivacyPolicyResponse>> getPrivacyPolicy();

    /**
     * Fetches a single product through a POST body rather than a path or query parameter.
     */
    @POST("api/v1/product")
    LiveData<ApiResponse<ProductByIDResponse>> getProductByID(@Header("Authorization") String authToken, @Body ProductsByIDRequest model);

    @POST("api/v1/updateProfile")
    LiveData<ApiResponse<DefaultResponse>> updateProfile(@Header("Authorization") String authToken, @Body UpdateProfileRequest model);

    @POST("api/v1/dashboard")
    LiveData<ApiResponse<DashboardResponse>> getDashboardData(@Header("Authorization") String authToken, @Body DashboardRequest model);

    @POST("api/v1/updateUser")
    LiveData<ApiResponse<DefaultResponse>> updateUser(@Header("Authorization") String authToken, @Body UpdateUserRequest model);

    @POST("api/v1/getOrders")
    LiveData<ApiResponse<MyOrdersResponse>> getOrders(@Header("Authorization") String authToken, @Body MyOrderRequest model);

    /**
     * Returns the raw ResponseBody with no conversion, so the caller must read and close the
     * stream and parse it itself.
     */
    @POST("api/v1/getOrderInfo")
    Call<ResponseBody> getOrderInfo(@Header("Authorization") String authToken, @Body OrderInfoRequest model);

    /**
     * Category listing, wrapped in ApiResponse like the other LiveData calls.
     */
    @POST("api/v1/getProductsByCategory")
    LiveData<ApiResponse<ProductsByCategoryResponse>> getProductsByCategory(@Header("Authorization") String authToken, @Body ProductsByCategoryRequest model);

}
