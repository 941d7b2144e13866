/*
 * Full-screen image browser that pages through a list of images with a ViewPager and shows an
 * "n/total" counter. Launchers store the list in DataCacheHolder under "preview_image" and pass
 * only the start index and a local-source flag as Intent extras. onCreate reads the list and sets
 * pageCount, which the adapter reports as its count, then initData wires the counter and pager.
 * onDestroy removes the cached list, so each launch must store it again.
 */
package com.smart.cloud.live.widget.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.ActivityPhotoPreviewBinding;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.DataCacheHolder;
import com.smart.cloud.live.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreViewActivity extends DataBindingActivity<ActivityPhotoPreviewBinding> {

    private List<String> mDataList = new ArrayList<>();
    /**
     * pageCount stays 0 when no list was cached, so the pager then shows no pages.
     */
    private int mCurrent,pageCount = 0;
    private boolean localSource;

    // pager适配器
    private PagerAdapter adapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            PhotoPreView preView = new PhotoPreView(PhotoPreViewActivity.this);
            container.addView(preView);

            // When localSource is set, each entry is read as a numeric drawable id string instead
            // of a path or URL.
            if(localSource && mDataList != null)
                preView.loadLocalImage(mDataList.get(position));
            else if(mDataList != null)
                preView.loadImage(mDataList.get(position));
            // A tap anywhere on a page closes the preview, and the zero animations make it close
            // without an exit transition.
            preView.setClickListener(v -> {
                finish();
                overridePendingTransition(0, 0);
            });
            // The page view itself is the key object, which is why isViewFromObject compares it
            // directly against the view.
            return preView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    /**
     * @Description： 方便管理，所有启动PhotoPreViewActivity都必须从这里
     */
    public static void gotoPhotoPreViewActivity(Context context, List<String> imgUrl,int position) {

        // The list is cached before the null-context check, so a null context still leaves the
        // entry stored until some preview activity is destroyed.
        DataCacheHolder.getInstance().saveCacheData("preview_image",imgUrl);

        if (context != null) {
            Intent intent = new Intent(context, PhotoPreViewActivity.class);
            intent.putExtra("current",position);
            context.startActivity(intent);
        }
    }

    /**
     * Same as the overload above, but also passes localSource; the other overload leaves the flag
     * at its default of false.
     */
    public static void gotoPhotoPreViewActivity(Context context, List<String> imgUrl,int position,boolean localSource) {

        DataCacheHolder.getInstance().saveCacheData("preview_image",imgUrl);

        if (context != null) {
            Intent intent = new Intent(context, PhotoPreViewActivity.class);
            intent.putExtra("current",position);
            intent.putExtra("local_source",localSource);
            context.startActivity(intent);
        }
    }


    @Override
    protected int layoutResId() {
        return R.layout.activity_photo_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setStatusBar(mActivity,AppHolder.getColor(R.color.black));
        overridePendingTransition(R.anim.anim_photo_preview_in, 0);
        // Unchecked cast: whatever is cached under "preview_image" must be a List of strings or
        // reading its entries fails.
        mDataList = (List<String>) DataCacheHolder.getInstance().getCacheData("preview_image");
        mCurrent = getIntent().getIntExtra("current",0);
        localSource = getIntent().getBooleanExtra("local_source",false);

        if(mDataList != null){
            // List.remove(Object) drops only the first empty string; for example ["a", "", "b"]
            // becomes ["a", "b"] and pageCount is 2.
            mDataList.remove("");
            pageCount = mDataList.size();
        }
        initData();
    }

    private void initData() {

        // Keeps mCurrent and the counter in step with swipes; page 0 is shown to the user as "1".
        mBinding.vpPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                mCurrent = position;
                mBinding.tvSum.setText(mCurrent + 1 + "/" + pageCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the counter for the starting page directly, since onPageSelected is not relied on
        // to fire for it; starting at index 2 of 5 shows "3/5".
        mBinding.tvSum.setText(mCurrent + 1 + "/" + pageCount);
        // The adapter is attached before setCurrentItem because ViewPager clamps the requested
        // index to the adapter's count.
        mBinding.vpPhoto.setAdapter(adapter);
        mBinding.vpPhoto.setCurrentItem(mCurrent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DataCacheHolder.getInstance().removeCacheData("preview_image");
    }
}
