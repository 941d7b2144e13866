/*
 * Binds vehicle registration records into list rows. Each row shows the park place name only when
 * it differs from the row above. It then switches the buttons, status label and validity text on
 * the audit status, and wires a button that opens a dialog with the audit remark. Row binding
 * reads the inherited mDataList to compare with the neighbouring row. getValidityStr formats the
 * period for statuses 2 and 3. The optional listener is handed each binding so outside code can
 * act on it.
 */
package com.smart.cloud.live.car.adapter;

import android.content.Context;
import android.view.View;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ItemCarBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.util.LabelStatusUtils;
import com.smart.sdk.iowner.entity.CarDTO;

import java.util.List;

public class CarAdapter extends DataBindingAdapter<CarDTO, ItemCarBinding> {

    /**
     * Optional; when set it is invoked from onBindItem on every bind, not on a tap, so whatever it
     * does is repeated each time a row is rebound.
     */
    private OnItemClickListener<CarDTO, ItemCarBinding> onItemClickListener;
    /**
     * Needed both for opening the reason dialog and for resolving the validity label string in
     * getValidityStr.
     */
    private Context mContext;

    public CarAdapter(Context mContext, List<CarDTO> entities) {
        super(entities);
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener<CarDTO, ItemCarBinding> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_car;
    }

    @Override
    protected void onBindItem(ItemCarBinding binding, CarDTO entity) {

        binding.setCarDTO(entity);
        binding.executePendingBindings();
        binding.tvParkPlaceName.setText(entity.getParkPlaceName());

        // indexOf relies on equals, so duplicate entities all resolve to the first match; -1 (not
        // found) and 0 both fall to the else branch and show the name. Example: names A, A, B give
        // row 0 shown, row 1 hidden, row 2 shown; only adjacent equal names collapse, so A, B, A
        // shows all three.
        int position = mDataList.indexOf(entity);
        if (position > 0 && position < mDataList.size()) {
            String preName = mDataList.get(position - 1).getParkPlaceName();
            // A null current or previous name just counts as different. Both branches set
            // visibility because a recycled row keeps its last state.
            if (entity.getParkPlaceName() != null && entity.getParkPlaceName().equals(preName)) {
                binding.tvParkPlaceName.setVisibility(View.GONE);
            } else {
                binding.tvParkPlaceName.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvParkPlaceName.setVisibility(View.VISIBLE);
        }

        // Each handled status sets all three buttons, the label and the validity text together; a
        // value other than 1, 2, 3, 4 or 9 touches none of them, so a reused row keeps what it
        // showed before.
        switch (entity.getAuditStatus()) {
            //审核中
            case 1:
                binding.tvCarCancel.setVisibility(View.GONE);
                binding.tvCarRevoke.setVisibility(View.VISIBLE);
                binding.tvCarDelete.setVisibility(View.GONE);
                LabelStatusUtils.setStatusUnderWay(binding.labelCarStatus, R.string.certification);
                binding.tvValidityTime.setText("");

                break;
            //审核通过
            case 2:
                binding.tvCarCancel.setVisibility(View.VISIBLE);
                binding.tvCarRevoke.setVisibility(View.GONE);
                binding.tvCarDelete.setVisibility(View.GONE);
                LabelStatusUtils.setStatusCompleted(binding.labelCarStatus, R.string.registered);
                binding.tvValidityTime.setText(getValidityStr(entity));
                break;

            //已注销,有效期已过
            case 3:
                binding.tvCarCancel.setVisibility(View.GONE);
                binding.tvCarRevoke.setVisibility(View.GONE);
                binding.tvCarDelete.setVisibility(View.VISIBLE);
                LabelStatusUtils.setStatusExpire(binding.labelCarStatus, R.string.expired);
                binding.tvValidityTime.setText(getValidityStr(entity));
                break;

            //未支付
            case 4:
                binding.tvCarCancel.setVisibility(View.GONE);
                binding.tvCarRevoke.setVisibility(View.GONE);
                binding.tvCarDelete.setVisibility(View.VISIBLE);
                LabelStatusUtils.setStatusProcessNode(binding.labelCarStatus, R.string.car_to_be_pay);
                binding.tvValidityTime.setText("");
                break;


            //已驳回
            case 9:
                binding.tvCarCancel.setVisibility(View.GONE);
                binding.tvCarRevoke.setVisibility(View.GONE);
                binding.tvCarDelete.setVisibility(View.VISIBLE);
                LabelStatusUtils.setStatusFailed(binding.labelCarStatus, R.string.rejected);
                binding.tvValidityTime.setText("");
                break;
        }

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(binding, entity);
        }

        // Set on every bind regardless of status, so the lambda always captures the entity
        // currently bound to this row; the remark is shown with unlimited lines and the dialog
        // closes only through the confirm button.
        binding.tvViewReason.setOnClickListener(v -> {
            new ConfirmDialog.Builder(mContext)
                    .setTitleMsg(R.string.fail_reason)
                    .setMessage(entity.getAuditRemark())
                    .setMessageColor(R.color.textcolor_caption)
                    .isSetMessageLines(false)
                    .setCancelable(false)
                    .setPositiveButton(R.string.confirm, null)
                    .show();
        });
    }

    /**
     * Returns "" when either time is missing. Otherwise it keeps the text before the first space
     * of each value, so a value with a time-of-day part is cut to its day part, and a value
     * without a space is kept whole. The result is the localized label, a colon and space, then
     * the two parts joined by a hyphen.
     */
    private String getValidityStr(CarDTO entity) {
        String validityStr = "";
        if (entity.getEffTime() == null || entity.getExpTime() == null) {
            return validityStr;
        }
        String effTime = entity.getEffTime().split(" ")[0];
        String expTime = entity.getExpTime().split(" ")[0];

        validityStr = mContext.getString(R.string.period_of_validity) + ": " + effTime + "-" + expTime;

        return validityStr;
    }

}
