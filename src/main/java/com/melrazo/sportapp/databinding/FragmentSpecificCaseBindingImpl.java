/*
 * Connects the specific-case screen's views to a SpecificCaseViewModel. It pushes the view model's
 * message, case title and updated text into the views, writes edits from the two text fields back
 * into the message and caseTitle LiveData, and routes six click listeners to view model actions.
 * Each change only sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits in one synchronized step and refreshes just the views whose masks match.
 * With a null view model the text views are set to null and every click is ignored.
 */
package com.melrazo.sportapp.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.specificcase.SpecificCaseViewModel;
import com.melrazo.sportapp.generated.callback.OnClickListener;
import com.melrazo.sportapp.view.CaseTitleEditText;
import com.melrazo.sportapp.view.CircularImageView;
import com.melrazo.sportapp.view.MelrazoEditText;
import com.melrazo.sportapp.view.MelrazoTextView;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener built with an id from 1 to 6
 * call back into _internalCallbackOnClick with that id.
 */
public class FragmentSpecificCaseBindingImpl extends FragmentSpecificCaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 15-entry bindings array filled by mapBindings. Slots 0 to
        // 9 have no entry here; they are the views this class binds data or listeners to, and are
        // found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl__message_view_title, 10);
        sViewsWithIds.put(R.id.rv_messages, 11);
        sViewsWithIds.put(R.id.ll_message_input, 12);
        sViewsWithIds.put(R.id.ll_edit_title_overlay, 13);
        sViewsWithIds.put(R.id.et_title_size, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final MelrazoTextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback69;
    /**
     * The number passed to each OnClickListener in the constructor selects its branch of
     * _internalCallbackOnClick; the digits in the field name do not.
     */
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback71;

    public FragmentSpecificCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot per view index from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSpecificCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 is message and slot 1 is caseTitle,
        // matching the ids passed to updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (CaseTitleEditText) bindings[8]
            , (MelrazoEditText) bindings[6]
            , (MelrazoTextView) bindings[14]
            , (ImageButton) bindings[3]
            , (CircularImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageButton) bindings[7]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (MelrazoTextView) bindings[1]
            );
        // Clearing each view's tag removes the binding marker that mapBindings matched to find it.
        this.etCaseTitle.setTag(null);
        this.etMessageInput.setTag(null);
        this.icClose.setTag(null);
        this.ivCaseAttachment.setTag(null);
        this.ivEdit.setTag(null);
        this.ivSave.setTag(null);
        this.ivSend.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MelrazoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSpecificCaseTitle.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 4);
        mCallback67 = new OnClickListener(this, 2);
        mCallback70 = new OnClickListener(this, 5);
        mCallback68 = new OnClickListener(this, 3);
        mCallback66 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 6);
        // Instance initializers run before this constructor body, so the two
        // InverseBindingListener fields and the all-ones mDirtyFlags already exist here.
        // invalidateAll then overwrites the flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 means message changed, 0x2 means caseTitle changed, 0x4 means
                // the view model was replaced, and 0x8 means a full rebind. Plain assignment is
                // enough because 0x8 is inside every mask executeBindings tests, so every view
                // refreshes; 0x8 is also the only bit that attaches watchers and click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false without changing
        // state, and an object of the wrong type fails the cast.
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((SpecificCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SpecificCaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read message, updated and caseTitle and move both
            // LiveData registrations to the new model. It leaves the listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        // Schedules a pass instead of binding immediately, so several setter calls can collapse
        // into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The unchecked casts hold because only the message LiveData is registered in slot 0 and
        // only caseTitle in slot 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCaseTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
        // Only the whole-object id counts; any other fieldId returns false and marks nothing. Bit
        // 0x1 lies only in masks 0xf and 0xd, so a message change rewrites etMessageInput alone.
        if (fieldId == com.melrazo.sportapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaseTitle(MutableLiveData<String> ViewModelCaseTitle, int fieldId) {
        // Bit 0x2 lies only in masks 0xf and 0xe, so a caseTitle change rewrites etCaseTitle and
        // tvSpecificCaseTitle and nothing else.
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMessageGetValue = null;
        String viewModelCaseTitleGetValue = null;
        // The local snapshot keeps the whole pass on one view model even if setViewModel runs
        // meanwhile.
        SpecificCaseViewModel viewModel = mViewModel;
        String viewModelUpdated = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers a message change, a new view model or a full rebind. For example,
            // after setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so the message is re-read
            // and its observer moves to the new object.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.message
                    MutableLiveData<String> viewModelMessage = null;
                    if (viewModel != null) {
                        viewModelMessage = viewModel.getMessage();
                    }

                    // a null view model also clears the registration
                    updateLiveDataRegistration(0, viewModelMessage);


                    // A null LiveData leaves the value null, and the later setText then clears the
                    // field.
                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            // updated is a plain String rather than LiveData, so its text only refreshes on
            // setViewModel or invalidateAll (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updated
                        viewModelUpdated = viewModel.getUpdated();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.caseTitle
                    MutableLiveData<String> viewModelCaseTitle = null;
                    if (viewModel != null) {
                        viewModelCaseTitle = viewModel.getCaseTitle();
                    }

                    // Slot 1 must stay in step with case 1 of onFieldChange.
                    updateLiveDataRegistration(1, viewModelCaseTitle);


                    if (viewModelCaseTitle != null) {
                        // read viewModel.caseTitle.getValue()
                        viewModelCaseTitleGetValue = viewModelCaseTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etCaseTitle, viewModelCaseTitleGetValue);
            // The same caseTitle value feeds both the editable field and the title text. Text
            // written back to caseTitle by the inverse listener therefore also reaches
            // tvSpecificCaseTitle on the next pass.
            TextViewBindingAdapter.setText(this.tvSpecificCaseTitle, viewModelCaseTitleGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full rebinds. The last argument is the inverse listener that copies
            // the typed text back into the view model after each change.
            TextViewBindingAdapter.setTextWatcher(this.etCaseTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCaseTitleandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMessageInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMessageInputandroidTextAttrChanged);
            // Click ids map as follows: 1 (title text) and 3 (ivEdit) both call editTitle, 2
            // (icClose) calls closeFragment, 4 (ivCaseAttachment) calls attatchImage, 5 (ivSend)
            // calls sendMessagePressed, and 6 (ivSave) calls saveNewTitlePressed.
            this.icClose.setOnClickListener(mCallback67);
            this.ivCaseAttachment.setOnClickListener(mCallback69);
            this.ivEdit.setOnClickListener(mCallback68);
            this.ivSave.setOnClickListener(mCallback71);
            this.ivSend.setOnClickListener(mCallback70);
            this.tvSpecificCaseTitle.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the view when its text already equals the
            // value. Text echoed back from the message LiveData therefore does not reset the field
            // or loop.
            TextViewBindingAdapter.setText(this.etMessageInput, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelUpdated);
        }
    }
    /**
     * Receives every click from the six OnClickListener objects, using the id each was built with.
     * A view model that is null at click time turns the click into a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SpecificCaseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.editTitle();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SpecificCaseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeFragment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SpecificCaseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.editTitle();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SpecificCaseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.attatchImage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SpecificCaseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sendMessagePressed();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SpecificCaseViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.saveNewTitlePressed();
                }
                break;
            }
        }
    }
    /**
     * Fires on every text change of etCaseTitle once the full-rebind pass attaches it as the
     * field's text watcher.
     */
    private InverseBindingListener etCaseTitleandroidTextAttrChanged;

    // callback setups
    {
        etCaseTitleandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back into viewModel.caseTitle
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etCaseTitle);
                // localize variables for thread safety
                // viewModel
                SpecificCaseViewModel viewModel = mViewModel;
                // A null view model or a null caseTitle drops the edit, while the field keeps
                // showing what was typed.
                if (viewModel!= null) {
                    // read viewModel.caseTitle
                    MutableLiveData<String> viewModelCaseTitle = null;
                    viewModelCaseTitle = viewModel.getCaseTitle();
                    if(viewModelCaseTitle != null) {
                        // When observed, this setValue reaches onFieldChange slot 1 and rebinds
                        // etCaseTitle with the same string, and setText's equality check ends that
                        // round trip.
                        viewModelCaseTitle.setValue(callbackArg_0);
                    }
                }
            }
        };
    }
    /**
     * Attached to etMessageInput during the full-rebind pass, mirroring the caseTitle listener for
     * the message text.
     */
    private InverseBindingListener etMessageInputandroidTextAttrChanged;

    // callback setups
    {
        etMessageInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back into viewModel.message
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etMessageInput);
                // localize variables for thread safety
                // viewModel
                SpecificCaseViewModel viewModel = mViewModel;
                // A null view model or a null message drops the typed text without error.
                if (viewModel!= null) {
                    // read viewModel.message
                    MutableLiveData<String> viewModelMessage = null;
                    viewModelMessage = viewModel.getMessage();
                    if(viewModelMessage != null) {
                        // When observed, this leads to a slot 0 rebind of etMessageInput with the
                        // same value, which setText leaves unchanged.
                        viewModelMessage.setValue(callbackArg_0);
                    }
                }
            }
        };
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
