package com.dortevo.crane.controls;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dortevo.crane.controls.ui.activities.AuthActivity;

import org.junit.Test;

/**
 * The host's part of README's start command: launches the app logged out, as a user would from
 * the launcher, and prints what its first screen shows. Not part of the test run.
 */
public class LaunchApp extends AppTest {

    @Test
    public void launch() {
        Activity screen = start(AuthActivity.class);
        System.out.println("== " + screen.getClass().getSimpleName() + " shows:");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof EditText) {
            System.out.println("  [field] " + ((EditText) view).getHint());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view.isClickable() ? "  [button] " : "  ") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
