/*
 * Builds the concrete binding for fragment_add_fishing_boat by mapping six id'd views plus the
 * RelativeLayout root into a seven-entry array. The private constructor then hands those entries
 * to the parent as typed views. No variables or observed fields exist, so the dirty flag only
 * records that a rebind is pending. executeBindings clears that flag and applies nothing.
 * mDirtyFlags is read and written under the object's lock.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melnodex.R;

public class FragmentAddFishingBoatBindingImpl extends FragmentAddFishingBoatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 6 and the root takes slot 0, giving the seven entries requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fisherName, 1);
        sViewsWithIds.put(R.id.tv_fisher_sign, 2);
        sViewsWithIds.put(R.id.tv_post, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddFishingBoatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddFishingBoatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not the slot order. For example,
        // tv_add was put at 6, so tvAdd reads bindings[6], and tvName reads bindings[4] even
        // though it is passed after tvHint.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.melnodex.base.widget.InputOptionalIteView) bindings[1]
            , (com.melnodex.base.widget.InputOptionalIteView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.melnodex.base.widget.InputOptionalIteView) bindings[4]
            , (com.melnodex.base.widget.InputOptionalIteView) bindings[3]
            );
        // The root RelativeLayout in slot 0 is kept privately and is not exposed as a public
        // field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag to 1 makes hasPendingBindings true until executeBindings clears it.
        // requestRebind runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id without storing it, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock; with nothing bound, no views are written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
