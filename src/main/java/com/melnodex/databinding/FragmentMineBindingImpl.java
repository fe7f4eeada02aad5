/*
 * Concrete binding for fragment_mine that finds its views once and then has nothing left to bind,
 * because it has no variables or expressions. The public constructor runs mapBindings over the
 * root to fill a 13-slot array. Slot 0 holds the RelativeLayout root and slots 1 to 12 hold the
 * views listed in sViewsWithIds; the array is then handed to the parent constructor. mDirtyFlags
 * is the only mutable state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.melnodex.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sl_view, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.ll_user_info, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_user_info, 6);
        sViewsWithIds.put(R.id.tv_go_to_login, 7);
        sViewsWithIds.put(R.id.tv_service_fishing_boat, 8);
        sViewsWithIds.put(R.id.tv_attestation, 9);
        sViewsWithIds.put(R.id.tv_feedback, 10);
        sViewsWithIds.put(R.id.tv_common_problem, 11);
        sViewsWithIds.put(R.id.tv_setting, 12);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and must finish before the private constructor
        // runs, since every cast below reads its result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing is observed. Slots are read out of order to fit
        // the parent's parameter order: slView comes third but from slot 1, and ivAvatar comes
        // first but from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.coorchice.library.SuperTextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (com.coorchice.library.SuperTextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (com.coorchice.library.SuperTextView) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used on the root view before setRootTag records this binding
        // on root, so a later lookup from that view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pass even though there is nothing to bind; that pass only clears the dirty
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variable fields, so every id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, matching the zero local-field count passed to the
        // parent.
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
     * Starts with all bits set so any check made before the constructor's invalidateAll reports
     * pending work; invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
