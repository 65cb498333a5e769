/*
 * Connects the incident-details layout to an IncidentDetailsViewModel. setViewModel stores the
 * model and sets dirty bit 0x1, while invalidateAll sets bit 0x2, and each then asks for a rebind.
 * The rebind pass, executeBindings, copies the model's strings, list sizes, evidence presence and
 * resolved flag into the text views and the switch. Clicks and the switch's checked change come
 * back through numbered callback objects into _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged. These read mViewModel when the event happens and call the
 * matching model method. mDirtyFlags is the state shared between the setters and the binding pass,
 * and every access to it is inside synchronized(this).
 */
package com.melrazo.sportapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrazo.sportapp.R;

/**
 * Implements both callback Listener interfaces so that each numbered callback object can hand its
 * event back here with its source id.
 */
public class FragmentIncidentDetailsBindingImpl extends FragmentIncidentDetailsBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener, com.melrazo.sportapp.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that carry an id but no binding expression are listed here; tv_case_status
        // has no expression, so it is given slot 27 of the bindings array explicitly.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 27 is the last of the 28 slots that the public constructor asks mapBindings to
        // fill.
        sViewsWithIds.put(R.id.tv_case_status, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView1;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView12;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView15;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView22;
    @NonNull
    private final android.widget.Switch mboundView23;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView25;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView3;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView6;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback41;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentIncidentDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 28 slots, indices 0 to
        // 27. The number in each mboundView field name is its index in that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentIncidentDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle. Slots 24, 27 and 26 go to the view fields held by
        // the base class.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[24]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[27]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[26]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once a view is stored in a field, the tag that placed it in the bindings array is no
        // longer needed, so it is cleared. Every bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.Switch) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlCategory.setTag(null);
        this.tvMessageStudent.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 8);
        mCallback37 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 6);
        mCallback35 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 4);
        mCallback43 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 12);
        mCallback33 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 11);
        mCallback40 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 9);
        mCallback38 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        // Id 10 is the only checked-change source, and ids 1 to 9, 11 and 12 are clicks. This is
        // why the click switch has no case 10.
        mCallback41 = new com.melrazo.sportapp.generated.callback.OnCheckedChangeListener(this, 10);
        // Replaces the all-bits start value of -1 with 0x2 and schedules the first pass, which
        // attaches the listeners and fills every text. Until that pass runs, hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is overwritten. That causes no
                // loss, because 0x2 alone passes every 0x3 test in executeBindings, so a full
                // invalidation refreshes texts, the checked state and the listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once; several calls before the pass
        // collapse into one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. After executeBindings clears the flags,
            // this returns false until the next setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is recognised. Any other id leaves the binding untouched
        // and returns false, so the caller can tell the variable does not belong to this layout.
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            // The object is cast without a check, so passing an object of another type throws
            // ClassCastException.
            setViewModel((com.melrazo.sportapp.fragment.createIncident.incidentDetails.IncidentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrazo.sportapp.fragment.createIncident.incidentDetails.IncidentDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the listener block in executeBindings is skipped. The
            // listeners need no refresh, because the callbacks read mViewModel at event time and
            // so already follow the new model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding's own viewModel property, separately from the
        // view rebind requested next.
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so changes inside the model never trigger a rebind
        // by themselves. New values appear only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A setViewModel that
        // arrives during the pass therefore sets a fresh bit and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeysParticipants = null;
        java.lang.String viewModelLinkedMentorsSub = null;
        java.lang.String viewModelKeysAggressors = null;
        java.lang.String viewModelChosenCategory = null;
        java.lang.String viewModelChosenLocation = null;
        java.lang.String viewModelSelectedMentor = null;
        java.lang.String viewModelKeysUser = null;
        java.lang.String mboundView12AndroidStringTvAssignedMentorSubViewModelKeysUser = null;
        java.lang.String viewModelKeysVictims = null;
        java.lang.String viewModelLinkedMentorsCount = null;
        java.lang.String stringValueOfViewModelVictimListSize = null;
        java.lang.String stringValueOfViewModelAggressorsSize = null;
        java.lang.String viewModelEvidenceJavaLangObjectNullUploadEvidenceEvidenceUploaded = null;
        com.melrazo.sportapp.fragment.createIncident.incidentDetails.IncidentDetailsViewModel viewModel = mViewModel;
        java.lang.String stringValueOfViewModelParticipentsSize = null;
        com.melrazo.sportapp.api.UserKey viewModelKeys = null;
        java.lang.String viewModelIncidentTime = null;
        java.util.List<com.melrazo.sportapp.api.SimpleUser> viewModelVictimList = null;
        android.graphics.Bitmap viewModelEvidence = null;
        java.util.List<com.melrazo.sportapp.api.SimpleUser> viewModelParticipents = null;
        java.util.List<com.melrazo.sportapp.api.SimpleUser> viewModelAggressors = null;
        boolean viewModelEvidenceJavaLangObjectNull = false;
        boolean viewModelResolved = false;

        // Either bit causes every model value to be read again; this layout has no per-property
        // dirty bits.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default: null strings and lists, null
                // evidence and resolved false. Those defaults flow into the views below.
                if (viewModel != null) {
                    // read viewModel.keys
                    viewModelKeys = viewModel.getKeys();
                    // read viewModel.chosenCategory
                    viewModelChosenCategory = viewModel.getChosenCategory();
                    // read viewModel.victimList
                    viewModelVictimList = viewModel.getVictimList();
                    // read viewModel.linkedMentorsCount
                    viewModelLinkedMentorsCount = viewModel.getLinkedMentorsCount();
                    // read viewModel.evidence
                    viewModelEvidence = viewModel.getEvidence();
                    // read viewModel.participents
                    viewModelParticipents = viewModel.getParticipents();
                    // read viewModel.aggressors
                    viewModelAggressors = viewModel.getAggressors();
                    // read viewModel.chosenLocation
                    viewModelChosenLocation = viewModel.getChosenLocation();
                    // read viewModel.selectedMentor
                    viewModelSelectedMentor = viewModel.getSelectedMentor();
                    // read viewModel.linkedMentorsSub
                    viewModelLinkedMentorsSub = viewModel.getLinkedMentorsSub();
                    // read viewModel.incidentTime
                    viewModelIncidentTime = viewModel.getIncidentTime();
                    // read viewModel.resolved
                    viewModelResolved = viewModel.getResolved();
                }

                // The model can return null keys. In that case the four key strings stay null, and
                // the victim, aggressor and participant labels are cleared.
                if (viewModelKeys != null) {
                    // read viewModel.keys.user
                    viewModelKeysUser = viewModelKeys.getUser();
                    // read viewModel.keys.participants
                    viewModelKeysParticipants = viewModelKeys.getParticipants();
                    // read viewModel.keys.victims
                    viewModelKeysVictims = viewModelKeys.getVictims();
                    // read viewModel.keys.aggressors
                    viewModelKeysAggressors = viewModelKeys.getAggressors();
                }

            // The evidence bitmap is only tested for null here; its pixels are never shown. The
            // result picks the evidence label text.
            if (viewModelEvidence == null) {
                viewModelEvidenceJavaLangObjectNull = true;
            } else {
                viewModelEvidenceJavaLangObjectNull = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEvidenceJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read String.format((tv_assigned_mentor_sub), (viewModel.keys.user))
            mboundView12AndroidStringTvAssignedMentorSubViewModelKeysUser = java.lang.String.format(mboundView12.getResources().getString(R.string.tv_assigned_mentor_sub), viewModelKeysUser);
            // read String.valueOf(victimList.size())
            stringValueOfViewModelVictimListSize = String.valueOf(viewModelVictimList != null ? viewModelVictimList.size() : 0);
            // read viewModel.evidence == null ? "Upload evidence" : "Evidence uploaded"
            viewModelEvidenceJavaLangObjectNullUploadEvidenceEvidenceUploaded = viewModelEvidenceJavaLangObjectNull ? "Upload evidence" : "Evidence uploaded";
            // read String.valueOf(participents.size())
            stringValueOfViewModelParticipentsSize = String.valueOf(viewModelParticipents != null ? viewModelParticipents.size() : 0);
            // read String.valueOf(aggressors.size())
            stringValueOfViewModelAggressorsSize = String.valueOf(viewModelAggressors != null ? viewModelAggressors.size() : 0);
        }
        // Each count is String.valueOf of a list size, and a null list counts as 0. For example, a
        // victim list of 3 entries shows "3", while a null model shows "0" for all three counts.
        // The evidence label reads "Upload evidence" without a bitmap and "Evidence uploaded" with
        // one. mboundView12 shows the tv_assigned_mentor_sub resource formatted with keys.user.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfViewModelParticipentsSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12AndroidStringTvAssignedMentorSubViewModelKeysUser);
            // The assigned-mentor row pairs the formatted subtitle with selectedMentor, and the
            // linked-mentors row pairs linkedMentorsSub with linkedMentorsCount. Both are passed
            // through unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelSelectedMentor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelLinkedMentorsSub);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelLinkedMentorsCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelIncidentTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelEvidenceJavaLangObjectNullUploadEvidenceEvidenceUploaded);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelChosenLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelChosenCategory);
            // Victims, aggressors and participants each use a label view taken from keys (3, 6, 9)
            // next to a count view (4, 7, 10).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelKeysVictims);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfViewModelVictimListSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelKeysAggressors);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfViewModelAggressorsSize);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelKeysParticipants);
        }
        // Listeners are attached only on a full invalidation (bit 0x2), which the constructor
        // requests. After that they stay attached across view-model swaps.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback32);
            this.mboundView11.setOnClickListener(mCallback36);
            this.mboundView14.setOnClickListener(mCallback37);
            this.mboundView17.setOnClickListener(mCallback38);
            this.mboundView19.setOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback33);
            this.mboundView21.setOnClickListener(mCallback40);
            // The switch gets mCallback41 with no inverse listener, so toggling it never writes
            // resolved back. The model learns of the change only through onCheckedChanged.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView23, mCallback41, (android.databinding.InverseBindingListener) null);
            this.mboundView5.setOnClickListener(mCallback34);
            this.mboundView8.setOnClickListener(mCallback35);
            this.rlCategory.setOnClickListener(mCallback42);
            this.tvMessageStudent.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied after the listener block, so on a full pass the checked-change callback is
            // already attached when the state from resolved is set. A null model leaves the switch
            // unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView23, viewModelResolved);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melrazo.sportapp.fragment.createIncident.incidentDetails.IncidentDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The null test and the call both use the same local copy of mViewModel. A null model
        // makes every click a no-op, and so does an id with no case.
        switch(sourceId) {
            // Source 1 is wired to mboundView1.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read onCancelPressed()
                    viewModel.onCancelPressed();
                }
                break;
            }
            // Source 2 is wired to mboundView2, the victims row.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read onSelectVictimsClicked()
                    viewModel.onSelectVictimsClicked();
                }
                break;
            }
            // Source 3 is wired to mboundView5, the aggressors row.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read onSelectAggressorsClicked()
                    viewModel.onSelectAggressorsClicked();
                }
                break;
            }
            // Source 4 is wired to mboundView8, the participants row.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read onSelectParticipantsClicked()
                    viewModel.onSelectParticipantsClicked();
                }
                break;
            }
            // Source 5 is wired to mboundView11, the assigned-mentor row.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read onAssignMentorPressed()
                    viewModel.onAssignMentorPressed();
                }
                break;
            }
            // Source 6 is wired to mboundView14, the linked-mentors row.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read addLinkedMentorsPressed()
                    viewModel.addLinkedMentorsPressed();
                }
                break;
            }
            // Source 7 is wired to mboundView17, the incident-time row.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read onSetTimePressed()
                    viewModel.onSetTimePressed();
                }
                break;
            }
            // Source 8 is wired to mboundView19, the evidence row.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read addEvidencePressed()
                    viewModel.addEvidencePressed();
                }
                break;
            }
            // Source 9 is wired to mboundView21, the location row.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read onSetLocationPressed()
                    viewModel.onSetLocationPressed();
                }
                break;
            }
            // Source 11 is wired to rlCategory. Id 10 is skipped because it belongs to the switch.
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read onSetCategoryPressed()
                    viewModel.onSetCategoryPressed();
                }
                break;
            }
            // Source 12 is wired to tvMessageStudent.
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // This is the only handler that receives the clicked view.
                    viewModel.onDoneClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Only source id 10 reaches this method, so sourceId is not examined. The new checked state is
     * forwarded, but the button itself is not, and nothing happens while the model is null.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.melrazo.sportapp.fragment.createIncident.incidentDetails.IncidentDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCheckedChanged(callbackArg_1);
        }
    }
}
