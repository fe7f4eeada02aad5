/*
 * Creates the release-goods screen's binding from its inflated root. The static table maps nine
 * view ids to slots 1 to 9, mapBindings fills the array, and the private constructor casts each
 * slot to its widget class for the holder. With no variables or observed fields, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags, always under the
 * object's lock.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melnodex.R;

/**
 * Fills the abstract holder by mapping the layout's ids to fixed slots (document order of
 * fragment_release_goods). This layout has no variables or observed fields.
 */
public class FragmentReleaseGoodsBindingImpl extends FragmentReleaseGoodsBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and shared by every instance. Index 0 never appears because
     * it belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_spec, 2);
        sViewsWithIds.put(R.id.tv_stock, 3);
        sViewsWithIds.put(R.id.et_stock, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
        sViewsWithIds.put(R.id.et_remarks, 7);
        sViewsWithIds.put(R.id.zz_image_box, 8);
        // Slot 9 is the highest, so the public constructor requests 10 slots. A new id must raise
        // that count too.
        sViewsWithIds.put(R.id.btn_submit, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReleaseGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Four slots must hold SuperTextLayout, slot 8 a ZzImageBox, slots 4 and 7 EditText, and slots
     * 3 and 9 TextView. Any other class at those ids fails the cast.
     */
    private FragmentReleaseGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order: the stock label is slot 3 but comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.wiao.superview.SuperTextLayout) bindings[5]
            , (com.wiao.superview.SuperTextLayout) bindings[6]
            , (com.wiao.superview.SuperTextLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.wiao.superview.SuperTextLayout) bindings[1]
            , (com.melnodex.base.widget.ZzImageBox) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done with it.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for later lookup from that view.
        setRootTag(root);
        // Replaces the all-ones start with 0x1 and schedules the first pass.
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
            // Any nonzero flag word, whatever its bits, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock so a concurrent invalidateAll is not lost between the
        // two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
