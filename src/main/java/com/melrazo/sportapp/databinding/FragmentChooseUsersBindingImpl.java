/*
 * Concrete binding for the choose-users screen: it maps nine views, pushes the view model's texts,
 * Done-button visibility and filter text into them, and routes clicks and edits back to
 * ChooseUsersViewModel. Pending work lives in mDirtyFlags: 0x1 means the filter LiveData changed,
 * 0x2 means the view model was replaced and 0x4 means a full invalidation. setViewModel,
 * onFieldChange and invalidateAll set bits and request a rebind, and executeBindings later takes
 * the bits and updates only the views they cover. The filter EditText is two-way: edits flow back
 * into the filter LiveData and also reach textChanged.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrazo.sportapp.R;

public class FragmentChooseUsersBindingImpl extends FragmentChooseUsersBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener, com.melrazo.sportapp.generated.callback.OnTextChanged.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression take slots 7 and 8 of the bindings array,
        // after slots 0 to 6 for the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_selected_users, 7);
        sViewsWithIds.put(R.id.rv_all_users, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView1;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoEditText mboundView3;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFilterText()
            //         is viewModel.getFilterText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel viewModel = mViewModel;
            // viewModel.getFilterText()
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelFilterText = null;
            // viewModel.getFilterText() != null
            boolean viewModelFilterTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFilterText = viewModel.getFilterText();

                viewModelFilterTextJavaLangObjectNull = (viewModelFilterText) != (null);
                if (viewModelFilterTextJavaLangObjectNull) {




                    viewModelFilterText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChooseUsersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, indexed by the view's tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChooseUsersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which executeBindings uses for the filter LiveData.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[2]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[6]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout binding tags once the views are collected, and the same is done for
        // each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.melrazo.sportapp.view.MelrazoEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCancelButton.setTag(null);
        this.tvDoneBtn.setTag(null);
        this.tvSelectedUsersTitle.setTag(null);
        // Links the root view to this binding so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback106 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.melrazo.sportapp.generated.callback.OnTextChanged(this, 2);
        mCallback108 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 3);
        // Runs last, so the first executeBindings both attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x4 passes every mask
                // executeBindings tests (0x7, 0x6 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes every value derived from the view model but not the listeners,
            // which only bit 0x4 attaches.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's viewModel property know that it changed.
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the filter LiveData registered in executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterText(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterText, int fieldId) {
        // LiveData changes report BR._all, and returning true makes the base class schedule a
        // rebind.
        if (fieldId == com.melrazo.sportapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelAllUserSubHeading = null;
        int viewModelMultipleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelFilterTextGetValue = null;
        java.lang.String viewModelCancelBtnText = null;
        java.lang.String viewModelSelectedUsersSubHeading = null;
        com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel viewModel = mViewModel;
        boolean viewModelMultiple = false;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelFilterText = null;

        // 0x7 matches a filter change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new view model or a full invalidation refreshes the titles and visibility; a
            // filter-only change (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText()
                    viewModelTitleText = viewModel.titleText();
                    // read viewModel.allUserSubHeading()
                    viewModelAllUserSubHeading = viewModel.allUserSubHeading();
                    // read viewModel.cancelBtnText()
                    viewModelCancelBtnText = viewModel.cancelBtnText();
                    // read viewModel.selectedUsersSubHeading()
                    viewModelSelectedUsersSubHeading = viewModel.selectedUsersSubHeading();
                    // read viewModel.getMultiple()
                    viewModelMultiple = viewModel.getMultiple();
                }
                // The 0x10 and 0x8 bits record which side of the multiple test was taken, on the
                // local copy only.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelMultiple) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.multiple ? View.VISIBLE : View.GONE
                viewModelMultipleViewVISIBLEViewGONE = ((viewModelMultiple) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                if (viewModel != null) {
                    // read viewModel.getFilterText()
                    viewModelFilterText = viewModel.getFilterText();
                }
            // Moves slot 0's observer to the current filter LiveData and drops the previous one;
            // null just unregisters.
            updateLiveDataRegistration(0, viewModelFilterText);


            if (viewModelFilterText != null) {
                // read viewModel.getFilterText().getValue()
                viewModelFilterTextGetValue = viewModelFilterText.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAllUserSubHeading);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelButton, viewModelCancelBtnText);
            this.tvDoneBtn.setVisibility(viewModelMultipleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedUsersTitle, viewModelSelectedUsersSubHeading);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // On a filter-only change only the EditText is updated. The adapter leaves the view
            // alone when the text is unchanged, which stops the inverse listener's write from
            // looping back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFilterTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, so the listeners are attached once. Each edit then
            // calls mCallback107 and the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback107, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.tvCancelButton.setOnClickListener(mCallback106);
            this.tvDoneBtn.setOnClickListener(mCallback108);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Id 3 is the Done button, which gets the clicked view, and id 1 is Cancel; id 2 goes to
        // the text callback instead. A click is dropped while no view model is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDoneClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelPressed();
                }
                break;
            }
        }
    }
    /**
     * Only id 2 uses this callback, so sourceId is not checked. Only the new text is forwarded;
     * the start, before and count arguments are ignored.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.textChanged(callbackArg_0);
        }
    }
}
