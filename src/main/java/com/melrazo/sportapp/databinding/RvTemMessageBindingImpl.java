/*
 * Binds one message row from a RepliesItem. The message text goes into two text views, of which
 * exactly one is visible according to the sent flag, and the creation time goes into the timestamp
 * view. setMessage and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits before writing the views.
 */
package com.melrazo.sportapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melrazo.sportapp.R;

public class RvTemMessageBindingImpl extends RvTemMessageBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_message_sent has an id but no bound expression, so mapBindings finds it by id and
        // stores it at index 4 of the five slots.
        sViewsWithIds.put(R.id.ll_message_sent, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView2;
    private final com.melrazo.sportapp.view.MelrazoTextView mboundView3;

    public RvTemMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvTemMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 4 and 1 are handed to the superclass constructor. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.melrazo.sportapp.view.MelrazoTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melrazo.sportapp.view.MelrazoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTimestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2, so the first pass writes every
                // view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.melrazo.sportapp.BR.message == variableId) {
            // A value that is not a RepliesItem makes this cast throw ClassCastException; null is
            // accepted.
            setMessage((com.melrazo.sportapp.api.RepliesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(com.melrazo.sportapp.api.RepliesItem Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melrazo.sportapp.BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of the message are not observed, so a changed RepliesItem shows only after
        // setMessage or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: bits that a setter adds during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageSentViewVISIBLEViewGONE = 0;
        int messageSentViewGONEViewVISIBLE = 0;
        boolean messageSent = false;
        java.lang.String messageCreatedAt = null;
        java.lang.String messageMessage = null;
        com.melrazo.sportapp.api.RepliesItem message = mMessage;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, sent stays false and both strings stay null. The row then
                // shows the not-sent view with no text and an empty timestamp.
                if (message != null) {
                    // read message.sent
                    messageSent = message.getSent();
                    // read message.createdAt
                    messageCreatedAt = message.getCreatedAt();
                    // read message.message
                    messageMessage = message.getMessage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageSent) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // message.sent ? View.VISIBLE : View.GONE
            messageSentViewVISIBLEViewGONE = ((messageSent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // message.sent ? View.GONE : View.VISIBLE
            messageSentViewGONEViewVISIBLE = ((messageSent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both views get the same text. For example, sent true makes mboundView3 VISIBLE and
        // mboundView2 GONE, and sent false does the reverse, so a message never shows twice.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageMessage);
            this.mboundView2.setVisibility(messageSentViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageMessage);
            this.mboundView3.setVisibility(messageSentViewVISIBLEViewGONE);
            // The timestamp is the createdAt string as received, with no formatting here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimestamp, messageCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x4L): message.sent ? View.VISIBLE : View.GONE
        flag 3 (0x8L): message.sent ? View.VISIBLE : View.GONE
        flag 4 (0x10L): message.sent ? View.GONE : View.VISIBLE
        flag 5 (0x20L): message.sent ? View.GONE : View.VISIBLE
    flag mapping end*/
}
