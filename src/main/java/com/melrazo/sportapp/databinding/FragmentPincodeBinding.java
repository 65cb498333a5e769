/*
 * Exposes the id-bearing views of the fragment_pincode layout and the current PincodeViewModel to
 * code that inflates or binds that layout. Every static inflate and bind overload resolves against
 * R.layout.fragment_pincode. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the view fields through the
 * protected constructor and implements setViewModel.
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

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.pincode.PincodeViewModel;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class FragmentPincodeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llKeys;
    @NonNull
    public final MelrazoTextView tvPinCancel;
    @NonNull
    public final MelrazoTextView tvPinCancelBtn;
    @NonNull
    public final MelrazoTextView tvPincodeStage1;
    @NonNull
    public final MelrazoTextView tvPincodeStage2;
    @NonNull
    public final View viewKey1;
    @NonNull
    public final View viewKey2;
    @NonNull
    public final View viewKey3;
    @NonNull
    public final View viewKey4;
    /**
     * Read by getViewModel and written by the subclass's setViewModel. It may be null, and in
     * FragmentPincodeBindingImpl a null model makes every key click do nothing.
     */
    @Bindable
    protected PincodeViewModel mViewModel;

    /**
     * The views are assigned once here and stay final, so callers can use llKeys, the cancel
     * texts, the stage texts and the key views without findViewById. _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected FragmentPincodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout llKeys, MelrazoTextView tvPinCancel, MelrazoTextView tvPinCancelBtn,
                                     MelrazoTextView tvPincodeStage1, MelrazoTextView tvPincodeStage2,
                                     View viewKey1, View viewKey2, View viewKey3, View viewKey4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llKeys = llKeys;
        this.tvPinCancel = tvPinCancel;
        this.tvPinCancelBtn = tvPinCancelBtn;
        this.tvPincodeStage1 = tvPincodeStage1;
        this.tvPincodeStage2 = tvPincodeStage2;
        this.viewKey1 = viewKey1;
        this.viewKey2 = viewKey2;
        this.viewKey3 = viewKey3;
        this.viewKey4 = viewKey4;
    }

    /**
     * Implementations store the model and request a rebind, so the views update on the next
     * binding pass rather than within this call.
     */
    public abstract void setViewModel(@Nullable PincodeViewModel viewModel);

    @Nullable
    public PincodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPincodeBinding>inflateInternal(inflater, R.layout.fragment_pincode, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is never attached and the caller must add
        // binding.getRoot() to a container itself.
        return ViewDataBinding.<FragmentPincodeBinding>inflateInternal(inflater, R.layout.fragment_pincode, null, false, component);
    }

    public static FragmentPincodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPincodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_pincode layout.
        return (FragmentPincodeBinding) bind(component, view, R.layout.fragment_pincode);
    }
}
