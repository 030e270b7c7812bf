/*
 * Backs a login form: as the email or password text changes it recomputes whether both are
 * acceptable and exposes that through loginEnabled, and login() asks AuthRepository for a stream
 * of results. Each Resource from that stream goes to handleLoginResult. That method turns loading
 * on for LOADING and off for SUCCESS and ERROR. For a successful body it saves the token, token
 * id, logged-in flag and profile JSON to SharedPreferences and then raises a one-shot navigation
 * event. Failures show up either as a server message through errorEvent or as a string resource id
 * through messageRes.
 */
package com.dortevo.crane.controls.ui.viewmodel;

import android.content.SharedPreferences;
import android.util.Patterns;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.LoginResponse;
import com.dortevo.crane.controls.auth.AuthRepository;
import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.util.Event;
import com.dortevo.crane.controls.util.SingleLiveEvent;

public final class LoginViewModel extends ViewModel {
    private final SharedPreferences prefs;
    private final AuthRepository authRepository;
    /**
     * Carries string resource ids for messages the screen should show once, such as
     * R.string.internal_error.
     */
    private final SingleLiveEvent<Integer> messageRes = new SingleLiveEvent<Integer>();

    private final ObservableField<String> email = new ObservableField("");
    private final ObservableField<String> password = new ObservableField("");
    private final ObservableBoolean loginEnabled = new ObservableBoolean(false);
    /**
     * True while the login stream is in LOADING state and false again after SUCCESS or ERROR; it
     * holds no value until the first result arrives.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>();

    private final SingleLiveEvent<Void> resetEvent = new SingleLiveEvent<Void>();
    private final SingleLiveEvent<Void> signUpEvent = new SingleLiveEvent<Void>();
    /**
     * After a successful login it carries the route name "NavigateToHome", the only value this
     * class ever sets on it.
     */
    private final MutableLiveData<Event<String>> navigationEvent = new MutableLiveData<Event<String>>();
    private final MutableLiveData<Event<String>> errorEvent = new MutableLiveData<Event<String>>();

    private final MediatorLiveData<Resource<LoginResponse>> loginResult;

    public LoginViewModel(AuthRepository authRepository, SharedPreferences prefs) {
        this.authRepository = authRepository;
        this.prefs = prefs;
        loginResult = new MediatorLiveData<>();
    }


    private void postMessage(int stringRes) {
        messageRes.setValue(stringRes);
    }


    /**
     * Observers registered with observe() are called on the main thread, so the setValue calls
     * here are allowed.
     */
    private void handleLoginResult(Resource<LoginResponse> response) {
        switch (response.getStatus()) {
            case SUCCESS: {
                loading.setValue(false);
                timber.log.Timber.i("LOGINSSDSD: Show Data");

                // A SUCCESS status only means the request finished; the body's own success flag
                // decides between storing the session and reporting the server's message.
                if (response.getData().getSuccess()) { // login success
                    com.google.gson.Gson gson = new com.google.gson.Gson();

                    String json = gson.toJson(response.getData().getSuccessBody().getUser_profile());
                    // All four values go through one editor, so they are applied together. apply()
                    // updates the in-memory preferences at once and writes to disk in the
                    // background, so the screen reached by the navigation event already reads the
                    // stored token.
                    prefs.edit().putString(PrefKey.API_TOKEN.name(), response.getData().getSuccessBody().getToken())
                            .putString(PrefKey.TOKEN_ID.name(), response.getData().getSuccessBody().getToken_id())
                            .putBoolean(PrefKey.IS_LOGGED_IN.name(), true)
                            .putString(PrefKey.USER_PROFILE.name(), json)
                            .apply();

                    navigationEvent.setValue(new Event<>("NavigateToHome"));

                } else { // has error message in body
                    // Example: a body with success false and the message "Wrong password" raises
                    // that text through errorEvent, while an empty message falls back to the
                    // generic internal_error resource.
                    if (response.getData().getMessage().length() > 0) {
                        errorEvent.setValue(new Event<>(response.getData().getMessage()));
                    } else {
                        postMessage(R.string.internal_error);
                    }
                }
                break;
            }

            case ERROR: {
                loading.setValue(false);
                timber.log.Timber.i("LOGINSSDSD: Show Error Message");
                // No detail from the error Resource is shown; every ERROR maps to the same
                // resource.
                postMessage(R.string.internal_error);
                break;
            }

            case LOADING: {
                timber.log.Timber.i("LOGINSSDSD: Show Progress");
                loading.setValue(true);
                break;
            }
            default:
                break;

        }

    }

    // Lets the anonymous observer hand results to the private handler.
    public static final void dispatchLoginResult(LoginViewModel viewModel, Resource response) {
        viewModel.handleLoginResult(response);
    }

    private boolean isValidEmail(String value) {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    private boolean isValidCredentials(String email, String password) {
        if (email.length() == 0) return false;
        return isValidEmail(email) && password.length() != 0;
    }

    /**
     * Each call registers an observer on the stream the repository returns, bound to
     * lifecycleOwner, so delivery stops once that owner is destroyed. The request uses whatever
     * the email and password fields hold at the moment of the call.
     */
    public final void login(LifecycleOwner lifecycleOwner) {
        timber.log.Timber.d("Email:" + email.get() + " Password:***");

        authRepository.login(email.get(), password.get()).observe(lifecycleOwner, new Observer<Resource<LoginResponse>>() {
            @Override
            public void onChanged(Resource<LoginResponse> response) {
                timber.log.Timber.d("Called FRom Viewmodel");
                dispatchLoginResult(LoginViewModel.this, response);
            }
        });

    }

    /**
     * Judges the incoming text s rather than the password field, so the result does not depend on
     * whether the bound field has been updated yet; start, before and count are ignored.
     */
    public final void onPasswordChanged(CharSequence s, int start, int before, int count) {
        loginEnabled.set(isValidCredentials(email.get(), s.toString()));
    }

    /**
     * Same check as onPasswordChanged with the roles swapped: the new email text is checked
     * against the stored password.
     */
    public final void onEmailChanged(CharSequence s, int start, int before, int count) {
        loginEnabled.set(isValidCredentials(s.toString(), password.get()));
    }

    public final SingleLiveEvent<Integer> getMessageRes() {
        return this.messageRes;
    }



    public final ObservableField<String> getEmail() {
        return this.email;
    }

    public final ObservableField<String> getPassword() {
        return this.password;
    }

    public final ObservableBoolean getLoginEnabled() {
        return this.loginEnabled;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }


    public final LiveData<Event<String>> getNavigationEvent() {
        return this.navigationEvent;
    }

    public final LiveData<Event<String>> getErrorEvent() {
        return this.errorEvent;
    }

}
