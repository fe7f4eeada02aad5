/*
 * Builds the concrete binding for fragment_attestation. Eight id'd views and the LinearLayout root
 * are collected by mapBindings into a nine-entry array, then passed to the parent as typed views.
 * The layout binds no variables and observes no fields. As a result, the flag methods only track a
 * pending rebind, and executeBindings clears that flag without touching any view. mDirtyFlags is
 * the only changing state and is guarded by the object's lock.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melnodex.R;

public class FragmentAttestationBindingImpl extends FragmentAttestationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout. In this layout iv_card_reverse sits at 2 and
        // iv_card_obverse at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_id_card, 1);
        sViewsWithIds.put(R.id.iv_card_reverse, 2);
        sViewsWithIds.put(R.id.iv_card_obverse, 3);
        sViewsWithIds.put(R.id.iv_card_on_hand, 4);
        sViewsWithIds.put(R.id.ll_business_licence, 5);
        sViewsWithIds.put(R.id.iv_business_licence, 6);
        sViewsWithIds.put(R.id.ll_hint, 7);
        sViewsWithIds.put(R.id.tv_sure, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAttestationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAttestationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot table. ivCardObverse reads bindings[3] and ivCardReverse
        // reads bindings[2] because of the order the ids were put above. Swapping these would give
        // each field the other image view.
        super(bindingComponent, root, 0
            , (com.melnodex.base.widget.ProcessImageView) bindings[6]
            , (com.melnodex.base.widget.ProcessImageView) bindings[3]
            , (com.melnodex.base.widget.ProcessImageView) bindings[4]
            , (com.melnodex.base.widget.ProcessImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the fields are set, the binding is recorded on the root, and invalidateAll sets
        // the flags to 1 so a first pass is scheduled.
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
        // Returns true for any id and keeps nothing, as there are no layout variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flags under the lock; nothing else runs because no expressions are
        // bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
