/*
 * Binds a settings screen that has no variables, so its only dynamic work is setting the same
 * trailing drawable on five item texts at the first binding. mapBindings fills thirteen slots: 0
 * and 1 hold the ScrollView root and the inner LinearLayout, 2 to 6 hold tagged TextViews, and 7
 * to 12 come from sViewsWithIds for views found by id. The constructor forwards the slots in the
 * order the superclass constructor takes its views, clears the tags of the tagged views and sets
 * the initial bit. executeBindings then does its work only while that bit is set.
 */
package com.dortevo.crane.controls.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.crane.controls.R;

public class ProfileBindingImpl extends SettingsFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id, and each id is stored with
        // the slot mapBindings must fill; for example btn_edit_profile lands in bindings[10],
        // which the constructor passes first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortevo.crane.controls.R.id.txt_company_name, 7);
        sViewsWithIds.put(com.dortevo.crane.controls.R.id.txt_email, 8);
        sViewsWithIds.put(com.dortevo.crane.controls.R.id.user_profile_container, 9);
        sViewsWithIds.put(com.dortevo.crane.controls.R.id.btn_edit_profile, 10);
        sViewsWithIds.put(com.dortevo.crane.controls.R.id.setting_privacy_policy, 11);
        sViewsWithIds.put(com.dortevo.crane.controls.R.id.txt_app_version, 12);
    }
    private final android.widget.ScrollView scrollView;
    private final android.widget.LinearLayout contentLayout;

    // 0x1 initial binding
    private long dirtyFlags = -1L;
    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: two layout views, five tagged texts and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order the superclass constructor expects, not the slot numbers,
        // so changing a slot means changing its position here as well.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TableLayout) bindings[9]
                );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Only views found by their binding tags have their tags cleared; the id-mapped views in
        // slots 7 to 12 keep theirs.
        this.firstItemText.setTag(null);
        this.secondItemText.setTag(null);
        this.thirdItemText.setTag(null);
        this.fourthItemText.setTag(null);
        this.fifthItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it is the one executeBindings tests
                // before setting the drawables.
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a second pass without invalidateAll sets nothing.
            this.dirtyFlags = 0;
        }
        // each item gets the navigation arrow drawable on both sides set by the adapter
        if ((dirtyFlags & 0x1L) != 0) {

            // getDrawableFromResource resolves ic_navigate_next through each view; since only
            // invalidateAll sets 0x1, the drawables are applied again only after the first binding
            // or a later invalidateAll.
            TextViewBindingAdapter.setDrawableEnd(firstItemText, getDrawableFromResource(firstItemText, R.drawable.ic_navigate_next));
            TextViewBindingAdapter.setDrawableRight(firstItemText, getDrawableFromResource(firstItemText, R.drawable.ic_navigate_next));
            TextViewBindingAdapter.setDrawableEnd(secondItemText, getDrawableFromResource(secondItemText, R.drawable.ic_navigate_next));
            TextViewBindingAdapter.setDrawableRight(secondItemText, getDrawableFromResource(secondItemText, R.drawable.ic_navigate_next));
            TextViewBindingAdapter.setDrawableEnd(thirdItemText, getDrawableFromResource(thirdItemText, R.drawable.ic_navigate_next));
            TextViewBindingAdapter.setDrawableRight(thirdItemText, getDrawableFromResource(thirdItemText, R.drawable.ic_navigate_next));
            TextViewBindingAdapter.setDrawableEnd(fourthItemText, getDrawableFromResource(fourthItemText, R.drawable.ic_navigate_next));
            TextViewBindingAdapter.setDrawableRight(fourthItemText, getDrawableFromResource(fourthItemText, R.drawable.ic_navigate_next));
            TextViewBindingAdapter.setDrawableEnd(fifthItemText, getDrawableFromResource(fifthItemText, R.drawable.ic_navigate_next));
            TextViewBindingAdapter.setDrawableRight(fifthItemText, getDrawableFromResource(fifthItemText, R.drawable.ic_navigate_next));
        }
    }
}
