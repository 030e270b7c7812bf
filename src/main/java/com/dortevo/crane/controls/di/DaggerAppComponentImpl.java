/*
 * Builds the app's whole dependency graph once, when the Builder's build() calls the constructor.
 * Module factories are wrapped in DoubleCheck providers so that preferences, executors, the
 * network chain, the database, its DAOs and the three repositories are each created lazily on
 * first get() and then reused. A map from view model class to provider is handed to the view model
 * factory. inject(AppController) installs an activity dispatcher, and each activity's injector
 * sets a fresh fragment dispatcher plus that screen's fields. bindApplication must be called
 * before build.
 */
package com.dortevo.crane.controls.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.dortevo.crane.controls.AppController;
import com.dortevo.crane.controls.AppControllerInjector;
import com.dortevo.crane.controls.api.IApi;
import com.dortevo.crane.controls.auth.AuthRepository;
import com.dortevo.crane.controls.auth.CatalogRepository;
import com.dortevo.crane.controls.auth.OrderRepository;
import com.dortevo.crane.controls.db.AppDatabase;
import com.dortevo.crane.controls.db.dao.CategoryDao;
import com.dortevo.crane.controls.db.dao.OrderItemDao;
import com.dortevo.crane.controls.db.dao.ProductDao;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.executors.AppExecutorsFactory;
import com.dortevo.crane.controls.ui.activities.AuthActivity;
import com.dortevo.crane.controls.ui.activities.HomeActivity;
import com.dortevo.crane.controls.ui.activities.MyCartActivity;
import com.dortevo.crane.controls.ui.activities.MyOrderActivity;
import com.dortevo.crane.controls.ui.activities.ProductDetailsActivity;
import com.dortevo.crane.controls.ui.activities.ProductsActivity;
import com.dortevo.crane.controls.ui.activities.SearchActivity;
import com.dortevo.crane.controls.ui.activities.SettingsActivity;
import com.dortevo.crane.controls.ui.activities.SplashActivity;
import com.dortevo.crane.controls.ui.fragments.AboutFragment;
import com.dortevo.crane.controls.ui.fragments.ContactFragment;
import com.dortevo.crane.controls.ui.fragments.EditProfileFragment;
import com.dortevo.crane.controls.ui.fragments.ForgotPasswordFragment;
import com.dortevo.crane.controls.ui.fragments.HomeFragment;
import com.dortevo.crane.controls.ui.fragments.LoginFragment;
import com.dortevo.crane.controls.ui.fragments.MyCartFragment;
import com.dortevo.crane.controls.ui.fragments.MyOrderFragment;
import com.dortevo.crane.controls.ui.fragments.OrderDetailsFragment;
import com.dortevo.crane.controls.ui.fragments.PrivacyPolicyFragment;
import com.dortevo.crane.controls.ui.fragments.ProductDetailsFragment;
import com.dortevo.crane.controls.ui.fragments.ProductDetailsFragmentInjector;
import com.dortevo.crane.controls.ui.fragments.ProductsFragment;
import com.dortevo.crane.controls.ui.fragments.ProductsFragmentInjector;
import com.dortevo.crane.controls.ui.fragments.RegisterFragment;
import com.dortevo.crane.controls.ui.fragments.RegisterFragmentInjector;
import com.dortevo.crane.controls.ui.fragments.ResetPasswordFragment;
import com.dortevo.crane.controls.ui.fragments.ResetPasswordFragmentInjector;
import com.dortevo.crane.controls.ui.fragments.SearchFragment;
import com.dortevo.crane.controls.ui.fragments.SettingsFragment;
import com.dortevo.crane.controls.ui.fragments.SplashFragment;
import com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel;
import com.dortevo.crane.controls.ui.viewmodel.ChangePasswordViewModel_Factory;
import com.dortevo.crane.controls.ui.viewmodel.CompanyProfileViewModel;
import com.dortevo.crane.controls.ui.viewmodel.DashboardViewModel;
import com.dortevo.crane.controls.ui.viewmodel.LoginViewModel;
import com.dortevo.crane.controls.ui.viewmodel.LoginViewModelFactory;
import com.dortevo.crane.controls.ui.viewmodel.MyOrdersViewModel;
import com.dortevo.crane.controls.ui.viewmodel.MyOrdersViewModelFactory;
import com.dortevo.crane.controls.ui.viewmodel.OrderViewModel;
import com.dortevo.crane.controls.ui.viewmodel.OrderViewModelFactory;
import com.dortevo.crane.controls.ui.viewmodel.PrivacyPolicyViewModel;
import com.dortevo.crane.controls.ui.viewmodel.PrivacyPolicyViewModelFactory;
import com.dortevo.crane.controls.ui.viewmodel.ProductViewModel;
import com.dortevo.crane.controls.ui.viewmodel.ProductViewModelFactory;
import com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModel;
import com.dortevo.crane.controls.ui.viewmodel.RegistrationViewModelProvider;
import com.dortevo.crane.controls.ui.viewmodel.ResetPasswordViewModel;
import com.dortevo.crane.controls.ui.viewmodel.SearchViewModel;
import com.dortevo.crane.controls.ui.viewmodel.SearchViewModelFactory;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The application's component, written in the shape of a Dagger-generated one: the modules'
 * factories joined into providers (one instance each of the database, the executors, the network
 * client and the repositories), the view model map behind ViewModelFactory, and an injector per
 * activity and fragment that sets the screen's fields.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponentImpl implements AppComponent {
    // Hands back the bound Application itself, with no factory behind it; preferences, the
    // database and the catalog repository are all built from it.
    private Provider<Application> applicationProvider;
    // Memoized, so every screen and repository injected with preferences gets the same
    // SharedPreferences object from PreferencesModule.getDefaultPreferences.
    private Provider<SharedPreferences> preferencesProvider;
    private Provider<AppExecutors> appExecutorsProvider;
    // End of the network chain built in the constructor, in which a client made from preferences
    // feeds a Retrofit builder, then Retrofit, then this API.
    private Provider<IApi> apiProvider;
    // All three DAO providers read from this one provider, so every DAO handed out comes from the
    // same AppDatabase instance.
    private Provider<AppDatabase> databaseProvider;
    private Provider<ProductDao> productDaoProvider;
    private Provider<CategoryDao> categoryDaoProvider;
    // Holds an OrderItemDao despite its name; the order repository, OrderViewModel and the
    // ProductDetailsFragment injector all read it.
    private Provider<OrderItemDao> orderDaoProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<CatalogRepository> catalogRepositoryProvider;
    private Provider<OrderRepository> orderRepositoryProvider;
    // Unlike the fields above, this one is not wrapped in DoubleCheck, so the memoizing seen there
    // does not apply to it; each fragment injector calls get() on it.
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    // The order of assignments matters: each create call captures the provider fields already set,
    // so a field used before its own assignment would be captured as null. For example, the auth
    // repository factory needs executors, api and preferences, which are all assigned above it.
    private DaggerAppComponentImpl(Application application) {
        // The module instances live only in these locals; the factories keep their own references
        // to them.
        NetworkModule networkModule = new NetworkModule();
        DatabaseModule databaseModule = new DatabaseModule();
        AppRepositoryModule repositoryModule = new AppRepositoryModule();
        applicationProvider = InstanceFactory.create(application);
        // DoubleCheck calls the wrapped factory on the first get() only, and later calls return
        // that same result.
        preferencesProvider = DoubleCheck.provider(PreferencesFactory.create(new PreferencesModule(), applicationProvider));
        appExecutorsProvider = DoubleCheck.provider(AppExecutorsFactory.getInstance());
        // The locals are raw Provider types, which is what the class-level unchecked/rawtypes
        // suppression covers; the client depends on preferences, so building the API also builds
        // preferences.
        Provider client = DoubleCheck.provider(ProvideClientFactory.create(networkModule, preferencesProvider));
        Provider retrofitBuilder = DoubleCheck.provider(ProvideRetrofitBuilderFactory.create(networkModule, client));
        Provider retrofit = DoubleCheck.provider(ProvideRetrofitFactory.create(networkModule, retrofitBuilder));
        apiProvider = DoubleCheck.provider(ProvideApiFactory.create(networkModule, retrofit));
        databaseProvider = DoubleCheck.provider(ProvideDatabaseFactory.create(databaseModule, applicationProvider));
        productDaoProvider = DoubleCheck.provider(ProvideProductDaoFactory.create(databaseModule, databaseProvider));
        categoryDaoProvider = DoubleCheck.provider(ProvideCategoryDaoFactory.create(databaseModule, databaseProvider));
        orderDaoProvider = DoubleCheck.provider(ProvideOrderDaoFactory.create(databaseModule, databaseProvider));
        // Each repository is memoized, so the view models and the screens that receive a
        // repository directly share one instance.
        authRepositoryProvider = DoubleCheck.provider(ProvideAuthRepositoryFactory.create(repositoryModule, appExecutorsProvider, apiProvider, preferencesProvider));
        // The catalog repository takes the widest set of inputs: executors, the API, both catalog
        // DAOs, the database itself, preferences and the application.
        catalogRepositoryProvider = DoubleCheck.provider(ProvideCatalogRepositoryFactory.create(repositoryModule, appExecutorsProvider, apiProvider, categoryDaoProvider, productDaoProvider, databaseProvider, preferencesProvider, applicationProvider));
        // The order repository has no network input and works only from executors and the order
        // and product DAOs.
        orderRepositoryProvider = DoubleCheck.provider(ProvideOrderRepositoryFactory.create(repositoryModule, appExecutorsProvider, orderDaoProvider, productDaoProvider));
        // Eleven entries keyed by view model class. The lambda entries build a new view model on
        // each get(), passing in the memoized repositories.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        // The login view model is the only entry besides CompanyProfileViewModel that also
        // receives preferences.
        viewModels.put(LoginViewModel.class, LoginViewModelFactory.create(authRepositoryProvider, preferencesProvider));
        viewModels.put(RegistrationViewModel.class, RegistrationViewModelProvider.create(authRepositoryProvider));
        viewModels.put(ResetPasswordViewModel.class, () -> new ResetPasswordViewModel(authRepositoryProvider.get()));
        viewModels.put(PrivacyPolicyViewModel.class, PrivacyPolicyViewModelFactory.create(catalogRepositoryProvider));
        viewModels.put(DashboardViewModel.class, () -> new DashboardViewModel(catalogRepositoryProvider.get()));
        viewModels.put(ProductViewModel.class, ProductViewModelFactory.create(orderRepositoryProvider, catalogRepositoryProvider, appExecutorsProvider));
        viewModels.put(SearchViewModel.class, SearchViewModelFactory.create(catalogRepositoryProvider));
        // OrderViewModel receives the order DAO directly as well as both repositories and the
        // executors.
        viewModels.put(OrderViewModel.class, OrderViewModelFactory.create(orderRepositoryProvider, catalogRepositoryProvider, appExecutorsProvider, orderDaoProvider));
        viewModels.put(MyOrdersViewModel.class, MyOrdersViewModelFactory.create(catalogRepositoryProvider));
        viewModels.put(CompanyProfileViewModel.class, () -> new CompanyProfileViewModel(catalogRepositoryProvider.get(), preferencesProvider.get()));
        viewModels.put(ChangePasswordViewModel.class, ChangePasswordViewModel_Factory.create(catalogRepositoryProvider));
        // InstanceFactory returns a provider that hands back this same map object, which is then
        // given to the view model factory provider.
        viewModelFactoryProvider = ProvideViewModelFactoryFactory.create(InstanceFactory.create(viewModels));
    }

    // Entry point for building the component; the returned Builder needs bindApplication before
    // build.
    public static Builder builder() {
        return new Builder();
    }

    // The activity dispatcher is built from a fresh map on each call and stored in AppController
    // through AppControllerInjector's static setter.
    @Override
    public void inject(AppController app) {
        AppControllerInjector.setDispatchingAndroidInjector(app, this.<Activity>injector(activityInjectors()));
    }

    // The empty second map is for string-keyed factories, so lookups go only through the class
    // keys given in the first map.
    private <T> DispatchingAndroidInjector<T> injector(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories) {
        return DispatchingAndroidInjector_Factory.newInstance(factories, new HashMap<String, Provider<AndroidInjector.Factory<?>>>());
    }

    // Called from inside each activity's injector, so every injected activity gets its own
    // dispatcher over a newly built fragment map.
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
        return injector(fragmentInjectors());
    }

    // Nine activity entries. Each Provider creates a new builder on get().
    // AndroidInjector.Builder.create passes the instance to seedInstance and then calls build.
    // seedInstance is empty here because the returned lambda acts on whatever activity inject
    // receives.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectors() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        // The splash activity receives only its fragment dispatcher.
        map.put(SplashActivity.class, () -> new SplashActivityModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(SplashActivity instance) {
            }

            @Override
            public SplashActivityModule.Builder build() {
                return activity -> activity.dispatchingAndroidInjector = fragmentInjector();
            }
        });
        map.put(AuthActivity.class, () -> new AuthActivityModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(AuthActivity instance) {
            }

            @Override
            public AuthActivityModule.Builder build() {
                return activity -> activity.dispatchingAndroidInjector = fragmentInjector();
            }
        });
        // HomeActivity is one of only two activities that get fields beyond the fragment
        // dispatcher; here these are the catalog repository and preferences.
        map.put(HomeActivity.class, () -> new HomeActivityModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(HomeActivity instance) {
            }

            @Override
            public HomeActivityModule.Builder build() {
                return activity -> {
                    activity.dispatchingAndroidInjector = fragmentInjector();
                    // These are the same memoized instances the view models receive, so the
                    // activity and its fragments see one repository and one preferences store.
                    activity.repository = catalogRepositoryProvider.get();
                    activity.prefs = preferencesProvider.get();
                };
            }
        });
        map.put(ProductsActivity.class, () -> new ProductsActivityModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(ProductsActivity instance) {
            }

            @Override
            public ProductsActivityModule.Builder build() {
                return activity -> activity.dispatchingAndroidInjector = fragmentInjector();
            }
        });
        map.put(ProductDetailsActivity.class, () -> new ProductDetailsActivityModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(ProductDetailsActivity instance) {
            }

            @Override
            public ProductDetailsActivityModule.Builder build() {
                return activity -> activity.dispatchingAndroidInjector = fragmentInjector();
            }
        });
        map.put(SearchActivity.class, () -> new SearchActivityModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(SearchActivity instance) {
            }

            @Override
            public SearchActivityModule.Builder build() {
                return activity -> activity.dispatchingAndroidInjector = fragmentInjector();
            }
        });
        map.put(MyCartActivity.class, () -> new MyCartActivityModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(MyCartActivity instance) {
            }

            @Override
            public MyCartActivityModule.Builder build() {
                return activity -> activity.dispatchingAndroidInjector = fragmentInjector();
            }
        });
        map.put(SettingsActivity.class, () -> new SettingsActivityModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(SettingsActivity instance) {
            }

            @Override
            public SettingsActivityModule.Builder build() {
                return activity -> activity.dispatchingAndroidInjector = fragmentInjector();
            }
        });
        // MyOrderActivity takes the catalog repository, the API and the executors directly, not
        // through a view model.
        map.put(MyOrderActivity.class, () -> new MyOrderActivityModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(MyOrderActivity instance) {
            }

            @Override
            public MyOrderActivityModule.Builder build() {
                return activity -> {
                    activity.dispatchingAndroidInjector = fragmentInjector();
                    activity.dataRepository = catalogRepositoryProvider.get();
                    activity.apiService = apiProvider.get();
                    activity.appExecutors = appExecutorsProvider.get();
                };
            }
        });
        return map;
    }

    // Seventeen fragment entries of the same shape as the activity ones. Some use a nested
    // subcomponent Builder and others use BuilderBase, but each ends in a lambda that sets fields
    // on the fragment it is given.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectors() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        map.put(SplashFragment.class, () -> new SplashFragmentModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(SplashFragment instance) {
            }

            @Override
            public SplashFragmentModule.Builder build() {
                // The splash fragment only needs preferences and gets no view model factory.
                return fragment -> fragment.prefs = preferencesProvider.get();
            }
        });
        map.put(LoginFragment.class, () -> new LoginFragmentModule.LoginFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(LoginFragment instance) {
            }

            @Override
            public LoginFragmentModule.LoginFragmentSubcomponent build() {
                return fragment -> {
                    // get() is called anew at each injection, because this provider is not
                    // memoized like the others.
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.prefs = preferencesProvider.get();
                };
            }
        });
        map.put(RegisterFragment.class, () -> new RegisterFragmentModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(RegisterFragment instance) {
            }

            @Override
            public RegisterFragmentModule.Builder build() {
                return fragment -> {
                    // The register fragment's fields are set through RegisterFragmentInjector's
                    // static helpers rather than by direct assignment.
                    RegisterFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
                    RegisterFragmentInjector.injectPreferences(fragment, preferencesProvider.get());
                };
            }
        });
        map.put(ForgotPasswordFragment.class, () -> new ForgotPasswordFragmentModule.ForgotPasswordFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(ForgotPasswordFragment instance) {
            }

            @Override
            public ForgotPasswordFragmentModule.ForgotPasswordFragmentSubcomponent build() {
                return fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                };
            }
        });
        map.put(PrivacyPolicyFragment.class, () -> new PrivacyPolicyFragmentModule.PrivacyPolicyFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(PrivacyPolicyFragment instance) {
            }

            @Override
            public PrivacyPolicyFragmentModule.PrivacyPolicyFragmentSubcomponent build() {
                return fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                };
            }
        });
        map.put(HomeFragment.class, () -> new HomeFragmentModule.HomeFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(HomeFragment instance) {
            }

            @Override
            public HomeFragmentModule.HomeFragmentSubcomponent build() {
                return fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.appExecutors = appExecutorsProvider.get();
                    fragment.prefs = preferencesProvider.get();
                };
            }
        });
        map.put(ProductsFragment.class, () -> new ProductsFragmentModule.ProductsFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(ProductsFragment instance) {
            }

            @Override
            public ProductsFragmentModule.ProductsFragmentSubcomponent build() {
                return fragment -> {
                    // The products fragment receives the order repository, passed in under the
                    // name injectDatabaseRepository, together with the executors, and no view
                    // model factory.
                    ProductsFragmentInjector.injectDatabaseRepository(fragment, orderRepositoryProvider.get());
                    ProductsFragmentInjector.injectAppExecutors(fragment, appExecutorsProvider.get());
                };
            }
        });
        map.put(ProductDetailsFragment.class, () -> new ProductDetailsFragmentModule.ProductDetailsFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(ProductDetailsFragment instance) {
            }

            @Override
            public ProductDetailsFragmentModule.ProductDetailsFragmentSubcomponent build() {
                return fragment -> {
                    // Receives four dependencies, more than any other fragment, including the
                    // order DAO directly alongside the view model factory.
                    ProductDetailsFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
                    ProductDetailsFragmentInjector.injectPreferences(fragment, preferencesProvider.get());
                    ProductDetailsFragmentInjector.injectAppExecutors(fragment, appExecutorsProvider.get());
                    ProductDetailsFragmentInjector.injectOrderDao(fragment, orderDaoProvider.get());
                };
            }
        });
        map.put(SearchFragment.class, () -> new SearchFragmentModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(SearchFragment instance) {
            }

            @Override
            public SearchFragmentModule.Builder build() {
                return fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.appExecutors = appExecutorsProvider.get();
                };
            }
        });
        map.put(MyCartFragment.class, () -> new MyCartFragmentModule.MyCartFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(MyCartFragment instance) {
            }

            @Override
            public MyCartFragmentModule.MyCartFragmentSubcomponent build() {
                return fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.appExecutors = appExecutorsProvider.get();
                };
            }
        });
        map.put(MyOrderFragment.class, () -> new MyOrderFragmentModule.MyOrderFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(MyOrderFragment instance) {
            }

            @Override
            public MyOrderFragmentModule.MyOrderFragmentSubcomponent build() {
                return fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    fragment.appExecutors = appExecutorsProvider.get();
                };
            }
        });
        map.put(OrderDetailsFragment.class, () -> new OrderDetailsFragmentModule.OrderDetailsFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(OrderDetailsFragment instance) {
            }

            @Override
            public OrderDetailsFragmentModule.OrderDetailsFragmentSubcomponent build() {
                // The order details fragment receives only the executors.
                return fragment -> {
                    fragment.appExecutors = appExecutorsProvider.get();
                };
            }
        });
        map.put(SettingsFragment.class, () -> new SettingsFragmentModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(SettingsFragment instance) {
            }

            @Override
            public SettingsFragmentModule.Builder build() {
                return fragment -> {
                    // The settings fragment gets only preferences, the same store that the splash
                    // and login fragments use.
                    fragment.prefs = preferencesProvider.get();
                };
            }
        });
        map.put(EditProfileFragment.class, () -> new EditProfileFragmentModule.EditProfileFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(EditProfileFragment instance) {
            }

            @Override
            public EditProfileFragmentModule.EditProfileFragmentSubcomponent build() {
                return fragment -> {
                    fragment.viewModelFactory = viewModelFactoryProvider.get();
                    // The field here is named preferences rather than prefs, unlike the other
                    // fragments that receive SharedPreferences.
                    fragment.preferences = preferencesProvider.get();
                };
            }
        });
        map.put(ResetPasswordFragment.class, () -> new ResetPasswordFragmentModule.Builder.BuilderBase() {
            @Override
            public void seedInstance(ResetPasswordFragment instance) {
            }

            @Override
            public ResetPasswordFragmentModule.Builder build() {
                return fragment -> {
                    // Only the view model factory is set, through ResetPasswordFragmentInjector's
                    // static helper.
                    ResetPasswordFragmentInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
                };
            }
        });
        map.put(AboutFragment.class, () -> new AboutFragmentModule.AboutFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(AboutFragment instance) {
            }

            @Override
            public AboutFragmentModule.AboutFragmentSubcomponent build() {
                // The injector sets nothing, but the entry is still needed: without a factory for
                // this class, the dispatcher has nothing to look up and injecting the fragment
                // fails.
                return fragment -> {
                };
            }
        });
        map.put(ContactFragment.class, () -> new ContactFragmentModule.ContactFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(ContactFragment instance) {
            }

            @Override
            public ContactFragmentModule.ContactFragmentSubcomponent build() {
                // Like AboutFragment, this empty injector exists only so that the dispatcher finds
                // a factory for the class.
                return fragment -> {
                };
            }
        });
        return map;
    }

    // Holds the one required input until build creates the component.
    public static final class Builder implements AppComponent.Builder {
        private Application application;

        private Builder() {
        }

        @Override
        public Builder bindApplication(Application application) {
            // checkNotNull throws NullPointerException on a null application, so the error shows
            // at bind time rather than later.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if bindApplication was never called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Each build creates a separate graph, so the memoized instances are shared only
            // within one component.
            return new DaggerAppComponentImpl(application);
        }
    }
}
