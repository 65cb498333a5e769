/*
 * Abstract binding for layout fragment_new_password with one exposed text view, tvDone, and a
 * NewPasswordViewModel slot filled by a subclass's setViewModel. The static inflate and bind
 * methods create it from a new view or an existing view of that layout.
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
import com.melrazo.sportapp.fragment.settings.NewPasswordViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentNewPasswordBinding extends ViewDataBinding {
    @NonNull
    public final MelrazoTextView tvDone;
    /**
     * Null until set; getViewModel returns it as is.
     */
    @Bindable
    protected NewPasswordViewModel mViewModel;

    protected FragmentNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         MelrazoTextView tvDone) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view reaches the constructor already looked up, so no lookup is needed on access.
        this.tvDone = tvDone;
    }

    public abstract void setViewModel(@Nullable NewPasswordViewModel viewModel);

    @Nullable
    public NewPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is neither attached nor given parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, null, false, component);
    }

    public static FragmentNewPasswordBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_new_password; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewPasswordBinding) bind(component, view, R.layout.fragment_new_password);
    }
}
