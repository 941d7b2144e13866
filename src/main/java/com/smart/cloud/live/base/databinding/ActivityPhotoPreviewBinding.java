/*
 * Abstract data binding for activity_photo_preview that exposes its ViewPager and its count
 * TextView. The static inflate and bind methods pass the layout id to DataBindingUtil's default
 * component, and the data binding library picks the concrete class.
 */
package com.smart.cloud.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.smart.cloud.live.base.R;

/**
 * Binding of activity_photo_preview.xml, in the shape the DataBinding build generates.
 */
public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpPhoto;

  @NonNull
  public final TextView tvSum;

  /**
   * _localFieldCount is how many observable fields the binding watches; the concrete class passes
   * 0.
   */
  protected ActivityPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager vpPhoto,
      TextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpPhoto = vpPhoto;
    this.tvSum = tvSum;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_preview, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout's root params take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View view) {
    // The view must come from activity_photo_preview; the layout id tells the library which
    // binding to build, and the cast relies on that.
    return (ActivityPhotoPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_photo_preview);
  }
}
