/*
 * Binds each SceneBean to an item_ty_scene_list card with its name, a cover icon loaded from the
 * network and tinted white, and a count of device actions. The card background is colored from the
 * scene's display color. When custom width is on, each card is forced to a fixed pixel width
 * computed once in the constructor from the screen width. An optional click listener is called at
 * the start of every bind so the caller can wire up the row.
 */
package com.smart.cloud.live.scene.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemTySceneListBinding;
import com.smart.cloud.live.util.ImageLoadUtils;
import com.smart.cloud.live.util.UIHelper;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;

public class SceneListAdapter extends DataBindingAdapter<SceneBean, ItemTySceneListBinding> {
    /**
     * Set through a setter rather than the constructor, so it may be null; the bind checks for
     * null before calling it.
     */
    private OnItemClickListener<SceneBean, ItemTySceneListBinding> onItemClickListener;
    // 每个item的宽度，算法：（屏幕的宽度 - 两侧边距）/ 2
    private int spacingWidth;
    /**
     * Fixed at construction; when false, the row keeps whatever width its layout gives it.
     */
    private boolean isCustomWidth;

    public void setOnItemClickListener(OnItemClickListener<SceneBean, ItemTySceneListBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_ty_scene_list;
    }

    public SceneListAdapter(List<SceneBean> dataList,boolean isCustomWidth) {
        super(dataList);
        this.isCustomWidth = isCustomWidth;
        // Width worked example: on a 1080 px screen at density 3, getLayoutWidth is 60 px, so
        // (1080 - 120) / 2 = 480 px per card. It is computed once, so it does not follow later
        // screen-size changes.
        spacingWidth = (UIHelper.getScreenWidth(AppHolder.getContext()) - (getLayoutWidth() * 2)) / 2;
    }

    @Override
    protected void onBindItem(ItemTySceneListBinding binding, SceneBean sceneBean) {
        // Called before the width and content are set, unlike the automation adapter, which calls
        // its listener last.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, sceneBean);
        }
        if (isCustomWidth) {
            RelativeLayout llMain = binding.llMain;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) llMain.getLayoutParams();
            // A row not yet attached may have no layout params, so new RecyclerView params are
            // built with the fixed width and wrap-content height. The cast assumes the row root is
            // a direct RecyclerView child.
            if (params == null) {
                params = new RecyclerView.LayoutParams(spacingWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params.width = spacingWidth;
            }
            llMain.setLayoutParams(params);
        }

        // Falls back to the home scene drawable when the cover icon cannot be loaded.
        ImageLoadUtils.loadNetImageViewBuilder(AppHolder.getContext(), sceneBean.getCoverIcon(), R.drawable.icon_home_athome_select)
                .into(binding.imgSceneIcon);
        binding.imgSceneIcon.setColorFilter(AppHolder.getColor(R.color.white));

        binding.tvSceneName.setText(sceneBean.getName());
        // Same rule as the automation rows: count "dpIssue" or "toggle" actions whose device is
        // not delete-marked. A scene with null actions shows 0.
        int count = 0;
        if (sceneBean.getActions() != null)
            for (int i = 0; i < sceneBean.getActions().size(); i++) {
                String actionExecutor = sceneBean.getActions().get(i).getActionExecutor();
                if ("dpIssue".equals(actionExecutor) || "toggle".equals(actionExecutor)) {
                    if (!sceneBean.getActions().get(i).isDevDelMark()) {
                        count++;
                    }
                }
            }
        // Needs displayColor as hex digits without '#'; parseColor throws on any other form, and
        // the background must be a GradientDrawable for the cast to work.
        binding.tvSceneDevNum.setText(count + AppHolder.getString(R.string.a_device));
        ((GradientDrawable) binding.itemHomeSceneBg.getBackground()).setColor(Color.parseColor("#" + sceneBean.getDisplayColor()));
    }

    private int getLayoutWidth() {
        // Converts 20 dp to pixels for the current display; the float result is truncated by the
        // int cast, e.g. 52.5 becomes 52.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, AppHolder.getResources().getDisplayMetrics()); // layout两侧边距 20dp
    }

}
