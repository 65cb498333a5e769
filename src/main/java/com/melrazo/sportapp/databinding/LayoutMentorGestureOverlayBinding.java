/*
 * Base type for the mentor gesture overlay layout. It holds its views and the binding of the
 * included case-item layout, and offers static inflate and bind factories for
 * R.layout.layout_mentor_gesture_overlay. It declares no bindable variables of its own.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class LayoutMentorGestureOverlayBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout, not a view; its root sits inside this layout.
     */
    public final RvItemMentorCaseBinding llCaseItem;
    public final LinearLayout llGroup;
    public final RelativeLayout rlGestureRoot;
    public final MelrazoTextView tvAssignMentor;
    public final MelrazoTextView tvChangeTitle;
    public final View viewBg;

    protected LayoutMentorGestureOverlayBinding(Object _bindingComponent, View _root,
          int _localFieldCount, RvItemMentorCaseBinding llCaseItem, LinearLayout llGroup,
          RelativeLayout rlGestureRoot, MelrazoTextView tvAssignMentor,
          MelrazoTextView tvChangeTitle, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCaseItem = llCaseItem;
        // Registers the included binding as a child of this one, so the child's changes and
        // rebinds are coordinated through this binding.
        setContainedBinding(this.llCaseItem);
        this.llGroup = llGroup;
        this.rlGestureRoot = rlGestureRoot;
        this.tvAssignMentor = tvAssignMentor;
        this.tvChangeTitle = tvChangeTitle;
        this.viewBg = viewBg;
    }

    public static LayoutMentorGestureOverlayBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMentorGestureOverlayBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<LayoutMentorGestureOverlayBinding>inflateInternal(inflater, R.layout.layout_mentor_gesture_overlay, root, attachToRoot, component);
    }

    public static LayoutMentorGestureOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMentorGestureOverlayBinding inflate(LayoutInflater inflater,
          Object component) {
        // A null root inflates the view detached, with no parent layout parameters.
        return ViewDataBinding.<LayoutMentorGestureOverlayBinding>inflateInternal(inflater, R.layout.layout_mentor_gesture_overlay, null, false, component);
    }

    public static LayoutMentorGestureOverlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMentorGestureOverlayBinding bind(View view,
          Object component) {
        // The cast holds only for a view inflated from layout_mentor_gesture_overlay.
        return (LayoutMentorGestureOverlayBinding)bind(component, view, R.layout.layout_mentor_gesture_overlay);
    }
}
