/*
 * Abstract binding for layout fragment_settings that exposes nine views of that layout by id:
 * three images, two linear layouts, three relative layouts and one text view. It also holds a
 * SettingsViewModel slot that a subclass fills. The static inflate overloads create the view tree
 * and the bind overloads wrap an existing one, all with this layout id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.settings.SettingsViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFingerprint;
    @NonNull
    public final ImageView ivHiddenText;
    @NonNull
    public final ImageView ivNotifications;
    @NonNull
    public final LinearLayout llSettingsFoot;
    @NonNull
    public final LinearLayout llSettingsHead;
    @NonNull
    public final RelativeLayout rlLinkAccount;
    @NonNull
    public final RelativeLayout rlMessageUs;
    @NonNull
    public final RelativeLayout tlHelpCenter;
    @NonNull
    public final MelrazoTextView tvLinkAccount;
    /**
     * Backs getViewModel; null until a view model is assigned.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivFingerprint, ImageView ivHiddenText, ImageView ivNotifications,
                                      LinearLayout llSettingsFoot, LinearLayout llSettingsHead, RelativeLayout rlLinkAccount,
                                      RelativeLayout rlMessageUs, RelativeLayout tlHelpCenter, MelrazoTextView tvLinkAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        // The nine views arrive in the parameter order above and are stored unchanged in final
        // fields.
        this.ivFingerprint = ivFingerprint;
        this.ivHiddenText = ivHiddenText;
        this.ivNotifications = ivNotifications;
        this.llSettingsFoot = llSettingsFoot;
        this.llSettingsHead = llSettingsHead;
        this.rlLinkAccount = rlLinkAccount;
        this.rlMessageUs = rlMessageUs;
        this.tlHelpCenter = tlHelpCenter;
        this.tvLinkAccount = tvLinkAccount;
    }

    /**
     * Abstract, so the subclass controls how a new view model is stored.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root supplies layout params and, when attachToRoot
        // is true, becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the new tree; getRoot gives the top view.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Binds an already inflated fragment_settings view; the cast assumes the view came from
        // that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsBinding) bind(component, view, R.layout.fragment_settings);
    }
}
