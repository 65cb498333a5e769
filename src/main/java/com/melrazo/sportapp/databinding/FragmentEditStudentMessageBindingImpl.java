/*
 * Binds a layout with two clickable text views and an editable student message field to an
 * AdminDashboardViewModel. The field is two-way: executeBindings writes viewModel.studentMessage
 * into it, and an inverse listener attached as a text watcher writes each edit back through
 * setStudentMessage. Clicks on mboundView1 and tvReassignUser go through numbered listeners to
 * onCancelPressed and onUpdateStudentMessageClicked. Dirty bit 0x1 means a new view model and 0x2
 * a full rebind. The text is refreshed on either bit, but listeners and the watcher are attached
 * only on 0x2.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardViewModel;

public class FragmentEditStudentMessageBindingImpl extends FragmentEditStudentMessageBinding implements com.melrazo.sportapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views through their binding tags, in slots 0
        // to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private InverseBindingListener tvStudentMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.studentMessage
            //         is viewModel.setStudentMessage((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStudentMessage);
            // viewModel
            AdminDashboardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setStudentMessage(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    public FragmentEditStudentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditStudentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 3 and 2 to the parent constructor; the root and slot 1 are kept as fields
        // here.
        super(bindingComponent, root, 0
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[3]
            , (com.melrazo.sportapp.view.MelrazoEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvReassignUser.setTag(null);
        this.tvStudentMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.melrazo.sportapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, so the next executeBindings reattaches the listeners
                // and the watcher and reloads the text.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: a view model set after the first bind leaves mask 0x1, so only the text is
            // reloaded. The watcher attached earlier reads mViewModel when it fires, so it writes
            // to whichever view model is current.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        AdminDashboardViewModel viewModel = mViewModel;
        // viewModel.studentMessage
        String viewModelStudentMessage = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null view model the message stays null, and null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStudentMessage = viewModel.getStudentMessage();
            }
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.tvReassignUser.setOnClickListener(mCallback4);
            // On the first pass the watcher is attached before setText, so loading the model's
            // text into the field can itself call setStudentMessage with that same text.
            TextViewBindingAdapter.setTextWatcher(this.tvStudentMessage, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvStudentMessageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText leaves the field untouched when its text already matches, so reloading a
            // message typed into this field does not rewrite it.
            TextViewBindingAdapter.setText(this.tvStudentMessage, viewModelStudentMessage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into its own local before the null check, so a concurrent
        // setViewModel cannot null it between the check and the call. With no view model, or an
        // unknown sourceId, the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                AdminDashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                AdminDashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes the clicked view, tvReassignUser, on to the view model.
                    viewModel.onUpdateStudentMessageClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
