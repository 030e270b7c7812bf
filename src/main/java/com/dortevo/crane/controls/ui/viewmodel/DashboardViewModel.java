package com.dortevo.crane.controls.ui.viewmodel;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dortevo.crane.controls.api.Resource;
import com.dortevo.crane.controls.auth.CatalogRepository;
import com.dortevo.crane.controls.db.entities.Category;

import java.util.List;

/**
 * Home screen state: the dashboard categories, loaded again through the repository each time the
 * refresh trigger is set, and whether a refresh is running.
 */
public final class DashboardViewModel extends ViewModel {
    private final MutableLiveData<Boolean> refreshTrigger = new MutableLiveData<>();
    private final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    private final LiveData<Resource<List<Category>>> dashboardData;

    public DashboardViewModel(final CatalogRepository dataRepository) {
        super();
        // Each value of the trigger starts a new loadDashboard, whose shouldFetch decides whether
        // the network is asked or the stored categories are served.
        this.dashboardData = Transformations.switchMap(refreshTrigger,
                new Function<Boolean, LiveData<Resource<List<Category>>>>() {
                    @Override
                    public LiveData<Resource<List<Category>>> apply(Boolean input) {
                        return dataRepository.loadDashboard();
                    }
                });
    }

    public final LiveData<Resource<List<Category>>> getDashboardData() {
        return dashboardData;
    }

    public final ObservableBoolean getIsRefreshing() {
        return isRefreshing;
    }

    /**
     * Loads the dashboard (again).
     */
    public final void refresh() {
        refreshTrigger.setValue(Boolean.TRUE);
    }

    /**
     * Pull-to-refresh: flips the trigger, which loads the dashboard again.
     */
    public final void toggleRefreshing() {
        refreshTrigger.setValue(!Boolean.TRUE.equals(refreshTrigger.getValue()));
    }
}
