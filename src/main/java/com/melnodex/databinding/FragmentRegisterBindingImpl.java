/*
 * Concrete binding for fragment_register. The public constructor walks the root with mapBindings
 * into a 13-slot array, with the ConstraintLayout root in slot 0 and twelve id'd views in slots 1
 * to 12. It hands those slots to the parent in parameter order, records itself on the root and
 * marks itself dirty. There are no variables or expressions, so the only state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.melnodex.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.ll_msg_code, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.btn_get_code, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.et_confirm_password, 8);
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.btn_register, 10);
        sViewsWithIds.put(R.id.cb_agree, 11);
        sViewsWithIds.put(R.id.tv_goto_clause, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root in slot 0 plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's parameters: slot 5 becomes btnGetCode,
        // slot 8 etConfirmPassword and slot 6 etPassword. Slot 7 (R.id.view) and slot 9
        // (R.id.view3) become the two plain View fields.
        super(bindingComponent, root, 0, (com.wiao.superview.SuperButton) bindings[5],
                (android.widget.TextView) bindings[10], (android.widget.CheckBox) bindings[11],
                (android.support.v7.widget.AppCompatEditText) bindings[4],
                (com.melnodex.base.widget.PasswordToggleEditText) bindings[8],
                (com.melnodex.base.widget.PasswordToggleEditText) bindings[6],
                (android.support.v7.widget.AppCompatEditText) bindings[2], (android.widget.ImageView) bindings[1],
                (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[12],
                (android.view.View) bindings[7], (android.view.View) bindings[9]);
        // Slot 0 is the root that mapBindings recorded for the layout.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs and resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks pending work.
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
        // Accepts any variable id and returns true without storing the value; no variable fields
        // exist here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change; nothing is observed, consistent with the zero field
        // count passed to the parent.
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
     * All bits set until the constructor's invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
