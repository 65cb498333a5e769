/*
 * Holds the login layout's root and four key views plus the bound LoginViewModel, and offers typed
 * ways to create it. setViewModel is left to the concrete subclass, which both stores the model in
 * mViewModel and schedules a rebind; getViewModel only reads that field back. Inflate and bind
 * overloads pass this layout's id, with the short forms supplying DataBindingUtil's default
 * component.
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
import android.widget.RelativeLayout;

import com.melrazo.sportapp.activity.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlLoginRoot;
    @NonNull
    public final View viewKey1;
    @NonNull
    public final View viewKey2;
    @NonNull
    public final View viewKey3;
    @NonNull
    public final View viewKey4;
    /**
     * Null until setViewModel runs; the subclass writes it there and then notifies the viewModel
     * property.
     */
    @Bindable
    protected LoginViewModel mViewModel;
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlLoginRoot
        , View viewKey1
        , View viewKey2
        , View viewKey3
        , View viewKey4
        ) {
        // The four key views come from id-mapped slots 13 to 16 in the concrete subclass, not from
        // tagged bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlLoginRoot = rlLoginRoot;
        this.viewKey1 = viewKey1;
        this.viewKey2 = viewKey2;
        this.viewKey3 = viewKey3;
        this.viewKey4 = viewKey4;
    }
    /**
     * Setting null is allowed; the concrete subclass then ignores key clicks instead of failing.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the view.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.activity_login, null, false, component);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, com.melrazo.sportapp.R.layout.activity_login);
    }
}
