/*
 * Binds the search screen: a query EditText kept in two-way sync with the view model's searchText
 * field, a clear icon shown only while that text is non-empty, a progress view shown while results
 * load, and an empty view shown after a successful search with no items. The results arrive as
 * LiveData registered as local field 0, and the searchText ObservableField is registered as local
 * field 1. Changes to either reach onFieldChange, which sets a dirty bit and lets the library
 * rebind. executeBindings groups its work by mask: 0x11 for results, 0x1a for the text and 0x10
 * for the one-time text watcher. Text the user types flows back to the view model through
 * searchTextListener.
 */
package com.dortevo.crane.controls.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortevo.crane.controls.binding.BindingAdaptersKt;

public class SearchFragmentBindingImpl extends SearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * search_bar, backButton and searchList carry no expressions, so they are found by id into
     * slots 5, 6 and 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevo.crane.controls.R.id.search_bar, 5);
        sViewsWithIds.put(com.dortevo.crane.controls.R.id.backButton, 6);
        sViewsWithIds.put(com.dortevo.crane.controls.R.id.searchList, 7);
    }
    private final android.widget.LinearLayout containerLayout;
            /**
             * Runs on each text change reported by the watcher attached at the first binding, and
             * copies the current EditText text into viewModel.searchText. If the view model or its
             * field is null the edit is not stored. When set changes the value, the field notifies
             * its listeners, which sets bit 0x2 and binds the text back into queryInput.
             */
            private androidx.databinding.InverseBindingListener
            searchTextListener = new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of viewModel.getSearchText()
                    String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SearchFragmentBindingImpl.this.queryInput);
                    // localize variables for thread safety
                    // viewModel
                    com.dortevo.crane.controls.ui.viewmodel.SearchViewModel viewModel = SearchFragmentBindingImpl.this.mViewModel;
                    // viewModel != null
                    boolean viewModelSearchTextJavaLangObjectNull = false;
                    viewModelSearchTextJavaLangObjectNull = (viewModel) != (null);
                    // viewModel.getSearchText()
                    androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
                    // viewModel != null ? viewModel.getSearchText()
                    //         : null
                    androidx.databinding.ObservableField<java.lang.String> viewModelSearchTextJavaLangObjectNullViewModelSearchText = null;
                    if (viewModelSearchTextJavaLangObjectNull) {


                        viewModelSearchText = viewModel.getSearchText();

                        viewModelSearchTextJavaLangObjectNullViewModelSearchText = viewModelSearchText;
                    }
                    if (viewModelSearchTextJavaLangObjectNullViewModelSearchText != null) {
                        // read viewModelSearchText.set(callbackArg_0)
                        viewModelSearchTextJavaLangObjectNullViewModelSearchText.set(callbackArg_0);
                    }
                }
            };

    // 0x1 searchResults, 0x2 viewModel.searchText, 0x8 viewModel, 0x10 initial binding,
    // 0x20 / 0x40 search not successful / successful
    private long dirtyFlags = -1L;
    public SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 the root LinearLayout, 1 to 4 the views with expressions, 5 to 7 the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for the results LiveData and 1 for the view model's
        // searchText field.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.EditText) bindings[1]
                , (com.dortevo.crane.controls.ui.common.EmptyView) bindings[3]
                , (com.dortevo.crane.controls.ui.common.ProgressView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                );
        this.clearIcon.setTag(null);
        this.queryInput.setTag(null);
        this.emptyView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and every mask in executeBindings (0x11, 0x1a, 0x10) includes
                // it, so a full invalidation recomputes all views and attaches the text watcher.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 3 takes the results LiveData and id 10 takes the view model; any other id returns
            // false.
            if (3 == variableId) {
                setSearchResults((androidx.lifecycle.LiveData<com.dortevo.crane.controls.api.Resource<com.dortevo.crane.controls.api.responses.SearchResponse>>) variable);
            }
            else if (10 == variableId) {
                setViewModel((com.dortevo.crane.controls.ui.viewmodel.SearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSearchResults(androidx.lifecycle.LiveData<com.dortevo.crane.controls.api.Resource<com.dortevo.crane.controls.api.responses.SearchResponse>> SearchResults) {
        // Registers the new LiveData under local field 0 in place of any earlier one, so its value
        // changes reach onChangeSearchResults.
        updateLiveDataRegistration(0, SearchResults);
        this.mSearchResults = SearchResults;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.dortevo.crane.controls.ui.viewmodel.SearchViewModel ViewModel) {
        // The view model itself is not observed; its searchText field is registered during
        // executeBindings, so the swap takes effect in the rebind that bit 0x8 triggers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given at registration; unknown ids return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResults((androidx.lifecycle.LiveData<com.dortevo.crane.controls.api.Resource<com.dortevo.crane.controls.api.responses.SearchResponse>>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResults(androidx.lifecycle.LiveData<com.dortevo.crane.controls.api.Resource<com.dortevo.crane.controls.api.responses.SearchResponse>> SearchResults, int fieldId) {
        // Only field id 0, a change of the whole value, marks the results dirty; returning true
        // lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // The same rule applies to the searchText field, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextAndroidDatabindingSdkArchitectureCommonKtStringA1v0 = null;
        boolean dataSuccess = false;
        androidx.lifecycle.LiveData<com.dortevo.crane.controls.api.Resource<com.dortevo.crane.controls.api.responses.SearchResponse>> searchResults = this.mSearchResults;
        com.dortevo.crane.controls.ui.viewmodel.SearchViewModel viewModel = this.mViewModel;
        com.dortevo.crane.controls.api.Resource<com.dortevo.crane.controls.api.responses.SearchResponse> dataInt = null;
        boolean progressStatusLOADING = false;
        // Mask 0x11: the results changed or this is the first binding.
        if ((dirtyFlags & 0x11L) != 0) {



                if (searchResults != null) {
                    // read data.getValue()
                    dataInt = searchResults.getValue();
                }

                // A null LiveData or a null value leaves the status null, so both dataSuccess and
                // progressStatusLOADING stay false.
                com.dortevo.crane.controls.api.Resource.Status dataStatus = null;
                if (dataInt != null) {
                    // read data.getStatus()
                    dataStatus = dataInt.getStatus();
                }


                // read data.getStatus() == com...Resource.Status.SUCCESS
                dataSuccess = dataStatus == com.dortevo.crane.controls.api.Resource.Status.SUCCESS;
                // read data.getStatus() == com...Resource.Status.LOADING
                progressStatusLOADING = dataStatus == com.dortevo.crane.controls.api.Resource.Status.LOADING;
            // These bits are added to the local copy only and choose the branch for the result
            // size; for SUCCESS, 0x40 is set and the list size is read below.
            if((dirtyFlags & 0x11L) != 0) {
                if(dataSuccess) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        boolean searchGetSearchsize = false;
        boolean viewModelSearchTextAndroidDatabindingSdkArchitectureCommonKtStringA1v0NonNull = false;
        // Mask 0x1a: the text changed (0x2), the view model was replaced (0x8) or this is the
        // first binding (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.getSearchText()
                    androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
                    if (viewModel != null) {
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    // Registering again on each pass moves observation to the current view model's
                    // field; when the field is null, the field observed before is no longer
                    // observed.
                    updateRegistration(1, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.getSearchText().get()
                        viewModelSearchTextAndroidDatabindingSdkArchitectureCommonKtStringA1v0 = viewModelSearchText.get();
                    }

                // read !TextUtils.isEmpty(viewModel.getSearchText().get())
                viewModelSearchTextAndroidDatabindingSdkArchitectureCommonKtStringA1v0NonNull = !TextUtils.isEmpty(viewModelSearchTextAndroidDatabindingSdkArchitectureCommonKtStringA1v0);
        }
        // Reached only when the status was SUCCESS.
        if ((dirtyFlags & 0x40L) != 0) {



                    // read data.getData()
                    com.dortevo.crane.controls.api.responses.SearchResponse dataData = null;
                    if (dataInt != null) {
                        dataData = dataInt.getData();
                    }

                    java.util.List<com.dortevo.crane.controls.db.entities.Search> searchGetSearch = null;
                    if (dataData != null) {
                        // read data.getData().getSuccessBody()
                        searchGetSearch = dataData.getSuccessBody();
                    }


                    int searchGetSearchsize1 = 0;
                    if (searchGetSearch != null) {
                        // read data.getData().getSuccessBody().size()
                        searchGetSearchsize1 = searchGetSearch.size();
                    }

                // A null data object or null body counts as size 0, so a successful response
                // without a list is treated as empty, just like an empty list.
                searchGetSearchsize = (searchGetSearchsize1) == (0);
        }

        boolean showErrorView = false;
        // SUCCESS with 0 items gives true and SUCCESS with 3 items gives false; any other status
        // gives false without the size being read.
        if ((dirtyFlags & 0x11L) != 0) {
            // the empty view is shown for a successful search without results
            showErrorView = (dataSuccess) ? (searchGetSearchsize) : (false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs after any text or view-model change; this setter and the inverse listener
            // together form the two-way binding.
            BindingAdaptersKt.showHide(this.clearIcon, viewModelSearchTextAndroidDatabindingSdkArchitectureCommonKtStringA1v0NonNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryInput, viewModelSearchTextAndroidDatabindingSdkArchitectureCommonKtStringA1v0);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached only on the initial pass, so later rebinds do not add it
            // again; the three null arguments mean no before, on or after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.queryInput, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both views follow the results: the progress view is shown while the status is
            // LOADING, and the empty view follows showErrorView.
            BindingAdaptersKt.showHide(this.emptyView, showErrorView);
            BindingAdaptersKt.showHide(this.progressView, progressStatusLOADING);
        }
    }
}
