/*
 * Produces the settings screen's binding from an inflated root. mapBindings fills a 9-slot array
 * using the id table, and the private constructor casts the eight mapped views into the holder's
 * fields. The dirty-flag methods form the usual invalidate, check and execute cycle. Because no
 * data is bound, executeBindings only resets the flag word, which is guarded by the object's lock.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melnodex.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Null because no other layout is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 follow the layout's document order; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tl_not_disturb_list, 1);
        sViewsWithIds.put(R.id.tl_clean_cache, 2);
        sViewsWithIds.put(R.id.tl_about, 3);
        sViewsWithIds.put(R.id.tl_version_update, 4);
        sViewsWithIds.put(R.id.tl_share_app, 5);
        sViewsWithIds.put(R.id.tl_version_time, 6);
        // view_test maps to a plain View field, so any view class at that id passes the cast.
        sViewsWithIds.put(R.id.view_test, 7);
        sViewsWithIds.put(R.id.tv_logout, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the 8 id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are cast and passed as 3, 2, 1, 5, 6, 4, 8, 7 to follow the holder's alphabetical
     * parameters. Swapping two SuperTextLayout indices would still run but would put rows in the
     * wrong fields.
     */
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.wiao.superview.SuperTextLayout) bindings[3]
                , (com.wiao.superview.SuperTextLayout) bindings[2]
                , (com.wiao.superview.SuperTextLayout) bindings[1]
                , (com.wiao.superview.SuperTextLayout) bindings[5]
                , (com.wiao.superview.SuperTextLayout) bindings[6]
                , (com.wiao.superview.SuperTextLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from there.
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the word, and true again after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only reset the dirty flags
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at start. Only zero versus nonzero matters to hasPendingBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
