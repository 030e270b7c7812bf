/*
 * Fragment base that caches child views of its current view by id and drops that cache when the
 * view is destroyed. It also offers logout and navigation helpers.
 */
package com.dortevo.crane.controls.ui.common;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.dortevo.crane.controls.db.PrefKey;
import com.dortevo.crane.controls.di.AppComponentMarker;
import com.dortevo.crane.controls.ui.activities.AuthActivity;

import java.util.HashMap;

public class BaseFragment extends Fragment implements AppComponentMarker {
    private HashMap viewCache;

    /**
     * Clears the logged-in flag with an asynchronous write and opens the auth screen. It then
     * finishes this activity along with those below it in the task that share its affinity.
     */
    protected final void logout(SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putBoolean(PrefKey.IS_LOGGED_IN.name(), false).apply();
        startActivity(new Intent(requireActivity(), AuthActivity.class));
        requireActivity().finishAffinity();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        // Before the view exists or after it is destroyed, this returns null without caching. A
        // later call made once the view exists still finds the child.
        view = getView();
        if (view == null) {
            return null;
        }
        view = view.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops views from a destroyed hierarchy being returned after the
        // fragment builds a new one.
        clearViewCache();
    }

    public final NavController findNavController() {
        return androidx.navigation.fragment.NavHostFragment.findNavController(this);
    }
}
