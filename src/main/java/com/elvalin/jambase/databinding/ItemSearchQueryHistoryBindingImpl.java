/*
 * Binds one saved search query to a history row by writing the entity's query text into a text
 * view, while the delete image view is exposed through the base class. The public constructor maps
 * the views into an array, the private one hands the delete view to the base class and keeps the
 * root and text view, then invalidateAll schedules the first pass. setQuery marks dirty bit 0x1
 * and requests a rebind, and executeBindings clears the bits under the lock and writes the text.
 */
package com.elvalin.jambase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;

public class ItemSearchQueryHistoryBindingImpl extends ItemSearchQueryHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The delete view is found by its id and placed at index 2.
        sViewsWithIds.put(R.id.delete, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView queryText;

    public ItemSearchQueryHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: root 0, query text 1 and delete 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchQueryHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.queryText = (android.widget.TextView) bindings[1];
        this.queryText.setTag(null);
        setRootTag(root);
        // Forces a first pass so the text view is written even with no query set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
                // catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled; other ids return false without changing the query.
        if (10 == variableId) {
            setQuery((com.elvalin.jambase.data.room.entity.SearchQueryHistoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuery(@Nullable com.elvalin.jambase.data.room.entity.SearchQueryHistoryEntity Query) {
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 10 before requesting the rebind, so observers learn of the change
        // before the view updates.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setQuery during this pass set a new bit
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvalin.jambase.data.room.entity.SearchQueryHistoryEntity query = mQuery;
        java.lang.String queryQuery = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the text null, and null is still written to the view.
                if (query != null) {
                    // read query.query
                    queryQuery = query.getQuery();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryText, queryQuery);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): query
        flag 1 (0x2L): null
    flag mapping end*/
}
