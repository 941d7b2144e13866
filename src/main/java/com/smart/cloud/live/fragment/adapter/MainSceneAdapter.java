/*
 * Binds scene beans into item_main_scene rows. Every row gets the same width, computed once in the
 * constructor, so that a little over three cards fit across the screen. The scene's display color
 * tints its icon.
 */
package com.smart.cloud.live.fragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ItemMainSceneBinding;
import com.smart.cloud.live.util.ScreenUtil;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;

public class MainSceneAdapter extends DataBindingAdapter<SceneBean, ItemMainSceneBinding> {

    private final Context mContext;
    private final int layoutWidth;

    private final OnItemClickListener<SceneBean, ItemMainSceneBinding> onItemClick;

    public MainSceneAdapter(List<SceneBean> dataList, Context context, OnItemClickListener<SceneBean, ItemMainSceneBinding> onItemClick) {
        super(dataList);
        mContext = context;
        this.onItemClick = onItemClick;

        // mContext must be assigned before this line because getLayoutWidth reads it, and context
        // must be an Activity for the cast. Example: a 1080px screen at density 3 gives 48px for
        // 16dp, and (1080 - 48) * 0.93 / 3.3 truncates to 290px.
        layoutWidth = (int) (((ScreenUtil.getScreenWidth((Activity)context) - getLayoutWidth())) * 0.93 / 3.3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_main_scene;
    }

    @Override
    protected void onBindItem(ItemMainSceneBinding itemBinding, SceneBean sceneBean) {
        // The callback gets each item when it is bound, not when it is clicked.
        if (onItemClick != null) {
            onItemClick.onItemClick(itemBinding, sceneBean);
        }
        ViewGroup view = (ViewGroup)itemBinding.getRoot();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams.width = layoutWidth;
        }
        view.setLayoutParams(layoutParams);

        itemBinding.setSceneBean(sceneBean);
        // The display color is expected without a leading '#'. Color.parseColor throws
        // IllegalArgumentException if the joined string is not a valid color.
        itemBinding.ivSceneIcon.setColorFilter(Color.parseColor("#" + sceneBean.getDisplayColor()));
    }

    private int getLayoutWidth() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mContext.getResources().getDisplayMetrics());
    }
}
