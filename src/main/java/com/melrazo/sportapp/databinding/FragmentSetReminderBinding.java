/*
 * Abstract binding for layout fragment_set_reminder that exposes the tvSetReminder text view and a
 * SetReminderViewModel, with setViewModel implemented by a subclass. Inflate overloads build a new
 * view tree from the layout, and bind overloads attach to one already built. Both kinds route
 * through the ViewDataBinding helpers with this layout id.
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

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.setReminder.SetReminderViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentSetReminderBinding extends ViewDataBinding {
    @NonNull
    public final MelrazoTextView tvSetReminder;
    /**
     * Backs getViewModel and is null until a view model is set.
     */
    @Bindable
    protected SetReminderViewModel mViewModel;

    protected FragmentSetReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         MelrazoTextView tvSetReminder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSetReminder = tvSetReminder;
    }

    public abstract void setViewModel(@Nullable SetReminderViewModel viewModel);

    @Nullable
    public SetReminderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSetReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parents the new view under root only if attachToRoot is true; otherwise root just shapes
        // its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetReminderBinding>inflateInternal(inflater, R.layout.fragment_set_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSetReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a parentless view tree with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetReminderBinding>inflateInternal(inflater, R.layout.fragment_set_reminder, null, false, component);
    }

    public static FragmentSetReminderBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_set_reminder tree, as the cast to this type
        // assumes.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetReminderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSetReminderBinding) bind(component, view, R.layout.fragment_set_reminder);
    }
}
