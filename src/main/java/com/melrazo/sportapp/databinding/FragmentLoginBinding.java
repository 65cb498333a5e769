/*
 * Declares the view fields and the LoginViewModel variable for the fragment_login layout, together
 * with the static entry points that produce a binding for it. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_login. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). setViewModel is left to a
 * subclass, while getViewModel returns the stored mViewModel, which is null until set.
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

import com.melrazo.sportapp.fragment.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.melrazo.sportapp.view.MelrazoEditText etPassword;
    @NonNull
    public final com.melrazo.sportapp.view.MelrazoEditText etUsername;
    @NonNull
    public final com.melrazo.sportapp.view.MelrazoTextView tvRegisterParent;
    /**
     * Marking this field bindable lets changes to the view model be announced as a property change
     * of the binding itself.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melrazo.sportapp.view.MelrazoEditText etPassword
        , com.melrazo.sportapp.view.MelrazoEditText etUsername
        , com.melrazo.sportapp.view.MelrazoTextView tvRegisterParent
    ) {
        // The three views arrive already located in the inflated tree and are kept in final fields
        // for direct access.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.tvRegisterParent = tvRegisterParent;
    }
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        // Returns whatever the subclass's setViewModel last stored, or null if it was never
        // called.
        return mViewModel;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root is only
        // used as the parent context.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_login, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for an already inflated view, and the
        // result is cast to this type.
        return (FragmentLoginBinding)bind(bindingComponent, view, com.melrazo.sportapp.R.layout.fragment_login);
    }
}
