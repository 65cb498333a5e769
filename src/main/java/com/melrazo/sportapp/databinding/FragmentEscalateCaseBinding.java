/*
 * Gives fragment_escalate_case a typed binding that exposes no views, only an
 * EscalateCaseViewModel slot for the implementation to fill. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding's helpers with this layout's id.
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

import com.melrazo.sportapp.fragment.escalateCase.EscalateCaseViewModel;

public abstract class FragmentEscalateCaseBinding extends ViewDataBinding {
    @Bindable
    protected EscalateCaseViewModel mViewModel;
    protected FragmentEscalateCaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Passes the count of observable fields the implementation tracks, which is 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the model, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable EscalateCaseViewModel viewModel);
    @Nullable
    public EscalateCaseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEscalateCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEscalateCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view is added to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<FragmentEscalateCaseBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_escalate_case, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEscalateCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEscalateCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned view is detached.
        return ViewDataBinding.<FragmentEscalateCaseBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_escalate_case, null, false, component);
    }
    @NonNull
    public static FragmentEscalateCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEscalateCaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of creating one.
        return (FragmentEscalateCaseBinding)bind(component, view, com.melrazo.sportapp.R.layout.fragment_escalate_case);
    }
}
