/*
 * Binds each pending item to a list row. It first resets the row to single-line content mode and
 * sets the data. It then lets an optional listener attach click handlers, and picks an icon and
 * hint text by item type code. For type 13 it waits for layout to measure how many characters fit
 * on the first line. If the content is longer than that, the row switches to a two-part view split
 * at the first hyphen.
 */
package com.smart.cloud.live.undone.adapter;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewTreeObserver;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.cloud.live.viewcommunity.databinding.ItemUndoneBinding;
import com.smart.sdk.iowner.entity.UndoneDTO;

public class UndoneAdapter extends DataBindingAdapter<UndoneDTO, ItemUndoneBinding> {

    private OnItemClickListener<UndoneDTO, ItemUndoneBinding> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<UndoneDTO, ItemUndoneBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_undone;
    }

    @Override
    protected void onBindItem(ItemUndoneBinding binding, UndoneDTO item) {
        // Rows are recycled, so the split-content mode left by a previous item must be cleared
        // before rebinding.
        binding.setHideContent(false);
        binding.setData(item);
        binding.executePendingBindings();
        // The listener runs on every bind, not on click. It is where click handlers are wired to
        // this row's views for the current item.
        if (onItemClickListener != null){
            onItemClickListener.onItemClick(binding, item);
        }
        setViewByType(binding, item);
    }

    private void setViewByType(ItemUndoneBinding binding, UndoneDTO item){
        // The icon is made visible again because the default branch may have hidden it on a
        // recycled row.
        binding.ivItemType.setVisibility(View.VISIBLE);
        switch (item.getItemType()){
            case "13":
                binding.ivItemType.setImageResource(R.drawable.icon_undone_parking);
                binding.tvHint.setText(R.string.remaining_validity);
                // The view's width is only known after layout, so measuring waits for the next
                // global layout pass. The listener removes itself so it runs once per bind.
                binding.tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int lineMaxNumber = getLineMaxNumber(item.getContent(), binding.tvContent.getPaint(), binding.tvContent.getWidth());
                        // 内容一行放不下时，拆成停车场和车牌两部分显示
                        if (lineMaxNumber > 0 && item.getContent().length() > lineMaxNumber){
                            binding.setHideContent(true);
                            // Limit 2 keeps any later hyphens in the second part, so "Lot
                            // A-XY-123" shows "Lot A" and "-XY-123".
                            String[] contentArray = item.getContent().split("-", 2);
                            binding.tvCarPark.setText(contentArray[0]);
                            binding.tvCarNo.setText("-" + contentArray[1]);
                        }
                    }
                });
                break;
            case "14":
                binding.ivItemType.setImageResource(R.drawable.icon_undone_car);
                binding.tvHint.setText(R.string.remaining_validity);
                break;
            case "15":
                binding.ivItemType.setImageResource(R.drawable.icon_undone_house);
                binding.tvHint.setText(R.string.remaining_validity);
                break;
            case "16":
                binding.ivItemType.setImageResource(R.drawable.icon_undone_visitor);
                binding.tvHint.setText(R.string.number_of_visitors);
                break;
            case "17":
                binding.ivItemType.setImageResource(R.drawable.icon_undone_house_pay);
                binding.tvHint.setText(R.string.wait_pay_amount);
                break;
            case "23":
                binding.ivItemType.setImageResource(R.drawable.icon_undone_car_pay);
                binding.tvHint.setText(R.string.wait_pay_amount);
                break;
            default:
                binding.ivItemType.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Wraps the content to the given width and returns the offset where the first line ends, which
     * is how many characters fit on one line. For example, 18 fitting out of 30 triggers the
     * split. Null or empty content returns 0, which the caller treats as no split.
     */
    private int getLineMaxNumber(String content, TextPaint paint, int width){
        if (content == null || "".equals(content)){
            return 0;
        }
        StaticLayout myStaticLayout = new StaticLayout(
                content,
                paint,
                width,
                Layout.Alignment.ALIGN_NORMAL,
                1.0F,
                0.0F,
                false
        );
        int end = myStaticLayout.getLineEnd(0);
        return end;
    }
}
