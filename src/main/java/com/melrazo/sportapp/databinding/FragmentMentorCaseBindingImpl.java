/*
 * Binds the mentor case screen's layout to a MentorCaseViewModel and a UserKey, in both
 * directions. The case title and message input use two-way binding: LiveData values are written
 * into the edit texts, and typing is written back through the inverse listeners. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, then reads and writes only the views
 * whose bits are set. Clicks on 17 views reach _internalCallbackOnClick through OnClickListener
 * wrappers, each tagged with a source id, and are forwarded to view model methods.
 */
package com.melrazo.sportapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.api.UserKey;
import com.melrazo.sportapp.fragment.mentorCaseScreen.MentorCaseViewModel;

/**
 * Implementing the Listener interface lets every click wrapper created in the constructor call
 * back into this one object, which tells the clicked view apart by the integer source id given to
 * that wrapper.
 */
public class FragmentMentorCaseBindingImpl extends FragmentMentorCaseBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at fixed indices 34 to 47 of
        // the bindings array, after the bound views at 0 to 33. The superclass constructor then
        // picks them out by those indices; for example, index 47 (et_title_size) is passed as a
        // MelrazoTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_case_header, 34);
        sViewsWithIds.put(R.id.rl__message_view_title, 35);
        sViewsWithIds.put(R.id.view_case_actions, 36);
        sViewsWithIds.put(R.id.rl_reveal_identity, 37);
        sViewsWithIds.put(R.id.tv_identity, 38);
        sViewsWithIds.put(R.id.ll_add_students_to_case, 39);
        sViewsWithIds.put(R.id.ll_assigned_actions, 40);
        sViewsWithIds.put(R.id.view_tab, 41);
        sViewsWithIds.put(R.id.rv_messages, 42);
        sViewsWithIds.put(R.id.ll_message_input, 43);
        sViewsWithIds.put(R.id.view_overlay, 44);
        sViewsWithIds.put(R.id.ll_case_actions_tutorial, 45);
        sViewsWithIds.put(R.id.ll_edit_title_overlay, 46);
        sViewsWithIds.put(R.id.et_title_size, 47);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views with no id are kept only here, under the bindings array index in their name, so
     * mboundView10 is bindings[10].
     */
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView10;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView11;
    private final android.widget.RelativeLayout mboundView12;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView15;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView16;
    private final android.widget.LinearLayout mboundView17;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView18;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView19;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView2;
    private final android.widget.LinearLayout mboundView20;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView21;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView22;
    private final android.widget.ImageView mboundView25;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView26;
    private final android.widget.LinearLayout mboundView27;
    private final android.widget.RelativeLayout mboundView5;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCaseTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits etCaseTitle and copies the current text into
        // viewModel.caseTitle. That LiveData then reports a change, which sets dirty bit 0x2, and
        // the rebind writes the text back into etCaseTitle and tvSpecificCaseTitle.
        @Override
        public void onChange() {
            // Inverse of viewModel.caseTitle.value
            //         is viewModel.caseTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCaseTitle);
            // localize variables for thread safety
            // viewModel
            MentorCaseViewModel viewModel = mViewModel;
            // viewModel.caseTitle
            MutableLiveData<java.lang.String> viewModelCaseTitle = null;
            // viewModel.caseTitle != null
            boolean viewModelCaseTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the view model or its caseTitle LiveData is null, the typed text is dropped
            // without error and the view model does not see the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCaseTitle = viewModel.getCaseTitle();

                viewModelCaseTitleJavaLangObjectNull = (viewModelCaseTitle) != (null);
                if (viewModelCaseTitleJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread; the text watcher that
                    // calls this listener runs there.
                    viewModelCaseTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the title listener, but for etMessageInput and viewModel.message. The
     * write-back sets dirty bit 0x1, so the next rebind refreshes only etMessageInput.
     */
    private InverseBindingListener etMessageInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.value
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMessageInput);
            // localize variables for thread safety
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel
            MentorCaseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.message
            MutableLiveData<java.lang.String> viewModelMessage = null;



            // With no view model or no message LiveData, the typed text stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    viewModelMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback128;
    /**
     * Each wrapper is built in the constructor with a source id from 1 to 17. That id, not the
     * number in the field name, selects the case in _internalCallbackOnClick; for example,
     * mCallback128 carries id 7.
     */
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback124;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback136;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback132;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback129;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback137;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback125;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback133;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback126;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback138;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback122;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback134;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback130;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback127;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback135;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback123;
    private final com.melrazo.sportapp.generated.callback.OnClickListener mCallback131;
    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a 48-slot array, indices 0 to 47, using
     * the layout's binding tags for bound views and sViewsWithIds for the id-only views.
     */
    public FragmentMentorCaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentMentorCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is viewModel.message and id 1 is
        // viewModel.caseTitle, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.melrazo.sportapp.view.CaseTitleEditText) bindings[32]
            , (com.melrazo.sportapp.view.MelrazoEditText) bindings[30]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[47]
            , (android.widget.ImageButton) bindings[3]
            , (com.melrazo.sportapp.view.CircularImageView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[37]
            , (RecyclerView) bindings[42]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[38]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[28]
            , (com.melrazo.sportapp.view.MelrazoEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[41]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, so the views'
        // tag slots are free again once the references are held in fields.
        this.etCaseTitle.setTag(null);
        this.etMessageInput.setTag(null);
        this.icClose.setTag(null);
        this.ivCaseAttachment.setTag(null);
        this.ivEdit.setTag(null);
        this.ivSave.setTag(null);
        this.ivSend.setTag(null);
        this.llEscalate.setTag(null);
        this.llReassign.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMainCaseAction.setTag(null);
        this.tvSpecificCaseTitle.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 7);
        // The source id pairs each wrapper with one view. 1 is tvSpecificCaseTitle, 2 icClose, 3
        // ivEdit, 4 to 6 mboundView5, 7 and 9, 7 mboundView12, 8 mboundView14, 9 mboundView17, 10
        // mboundView20, 11 llReassign, 12 llEscalate, 13 mboundView27, 14 tvMainCaseAction, 15
        // ivCaseAttachment, 16 ivSend and 17 ivSave. The pairs are set in executeBindings.
        mCallback124 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 3);
        mCallback136 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 15);
        mCallback132 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 11);
        mCallback129 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 8);
        mCallback137 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 16);
        mCallback125 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 4);
        mCallback133 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 12);
        mCallback126 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 5);
        mCallback138 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 17);
        mCallback122 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback134 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 13);
        mCallback130 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 9);
        mCallback127 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 6);
        mCallback135 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 14);
        mCallback123 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        mCallback131 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 10);
        // Called last, after every view field and wrapper exists, so the first executeBindings
        // runs a full pass that fills every view and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty bits are 0x1 for message LiveData changed, 0x2 for caseTitle LiveData
                // changed, 0x4 for keys set, 0x8 for viewModel set and 0x10 for a full rebind.
                // Assigning 0x10 rather than OR-ing it replaces any pending bits, which is enough
                // because 0x10 is in every mask executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters and executeBindings use, so a bit set
        // on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The two known BR ids are routed to the typed setters.
        if (com.melrazo.sportapp.BR.keys == variableId) {
            setKeys((com.melrazo.sportapp.api.UserKey) variable);
        }
        else if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((com.melrazo.sportapp.fragment.mentorCaseScreen.MentorCaseViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout declares no variable
            // with that id; nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeys(UserKey Keys) {
        // The field is assigned before the dirty bit is set, so a rebind that sees bit 0x4 also
        // sees the new keys.
        this.mKeys = Keys;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.keys);
        // The rebind is only scheduled here; the views change later, when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setViewModel(MentorCaseViewModel ViewModel) {
        // Setting the view model marks bit 0x8. In executeBindings, that bit reaches every mask
        // except 0x14, so all view-model-driven views refresh and both LiveData registrations are
        // swapped to the new instance's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration: 0 for message and 1
        // for caseTitle. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCaseTitle((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true to ask for a rebind;
        // any other fieldId leaves the flags untouched.
        if (fieldId == com.melrazo.sportapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaseTitle(MutableLiveData<java.lang.String> ViewModelCaseTitle, int fieldId) {
        // Same rule as for the message, but for bit 0x2, which only the 0x1a checks react to.
        if (fieldId == com.melrazo.sportapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // keys.getMentor()
        java.lang.String keysMentor = null;
        // String.format(tv_linked_mentors_sub, keys.getMentor())
        java.lang.String mboundView10AndroidStringTvLinkedMentorsSubKeysMentor = null;
        // viewModel.getKeys().getAggressors()
        java.lang.String viewModelKeysAggressors = null;
        // viewModel.getKeys().getParticipants()
        java.lang.String viewModelKeysParticipants = null;
        // viewModel.getKeys().getVictims()
        java.lang.String viewModelKeysVictims = null;
        // viewModel.getKeys()
        com.melrazo.sportapp.api.UserKey viewModelKeys = null;
        // viewModel.getCaseTitle().getValue()
        java.lang.String viewModelCaseTitleGetValue = null;
        // viewModel.getVictim()
        java.util.List<com.melrazo.sportapp.api.StudentInvolvement> viewModelVictim = null;
        // viewModel.getParticipent() != null ? viewModel.getParticipent().size() : 0
        int viewModelParticipentJavaLangObjectNullViewModelParticipentSizeInt0 = 0;
        // viewModel.getUpdated()
        java.lang.String viewModelUpdated = null;
        // viewModel.locationText()
        java.lang.String viewModelLocationText = null;
        // viewModel.getAsigned()
        java.lang.String viewModelAsigned = null;
        // keys
        com.melrazo.sportapp.api.UserKey keys = mKeys;
        // viewModel.getCaseTitle()
        MutableLiveData<java.lang.String> viewModelCaseTitle = null;
        // viewModel
        com.melrazo.sportapp.fragment.mentorCaseScreen.MentorCaseViewModel viewModel = mViewModel;
        // String.valueOf(viewModel.getParticipent() != null ? viewModel.getParticipent().size() : 0)
        java.lang.String viewModelParticipentSizeStringValueOfViewModelParticipentSize = null;
        // String.valueOf(viewModel.getAggressor() != null ? viewModel.getAggressor().size() : 0)
        java.lang.String viewModelAggressorSizeStringValueOfViewModelAggressorSize = null;
        // viewModel.getParticipent()
        java.util.List<com.melrazo.sportapp.api.StudentInvolvement> viewModelParticipent = null;
        // viewModel.getEscalateIc()
        android.graphics.drawable.Drawable viewModelEscalateIc = null;
        // viewModel.getAggressor()
        java.util.List<com.melrazo.sportapp.api.StudentInvolvement> viewModelAggressor = null;
        // viewModel.linkedMentorsText()
        java.lang.String viewModelLinkedMentorsText = null;
        // viewModel.escelationText()
        java.lang.String viewModelEscelationText = null;
        // String.valueOf(viewModel.getVictim() != null ? viewModel.getVictim().size() : 0)
        java.lang.String viewModelVictimSizeStringValueOfViewModelVictimSize = null;
        // viewModel.getMessage()
        MutableLiveData<java.lang.String> viewModelMessage = null;
        // viewModel.getMessage().getValue()
        java.lang.String viewModelMessageGetValue = null;
        // viewModel.getAggressor() != null ? viewModel.getAggressor().size() : 0
        int viewModelAggressorJavaLangObjectNullViewModelAggressorSizeInt0 = 0;
        // viewModel.getVictim() != null ? viewModel.getVictim().size() : 0
        int viewModelVictimJavaLangObjectNullViewModelVictimSizeInt0 = 0;

        // Mask 0x14 means keys set or full rebind. Only the separately bound keys variable feeds
        // mboundView10; the victim, aggressor and participant labels come from viewModel.getKeys()
        // instead.
        if ((dirtyFlags & 0x14L) != 0) {

                // With null keys, keysMentor stays null and is still passed to String.format with
                // the tv_linked_mentors_sub resource string.
                if (keys != null) {
                    // read keys.getMentor()
                    keysMentor = keys.getMentor();
                }

                // double format string
                mboundView10AndroidStringTvLinkedMentorsSubKeysMentor = java.lang.String.format(mboundView10.getResources().getString(R.string.tv_linked_mentors_sub), keysMentor);
        }
        // Mask 0x1b covers any bit except 0x4 (keys), so this block is skipped when only keys
        // changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x18 means viewModel set or full rebind. The plain getters below are read only
            // then; a change inside them alone does not refresh these views.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationText()
                        viewModelLocationText = viewModel.locationText();
                        // read viewModel.getUpdated()
                        viewModelUpdated = viewModel.getUpdated();
                        // read viewModel.getVictim()
                        viewModelVictim = viewModel.getVictim();
                        // read viewModel.linkedMentorsText()
                        viewModelLinkedMentorsText = viewModel.linkedMentorsText();
                        // read viewModel.getAsigned()
                        viewModelAsigned = viewModel.getAsigned();
                        // read viewModel.escelationText()
                        viewModelEscelationText = viewModel.escelationText();
                        // read viewModel.getKeys()
                        viewModelKeys = viewModel.getKeys();
                        // read viewModel.getEscalateIc()
                        viewModelEscalateIc = viewModel.getEscalateIc();
                        // read viewModel.getParticipent()
                        viewModelParticipent = viewModel.getParticipent();
                        // read viewModel.getAggressor()
                        viewModelAggressor = viewModel.getAggressor();
                    }

                    // A null list counts as 0. For example, a victim list of three entries gives
                    // 3, which becomes the text "3" for mboundView16, and a null list shows "0".
                    viewModelVictimJavaLangObjectNullViewModelVictimSizeInt0 = ((viewModelVictim) != (null)) ? (viewModelVictim.size()) : (0);
                    // If getKeys() returns null, the three label strings stay null and their text
                    // views get null text.
                    if (viewModelKeys != null) {
                        // read viewModel.getKeys().getAggressors()
                        viewModelKeysAggressors = viewModelKeys.getAggressors();
                        // read viewModel.getKeys().getParticipants()
                        viewModelKeysParticipants = viewModelKeys.getParticipants();
                        // read viewModel.getKeys().getVictims()
                        viewModelKeysVictims = viewModelKeys.getVictims();
                    }
                    viewModelParticipentJavaLangObjectNullViewModelParticipentSizeInt0 = ((viewModelParticipent) != (null)) ? (viewModelParticipent.size()) : (0);
                    viewModelAggressorJavaLangObjectNullViewModelAggressorSizeInt0 = ((viewModelAggressor) != (null)) ? (viewModelAggressor.size()) : (0);
                    viewModelVictimSizeStringValueOfViewModelVictimSize = java.lang.String.valueOf(viewModelVictimJavaLangObjectNullViewModelVictimSizeInt0);
                    viewModelParticipentSizeStringValueOfViewModelParticipentSize = java.lang.String.valueOf(viewModelParticipentJavaLangObjectNullViewModelParticipentSizeInt0);
                    viewModelAggressorSizeStringValueOfViewModelAggressorSize = java.lang.String.valueOf(viewModelAggressorJavaLangObjectNullViewModelAggressorSizeInt0);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessage()
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Registering slot 0 moves the observer to the current message LiveData and
                    // drops the previous one. A null view model passes null here, so no message
                    // LiveData is observed.
                    updateLiveDataRegistration(0, viewModelMessage);


                    // The value is read only after registration, so the text shown and the
                    // observed LiveData belong to the same instance.
                    if (viewModelMessage != null) {
                        // read viewModel.getMessage().getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            // Mask 0x1a means viewModel set, full rebind or caseTitle changed. For example, typing
            // in the title sets only 0x2, so only this block and the matching write run; the
            // message and text-only blocks are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCaseTitle()
                        viewModelCaseTitle = viewModel.getCaseTitle();
                    }
                    // Slot 1 keeps caseTitle observed; its changes come back through onFieldChange
                    // case 1.
                    updateLiveDataRegistration(1, viewModelCaseTitle);


                    if (viewModelCaseTitle != null) {
                        // read viewModel.getCaseTitle().getValue()
                        viewModelCaseTitleGetValue = viewModelCaseTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etCaseTitle, viewModelCaseTitleGetValue);
            // The editable title and the read-only title show the same LiveData value. Writing the
            // same text back into etCaseTitle after its own edit does not change it again, because
            // TextViewBindingAdapter.setText skips unchanged text, which keeps the two-way binding
            // from looping.
            TextViewBindingAdapter.setText(this.tvSpecificCaseTitle, viewModelCaseTitleGetValue);
        }
        // Listeners are attached only on a full rebind (bit 0x10), which invalidateAll sets. This
        // works because the listeners read mViewModel when they run, so a later setViewModel does
        // not need them attached again.
        if ((dirtyFlags & 0x10L) != 0) {
            // Inverse Binding Event Handlers
            TextViewBindingAdapter.setTextWatcher(this.etCaseTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCaseTitleandroidTextAttrChanged);
            // The message watcher is attached together with the title watcher in this one
            // full-rebind block.
            TextViewBindingAdapter.setTextWatcher(this.etMessageInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMessageInputandroidTextAttrChanged);
            // The close icon uses id 2 and the edit icon id 3; the edit icon and the case title
            // (id 1) both lead to editTitle.
            this.icClose.setOnClickListener(mCallback123);
            this.ivCaseAttachment.setOnClickListener(mCallback136);
            this.ivEdit.setOnClickListener(mCallback124);
            this.ivSave.setOnClickListener(mCallback138);
            this.ivSend.setOnClickListener(mCallback137);
            this.llEscalate.setOnClickListener(mCallback133);
            this.llReassign.setOnClickListener(mCallback132);
            this.mboundView12.setOnClickListener(mCallback128);
            this.mboundView14.setOnClickListener(mCallback129);
            this.mboundView17.setOnClickListener(mCallback130);
            this.mboundView20.setOnClickListener(mCallback131);
            this.mboundView27.setOnClickListener(mCallback134);
            this.mboundView5.setOnClickListener(mCallback125);
            this.mboundView7.setOnClickListener(mCallback126);
            this.mboundView9.setOnClickListener(mCallback127);
            this.tvMainCaseAction.setOnClickListener(mCallback135);
            this.tvSpecificCaseTitle.setOnClickListener(mCallback122);
        }
        // Mask 0x19 means viewModel set, full rebind or message changed.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etMessageInput, viewModelMessageGetValue);
        }
        // This runs for the keys mask only, so setting a new view model never touches
        // mboundView10.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView10, mboundView10AndroidStringTvLinkedMentorsSubKeysMentor);
        }
        // The text-only views are refreshed only when the view model is set or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView11, viewModelLinkedMentorsText);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelLocationText);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelKeysVictims);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelVictimSizeStringValueOfViewModelVictimSize);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelKeysAggressors);
            TextViewBindingAdapter.setText(this.mboundView19, viewModelAggressorSizeStringValueOfViewModelAggressorSize);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUpdated);
            TextViewBindingAdapter.setText(this.mboundView21, viewModelKeysParticipants);
            TextViewBindingAdapter.setText(this.mboundView22, viewModelParticipentSizeStringValueOfViewModelParticipentSize);
            // The escalate icon drawable comes straight from getEscalateIc(); a null drawable is
            // passed through as null.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView25, viewModelEscalateIc);
            TextViewBindingAdapter.setText(this.mboundView26, viewModelEscelationText);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelAsigned);
            // mboundView11 and mboundView8 both show linkedMentorsText.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelLinkedMentorsText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MentorCaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.editTitle()
        // viewModel.onSelectVictimsClicked()
        // viewModel.closeFragment()
        // viewModel.sendMessagePressed(callbackArg_0)
        // viewModel.onAssignMentorChipPressed()
        // viewModel.updateLocationClicked()
        // viewModel.onMainActionButtonClick(callbackArg_0)
        // viewModel.onEscalateClicked()
        // viewModel.saveNewTitlePressed()
        // viewModel.onSelectAggressorsClicked()
        // viewModel.setReminderClicked()
        // viewModel.onSelectParticipantsClicked()
        // viewModel.linkMentorsClicked()
        // viewModel.onMessageTypeClicked()



        switch(sourceId) {
            // Every case reads the view model captured once above and does nothing when it is
            // null, so a click that comes before setViewModel is dropped.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.updateLocationClicked();
                }
                break;
            }
            // Id 11 (llReassign) and id 4 (mboundView5) both lead to onAssignMentorChipPressed.
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAssignMentorChipPressed();
                }
                break;
            }
            // Id 15 comes from ivCaseAttachment and calls onMessageTypeClicked.
            case 15: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMessageTypeClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.editTitle();
                }
                break;
            }
            // Id 1 (tvSpecificCaseTitle) calls the same editTitle as id 3 (ivEdit).
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.editTitle();
                }
                break;
            }
            // Id 17 comes from ivSave.
            case 17: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveNewTitlePressed();
                }
                break;
            }
            // Ids 5 and 6 (mboundView7 and mboundView9) both call linkMentorsClicked.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.linkMentorsClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeFragment();
                }
                break;
            }
            case 16: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 16 (ivSend) is one of only two cases that pass the clicked view to the
                    // view model; the other is id 14.
                    viewModel.sendMessagePressed(
                        callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAssignMentorChipPressed();
                }
                break;
            }
            // Ids 8, 9 and 10 (mboundView14, mboundView17 and mboundView20) open the victim,
            // aggressor and participant selections, matching the three count and label groups
            // filled in executeBindings.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectAggressorsClicked();
                }
                break;
            }
            // Id 13 comes from mboundView27.
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setReminderClicked();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectVictimsClicked();
                }
                break;
            }
            // Id 12 comes from llEscalate, next to the escalate icon and text bound from
            // getEscalateIc and escelationText.
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEscalateClicked();
                }
                break;
            }
            case 14: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 14 comes from tvMainCaseAction; the clicked view is passed on as the
                    // argument.
                    viewModel.onMainActionButtonClick(
                        callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.linkMentorsClicked();
                }
                break;
            }
            // An id with no matching case falls through the switch and does nothing.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectParticipantsClicked();
                }
                break;
            }
        }
    }
}
