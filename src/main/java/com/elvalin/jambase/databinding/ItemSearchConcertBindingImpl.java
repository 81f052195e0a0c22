/*
 * Binds one search result to a concert row: the item's date feeds three text views for weekday,
 * day of month and month, and the venue name, address and title fill three more. Views are mapped
 * into an array at construction, the base class receives the divider, second, third and title, and
 * the date views are held only here. setItem raises dirty bit 0x1 and requests a rebind, and
 * executeBindings clears the bits under the lock and writes every view in one pass, so mDirtyFlags
 * is the state shared between them.
 */
package com.elvalin.jambase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;

public class ItemSearchConcertBindingImpl extends ItemSearchConcertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider is found by its id and placed at index 7; it receives no bound value.
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView weekDay;
    @NonNull
    private final android.widget.TextView monthDay;
    @NonNull
    private final android.widget.TextView month;

    public ItemSearchConcertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: root 0, weekDay 1, monthDay 2, month 3, title 4, second 5, third
        // 6 and divider 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchConcertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor: divider, second, third, title, which is
        // why the indexes run 7, 5, 6, 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The three date views are private fields because the base class exposes no field for
        // them.
        this.weekDay = (android.widget.TextView) bindings[1];
        this.weekDay.setTag(null);
        this.monthDay = (android.widget.TextView) bindings[2];
        this.monthDay.setTag(null);
        this.month = (android.widget.TextView) bindings[3];
        this.month.setTag(null);
        this.second.setTag(null);
        this.third.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view is written even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which lies inside the 0x3 mask, so the next
                // pass rewrites all views.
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
        // Only variable id 5 is handled; other ids return false and leave the item unchanged.
        if (5 == variableId) {
            setItem((com.elvalin.jambase.data.network.response.search.SearchItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elvalin.jambase.data.network.response.search.SearchItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Taking and clearing the flags under the lock lets a setItem made during this pass
            // set a new bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvalin.jambase.data.network.response.search.SearchItemEntity item = mItem;
        java.lang.String itemAddress = null;
        java.lang.String itemDate = null;
        java.lang.String itemVenueName = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, and they are still passed on below.
                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.venueName
                    itemVenueName = item.getVenueName();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The one date string is handed to three BindingUtils setters, each filling a
            // different part of the date display.
            com.elvalin.jambase.core.utils.BindingUtils.setWeekDay(this.weekDay, itemDate);
            com.elvalin.jambase.core.utils.BindingUtils.setMonthDay(this.monthDay, itemDate);
            com.elvalin.jambase.core.utils.BindingUtils.setMonth(this.month, itemDate);
            // The second view shows the venue name and the third the address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.second, itemVenueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.third, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
