/*
 * Binds one visitor-audit row. It fills four text views from the record and shows the pass and
 * refuse views only when the audit status is 0. It sends clicks on those two views to the adapter
 * listener together with the clicked view's id and the record. Dirty bits mean: 0x1 listener, 0x2
 * bean, 0x4 invalidate all. The setters and invalidateAll set these bits and request a rebind, and
 * executeBindings consumes them. The click handlers are built once in the constructor and attached
 * on a full invalidation. They call back into _internalCallbackOnClick, which reads the listener
 * and bean at click time.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ItemVisitorAuditBindingImpl extends ItemVisitorAuditBinding implements com.smart.cloud.live.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 20 hold views that have ids but no bound expression. Slots 0 to 6 hold the
        // root and the six views touched by expressions or clicks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_audit_name_hint, 7);
        sViewsWithIds.put(R.id.label_visitor, 8);
        sViewsWithIds.put(R.id.label_visitor_leave, 9);
        sViewsWithIds.put(R.id.barrier1, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.tv_visit_type_hint, 12);
        sViewsWithIds.put(R.id.tv_visit_type, 13);
        sViewsWithIds.put(R.id.tv_visit_time_hint, 14);
        sViewsWithIds.put(R.id.tv_visit_time, 15);
        sViewsWithIds.put(R.id.tv_visit_phone_hint, 16);
        sViewsWithIds.put(R.id.tv_interviewee_hint, 17);
        sViewsWithIds.put(R.id.tv_interviewee, 18);
        sViewsWithIds.put(R.id.tv_plate_number_hint, 19);
        sViewsWithIds.put(R.id.tv_visitor_reason_hint, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Final and created once per binding, so each of the two views keeps the same handler object
     * across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemVisitorAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of length 21 covers slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemVisitorAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, barrier
        // takes slot 11 and barrier1 takes slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            );
        // The root is not a parent field, so it is kept here to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuditName.setTag(null);
        this.tvPass.setTag(null);
        this.tvPlateNumber.setTag(null);
        this.tvRefuse.setTag(null);
        this.tvVisitPhone.setTag(null);
        this.tvVisitorReason.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 pick the case in _internalCallbackOnClick: 1 for tvPass and 2 for
        // tvRefuse. Both handlers exist before invalidateAll schedules the first pass that
        // attaches them.
        mCallback22 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click handlers. It also recomputes the
                // record-driven values, because those are tested with 0x6.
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
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((com.smart.cloud.live.visitor.adapter.VisitorAuditAdapter.OnClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.smart.sdk.iowner.entity.VistorRecordDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.smart.cloud.live.visitor.adapter.VisitorAuditAdapter.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, so a new listener changes no view. The click
            // handlers read mListener when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setBean(@Nullable com.smart.sdk.iowner.entity.VistorRecordDTO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite the texts and the pass/refuse visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cloud.live.visitor.adapter.VisitorAuditAdapter.OnClickListener listener = mListener;
        com.smart.sdk.iowner.entity.VistorRecordDTO bean = mBean;
        int beanGetAuditStatus0 = 0;
        java.lang.String beanGetPlateNumber2 = null;
        boolean flagBeanGetAuditStatus00 = false;
        java.lang.String beanGetReason3 = null;
        java.lang.String beanGetMobileNo4 = null;
        int viewVISIBLEViewGONE5 = 0;
        java.lang.String beanGetVisitorName1 = null;

        // If bean is null, the status keeps its default of 0, so pass and refuse are shown while
        // the four texts are set to null. A status of 1 hides both views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.auditStatus
                    beanGetAuditStatus0 = bean.getAuditStatus();
                    // read bean.plateNumber
                    beanGetPlateNumber2 = bean.getPlateNumber();
                    // read bean.reason
                    beanGetReason3 = bean.getReason();
                    // read bean.mobileNo
                    beanGetMobileNo4 = bean.getMobileNo();
                    // read bean.visitorName
                    beanGetVisitorName1 = bean.getVisitorName();
                }


                // read bean.auditStatus == 0
                flagBeanGetAuditStatus00 = (beanGetAuditStatus0) == (0);
            // Marks only the local copy, with 0x10 for status 0 and 0x8 otherwise. mDirtyFlags was
            // already cleared above.
            if((dirtyFlags & 0x6L) != 0) {
                if(flagBeanGetAuditStatus00) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read bean.auditStatus == 0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE5 = ((flagBeanGetAuditStatus00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuditName, beanGetVisitorName1);
            // tvPass and tvRefuse always share one visibility value.
            this.tvPass.setVisibility(viewVISIBLEViewGONE5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNumber, beanGetPlateNumber2);
            this.tvRefuse.setVisibility(viewVISIBLEViewGONE5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitPhone, beanGetMobileNo4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitorReason, beanGetReason3);
        }
        // The constructor ends with invalidateAll, so the first pass attaches both handlers. After
        // that, setBean and setListener leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvPass.setOnClickListener(mCallback21);
            this.tvRefuse.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the handler was built. Ids other than 1 and 2 match no
        // case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // bean
                com.smart.sdk.iowner.entity.VistorRecordDTO bean = mBean;
                // listener
                com.smart.cloud.live.visitor.adapter.VisitorAuditAdapter.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // With no listener set, the click is dropped. The record may still be null and is
                // forwarded as is.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                            // The view's id is what lets one onItemClick method tell pass from
                            // refuse.
                            if (tvPass != null) {
                                // read tvPass.getId()
                                tvPass.getId();
                                // read listener.onItemClick(tvPass.getId(), bean)
                                listener.onItemClick(tvPass.getId(), bean);
                            }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bean
                com.smart.sdk.iowner.entity.VistorRecordDTO bean = mBean;
                // listener
                com.smart.cloud.live.visitor.adapter.VisitorAuditAdapter.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                            // Same flow as case 1, but it reports tvRefuse's id.
                            if (tvRefuse != null) {
                                // read tvRefuse.getId()
                                tvRefuse.getId();
                                // read listener.onItemClick(tvRefuse.getId(), bean)
                                listener.onItemClick(tvRefuse.getId(), bean);
                            }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.auditStatus == 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): bean.auditStatus == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
