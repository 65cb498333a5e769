/*
 * Binding type for the add-user fragment layout, exposing its root container, the text view
 * tvDoneBtn and the edit text tvFullName, plus the ChooseUsersViewModel it is bound to.
 * setViewModel is left to a concrete subclass, and getViewModel only returns the stored field.
 * Inflate overloads end in inflateInternal and bind overloads in the base bind, each with this
 * layout's id; forms without a component argument forward DataBindingUtil's default component.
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
import android.widget.LinearLayout;

import com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel;
import com.melrazo.sportapp.view.MelrazoEditText;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentAddUserBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAddUserRoot;
    @NonNull
    public final MelrazoTextView tvDoneBtn;
    @NonNull
    public final MelrazoEditText tvFullName;
    /**
     * Null until the subclass's setViewModel stores one; nothing in this class writes it.
     */
    @Bindable
    protected ChooseUsersViewModel mViewModel;
    protected FragmentAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAddUserRoot
        , MelrazoTextView tvDoneBtn
        , MelrazoEditText tvFullName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAddUserRoot = llAddUserRoot;
        this.tvDoneBtn = tvDoneBtn;
        // The three view fields are final and set only here, from views the subclass resolves.
        this.tvFullName = tvFullName;
    }
    public abstract void setViewModel(@Nullable ChooseUsersViewModel viewModel);
    @Nullable
    public ChooseUsersViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root, which then must be non-null.
        return ViewDataBinding.<FragmentAddUserBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_add_user, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddUserBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_add_user, null, false, component);
    }
    @NonNull
    public static FragmentAddUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type relies on the view coming from the add-user layout's id.
        return (FragmentAddUserBinding)bind(component, view, com.melrazo.sportapp.R.layout.fragment_add_user);
    }
}
