/*
 * Binds each automation SceneBean to an item_automation row. It sets the binding variable, tints
 * the icon white, shows how many device actions the scene has and colors the card from the scene's
 * display color. The listener given to the constructor is called at the end of every bind, so the
 * caller attaches its per-row handlers there.
 */
package com.smart.cloud.live.scene.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemAutomationBinding;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;

public class AutomationAdapter extends DataBindingAdapter<SceneBean, ItemAutomationBinding> {
    private OnItemClickListener<SceneBean, ItemAutomationBinding> listener;

    public AutomationAdapter(List<SceneBean> dataList, OnItemClickListener<SceneBean, ItemAutomationBinding> listener) {
        super(dataList);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_automation;
    }

    @Override
    protected void onBindItem(ItemAutomationBinding binding, SceneBean model) {
        binding.setSceneBean(model);
        // Runs the layout's binding expressions now, so they are applied before the direct view
        // writes below rather than after them.
        binding.executePendingBindings();
        binding.ivAutoIcon.setColorFilter(AppHolder.getColor(R.color.white));

        // Counts only actions whose executor is "dpIssue" or "toggle" and whose device is not
        // delete-marked. Example: actions [dpIssue, toggle marked deleted, delay] give 1, and null
        // actions give 0.
        long count = model.getActions() == null ? 0 : model.getActions().stream().filter(sceneTask ->
                ("dpIssue".equals(sceneTask.getActionExecutor())
                        || "toggle".equals(sceneTask.getActionExecutor()))
                        && !sceneTask.isDevDelMark())
                .count();
        // The card color expects displayColor as hex digits without '#', e.g. "FF8800" becomes
        // "#FF8800"; Color.parseColor throws IllegalArgumentException for other formats.
        binding.tvAutoDevNum.setText(count + AppHolder.getString(R.string.a_device));
        ((GradientDrawable) binding.clMain.getBackground()).setColor(Color.parseColor("#" + model.getDisplayColor()));
        // The listener runs on every bind, including rebinds of recycled rows, so handlers it sets
        // always refer to the current model.
        if (listener != null) {
            listener.onItemClick(binding, model);
        }
    }
}
