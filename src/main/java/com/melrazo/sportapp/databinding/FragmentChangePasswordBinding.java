/*
 * Declares the binding for the change-password layout. It holds the tvDone view and the bindable
 * view model. Its static inflate and bind factories all resolve to fragment_change_password
 * through ViewDataBinding, using the default binding component unless one is passed. setViewModel
 * is left to the concrete subclass, which also drives the rebinds.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrazo.sportapp.fragment.changePassword.ChangePasswordViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentChangePasswordBinding extends android.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; it is null until a view model is set.
     */
    @Bindable
    protected ChangePasswordViewModel mViewModel;
    @NonNull
    public final MelrazoTextView tvDone;

    /**
     * _localFieldCount tells the base how many observable slots the subclass will register.
     */
    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            MelrazoTextView tvDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDone = tvDone;
    }

    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and does not attach, matching inflate(inflater).
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_change_password, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view came from fragment_change_password.
        return (FragmentChangePasswordBinding)bind(bindingComponent, view, com.melrazo.sportapp.R.layout.fragment_change_password);
    }
}
