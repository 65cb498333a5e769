/*
 * Binds a UserDetailsViewModel two ways to the user details screen. executeBindings copies the
 * view model's email and number into two edit texts, and text watchers write the user's edits back
 * through setEmail and setNumber. Clicks on the image and on the view in slot 4 go through
 * OnClickListener instances with ids 1 and 2 into _internalCallbackOnClick, which calls
 * logoutClicked or onDoneClicked. One long of dirty flags, guarded by synchronized(this), records
 * what to rebind: 0x1 for a new view model and 0x2 for the full pass that also installs listeners.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.fragment.settings.UserDetailsViewModel;
import com.melrazo.sportapp.generated.callback.OnClickListener;
import com.melrazo.sportapp.view.MelrazoEditText;
import com.melrazo.sportapp.view.MelrazoTextView;

public class FragmentUserDetailsBindingImpl extends FragmentUserDetailsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the array that mapBindings fills. Slots 5 to 7 go to the
        // superclass; slots 0 to 4 have no ID entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_notification_settings, 7);
        sViewsWithIds.put(R.id.tv_email_hint, 5);
        sViewsWithIds.put(R.id.tv_number_hint, 6);
    }
    // views
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final MelrazoEditText mboundView2;
    private final MelrazoEditText mboundView3;
    private final MelrazoTextView mboundView4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String viewModelEmail = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            UserDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setEmail(((String) (viewModelEmail)));
            }
        }
    };
    /**
     * Mirror of the email watcher for the number field (mboundView3), writing through setNumber.
     * It is also a no-op while the view model is null.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.number
            String viewModelNumber = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            UserDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setNumber(((String) (viewModelNumber)));
            }
        }
    };

    public FragmentUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, because the highest index read below is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[7]
            , (MelrazoTextView) bindings[5]
            , (MelrazoTextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MelrazoEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MelrazoEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MelrazoTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 for the
        // image, 2 for mboundView4.
        mCallback2 = new OnClickListener(this, 2);
        // Queues the first executeBindings, which installs the listeners and writes the initial
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only 0x2 set. Because the text block tests the mask 0x3,
                // a full invalidate still rewrites both fields.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, telling the caller this layout has no such
        // variable.
        if (com.melrazo.sportapp.BR.viewModel == variableId) {
            setViewModel((UserDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x1 refreshes the text on the next pass but does not reinstall the
            // listeners, which only 0x2 triggers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        UserDetailsViewModel viewModel = mViewModel;
        // viewModel.number
        String viewModelNumber = null;
        // viewModel.email
        String viewModelEmail = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so both
        // getters are read. With a null view model both strings stay null and null is written to
        // the fields.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
        }
        // Runs only on a full invalidate, such as the constructor's, so listeners are attached
        // once rather than on every view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Email goes to mboundView2 and number to mboundView3, the same views the two watchers
            // read back from.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEmail);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        UserDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids other than 1 and 2 fall through and do nothing. A click while no view model is set
        // is also ignored.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.logoutClicked();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDoneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
