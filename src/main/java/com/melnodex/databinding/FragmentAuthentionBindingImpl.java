/*
 * Builds the concrete binding for fragment_authention. mapBindings resolves eight id'd views plus
 * the ConstraintLayout root into a nine-entry array, and the private constructor passes those
 * entries to the parent in its parameter order. With no variables or observed fields, the dirty
 * flag only marks that a rebind was requested. executeBindings resets the flag and writes no view.
 * All access to mDirtyFlags happens under the object's lock.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melnodex.R;

public class FragmentAuthentionBindingImpl extends FragmentAuthentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root ConstraintLayout takes slot 0. Here iv_card_obverse is at 2 and iv_card_reverse
        // at 3, which the constructor's casts depend on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_id_card, 1);
        sViewsWithIds.put(R.id.iv_card_obverse, 2);
        sViewsWithIds.put(R.id.iv_card_reverse, 3);
        sViewsWithIds.put(R.id.iv_card_on_hand, 4);
        sViewsWithIds.put(R.id.ll_business_licence, 5);
        sViewsWithIds.put(R.id.iv_business_licence, 6);
        sViewsWithIds.put(R.id.ll_hint, 7);
        sViewsWithIds.put(R.id.tv_sure, 8);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentAuthentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAuthentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, ivCardObverse reads
        // bindings[2] and ivCardReverse reads bindings[3], matching where their ids were put in
        // the slot table.
        super(bindingComponent, root, 0
            , (com.melnodex.base.widget.ProcessImageView) bindings[6]
            , (com.melnodex.base.widget.ProcessImageView) bindings[2]
            , (com.melnodex.base.widget.ProcessImageView) bindings[4]
            , (com.melnodex.base.widget.ProcessImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The root is cast to ConstraintLayout, so slot 0 must hold that view type or the cast
        // fails at construction.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records the binding on the root, then invalidateAll replaces the initial all-ones flags
        // with 1 and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Reports success for every variable id while storing nothing, since the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; with no bound expressions, there is nothing
        // further to execute.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
