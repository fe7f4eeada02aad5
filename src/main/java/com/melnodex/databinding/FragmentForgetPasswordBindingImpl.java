/*
 * Concrete binding for the form layout. mapBindings fills seven slots from the inflated root using
 * the id table, and the private constructor casts them into the base class fields. The layout
 * binds no variables, so the binding's only state is mDirtyFlags. invalidateAll sets it,
 * executeBindings clears it, and both do so while holding this object's lock.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melnodex.R;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 follow these put calls, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.btn_get_code, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.et_confirm_password, 5);
        sViewsWithIds.put(R.id.btn_sure, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameters: slot 3 is btnGetCode, 6 btnSure, 2
        // etCode, 5 etConfirmPassword, 4 etPassword and 1 etPhone. Each number must match the put
        // call for that id.
        super(bindingComponent, root, 0, (com.wiao.superview.SuperButton) bindings[3],
                (android.widget.TextView) bindings[6],
                (android.support.v7.widget.AppCompatEditText) bindings[2],
                (com.melnodex.base.widget.PasswordToggleEditText) bindings[5],
                (com.melnodex.base.widget.PasswordToggleEditText) bindings[4],
                (android.support.v7.widget.AppCompatEditText) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's own tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks the binding changed; requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read inside the lock, so a value written by invalidateAll on another thread is seen.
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
        // No observed fields exist, so changes never trigger a rebind.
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
     * All bits are set at creation, so hasPendingBindings is true even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
