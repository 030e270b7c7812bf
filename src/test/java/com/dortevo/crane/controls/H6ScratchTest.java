package com.dortevo.crane.controls;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dortevo.crane.controls.ui.activities.AuthActivity;
import com.dortevo.crane.controls.ui.fragments.LoginFragment;
import org.junit.Test;

public class H6ScratchTest extends AppTest {
    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + " vis=" + v.getVisibility());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    @Test
    public void login() throws Exception {
        backend.registerUser("x@acme.test", PASSWORD, "Acme Hoists");
        AuthActivity a = start(AuthActivity.class);
        LoginFragment login = (LoginFragment) shownFragment(a);
        type(login.getBinding().emailInput, "x@acme.test");
        type(login.getBinding().etPassword, PASSWORD);
        click(login.getBinding().loginButton);
        for (int i = 0; i < 200; i++) { idle(); Thread.sleep(10); }
        System.out.println("finishing=" + a.isFinishing());
        dump(a.getWindow().getDecorView(), "");
    }
}
