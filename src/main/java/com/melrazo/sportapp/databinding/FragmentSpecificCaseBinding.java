/*
 * Declares the binding type for the fragment_specific_case layout: public final references to its
 * views plus a bindable SpecificCaseViewModel that subclasses set. The static inflate methods
 * build it from R.layout.fragment_specific_case, and bind wraps an already inflated view. The
 * overloads without a binding component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.specificcase.SpecificCaseViewModel;
import com.melrazo.sportapp.view.CaseTitleEditText;
import com.melrazo.sportapp.view.CircularImageView;
import com.melrazo.sportapp.view.MelrazoEditText;
import com.melrazo.sportapp.view.MelrazoTextView;

/**
 * Abstract: the concrete subclass implements setViewModel and decides what a new view model
 * updates.
 */
public abstract class FragmentSpecificCaseBinding extends ViewDataBinding {
    @Bindable
    protected SpecificCaseViewModel mViewModel;
    @NonNull
    public final CaseTitleEditText etCaseTitle;
    @NonNull
    public final MelrazoEditText etMessageInput;
    @NonNull
    public final MelrazoTextView etTitleSize;
    @NonNull
    public final ImageButton icClose;
    @NonNull
    public final CircularImageView ivCaseAttachment;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageButton ivSend;
    @NonNull
    public final LinearLayout llEditTitleOverlay;
    @NonNull
    public final LinearLayout llMessageInput;
    @NonNull
    public final RelativeLayout rlMessageViewTitle;
    @NonNull
    public final RecyclerView rvMessages;
    @NonNull
    public final MelrazoTextView tvSpecificCaseTitle;

    /**
     * Stores each view passed in by the subclass, in parameter order. The field set here is fixed
     * for the life of the binding, since every field is final.
     */
    protected FragmentSpecificCaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CaseTitleEditText etCaseTitle, MelrazoEditText etMessageInput, MelrazoTextView etTitleSize
        , ImageButton icClose, CircularImageView ivCaseAttachment, ImageView ivEdit
        , ImageView ivSave, ImageButton ivSend, LinearLayout llEditTitleOverlay
        , LinearLayout llMessageInput, RelativeLayout rlMessageViewTitle, RecyclerView rvMessages
        , MelrazoTextView tvSpecificCaseTitle) {
        // _localFieldCount tells the base ViewDataBinding how many observable fields the subclass
        // will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCaseTitle = etCaseTitle;
        this.etMessageInput = etMessageInput;
        this.etTitleSize = etTitleSize;
        this.icClose = icClose;
        this.ivCaseAttachment = ivCaseAttachment;
        this.ivEdit = ivEdit;
        this.ivSave = ivSave;
        this.ivSend = ivSend;
        this.llEditTitleOverlay = llEditTitleOverlay;
        this.llMessageInput = llMessageInput;
        this.rlMessageViewTitle = rlMessageViewTitle;
        this.rvMessages = rvMessages;
        this.tvSpecificCaseTitle = tvSpecificCaseTitle;
    }
    /**
     * Subclasses must store the value in mViewModel; null is allowed.
     */
    public abstract void setViewModel(@Nullable com.melrazo.sportapp.fragment.specificcase.SpecificCaseViewModel viewModel);
    @Nullable
    public com.melrazo.sportapp.fragment.specificcase.SpecificCaseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSpecificCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot follows LayoutInflater: when true the
        // new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpecificCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_specific_case and returns its binding typed as
        // FragmentSpecificCaseBinding.
        return ViewDataBinding.<FragmentSpecificCaseBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_specific_case, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSpecificCaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params come from no container and the view is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSpecificCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null as parent and false for attaching, matching the one-argument inflate above.
        return ViewDataBinding.<FragmentSpecificCaseBinding>inflateInternal(inflater, com.melrazo.sportapp.R.layout.fragment_specific_case, null, false, bindingComponent);
    }
    public static FragmentSpecificCaseBinding bind(@NonNull View view) {
        // Wraps a view that was inflated from fragment_specific_case, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSpecificCaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind looks up the binding for this layout id on the view, and the result is
        // cast to this type; a view from another layout would not yield this binding.
        return (FragmentSpecificCaseBinding)bind(bindingComponent, view, com.melrazo.sportapp.R.layout.fragment_specific_case);
    }
}
