/*
 * Shows the details of one device share with another user: that user's avatar and name and how
 * long the share stays valid. It also lets the owner change the validity, open the permission
 * settings, or remove the share. DevShareDetailPresenter holds the share data and does the work.
 * The activity reads head, userName, isShareForever and validTime from it, and the presenter
 * answers through the IDevShareDetailView callbacks. The presenter must exist before showView
 * runs, because showView reads from it straight away.
 */
package com.calverex.smart.sharedevice.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.facebook.drawee.view.SimpleDraweeView
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.device.share.bean.SharedUserInfoExtBean
import com.calverex.smart.sharedevice.R
import com.calverex.smart.sharedevice.presenter.DevShareDetailPresenter
import com.calverex.smart.sharedevice.ui.fragment.ShareValidationDialog
import com.calverex.smart.sharedevice.view.IDevShareDetailView
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils
import com.calverex.smart.utils.ToastUtil
import com.calverex.stencil.base.activity.BaseActivity

/*
 * **************************************************************************************
 *
 *
 * 设备分享详情
 *
 * **************************************************************************************
 */
class DevShareDetailActivity : BaseActivity(), IDevShareDetailView {

    /**
     * Holds the validation dialog shown most recently, so showSuccessToast can close it; each tap
     * on the validity row replaces it.
     */
    private var dialog: DialogFragment? = null

    lateinit var mIvHeadPic: SimpleDraweeView
    lateinit var mTvUserName: TextView

    lateinit var mLlPermissionSetting: LinearLayout
    lateinit var mLlValid: LinearLayout
    lateinit var mTvValid: TextView

    lateinit var mTvRemoveUser: TextView
    lateinit var mPresenter: DevShareDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedevice_activity_dev_share_detail)
        mIvHeadPic = findViewById(R.id.iv_head_icon)
        mTvUserName = findViewById(R.id.tv_username)
        mLlPermissionSetting = findViewById(R.id.ll_permission_setting)
        mLlValid = findViewById(R.id.ll_valid)
        mTvValid = findViewById(R.id.tv_valid)
        mTvRemoveUser = findViewById(R.id.tv_remove_share)
        initToolbar()
        initTitle()
        initPresenter()
        // showView reads presenter fields, so initPresenter has to come before it; the click
        // listeners are attached last.
        showView()
        initClick()
    }

    private fun initClick() {
        mLlValid.setOnClickListener {
            dialog = ShareValidationDialog()
            // Showing a fragment after the state has been saved would throw, so the tap is ignored
            // then, even though the dialog field was already reassigned.
            if (!supportFragmentManager.isStateSaved) {
                dialog?.show(supportFragmentManager, "share_validation_dialog")
            }
        }

        mTvRemoveUser.setOnClickListener {
            // The tip is the format string filled with the presenter's userName; only a confirm
            // removes the share, and cancel does nothing.
            FamilyDialogUtils.showConfirmAndCancelDialog(
                this,
                String.format(getString(R.string.thing_sharedevice_remove_share_tip), mPresenter.userName),
                "",
                object : FamilyDialogUtils.ConfirmAndCancelListener {
                    override fun onConfirmClick() {
                        mPresenter.removeShare()
                    }

                    override fun onCancelClick() {
                    }
                }
            )
        }

        mLlPermissionSetting.setOnClickListener {
            // Builds the bundle for the mini-app route from the device id and the fixed url;
            // memberId is added only when the user_info extra is a SharedUserInfoExtBean,
            // otherwise it is left out.
            val shareInfo = intent.getSerializableExtra("user_info")
            val bundle = Bundle()
            val devId = intent.getStringExtra("dev_id")
            // The intent is read under the key dev_id but written under devId; if the extra is
            // absent, the !! throws.
            bundle.putString("devId", devId!!)
            bundle.putString("url", "godzilla://tyuaowsp5umhoexlm4")
            if (shareInfo is SharedUserInfoExtBean) {
                bundle.putLong("memberId", shareInfo.id)
            }
            UrlRouter.execute(this, "thingSmart://miniApp", bundle)
        }
    }

    private fun initPresenter() {
        mPresenter = DevShareDetailPresenter(this, this)
    }

    private fun initTitle() {
        setDisplayHomeAsUpEnabled()
        setTitle(R.string.thing_sharedevice_share_detail)
    }

    fun showView() {
        // A null or empty head falls back to the default user drawable.
        if (!TextUtils.isEmpty(mPresenter.head)) {
            mIvHeadPic.setImageURI(mPresenter.head)
        } else {
            mIvHeadPic.setActualImageResource(R.drawable.personal_user_icon_default)
        }
        mTvUserName.text = mPresenter.userName
        showTimeView()
        // The presenter decides whether the permission row is visible and replies through
        // isShowPermissionSetting.
        mPresenter.isShowPermissionSetting()
    }

    fun showTimeView() {
        if (mPresenter.isShareForever) {
            mTvValid.text = getString(R.string.thing_sharedevice_valid_forever)
        } else {
            // The label and validTime are joined with no separator, so the text reads as the label
            // followed directly by the time string.
            mTvValid.text = getString(R.string.thing_sharedevice_valid_until)+mPresenter.validTime
        }
    }

    override fun showErrorToast(tip: String?) {
        ToastUtil.shortToast(this, tip)
    }

    override fun showSuccessToast() {
        // Runs after a validity change succeeds: the time text is re-read from the presenter
        // before the dialog closes.
        showTimeView()
        dialog?.dismiss()
    }

    override fun isShowPermissionSetting(isShow: Boolean) {
        mLlPermissionSetting.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // The presenter is released before the base class is torn down.
        if (null != mPresenter) {
            mPresenter.onDestroy()
        }
        super.onDestroy()
    }

    override fun getPageName(): String {
        return "DevShareDetailActivity"
    }
}
