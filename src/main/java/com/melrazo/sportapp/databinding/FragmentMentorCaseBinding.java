/*
 * Declares the binding type for the mentor case layout: it holds final references to the layout's
 * views and two bindable variables, a UserKey and a MentorCaseViewModel. A subclass supplies
 * setViewModel and setKeys, while the getters here just return the stored fields. The static
 * inflate and bind methods create or attach a binding for R.layout.fragment_mentor_case, and those
 * without a component argument use DataBindingUtil's default component.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.api.UserKey;
import com.melrazo.sportapp.fragment.mentorCaseScreen.MentorCaseViewModel;

public abstract class FragmentMentorCaseBinding extends ViewDataBinding {

    @Bindable
    protected UserKey mKeys;
    /**
     * Bindable view model for the screen; getViewModel returns it unchanged, or null before
     * setViewModel has been called.
     */
    @Bindable
    protected MentorCaseViewModel mViewModel;
    public final com.melrazo.sportapp.view.CaseTitleEditText etCaseTitle;
    public final com.melrazo.sportapp.view.MelrazoEditText etMessageInput;
    public final com.melrazo.sportapp.view.MelrazoTextView etTitleSize;
    public final ImageButton icClose;
    public final com.melrazo.sportapp.view.CircularImageView ivCaseAttachment;
    public final ImageView ivEdit;
    public final ImageView ivSave;
    public final ImageButton ivSend;
    public final LinearLayout llAddStudentsToCase;
    public final LinearLayout llAssignedActions;
    public final LinearLayout llCaseActionsTutorial;
    public final LinearLayout llCaseHeader;
    public final LinearLayout llEditTitleOverlay;
    public final LinearLayout llEscalate;
    public final LinearLayout llMessageInput;
    public final LinearLayout llReassign;
    public final RelativeLayout rlMessageViewTitle;
    public final RelativeLayout rlRevealIdentity;
    public final RecyclerView rvMessages;
    public final com.melrazo.sportapp.view.MelrazoTextView tvIdentity;
    public final com.melrazo.sportapp.view.MelrazoTextView tvMainCaseAction;
    public final com.melrazo.sportapp.view.MelrazoEditText tvSpecificCaseTitle;
    public final LinearLayout viewCaseActions;
    public final RelativeLayout viewOverlay;
    public final RelativeLayout viewTab;
    /**
     * Receives the views already found in the inflated layout and stores each one in its matching
     * final field; _localFieldCount is passed on to the base class, which uses it to size its
     * table of observed fields.
     */
    protected FragmentMentorCaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melrazo.sportapp.view.CaseTitleEditText etCaseTitle
        , com.melrazo.sportapp.view.MelrazoEditText etMessageInput
        , com.melrazo.sportapp.view.MelrazoTextView etTitleSize
        , ImageButton icClose
        , com.melrazo.sportapp.view.CircularImageView ivCaseAttachment
        , ImageView ivEdit
        , ImageView ivSave
        , ImageButton ivSend
        , LinearLayout llAddStudentsToCase
        , LinearLayout llAssignedActions
        , LinearLayout llCaseActionsTutorial
        , LinearLayout llCaseHeader
        , LinearLayout llEditTitleOverlay
        , LinearLayout llEscalate
        , LinearLayout llMessageInput
        , LinearLayout llReassign
        , RelativeLayout rlMessageViewTitle
        , RelativeLayout rlRevealIdentity
        , RecyclerView rvMessages
        , com.melrazo.sportapp.view.MelrazoTextView tvIdentity
        , com.melrazo.sportapp.view.MelrazoTextView tvMainCaseAction
        , com.melrazo.sportapp.view.MelrazoEditText tvSpecificCaseTitle
        , LinearLayout viewCaseActions
        , RelativeLayout viewOverlay
        , RelativeLayout viewTab
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCaseTitle = etCaseTitle;
        this.etMessageInput = etMessageInput;
        this.etTitleSize = etTitleSize;
        this.icClose = icClose;
        this.ivCaseAttachment = ivCaseAttachment;
        this.ivEdit = ivEdit;
        this.ivSave = ivSave;
        this.ivSend = ivSend;
        this.llAddStudentsToCase = llAddStudentsToCase;
        this.llAssignedActions = llAssignedActions;
        this.llCaseActionsTutorial = llCaseActionsTutorial;
        this.llCaseHeader = llCaseHeader;
        this.llEditTitleOverlay = llEditTitleOverlay;
        this.llEscalate = llEscalate;
        this.llMessageInput = llMessageInput;
        this.llReassign = llReassign;
        this.rlMessageViewTitle = rlMessageViewTitle;
        this.rlRevealIdentity = rlRevealIdentity;
        this.rvMessages = rvMessages;
        this.tvIdentity = tvIdentity;
        this.tvMainCaseAction = tvMainCaseAction;
        this.tvSpecificCaseTitle = tvSpecificCaseTitle;
        this.viewCaseActions = viewCaseActions;
        this.viewOverlay = viewOverlay;
        this.viewTab = viewTab;
    }
    /**
     * A subclass stores the model and schedules a rebind, so the layout picks up the new values on
     * the next pass.
     */
    public abstract void setViewModel(MentorCaseViewModel viewModel);
    public MentorCaseViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Like setViewModel, the subclass is responsible for storing the keys and requesting a rebind.
     */
    public abstract void setKeys(UserKey keys);
    public UserKey getKeys() {
        return mKeys;
    }
    /**
     * Inflates the layout into the given parent; when attachToRoot is false the parent is used
     * only for layout parameters and the view is not added to it.
     */
    public static FragmentMentorCaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for callers that supply their own binding component; the non-deprecated overloads pass
     * the default component instead.
     */
    @Deprecated
    public static FragmentMentorCaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<FragmentMentorCaseBinding>inflateInternal(inflater, R.layout.fragment_mentor_case, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static FragmentMentorCaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the two-argument inflate above, with a null parent and attachToRoot fixed to false.
     */
    @Deprecated
    public static FragmentMentorCaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<FragmentMentorCaseBinding>inflateInternal(inflater, R.layout.fragment_mentor_case, null, false, bindingComponent);
    }
    /**
     * Binds to a view that has already been inflated from fragment_mentor_case, using the default
     * component.
     */
    public static FragmentMentorCaseBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view must come from the fragment_mentor_case layout.
     */
    @Deprecated
    public static FragmentMentorCaseBinding bind(android.view.View view, Object bindingComponent) {
        return (FragmentMentorCaseBinding)bind(bindingComponent, view, R.layout.fragment_mentor_case);
    }
}
