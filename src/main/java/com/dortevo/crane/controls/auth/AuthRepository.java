/*
 * Builds the account requests (password recovery, login, verification, signup and password
 * update). Each one is a NetworkOnlyResource whose fetchFromNetwork builds a request object, calls
 * the matching IApi method and returns that LiveData, and the public method exposes it through
 * asLiveData. Every request carries a whole-seconds timestamp from
 * BaseRepository.currentTimestamp. forgotPassword, login and register also write the user's email
 * into the shared SharedPreferences under the name of PrefKey.API_TOKEN before the call, while
 * verifyUser and resetPassword only talk to the API. Null arguments are rejected when the public
 * method is called, not when the request runs.
 */
package com.dortevo.crane.controls.auth;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import com.dortevo.crane.controls.api.ApiResponse;
import com.dortevo.crane.controls.api.IApi;
import com.dortevo.crane.controls.api.NetworkOnlyResource;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.requests.ForgotPasswordRequest;
import com.dortevo.crane.controls.api.requests.LoginRequest;
import com.dortevo.crane.controls.api.requests.RegisterRequest;
import com.dortevo.crane.controls.api.requests.UpdateUserRequest;
import com.dortevo.crane.controls.api.requests.VerifyUserRequest;
import com.dortevo.crane.controls.api.responses.DefaultResponse;
import com.dortevo.crane.controls.api.responses.ForgotPasswordResponse;
import com.dortevo.crane.controls.api.responses.LoginResponse;
import com.dortevo.crane.controls.api.responses.RegisterResponse;
import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.executors.AppExecutors;

