/*
 * Shows a modal dialog, built through its Builder, whose countdown text ticks from 5 to 0 once per
 * second and then closes the dialog on its own. Builder.show() creates the dialog, displays it and
 * starts the countdown, while create() alone returns a dialog without a running countdown. The
 * confirm button runs the supplied listener and then dismisses. dismiss() disposes the countdown
 * subscription, so closing early by button or cancel stops the timer before it can call dismiss
 * again.
 */
package com.smart.cloud.live.mainv2.dailog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.databinding.DialogTrtcIntercomActivateBinding;
import com.smart.cloud.live.dialog.BaseDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TrtcIntercomActivateDialog extends BaseDialog<DialogTrtcIntercomActivateBinding> {
  private Disposable disposable;
  /**
   * Countdown length in seconds; the timer emits one value more than this so that both 5 and 0 are
   * displayed.
   */
  private final static int TIME_COUNTDOWN_INTERVAL = 5;

  public TrtcIntercomActivateDialog(Context context) {
    super(context);
  }

  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  @Override
  protected DialogTrtcIntercomActivateBinding onViewBinding(LayoutInflater inflater, @Nullable ViewGroup parent) {
    return DialogTrtcIntercomActivateBinding.inflate(getLayoutInflater(), parent, false);
  }

  private void setMessage(CharSequence message) {
  }

  /**
   * positiveText is accepted but not applied to the view; only the click behaviour is wired here.
   */
  private void setPositiveButton(CharSequence positiveText, final DialogInterface.OnClickListener onPositiveClickListener) {
    // The listener runs before dismiss so it still receives a showing dialog, and the analytics
    // click tracking runs last.
    mBinding.tvOk.setOnClickListener(v -> {
      if (onPositiveClickListener != null) {
        onPositiveClickListener.onClick(TrtcIntercomActivateDialog.this, DialogInterface.BUTTON_POSITIVE);
      }
      dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  /**
   * intervalRange(0, 6, 0, 1, SECONDS) emits 0 through 5 starting immediately, shown as 5 - tick,
   * which gives 5, 4, 3, 2, 1, 0. Completion calls dismiss, and errors are ignored without closing
   * the dialog.
   */
  private void starCountDown() {
    disposable = Observable.intervalRange(0, TIME_COUNTDOWN_INTERVAL + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> mBinding.tvCountdown
                    .setText(String.format(getContext().getString(R.string.countdown_str), (TIME_COUNTDOWN_INTERVAL - aLong))), throwable -> {

            }, this::dismiss);
  }

  /**
   * Collects options and applies them in create(); a dialog is neither cancelable nor closable by
   * an outside touch unless enabled here.
   */
  public static class Builder {
    private Context mContext;
    private boolean mCancelable = false;
    private boolean mCanceledOnTouchOutside = false;
    private CharSequence mMessage;
    private CharSequence mPositiveText;
    private DialogInterface.OnClickListener onPositiveListener;

    public Builder(Context context) {
      this.mContext = context;
    }

    public Builder setCancelable(boolean cancelable) {
      this.mCancelable = cancelable;
      return this;
    }

    public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
      this.mCanceledOnTouchOutside = canceledOnTouchOutside;
      return this;
    }

    public Builder setMessage(CharSequence message) {
      this.mMessage = message;
      return this;
    }

    /**
     * A textId of 0 yields empty text instead of a resource lookup, which avoids resolving
     * resource id 0.
     */
    public Builder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
      this.mPositiveText = textId == 0 ? "" : this.mContext.getText(textId);
      this.onPositiveListener = listener;
      return this;
    }

    public TrtcIntercomActivateDialog create() {
      TrtcIntercomActivateDialog dialog = new TrtcIntercomActivateDialog(this.mContext);
      dialog.setCancelable(this.mCancelable);
      dialog.setCanceledOnTouchOutside(this.mCanceledOnTouchOutside);
      dialog.setMessage(this.mMessage);
      dialog.setPositiveButton(this.mPositiveText, this.onPositiveListener);
      return dialog;
    }

    /**
     * Shows the dialog through the base class with 0.5f and 0, and only then starts the countdown,
     * so the first tick lands on a visible dialog.
     */
    public TrtcIntercomActivateDialog show() {
      TrtcIntercomActivateDialog dialog = this.create();
      float v = 0.5f;
      dialog.showCustomDialog(v, 0);
      dialog.starCountDown();
      return dialog;
    }
  }

  /**
   * Disposes and clears the subscription before the base dismiss, so a dismiss from the completion
   * callback finds a disposed subscription and skips it.
   */
  @Override
  public void dismiss() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
      disposable = null;
    }
    super.dismiss();
  }
}
