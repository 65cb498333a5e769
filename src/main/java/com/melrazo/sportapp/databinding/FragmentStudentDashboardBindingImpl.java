/*
 * Binds the student dashboard views to a StudentDashboardViewModel. It shows the name read through
 * viewModel.user.user.name and sends clicks on the settings icon and the floating action button to
 * the view model. Two dirty bits drive executeBindings: 0x1 when the view model is replaced, and
 * 0x2 on a full rebind, which is also the only bit that attaches the click listeners. No LiveData
 * or observable field is registered, so the name only refreshes when setViewModel or invalidateAll
 * runs.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.api.CheckDetailsResponse;
import com.melrazo.sportapp.api.User;
import com.melrazo.sportapp.fragment.studentdash.StudentDashboardViewModel;
import com.melrazo.sportapp.generated.callback.OnClickListener;
import com.melrazo.sportapp.view.MelrazoTextView;

public class FragmentStudentDashboardBindingImpl extends FragmentStudentDashboardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 14 are found by view id. Slots 0 to 3 are the root, ivSettings, the name text
        // and the action button, which are the views this class binds to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_custom_banner, 4);
        sViewsWithIds.put(R.id.tv_active_case_title, 5);
        sViewsWithIds.put(R.id.rv_active_cases, 6);
        sViewsWithIds.put(R.id.tv_resolved_case_title, 7);
        sViewsWithIds.put(R.id.rv_inactive_cases, 8);
        sViewsWithIds.put(R.id.fl_student_dashboard, 9);
        sViewsWithIds.put(R.id.rv_image_picker, 10);
        sViewsWithIds.put(R.id.sv_image_picker, 11);
        sViewsWithIds.put(R.id.ll_image_picker, 12);
        sViewsWithIds.put(R.id.ll_image_picker2, 13);
        sViewsWithIds.put(R.id.tv_create_case_hint, 14);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final MelrazoTextView mboundView2;
    @NonNull
    private final FloatingActionButton mboundView3;
    // listeners
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;

    public FragmentStudentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStudentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[8]
            , (ScrollView) bindings[11]
            , (MelrazoTextView) bindings[5]
            , (MelrazoTextView) bindings[14]
            , (MelrazoTextView) bindings[7]
            );
        this.ivSettings.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MelrazoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is inside mask 0x3, so a full rebind also
                // rewrites the name.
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
            setViewModel((StudentDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StudentDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 re-reads the user name on the next pass but does not reattach listeners, which
            // only 0x2 does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so nothing can arrive here to mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the flags under the lock, so a change made during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckDetailsResponse viewModelUserValue = null;
        User viewModelUserUser = null;
        String viewModelUserUserName = null;
        StudentDashboardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Walks user, then user.user, then user.user.name; any null link leaves the name
                // null and setText shows empty text. For example, a getUser() that returns null
                // stops the walk at the first step and skips both later reads.
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUserValue = viewModel.getUser();
                }


                if (viewModelUserValue != null) {
                    // read viewModel.user.user
                    viewModelUserUser = viewModelUserValue.getUser();
                }


                if (viewModelUserUser != null) {
                    // read viewModel.user.user.name
                    viewModelUserUserName = viewModelUserUser.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full rebind (0x2), so replacing the view model
            // keeps the existing listeners, which read mViewModel at click time.
            this.ivSettings.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, since 0x1 and 0x2 are both in mask 0x3.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserUserName);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor. A view model that is
     * null at click time makes the click a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                StudentDashboardViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSettingsBtnClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                StudentDashboardViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.newCaseFABPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
