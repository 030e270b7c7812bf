package com.dortevo.crane.controls.ui.viewmodel;

import android.content.SharedPreferences;
import android.util.Patterns;

import androidx.databinding.k;
import androidx.databinding.l;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.j;
import androidx.lifecycle.n;
import androidx.lifecycle.p;
import androidx.lifecycle.q;
import androidx.lifecycle.v;

import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.api.responses.LoginResponse;
import com.dortevo.crane.controls.auth.AuthRepository;
import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.util.Event;
import com.dortevo.crane.controls.util.SingleLiveEvent2;

/**
 * Login screen state: the typed email and password, the login-enabled flag, the loading flag, and
 * one-shot events for messages, navigation and errors.
 */
public final class LoginViewModel extends v {
    private final SharedPreferences prefs;
    private final AuthRepository authRepository;
    private final SingleLiveEvent2<Integer> messageRes = new SingleLiveEvent2<Integer>();

    private final l<String> email = new l("");
    private final l<String> password = new l("");
    private final k loginEnabled = new k(false);
    private final p<Boolean> loading = new p<Boolean>();

    private final SingleLiveEvent2<Void> resetEvent = new SingleLiveEvent2<Void>();
    private final SingleLiveEvent2<Void> signUpEvent = new SingleLiveEvent2<Void>();
    private final p<Event<String>> navigationEvent = new p<Event<String>>();
    private final p<Event<String>> errorEvent = new p<Event<String>>();

    private final n<Resource<LoginResponse>> loginResult;

    public LoginViewModel(AuthRepository authRepository, SharedPreferences prefs) {
        this.authRepository = authRepository;
        this.prefs = prefs;
        loginResult = new n<>();
    }


    private void postMessage(int stringRes) {
        messageRes.b(stringRes);
    }


    /**
     * Routes each result status to the UI. SUCCESS and ERROR both clear loading, and LOADING sets
     * it. A SUCCESS whose body reports failure is shown as an error, not as a login.
     */
    private void handleLoginResult(Resource<LoginResponse> response) {
        switch (response.getStatus()) {
            case SUCCESS: {
                loading.b(false);
                e.a.a_2.b("LOGINSSDSD: Show Data");

                // All four keys go in one edit. apply() updates the in-memory preferences at once,
                // so screens reached after navigation already see the token.
                if (response.getData().getSuccess()) { // login success
                    com.google.a.e_2 gson = new com.google.a.e_2();

                    // The profile object is stored as a string under USER_PROFILE.
                    String json = gson.a(response.getData().getSuccessBody().getUser_profile());
                    prefs.edit().putString(PrefKey.API_TOKEN.name(), response.getData().getSuccessBody().getToken())
                            .putString(PrefKey.TOKEN_ID.name(), response.getData().getSuccessBody().getToken_id())
                            .putBoolean(PrefKey.IS_LOGGED_IN.name(), true)
                            .putString(PrefKey.USER_PROFILE.name(), json)
                            .apply();

                    navigationEvent.b(new Event<>("NavigateToHome"));

                } else { // has error message in body
                    // The message is read without a null check. An empty message falls back to the
                    // generic internal error string.
                    if (response.getData().getMessage().length() > 0) {
                        errorEvent.b(new Event<>(response.getData().getMessage()));
                    } else {
                        postMessage(R.string.internal_error);
                    }
                }
                break;
            }

            case ERROR: {
                loading.b(false);
                e.a.a_2.b("LOGINSSDSD: Show Error Message");
                postMessage(R.string.internal_error);
                break;
            }

            case LOADING: {
                e.a.a_2.b("LOGINSSDSD: Show Progress");
                loading.b(true);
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

    /**
     * Both fields must be non-empty, and the email must match the platform email pattern. An empty
     * email returns before the matcher runs.
     */
    private boolean isValidCredentials(String email, String password) {
        if (email.length() == 0) return false;
        return isValidEmail(email) && password.length() != 0;
    }

    /**
     * Each call adds a new observer bound to the given lifecycle owner, and every result it sees
     * goes to handleLoginResult. The password is masked in the log line.
     */
    public final void login(j lifecycleOwner) {
        e.a.a_2.a("Email:" + email.b() + " Password:***");

        authRepository.login2(email.b(), password.b()).a(lifecycleOwner, new q<Resource<LoginResponse>>() {
            @Override
            public void onChanged(Resource<LoginResponse> response) {
                e.a.a_2.a("Called FRom Viewmodel");
                dispatchLoginResult(LoginViewModel.this, response);
            }
        });

    }

    public final void onPasswordChanged(CharSequence s, int start, int before, int count) {
        loginEnabled.a(isValidCredentials(s.toString(), password.b()));
    }

    public final void onEmailChanged(CharSequence s, int start, int before, int count) {
        loginEnabled.a(isValidCredentials(email.b(), s.toString()));
    }

    public final SingleLiveEvent2<Integer> getMessageRes() {
        return this.messageRes;
    }



    public final l<String> getEmail() {
        return this.email;
    }

    public final l<String> getPassword() {
        return this.password;
    }

    public final k getLoginEnabled() {
        return this.loginEnabled;
    }

    public final p<Boolean> getLoading() {
        return this.loading;
    }


    public final LiveData<Event<String>> getNavigationEvent() {
        return this.navigationEvent;
    }

    public final LiveData<Event<String>> getErrorEvent() {
        return this.errorEvent;
    }

}
