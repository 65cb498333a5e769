/*
 * Base type for the gesture overlay layout. It holds final references to the layout's views and a
 * bindable Case. Its static inflate methods produce instances by inflating
 * R.layout.layout_gesture_overlay, and its bind methods attach to an existing view.
 * LayoutGestureOverlayBindingImpl supplies setCaseItem and the binding logic, while callers use
 * this type.
 */
package com.melrazo.sportapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrazo.sportapp.R;
import com.melrazo.sportapp.api.Case;
import com.melrazo.sportapp.view.MelrazoTextView;

public abstract class LayoutGestureOverlayBinding extends ViewDataBinding {
    public final ImageView ivHiddenText;
    public final LinearLayout llCaseItem;
    public final LinearLayout llGroup;
    public final RelativeLayout rlChangeTitle;
    public final RelativeLayout rlGestureRoot;
    public final MelrazoTextView tvCaseBody;
    public final MelrazoTextView tvCaseTitle;
    public final View viewBg;
    @Bindable
    protected Case mCaseItem;

    /**
     * The views arrive already located by the subclass constructor. _localFieldCount tells the
     * base how many observable fields it tracks.
     */
    protected LayoutGestureOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView ivHiddenText, LinearLayout llCaseItem, LinearLayout llGroup,
          RelativeLayout rlChangeTitle, RelativeLayout rlGestureRoot, MelrazoTextView tvCaseBody,
          MelrazoTextView tvCaseTitle, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHiddenText = ivHiddenText;
        this.llCaseItem = llCaseItem;
        this.llGroup = llGroup;
        this.rlChangeTitle = rlChangeTitle;
        this.rlGestureRoot = rlGestureRoot;
        this.tvCaseBody = tvCaseBody;
        this.tvCaseTitle = tvCaseTitle;
        this.viewBg = viewBg;
    }

    /**
     * In LayoutGestureOverlayBindingImpl, setting the case schedules a rebind that refreshes the
     * body text.
     */
    public abstract void setCaseItem(Case caseItem);

    public Case getCaseItem() {
        // Returns null until setCaseItem is called.
        return mCaseItem;
    }

    public static LayoutGestureOverlayBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGestureOverlayBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<LayoutGestureOverlayBinding>inflateInternal(inflater, R.layout.layout_gesture_overlay, root, attachToRoot, component);
    }

    public static LayoutGestureOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGestureOverlayBinding inflate(LayoutInflater inflater,
          Object component) {
        // A null root inflates the view detached, with no parent layout parameters.
        return ViewDataBinding.<LayoutGestureOverlayBinding>inflateInternal(inflater, R.layout.layout_gesture_overlay, null, false, component);
    }

    public static LayoutGestureOverlayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGestureOverlayBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from layout_gesture_overlay.
        return (LayoutGestureOverlayBinding)bind(component, view, R.layout.layout_gesture_overlay);
    }
}
