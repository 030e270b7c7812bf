package com.dortevo.crane.controls;

import android.view.View;
import java.util.ArrayList;
import com.dortevo.crane.controls.ui.activities.AuthActivity;
import com.dortevo.crane.controls.ui.fragments.LoginFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class H7ScratchTest extends AppTest {
    @Test
    public void debugLogin() throws Exception {
        ShadowLog.stream = System.out;
        backend.registerUser("dbg@acme.test", PASSWORD, "Acme Hoists");
        LoginFragment login = (LoginFragment) shownFragment(start(AuthActivity.class));
        type(login.getBinding().emailInput, "dbg@acme.test");
        type(login.getBinding().etPassword, PASSWORD);
        System.out.println("enabled=" + login.getBinding().loginButton.isEnabled());
        click(login.getBinding().loginButton);
        for (int i = 0; i < 100; i++) { idle(); Thread.sleep(20); }
        System.out.println("finishing=" + login.requireActivity().isFinishing());
        ArrayList<View> found = new ArrayList<>();
        login.requireActivity().getWindow().getDecorView().findViewsWithText(found, "e", View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) System.out.println("TEXT " + v + " " + (v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : ""));
        System.out.println("user=" + backend.user("dbg@acme.test"));
    }
}
