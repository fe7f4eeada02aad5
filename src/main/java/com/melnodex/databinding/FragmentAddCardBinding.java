/*
 * Exposes the views of the fragment_add_card layout as typed final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument forwards to its sibling with DataBindingUtil.getDefaultComponent().
 * As a result, every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.fragment_add_card. The library returns the concrete binding, and it is cast to this
 * abstract type. A subclass supplies the resolved views through the protected constructor.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melnodex.R;

public abstract class FragmentAddCardBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCardAccount;
    @NonNull
    public final EditText etCardBelongTo;
    @NonNull
    public final EditText etCardCode;
    @NonNull
    public final EditText etCardName;
    @NonNull
    public final EditText etCardNumber;
    @NonNull
    public final EditText etCardPhone;
    @NonNull
    public final TextView tvAddCard;
    @NonNull
    public final TextView tvSendCode;
    /**
     * Stores the views a subclass resolved from the layout. Because the fields are final, a
     * binding keeps pointing at the same views for its whole life. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentAddCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etCardAccount, EditText etCardBelongTo, EditText etCardCode, EditText etCardName,
        EditText etCardNumber, EditText etCardPhone, TextView tvAddCard, TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCardAccount = etCardAccount;
        this.etCardBelongTo = etCardBelongTo;
        this.etCardCode = etCardCode;
        this.etCardName = etCardName;
        this.etCardNumber = etCardNumber;
        this.etCardPhone = etCardPhone;
        this.tvAddCard = tvAddCard;
        this.tvSendCode = tvSendCode;
    }
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the layout is added to root. When it is false, root only supplies
     * layout parameters, as with LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAddCardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAddCardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_card, null, false, bindingComponent);
    }
    public static FragmentAddCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated fragment_add_card view instead of creating new views, then casts
     * the library's result to this type.
     */
    public static FragmentAddCardBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAddCardBinding)bind(bindingComponent, view, R.layout.fragment_add_card);
    }
}
