/*
 * Connects one layout variant of the mentor case screen to a MentorCaseViewModel and a UserKey.
 * setKeys, setViewModel and the two LiveData change handlers each set bits in a dirty-flag set and
 * ask for a rebind. executeBindings then takes and clears those bits, and re-reads and writes only
 * the groups of views whose inputs changed. Seventeen click listener objects report back through
 * _internalCallbackOnClick with an id from 1 to 17, which picks the view model action to call. Two
 * inverse listeners copy edits of the case title and message fields back into the view model's
 * LiveData, so those two fields bind both ways.
 */
package com.melrazo.sportapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.api.StudentInvolvement;
import com.melrazo.sportapp.api.UserKey;
import com.melrazo.sportapp.fragment.mentorCaseScreen.MentorCaseViewModel;

import java.util.List;

/**
 * Fills the view fields declared by FragmentMentorCaseBinding and implements the callback
 * Listener, so that each click listener built in the constructor can call back into this object
 * with its own id.
 */
public class FragmentMentorCaseBindingSw700dpImpl extends FragmentMentorCaseBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts, so mapBindings has no child bindings
     * to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound value to slots 34 to 43 of the bindings array;
        // they are found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_case_header, 34);
        sViewsWithIds.put(R.id.rl__message_view_title, 35);
        sViewsWithIds.put(R.id.view_case_actions, 36);
        sViewsWithIds.put(R.id.ll_add_students_to_case, 37);
        sViewsWithIds.put(R.id.ll_assigned_actions, 38);
        sViewsWithIds.put(R.id.view_tab, 39);
        sViewsWithIds.put(R.id.rv_messages, 40);
        sViewsWithIds.put(R.id.ll_message_input, 41);
        sViewsWithIds.put(R.id.ll_edit_title_overlay, 42);
        sViewsWithIds.put(R.id.et_title_size, 43);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array: a view with bound values or a click
     * listener that has no named field in the base class. N is the array slot, not a view id.
     */
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView10;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView15;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView18;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView19;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView21;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback104;
    /**
     * Each listener field's suffix is 88 more than the id passed to it in the constructor; for
     * example, mCallback89 carries id 1 and mCallback105 carries id 17. Only that id reaches
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback101;
    private final View.OnClickListener mCallback95;
    private final View.OnClickListener mCallback91;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback103;
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback93;

    public FragmentMentorCaseBindingSw700dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 44 slots, 0 to 43. Tagged
        // views land at their tag index, and the ids in sViewsWithIds land at slots 34 to 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentMentorCaseBindingSw700dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData slot 0 (message) and
        // slot 1 (caseTitle) used by updateLiveDataRegistration and onFieldChange. Four base-class
        // view slots receive null, so those fields stay null with this layout.
        super(bindingComponent, root, 2
            , (com.melrazo.sportapp.view.CaseTitleEditText) bindings[32]
            , (com.melrazo.sportapp.view.MelrazoEditText) bindings[30]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[43]
            , (android.widget.ImageButton) bindings[3]
            , (com.melrazo.sportapp.view.CircularImageView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , null
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[35]
            , null
            , (android.support.v7.widget.RecyclerView) bindings[40]
            , null
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[28]
            , (com.melrazo.sportapp.view.MelrazoEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , null
            , (android.widget.RelativeLayout) bindings[39]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving the tags free once mapping is done.
        this.etCaseTitle.setTag(null);
        this.etMessageInput.setTag(null);
        this.icClose.setTag(null);
        this.ivCaseAttachment.setTag(null);
        this.ivEdit.setTag(null);
        this.ivSave.setTag(null);
        this.ivSend.setTag(null);
        this.llEscalate.setTag(null);
        this.llReassign.setTag(null);
        // Views bound only by this class are cast out of their slots here. If the layout and these
        // casts disagree on a view's type, construction fails with a ClassCastException.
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
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 16);
        mCallback100 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 12);
        mCallback99 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 11);
        mCallback94 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 6);
        mCallback90 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 17);
        mCallback101 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 13);
        mCallback95 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 7);
        mCallback91 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 3);
        mCallback89 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback102 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 14);
        mCallback96 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 8);
        mCallback92 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 4);
        mCallback103 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 15);
        mCallback98 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 10);
        mCallback97 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 9);
        mCallback93 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 5);
        // Requests a first full pass, so the listeners and text watchers get attached. Before any
        // variable is set, that pass writes null texts and "0" counts.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x10, the flag the mapping at the end calls null. executeBindings
     * treats it as "everything", because each mask it tests (0x14, 0x18, 0x19, 0x1a, 0x1b)
     * includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value of mDirtyFlags. With
     * sIncludes null, there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id instead of through the typed setters. Any other id returns
     * false, and a value of the wrong type throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melrazo.sportapp.BR.keys == variableId) {
            setKeys((UserKey) variable);
        }
        else if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((MentorCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 feeds only the linked-mentors subtitle in mboundView10 (mask 0x14). The victims,
     * aggressors and participants labels read the view model's own getKeys(), not this variable.
     */
    @Override
    public void setKeys(@Nullable UserKey Keys) {
        this.mKeys = Keys;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells outside observers of this binding that keys changed; the
        // rebind itself comes from requestRebind.
        notifyPropertyChanged(com.melrazo.sportapp.BR.keys);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of every view-model mask (0x18, 0x19, 0x1a). A new view model therefore
     * re-reads all its values and moves both LiveData registrations onto the new model's objects.
     */
    @Override
    public void setViewModel(@Nullable MentorCaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when a LiveData registered through updateLiveDataRegistration
     * emits. localFieldId is the slot given at registration: 0 for message, 1 for caseTitle. Any
     * other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCaseTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData emission arrives with fieldId BR._all. In that case this sets bit 0x1 and returns
     * true, so the base class schedules a rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelMessage(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == com.melrazo.sportapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the message handler but sets bit 0x2, which only the case-title masks 0x1a and
     * 0x1b test.
     */
    private boolean onChangeViewModelCaseTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelCaseTitle, int fieldId) {
        if (fieldId == com.melrazo.sportapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the pending dirty bits, computes values only for the groups whose mask overlaps them,
     * then writes those values to the views. For example, if only the message LiveData changed,
     * the bits are 0x1. Then only the 0x1b and 0x19 blocks run, and only etMessageInput is
     * updated.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change arriving while this pass
        // runs sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView10AndroidStringTvLinkedMentorsSubKeysMentor = null;
        // Each variable is read once into a local, so a setter running meanwhile cannot swap the
        // object partway through this pass.
        UserKey keys = mKeys;
        MentorCaseViewModel viewModel = mViewModel;
        java.lang.String viewModelLocationText = null;
        java.lang.String viewModelUpdated = null;
        List<StudentInvolvement> viewModelVictim = null;
        java.lang.String viewModelLinkedMentorsText = null;
        java.lang.String viewModelAsigned = null;
        java.lang.String viewModelEscelationText = null;
        UserKey viewModelKeys = null;
        Drawable viewModelEscalateIc = null;
        List<StudentInvolvement> viewModelParticipent = null;
        List<StudentInvolvement> viewModelAggressor = null;
        // The counts start at 0, so a null view model or a null list shows as "0", while a list of
        // three students shows as "3".
        int viewModelVictimJavaLangObjectNullViewModelVictimSizeInt0 = 0;
        int viewModelParticipentJavaLangObjectNullViewModelParticipentSizeInt0 = 0;
        int viewModelAggressorJavaLangObjectNullViewModelAggressorSizeInt0 = 0;
        java.lang.String viewModelKeysVictims = null;
        java.lang.String viewModelKeysAggressors = null;
        java.lang.String viewModelKeysParticipants = null;
        java.lang.String viewModelVictimSizeStringValueOfViewModelVictimSize = null;
        java.lang.String viewModelParticipentSizeStringValueOfViewModelParticipentSize = null;
        java.lang.String viewModelAggressorSizeStringValueOfViewModelAggressorSize = null;
        MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        MutableLiveData<java.lang.String> viewModelCaseTitle = null;
        java.lang.String viewModelCaseTitleGetValue = null;

        // 0x14 is keys (0x4) or full invalidation (0x10). When keys is null, the mentor argument
        // given to String.format is null.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read (keys) != null ? keys.getMentor() : null
                    java.lang.String keysMentor = keys != null ? keys.getMentor() : null;

                    // read String.format(mboundView10.getResources().getString(R.string.tv_linked_mentors_sub), keysMentor)
                    mboundView10AndroidStringTvLinkedMentorsSubKeysMentor = String.format(mboundView10.getResources().getString(R.string.tv_linked_mentors_sub), keysMentor);
        }
        // 0x1b combines every view-model input: message 0x1, caseTitle 0x2, viewModel 0x8 and full
        // 0x10. The nested checks then split it into three groups.
        if ((dirtyFlags & 0x1bL) != 0) {

                // 0x18 (viewModel or full) covers the plain getter values. They are not observed,
                // so they refresh only when the view model is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        // With a null view model, every value here stays null and the three counts
                        // stay 0.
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

                    // read viewModelVictim?.size
                    if (viewModelVictim != null) {
                        viewModelVictimJavaLangObjectNullViewModelVictimSizeInt0 = viewModelVictim.size();
                    }

                    // read viewModelKeys?.getAggressors(), getParticipants(), getVictims()
                    if (viewModelKeys != null) {
                        // These three labels come from the view model's keys, not from mKeys; a
                        // null getKeys() leaves all three null.
                        viewModelKeysAggressors = viewModelKeys.getAggressors();
                        viewModelKeysParticipants = viewModelKeys.getParticipants();
                        viewModelKeysVictims = viewModelKeys.getVictims();
                    }

                    // read viewModelParticipent?.size
                    if (viewModelParticipent != null) {
                        viewModelParticipentJavaLangObjectNullViewModelParticipentSizeInt0 = viewModelParticipent.size();
                    }

                    // read viewModelAggressor?.size
                    if (viewModelAggressor != null) {
                        viewModelAggressorJavaLangObjectNullViewModelAggressorSizeInt0 = viewModelAggressor.size();
                    }

                    // String.valueOf turns each count into the text shown beside its label.
                    viewModelVictimSizeStringValueOfViewModelVictimSize = String.valueOf(viewModelVictimJavaLangObjectNullViewModelVictimSizeInt0);
                    viewModelParticipentSizeStringValueOfViewModelParticipentSize = String.valueOf(viewModelParticipentJavaLangObjectNullViewModelParticipentSizeInt0);
                    viewModelAggressorSizeStringValueOfViewModelAggressorSize = String.valueOf(viewModelAggressorJavaLangObjectNullViewModelAggressorSizeInt0);
                }
                // 0x19 is message, viewModel or full. Registering slot 0 again points the observer
                // at the current view model's message LiveData, or drops it when that is null, so
                // later emissions reach onChangeViewModelMessage.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel?.getMessage()
                        if (viewModel != null) {
                            viewModelMessage = viewModel.getMessage();
                        }
                        updateLiveDataRegistration(0, viewModelMessage);

                        // read (viewModelMessage != null) ? viewModelMessage.getValue() : null
                        if (viewModelMessage != null) {
                            viewModelMessageGetValue = viewModelMessage.getValue();
                        }
                }
                // Same pattern for caseTitle under 0x1a: slot 1 is registered, so emissions reach
                // onChangeViewModelCaseTitle.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel?.getCaseTitle()
                        if (viewModel != null) {
                            viewModelCaseTitle = viewModel.getCaseTitle();
                        }
                        updateLiveDataRegistration(1, viewModelCaseTitle);

                        // read (viewModelCaseTitle != null) ? viewModelCaseTitle.getValue() : null
                        if (viewModelCaseTitle != null) {
                            viewModelCaseTitleGetValue = viewModelCaseTitle.getValue();
                        }
                }
        }

        // The case title goes to both the editable etCaseTitle and the text view
        // tvSpecificCaseTitle, so both always show the same value.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etCaseTitle, viewModelCaseTitleGetValue);
            TextViewBindingAdapter.setText(this.tvSpecificCaseTitle, viewModelCaseTitleGetValue);
        }
        // Listeners and text watchers depend on no variable, so they are attached only on full
        // invalidation. Each click listener reads the current view model at click time, so
        // setViewModel needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {
            // The last argument is the inverse listener that the watcher calls after each text
            // change. It copies the field's new text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.etCaseTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCaseTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMessageInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMessageInputandroidTextAttrChanged);
            // Some views share an action. tvSpecificCaseTitle (id 1) and ivEdit (id 3) both edit
            // the title; mboundView5 (id 4) and llReassign (id 11) both call
            // onAssignMentorChipPressed; mboundView7 (id 5) and mboundView9 (id 6) both call
            // linkMentorsClicked.
            this.icClose.setOnClickListener(mCallback90);
            this.ivCaseAttachment.setOnClickListener(mCallback103);
            this.ivEdit.setOnClickListener(mCallback91);
            this.ivSave.setOnClickListener(mCallback105);
            this.ivSend.setOnClickListener(mCallback104);
            this.llEscalate.setOnClickListener(mCallback100);
            this.llReassign.setOnClickListener(mCallback99);
            this.mboundView12.setOnClickListener(mCallback95);
            this.mboundView14.setOnClickListener(mCallback96);
            this.mboundView17.setOnClickListener(mCallback97);
            this.mboundView20.setOnClickListener(mCallback98);
            this.mboundView27.setOnClickListener(mCallback101);
            this.mboundView5.setOnClickListener(mCallback92);
            this.mboundView7.setOnClickListener(mCallback93);
            this.mboundView9.setOnClickListener(mCallback94);
            this.tvMainCaseAction.setOnClickListener(mCallback102);
            this.tvSpecificCaseTitle.setOnClickListener(mCallback89);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. That
        // stops the text written back by the inverse listener from bouncing between view and
        // LiveData.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etMessageInput, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10AndroidStringTvLinkedMentorsSubKeysMentor);
        }
        // mboundView11 and mboundView8 both show linkedMentorsText.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelLinkedMentorsText);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelLocationText);
            // Each label is paired with its count: victims in 15 and 16, aggressors in 18 and 19,
            // participants in 21 and 22.
            TextViewBindingAdapter.setText(this.mboundView15, viewModelKeysVictims);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelVictimSizeStringValueOfViewModelVictimSize);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelKeysAggressors);
            TextViewBindingAdapter.setText(this.mboundView19, viewModelAggressorSizeStringValueOfViewModelAggressorSize);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUpdated);
            TextViewBindingAdapter.setText(this.mboundView21, viewModelKeysParticipants);
            TextViewBindingAdapter.setText(this.mboundView22, viewModelParticipentSizeStringValueOfViewModelParticipentSize);
            // The escalate icon comes straight from the view model; a null drawable leaves the
            // image view empty.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView25, viewModelEscalateIc);
            TextViewBindingAdapter.setText(this.mboundView26, viewModelEscelationText);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelAsigned);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelLinkedMentorsText);
        }
    }
    // Listener Stub Implementations
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MentorCaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // Each case does nothing when the view model captured above is null, so clicks before
        // setViewModel are ignored. An id outside 1 to 17 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.editTitle()
                if (viewModelJavaLangObjectNull) {
                    viewModel.editTitle();
                }
                break;
            }
            case 2: {
                // viewModel.closeFragment()
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeFragment();
                }
                break;
            }
            case 3: {
                // viewModel.editTitle()
                if (viewModelJavaLangObjectNull) {
                    viewModel.editTitle();
                }
                break;
            }
            case 4: {
                // viewModel.onAssignMentorChipPressed()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAssignMentorChipPressed();
                }
                break;
            }
            case 5: {
                // viewModel.linkMentorsClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.linkMentorsClicked();
                }
                break;
            }
            case 6: {
                // viewModel.linkMentorsClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.linkMentorsClicked();
                }
                break;
            }
            case 7: {
                // viewModel.updateLocationClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateLocationClicked();
                }
                break;
            }
            case 8: {
                // viewModel.onSelectVictimsClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectVictimsClicked();
                }
                break;
            }
            case 9: {
                // viewModel.onSelectAggressorsClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectAggressorsClicked();
                }
                break;
            }
            case 10: {
                // viewModel.onSelectParticipantsClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectParticipantsClicked();
                }
                break;
            }
            case 11: {
                // viewModel.onAssignMentorChipPressed()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAssignMentorChipPressed();
                }
                break;
            }
            case 12: {
                // viewModel.onEscalateClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEscalateClicked();
                }
                break;
            }
            case 13: {
                // viewModel.setReminderClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.setReminderClicked();
                }
                break;
            }
            // Receives the clicked view, tvMainCaseAction, as its argument.
            case 14: {
                // viewModel.onMainActionButtonClick(callbackArg_0)
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMainActionButtonClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                // viewModel.onMessageTypeClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMessageTypeClicked();
                }
                break;
            }
            // Receives the clicked view, ivSend, as its argument.
            case 16: {
                // viewModel.sendMessagePressed(callbackArg_0)
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendMessagePressed(callbackArg_0);
                }
                break;
            }
            case 17: {
                // viewModel.saveNewTitlePressed()
                if (viewModelJavaLangObjectNull) {
                    viewModel.saveNewTitlePressed();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCaseTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each change to etCaseTitle's text and writes the new string into caseTitle. That
        // setValue fires the slot 1 observer, which sets bit 0x2 and schedules a rebind that
        // writes the same text back without altering the view. If the view model or its LiveData
        // is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.caseTitle.getValue()
            //         is viewModel.caseTitle.setValue((java.lang.String) callbackArg_0)
            // viewModel.caseTitle
            MutableLiveData<java.lang.String> viewModelCaseTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MentorCaseViewModel viewModel = mViewModel;
            // viewModel.caseTitle != null
            boolean viewModelCaseTitleJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(etCaseTitle)
            java.lang.String etCaseTitleGetTextString = null;


            // etCaseTitle.getTextString()
            etCaseTitleGetTextString = TextViewBindingAdapter.getTextString(etCaseTitle);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.caseTitle
                viewModelCaseTitle = viewModel.getCaseTitle();

                viewModelCaseTitleJavaLangObjectNull = (viewModelCaseTitle) != (null);
                if (viewModelCaseTitleJavaLangObjectNull) {

                    // setValue is the main-thread LiveData setter, which fits because text
                    // watchers run on the UI thread.
                    viewModelCaseTitle.setValue(etCaseTitleGetTextString);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etMessageInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes etMessageInput's text into the message LiveData the same way. The emission then
        // sets bit 0x1 through slot 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel.message
            MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MentorCaseViewModel viewModel = mViewModel;
            // TextViewBindingAdapter.getTextString(etMessageInput)
            java.lang.String etMessageInputGetTextString = null;


            // etMessageInput.getTextString()
            etMessageInputGetTextString = TextViewBindingAdapter.getTextString(etMessageInput);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.message
                viewModelMessage = viewModel.getMessage();

                // A view model whose getMessage() returns null leaves the typed text only in the
                // field.
                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {

                    viewModelMessage.setValue(etMessageInputGetTextString);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.caseTitle
        flag 2 (0x4L): keys
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
