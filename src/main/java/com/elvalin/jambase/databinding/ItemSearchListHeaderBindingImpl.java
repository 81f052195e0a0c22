package com.elvalin.jambase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;

/**
 * Concrete binding for item_search_list_header. The layout has no variables, so nothing is ever
 * bound; the header text is set by the adapters.
 */
public class ItemSearchListHeaderBindingImpl extends ItemSearchListHeaderBinding  {

    /**
     * The layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The header has an id and no expression, so it is found by id at slot 1.
        sViewsWithIds.put(R.id.header, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemSearchListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: root and header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header slot is a MaskTextView, so the header's type in the base class has to accept
        // that cast.
        super(bindingComponent, root, 0
            , (com.elvalin.jambase.core.customview.discover.MaskTextView) bindings[1]
            );
        // Slot 0 is always the root, and this cast needs the layout's top element to stay a
        // LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The constructor raises the flag at its end so that a first executeBindings is scheduled
        // after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the full-rebind flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This is true from construction until executeBindings clears the mask, and again after each
     * invalidateAll.
     */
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
        // With no variables in the layout there is nothing to set; like generated bindings without
        // variables, this still answers true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
