/*
 * Builds a two-button confirmation dialog. The nested Builder collects the title, message and
 * button text, along with their color, size and bold settings, and create() copies them onto a new
 * dialog through private setters that write to the bound views. Those setters treat 0 as unset and
 * keep the layout default, and empty text hides the matching view. When one button's text is
 * empty, that button and the second divider are hidden, and the other button gets the
 * single-button background. A button click runs the caller's listener, then dismisses the dialog,
 * then reports the click to SensorsData tracking.
 */
package com.smart.cloud.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.DialogTitleConfirmBinding;

public class ConfirmDialog extends BaseDialog<DialogTitleConfirmBinding> {


  public ConfirmDialog(@NonNull Context context) {
    super(context);
  }

  public ConfirmDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
  }

  @Override
  protected DialogTitleConfirmBinding onViewBinding(LayoutInflater inflater, ViewGroup parent) {
    // The inflater argument is ignored in favor of the dialog's own getLayoutInflater(). Passing
    // false for attachToParent returns the root without attaching it to parent.
    return DialogTitleConfirmBinding.inflate(getLayoutInflater(), parent, false);
  }


  /**
   * Null or empty text hides the title with GONE so it takes no space. Otherwise the text is set
   * and visibility is left as the layout defines it.
   */
  private void setTitleMsg(@Nullable CharSequence msg) {
    if (TextUtils.isEmpty(msg)) {
      mBinding.tvTitle.setVisibility(View.GONE);
    } else {
      mBinding.tvTitle.setText(msg);
    }
  }

  /**
   * Resource id 0 maps to empty text, which hides the title instead of looking up a resource.
   */
  private void setTitleMsg(int msgId) {
    setTitleMsg(msgId == 0 ? "" : getContext().getText(msgId));
  }

  /**
   * A color of 0 means unset and leaves the layout's color, so fully transparent (0x00000000)
   * cannot be chosen here.
   */
  private void setTitleColor(@ColorInt int titleColor) {
    if (titleColor == 0) {
      return;
    }
    mBinding.tvTitle.setTextColor(titleColor);
  }

  /**
   * Size 0 means unset. Nonzero values go to setTextSize, which reads them as sp.
   */
  private void setTitleSize(float size) {
    if (size == 0) {
      return;
    }
    mBinding.tvTitle.setTextSize(size);
  }

  /**
   * True selects the bold default typeface and false the regular one. Unlike the zero-guarded
   * setters, the value is always applied.
   */
  private void isTitleBlob(boolean blob) {
    mBinding.tvTitle.setTypeface(blob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  private void setMessage(@Nullable CharSequence msg) {
    if (TextUtils.isEmpty(msg)) {
      mBinding.tvContent.setVisibility(View.GONE);
    } else {
      mBinding.tvContent.setText(msg);
      // Only SpannableString instances get LinkMovementMethod, which makes clickable spans respond
      // to taps. Highlight color 0 keeps a tapped link from being tinted. Other Spanned types keep
      // plain text behavior.
      if (msg instanceof SpannableString) {
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvContent.setHighlightColor(0);
      }
    }
  }

  private void setMessage(int msgId) {
    setMessage(msgId == 0 ? "" : getContext().getText(msgId));
  }

  /**
   * Swaps the standard content view for ntvContent and hides tvContent whether or not setMessage
   * already did. The text is not checked for emptiness, so ntvContent stays visible even with no
   * message.
   */
  private void setNowrapText(@Nullable CharSequence msg) {
    mBinding.tvContent.setVisibility(View.GONE);
    mBinding.ntvContent.setVisibility(View.VISIBLE);
    // setAdaptiveText is queued with post, so it runs on a later main-thread pass rather than
    // during create().
    mBinding.ntvContent.post(() -> {
      mBinding.ntvContent.setAdaptiveText(msg);
    });
    if (msg instanceof SpannableString) {
      mBinding.ntvContent.setMovementMethod(LinkMovementMethod.getInstance());
      mBinding.ntvContent.setHighlightColor(0);
    }

  }

  /**
   * Color and size go to both content views, so they apply to whichever one setNowrapText leaves
   * visible.
   */
  private void setMessageColor(@ColorInt int msgColor) {
    if (msgColor == 0) {
      return;
    }
    mBinding.tvContent.setTextColor(msgColor);
    mBinding.ntvContent.setTextColor(msgColor);
  }

  private void setMessageSize(float size) {
    if (size == 0) {
      return;
    }
    mBinding.tvContent.setTextSize(size);
    mBinding.ntvContent.setTextSize(size);
  }

  /**
   * True caps both views at 5 lines. False changes nothing, so the layout's own line limit stays.
   */
  private void setMessageMaxLine(boolean maxLine) {
    if (maxLine) {
      mBinding.tvContent.setMaxLines(5);
      mBinding.ntvContent.setMaxLines(5);
    }
  }

  /**
   * Gravity 0 is treated as unset, so Gravity.NO_GRAVITY cannot be applied as an explicit choice.
   */
  private void setMessageGravity(int gravity) {
    if (gravity == 0) {
      return;
    }
    mBinding.tvContent.setGravity(gravity);
    mBinding.ntvContent.setGravity(gravity);
  }

  private void isMessageBlob(boolean blob) {
    mBinding.tvContent.setTypeface(blob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    mBinding.ntvContent.setTypeface(blob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  /**
   * With empty text, the positive button and divider are hidden and the negative button takes
   * dialog_btn_bg so it stands alone. Otherwise the text is set and a click handler is wired.
   */
  private void setPositiveButton(CharSequence text, @Nullable final DialogInterface.OnClickListener listener) {
    if (TextUtils.isEmpty(text)) {
      mBinding.tvNegative.setBackgroundResource(R.drawable.dialog_btn_bg);
      mBinding.tvPositive.setVisibility(View.GONE);
      mBinding.viewDivider2.setVisibility(View.GONE);
    } else {
      mBinding.tvPositive.setText(text);
      // The listener runs before dismiss() and receives this dialog and BUTTON_POSITIVE. The
      // dialog closes even when the listener is null, and the click is tracked last.
      mBinding.tvPositive.setOnClickListener(view -> {
        if (listener != null) {
          listener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      });
    }
  }

  /**
   * Exposes the button views so callers can adjust them after create().
   */
  public View getTvNegative() {
    return mBinding.tvNegative;
  }

  public View getTvPositive() {
    return mBinding.tvPositive;
  }


  private void setPositiveButton(int msgId,
                                 @Nullable final DialogInterface.OnClickListener listener) {
    setPositiveButton(getContext().getText(msgId), listener);
  }

  private void setPositiveButtonColor(@ColorInt int positiveColor) {
    if (positiveColor == 0) {
      return;
    }
    mBinding.tvPositive.setTextColor(positiveColor);
  }

  private void setPositiveButtonSize(float size) {
    if (size == 0) {
      return;
    }
    mBinding.tvPositive.setTextSize(size);
  }

  private void isPositiveButtonBlob(boolean blob) {
    mBinding.tvPositive.setTypeface(blob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  /**
   * Mirrors setPositiveButton. Empty text hides the negative button and divider and gives the
   * positive button dialog_btn_bg, so if both texts are empty, both buttons end up hidden.
   */
  private void setNegativeButton(CharSequence text, @Nullable final DialogInterface.OnClickListener listener) {
    if (TextUtils.isEmpty(text)) {
      mBinding.tvPositive.setBackgroundResource(R.drawable.dialog_btn_bg);
      mBinding.tvNegative.setVisibility(View.GONE);
      mBinding.viewDivider2.setVisibility(View.GONE);
    } else {
      mBinding.tvNegative.setText(text);
      // The listener gets BUTTON_NEGATIVE, then the dialog is dismissed and the click tracked, in
      // the same order as the positive button.
      mBinding.tvNegative.setOnClickListener(view -> {
        if (listener != null) {
          listener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      });
    }
  }

  private void setNegativeButton(int msgId, @Nullable final DialogInterface.OnClickListener listener) {
    setNegativeButton(msgId == 0 ? "" : getContext().getText(msgId), listener);
  }

  private void setNegativeButtonColor(@ColorInt int negativeColor) {
    if (negativeColor == 0) {
      return;
    }
    mBinding.tvNegative.setTextColor(negativeColor);
  }

  private void setNegativeButtonSize(float size) {
    if (size == 0) {
      return;
    }
    mBinding.tvNegative.setTextSize(size);
  }

  private void isNegativeButtonBlob(boolean blob) {
    mBinding.tvNegative.setTypeface(blob ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  /**
   * Holds settings until create(). Each setter returns this for chaining, and untouched fields
   * keep the defaults below, where colors and sizes of 0 mean the layout default.
   */
  public static class Builder {

    private Context mContext;
    /**
     * By default a back press cancels the dialog and a tap outside does not.
     */
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = false;


    private CharSequence mTitleMsg;
    /**
     * The title is bold unless isTitleBlob(false) is called.
     */
    private boolean isTitleBlob = true;
    @ColorInt
    private int mTitleColor;
    private float mTitleSize;

    private CharSequence mMessage;
    private boolean mNowrap = false;
    /**
     * True by default, so create() caps the message at 5 lines unless this is turned off.
     */
    private boolean isSetLines = true;
    @ColorInt
    private int mMessageColor;

    private int mMessageGravity = 0;

    private boolean isMessageBlob = false;

    private CharSequence mPositiveText;
    @ColorInt
    private int mPositiveColor;
    private float mPositiveSize;
    private boolean isPositiveBlob = false;

    private CharSequence mNegativeText;
    @ColorInt
    private int mNegativeColor;
    private float mNegativeSize;
    private boolean isNegativeBlob = false;

    private float mMessageSize;

    private DialogInterface.OnClickListener onPositiveListener;
    private DialogInterface.OnClickListener onNegativeListener;

    public Builder(Context context) {
      mContext = context;
    }

    public Builder setCancelable(boolean cancelable) {
      mCancelable = cancelable;
      return this;
    }

    public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
      mCanceledOnTouchOutside = canceledOnTouchOutside;
      return this;
    }

    public Builder setTitleMsg(@Nullable CharSequence titleMsg) {
      mTitleMsg = titleMsg;
      return this;
    }

    /**
     * getString returns plain text, so any styling in the title resource is dropped.
     */
    public Builder setTitleMsg(@StringRes int resId) {
      mTitleMsg = mContext.getString(resId);
      return this;
    }

    public Builder setTitleColor(@ColorInt int titleColor) {
      mTitleColor = titleColor;
      return this;
    }

    public Builder setTitleSize(float size) {
      mTitleSize = size;
      return this;
    }

    public Builder isTitleBlob(boolean blob) {
      isTitleBlob = blob;
      return this;
    }

    public Builder setMessage(@Nullable CharSequence message) {
      mMessage = message;
      return this;
    }

    public Builder setMessage(@StringRes int resId) {
      mMessage = mContext.getString(resId);
      return this;
    }

    public Builder setNowrap(boolean nowrap) {
      mNowrap = nowrap;
      return this;
    }

    /**
     * Unlike the other color setters, this takes a color resource and resolves it immediately with
     * ContextCompat against mContext.
     */
    public Builder setMessageColor(@ColorRes int msgColor) {
      mMessageColor = ContextCompat.getColor(mContext, msgColor);
      return this;
    }

    public Builder setMessageSize(float size) {
      mMessageSize = size;
      return this;
    }

    public Builder isSetMessageLines(boolean setLines) {
      isSetLines = setLines;
      return this;
    }

    public Builder setMessageGravity(int gravity) {
      mMessageGravity = gravity;
      return this;
    }

    public Builder isMessageBlob(boolean blob) {
      isMessageBlob = blob;
      return this;
    }

    public Builder setPositiveButton(CharSequence text, @Nullable final DialogInterface.OnClickListener listener) {
      mPositiveText = text;
      onPositiveListener = listener;
      return this;
    }

    /**
     * getText keeps resource styling. Id 0 becomes empty text, which hides the positive button in
     * create().
     */
    public Builder setPositiveButton(int resId, @Nullable final DialogInterface.OnClickListener listener) {
      mPositiveText = resId == 0 ? "" : mContext.getText(resId);
      onPositiveListener = listener;
      return this;
    }

    public Builder setPositiveColor(@ColorInt int positiveColor) {
      mPositiveColor = positiveColor;
      return this;
    }

    public Builder setPositiveSize(float size) {
      mPositiveSize = size;
      return this;
    }

    public Builder isPositiveBlob(boolean blob) {
      isPositiveBlob = blob;
      return this;
    }

    public Builder setNegativeButton(CharSequence text, @Nullable final DialogInterface.OnClickListener listener) {
      mNegativeText = text;
      onNegativeListener = listener;
      return this;
    }

    /**
     * getString returns plain text, so unlike the positive overload, styling in the resource is
     * dropped. Id 0 becomes empty text and hides the button.
     */
    public Builder setNegativeButton(int resId, @Nullable final DialogInterface.OnClickListener listener) {
      mNegativeText = resId == 0 ? "" : mContext.getString(resId);
      onNegativeListener = listener;
      return this;
    }

    public Builder setNegativeColor(@ColorInt int negativeColor) {
      mNegativeColor = negativeColor;
      return this;
    }

    public Builder setNegativeSize(float size) {
      mNegativeSize = size;
      return this;
    }

    public Builder isNegativeBlob(boolean blob) {
      isNegativeBlob = blob;
      return this;
    }

    /**
     * 传统v2版本
     */
    public Builder setV2Style() {
      // Overwrites the negative color, the three sizes and the bold flags at the moment it is
      // called. Setters called afterward override these values, and setters called earlier are
      // replaced.
      mNegativeColor = mContext.getColor(R.color.textcolor_caption);
      mMessageSize = 15;
      mNegativeSize = 15;
      mPositiveSize = 15;
      isMessageBlob = true;
      isNegativeBlob = true;
      isPositiveBlob = true;
      return this;
    }

    /**
     * Settings are applied in a fixed order. setNowrapText must follow setMessage, because it
     * re-hides the tvContent that setMessage may have filled.
     */
    public ConfirmDialog create() {
      final ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
      confirmDialog.setCancelable(mCancelable);
      confirmDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
      // title
      confirmDialog.setTitleMsg(mTitleMsg);
      confirmDialog.setTitleSize(mTitleSize);
      confirmDialog.setTitleColor(mTitleColor);
      confirmDialog.isTitleBlob(isTitleBlob);
      // content
      confirmDialog.setMessage(mMessage);
      // With nowrap on, the message is written to both content views, but only ntvContent stays
      // visible.
      if (mNowrap) {
        confirmDialog.setNowrapText(mMessage);
      }
      confirmDialog.setMessageColor(mMessageColor);
      confirmDialog.setMessageSize(mMessageSize);
      confirmDialog.setMessageMaxLine(isSetLines);
      confirmDialog.setMessageGravity(mMessageGravity);
      confirmDialog.isMessageBlob(isMessageBlob);
      //positive
      confirmDialog.setPositiveButton(mPositiveText, onPositiveListener);
      confirmDialog.setPositiveButtonColor(mPositiveColor);
      confirmDialog.setPositiveButtonSize(mPositiveSize);
      confirmDialog.isPositiveButtonBlob(isPositiveBlob);
      //negative
      confirmDialog.setNegativeButton(mNegativeText, onNegativeListener);
      confirmDialog.setNegativeButtonColor(mNegativeColor);
      confirmDialog.setNegativeButtonSize(mNegativeSize);
      confirmDialog.isNegativeButtonBlob(isNegativeBlob);
      return confirmDialog;
    }

    /**
     * Creates and displays the dialog in one step through showCustomDialog and returns it so
     * callers can dismiss it later.
     */
    public ConfirmDialog show() {
      final ConfirmDialog dialog = create();
      dialog.showCustomDialog();
      return dialog;
    }
  }

  /**
   * Static entry point, equivalent to new Builder(context).
   */
  public static ConfirmDialog.Builder newBuilder(Context context) {
    return new ConfirmDialog.Builder(context);
  }


}