public final class AuthRepository
        extends BaseRepository {
    /**
     * Executor set handed to every NetworkOnlyResource this class creates.
     */
    private final AppExecutors appExecutors;
    private final SharedPreferences prefs;
    private final IApi api;

    /**
     * All three dependencies are required. Each Intrinsics check throws at construction if its
     * argument is null, so these fields are never null afterwards.
     */
    public AuthRepository(AppExecutors appExecutors, IApi api, SharedPreferences prefs) {
        super();
        Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
        Intrinsics.checkParameterIsNotNull(api, "api");
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        this.appExecutors = appExecutors;
        this.api = api;
        this.prefs = prefs;
    }

    // Accessors used by the anonymous network resources below.
    public static final SharedPreferences getPrefs(AuthRepository repository) {
        return repository.prefs;
    }

    public static final IApi getApi(AuthRepository repository) {
        return repository.api;
    }


    /**
     * Only the email check happens here. The timestamp, the prefs write and the API call all wait
     * for fetchFromNetwork below, and the caller gets the LiveData straight back.
     */
    public final LiveData<Resource<ForgotPasswordResponse>> forgotPassword(final String email) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        return (new NetworkOnlyResource<ForgotPasswordResponse, ForgotPasswordResponse>(this.appExecutors) {

            @Override
            protected LiveData<ApiResponse<ForgotPasswordResponse>> fetchFromNetwork() {
                // The timestamp is taken inside fetchFromNetwork rather than when forgotPassword
                // is called. The same value goes into the request body and the call argument.
                String timeStamp = AuthRepository.this.currentTimestamp();
                ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest(email, timeStamp);
                // apply() updates the in-memory prefs at once and writes to disk in the
                // background, so the key is set before the API call starts but may reach storage
                // later.
                AuthRepository.getPrefs(AuthRepository.this)
                        .edit().putString(PrefKey.API_TOKEN.name(), email).apply();
                return AuthRepository.getApi(AuthRepository.this).forgotPassword(timeStamp, forgotPasswordRequest);
            }
        }).asLiveData();
    }

    /**
     * Like forgotPassword, this stores the email under API_TOKEN before calling login, so a
     * failed login still leaves it in prefs.
     */
    public final LiveData<Resource<LoginResponse>> login(final String email, final String password) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        return (new NetworkOnlyResource<LoginResponse, LoginResponse>(this.appExecutors) {

            @Override
            protected LiveData<ApiResponse<LoginResponse>> fetchFromNetwork() {
                // Logs at debug level through Timber each time the request runs; neither the email
                // nor the password is included in the message.
                timber.log.Timber.d("login start");
                String timeStamp = AuthRepository.this.currentTimestamp();
                // The password goes only into the request body and is never written to prefs.
                LoginRequest loginRequest = new LoginRequest(email, password, timeStamp);
                AuthRepository.getPrefs(AuthRepository.this)
                        .edit().putString(PrefKey.API_TOKEN.name(), email).apply();
                return AuthRepository.getApi(AuthRepository.this).login(timeStamp, loginRequest);
            }
        }).asLiveData();

    }

    /**
     * The response type is ForgotPasswordResponse. Unlike login, this writes nothing to prefs.
     */
    public final androidx.lifecycle.LiveData<Resource<ForgotPasswordResponse>>
    verifyUser(final String email, final String tt, final String code) {
        // The three strings are checked in parameter order, and any null throws before a resource
        // is built.
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(tt, "tt");
        Intrinsics.checkParameterIsNotNull(code, "code");
        return (new NetworkOnlyResource<ForgotPasswordResponse, ForgotPasswordResponse>(this.appExecutors) {

            @Override
            protected LiveData<ApiResponse<ForgotPasswordResponse>> fetchFromNetwork() {
                String timeStamp = AuthRepository.this.currentTimestamp();
                // The VerifyUserRequest constructor takes email, code, tt, timestamp, which swaps
                // code and tt compared with this method's parameter order.
                VerifyUserRequest verifyUserRequest = new VerifyUserRequest(email, code, tt, timeStamp);
                return AuthRepository.getApi(AuthRepository.this).verifyUser(timeStamp, verifyUserRequest);
            }
        }).asLiveData();
    }

    /**
     * All eleven fields are required. A null in any of them throws here, before a resource exists,
     * so nothing is written to prefs in that case.
     */
    public final LiveData<Resource<RegisterResponse>> register(final String company_name, final String email_address, final String website, final String contact_person, final String phone_number, final String gst_number, final String city, final String state_id, final String zip_code, final String address, final String password) {
        Intrinsics.checkParameterIsNotNull(company_name, "company_name");
        Intrinsics.checkParameterIsNotNull(email_address, "email_address");
        Intrinsics.checkParameterIsNotNull(website, "website");
        Intrinsics.checkParameterIsNotNull(contact_person, "contact_person");
        Intrinsics.checkParameterIsNotNull(phone_number, "phone_number");
        Intrinsics.checkParameterIsNotNull(gst_number, "gst_number");
        Intrinsics.checkParameterIsNotNull(city, "city");
        Intrinsics.checkParameterIsNotNull(state_id, "state_id");
        Intrinsics.checkParameterIsNotNull(zip_code, "zip_code");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(password, "password");
        return (new NetworkOnlyResource<RegisterResponse, RegisterResponse>(this.appExecutors) {

            @Override
            protected LiveData<ApiResponse<RegisterResponse>> fetchFromNetwork() {

                String timeStamp = AuthRepository.this.currentTimestamp();
                // RegisterRequest takes the fields in the same order as this method's parameters,
                // with the timestamp appended last.
                RegisterRequest registerRequest = new RegisterRequest(company_name, email_address, website, contact_person, phone_number, gst_number, city, state_id, zip_code, address, password, timeStamp);
                // Stores email_address under API_TOKEN before signup is called, the same pattern
                // as login and forgotPassword.
                AuthRepository.getPrefs(AuthRepository.this)
                        .edit().putString(PrefKey.API_TOKEN.name(), email_address).apply();
                // The IApi method for registration is named signup.
                return AuthRepository.getApi(AuthRepository.this).signup(timeStamp, registerRequest);
            }
        }).asLiveData();
    }

    /**
     * Sends the new password, together with the email and tt, to updateUser. Like verifyUser, it
     * leaves prefs untouched.
     */
    public final LiveData<Resource<DefaultResponse>> resetPassword(final String email, final String tt, final String newPassword) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(tt, "tt");
        Intrinsics.checkParameterIsNotNull(newPassword, "newPassword");
        return (new NetworkOnlyResource<DefaultResponse, DefaultResponse>(this.appExecutors) {

            @Override
            protected LiveData<ApiResponse<DefaultResponse>> fetchFromNetwork() {
                String timeStamp = AuthRepository.this.currentTimestamp();
                // UpdateUserRequest takes email, newPassword, tt, timestamp, so tt follows the
                // password here but precedes it in this method's parameters.
                UpdateUserRequest updateUserRequest = new UpdateUserRequest(email, newPassword, tt, timeStamp);
                return AuthRepository.getApi(AuthRepository.this).updateUser(timeStamp, updateUserRequest);
            }
        }).asLiveData();
    }

}
