/*
 * Shows a popup of operation choices anchored below a view, using the same Builder pattern as the
 * home selector. The Builder collects the list, item listener and anchor, copies them into a new
 * instance and calls the private show. show binds a vertical list adapter and opens the popup.
 * Unlike the home selector it has no height cap and no dismiss cleanup, so the list given to the
 * Builder is left untouched.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.dialog.adapter.SelectOperationAdapter;
import com.smart.cloud.live.dialog.bean.OperationBean;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.DialogSelectOperationBinding;
import com.smart.cloud.live.miya.databinding.ItemSelectOperationBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectOperationDialog extends PopupWindow {
    private final Context mContext;
    private View referencesView;
    private OnItemClickListener<OperationBean, ItemSelectOperationBinding> listener;
    /**
     * The Builder overwrites this with its own reference, which is null if setOperationBeanList
     * was never called.
     */
    private List<OperationBean> operationBeans = new ArrayList<>();


    private SelectOperationDialog(Context context) {
        this.mContext = context;
    }

    private void show() {
        DialogSelectOperationBinding binding = DialogSelectOperationBinding.inflate(LayoutInflater.from(mContext));
        binding.rvSelectOperation.setLayoutManager(new LinearLayoutManager(mContext));
        SelectOperationAdapter adapter = new SelectOperationAdapter(operationBeans, listener);
        binding.rvSelectOperation.setAdapter(adapter);

        setOutsideTouchable(true);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Offsets are in pixels. The x offset shifts the popup left by the pixel size of the dp_86
        // dimension, and the y offset moves it down 8 pixels.
        showAsDropDown(referencesView, -AppHolder.getDimensionPixelOffset(R.dimen.dp_86), 8);
    }

    public static class Builder {
        private final Context mContext;
        private OnItemClickListener<OperationBean, ItemSelectOperationBinding> listener;
        private View referencesView;
        private List<OperationBean> operationBeanList;

        public Builder(Context mContext) {
            this.mContext = mContext;
        }

        public Builder setOperationBeanList(List<OperationBean> operationBeanList) {
            this.operationBeanList = operationBeanList;
            return this;
        }

        public Builder setAdapterListener(OnItemClickListener<OperationBean, ItemSelectOperationBinding> listener) {
            this.listener = listener;
            return this;
        }

        public Builder setReferencesView(View referencesView) {
            this.referencesView = referencesView;
            return this;
        }

        /**
         * Each call creates and shows a separate popup from the Builder's current state.
         */
        public SelectOperationDialog show() {
            SelectOperationDialog dialog = new SelectOperationDialog(mContext);
            dialog.listener = listener;
            dialog.operationBeans = operationBeanList;
            dialog.referencesView = referencesView;
            dialog.show();
            return dialog;
        }
    }
}
