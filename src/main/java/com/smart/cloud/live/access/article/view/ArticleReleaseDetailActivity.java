/*
 * Shows one release application, looked up by the id in its launching intent, and lets the user
 * revoke it while it is pending or reapply after a rejection. Each load first makes sure the
 * shared release-type dictionary in ArticleReleaseUtils is filled, because the detail view
 * resolves the type label from it; the dictionary observer then chains into the detail request.
 * Three LiveData observers set up in onBindViewModel handle the dictionary, detail and revoke
 * responses and close the loading dialog. A revoke, or a successful reapply, ends this screen with
 * RESULT_OK so the caller can refresh.
 */
package com.smart.cloud.live.access.article.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.smart.cloud.live.access.article.utils.ArticleReleaseUtils;
import com.smart.cloud.live.access.article.viewmodel.ArticleReleaseDetailViewModel;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.PushNoticeActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityArticleReleaseDeatilBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.util.LabelStatusUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.photo.PhotoPreViewActivity;
import com.smart.sdk.iowner.entity.ArticleReleaseDTO;
import com.smart.sdk.iowner.entity.DictionaryDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.util.ImageAddressUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleReleaseDetailActivity extends PushNoticeActivity<ActivityArticleReleaseDeatilBinding> {

    /**
     * Intent extra key for the record id; newIntent writes it and initData reads it.
     */
    private static final String EXTRA_ARTICLE_RELEASE_ID = "extra_article_release_id";

    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, ArticleReleaseDetailActivity.class);
        intent.putExtra(EXTRA_ARTICLE_RELEASE_ID, id);
        return intent;
    }

    private ArticleReleaseDetailViewModel mViewModel;
    /**
     * Last loaded record. The revoke button and the dialog read it, and refreshViewByData and
     * dealWithImageList change it in place.
     */
    private ArticleReleaseDTO articleReleaseDTO;
    private ActivityResultLauncher<Intent> refreshLauncher;
    private String id;

    @Override
    protected int layoutResId() {
        return R.layout.activity_article_release_deatil;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher must be registered during onCreate, before the activity is started. The
        // view model must exist and the id must be read before queryData uses them.
        setLauncher();
        onBindViewModel();
        setOnClickListener();
        initData(getIntent());
        queryData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reuses this instance, so the id is replaced and the record is loaded again.
        initData(intent);
        queryData();
    }

    private void initData(Intent intent) {
        id = intent.getStringExtra(EXTRA_ARTICLE_RELEASE_ID);
    }

    /**
     * The loading dialog shown here is closed by whichever observer ends the chain: the dictionary
     * observer on failure, otherwise the detail observer.
     */
    private void queryData() {
        showLoadingDialog();
        // An empty or unset cached dictionary triggers the dictionary query first. The record is
        // requested once the dictionary arrives, so the type label can be resolved.
        if (ArticleReleaseUtils.getArticleReleaseTypeList() == null || ArticleReleaseUtils.getArticleReleaseTypeList().size() == 0) {
            //先查询放行类型字典
            mViewModel.queryReleaseTypeByDict();
        } else {
            //查询详情
            mViewModel.queryArticleReleaseById(id);
        }
    }

    private void setLauncher() {
        refreshLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only a RESULT_OK from the reapply screen is passed on; any other result
                    // leaves this screen open.
                    if (RESULT_OK == result.getResultCode()) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(ArticleReleaseDetailViewModel.class);
        // Every outcome closes the loading dialog, including an exception or an unsuccessful
        // response; only a success replaces the held record and redraws.
        mViewModel.getArticleReleaseLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<ArticleReleaseDTO> response = ((ChangedAction<Response<ArticleReleaseDTO>>) action).getData();
                if (response.isSuccess()) {
                    articleReleaseDTO = response.getData();
                    refreshViewByData(articleReleaseDTO);
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });

        mViewModel.getReleaseTypeByDict().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<DictionaryDTO>> response = ((ChangedAction<Response<List<DictionaryDTO>>>) action).getData();
                if (response.isSuccess()) {
                    // The cache is static, so later openings of this screen skip the dictionary
                    // query while it holds entries. Returning here leaves the dialog open for the
                    // detail request.
                    ArticleReleaseUtils.setArticleReleaseTypeList(response.getData());
                    mViewModel.queryArticleReleaseById(id);
                    // 加载框在详情返回后关闭
                    return;
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });

        mViewModel.getRevokeApplyLiveData().observe(mActivity, action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result result = ((ChangedAction<Result>) action).getData();
                if (result.isSuccess()) {
                    ToastUtils.showBottomLong(getString(R.string.revoke_success));
                } else {
                    ToastUtils.showBottomLong(result.getMsg());
                }
                // Both a successful and a rejected revoke report RESULT_OK and leave the screen;
                // only an exception keeps it open.
                setResult(RESULT_OK);
                onBackPressed();
            }
            dismissDialog();
        });
    }

    private void setOnClickListener() {
        mBinding.tvRevoke.setOnClickListener(v -> {
            // Status 0 asks for confirmation before revoking, and status 9 opens the add screen
            // with the record as JSON; other statuses do nothing.
            if (articleReleaseDTO.getAuditStatus() == 0) {
                showRevokeArticleReleaseDialog();
            } else if (9 == articleReleaseDTO.getAuditStatus()) {
                refreshLauncher.launch(AddArticleReleaseActivity.newIntent(mActivity, new Gson().toJson(articleReleaseDTO)));
            }
        });
    }

    private void refreshViewByData(ArticleReleaseDTO itemInfoDTO) {
        // A missing plate number is shown as "-". Because the held record itself is changed, the
        // reapply JSON carries "-" too.
        if (TextUtils.isEmpty(itemInfoDTO.getPlateNumber())) {
            itemInfoDTO.setPlateNumber("-");
        }
        mBinding.setArticleReleaseDTO(itemInfoDTO);
        if (TextUtils.isEmpty(itemInfoDTO.getItemDesc())) {
            mBinding.tvArticleReleaseDesc.setVisibility(View.GONE);
        } else {
            mBinding.tvArticleReleaseDesc.setVisibility(View.VISIBLE);
        }
        // Resolved from the cached dictionary; an unknown type or an unset cache shows an empty
        // label.
        mBinding.tvArticleReleaseType.setText(ArticleReleaseUtils.getReleaseTypeDescById(itemInfoDTO.getItemType()));
        // Open type 2 selects the move-in text; any other value selects move-out.
        mBinding.tvPermitType.setText(getString(2 == itemInfoDTO.getOpenType() ?
                R.string.article_release_move_in : R.string.article_release_move_out));
        // Status 9 shows the rejected label with a reapply button, status 1 the confirmed label
        // with no button, and status 0 the pending label with a revoke button. Other values leave
        // the label and button as they were.
        switch (itemInfoDTO.getAuditStatus()) {
            case 9:
                LabelStatusUtils.setStatusFailed(mBinding.labelArticleStatus, R.string.not_pass);
                mBinding.tvRevoke.setVisibility(View.VISIBLE);
                mBinding.tvRevoke.setText(R.string.reapply);
                break;
            case 1:
                LabelStatusUtils.setStatusCompleted(mBinding.labelArticleStatus, R.string.confirmed);
                mBinding.tvRevoke.setVisibility(View.GONE);
                break;
            case 0:
                LabelStatusUtils.setStatusUnderWay(mBinding.labelArticleStatus, R.string.to_be_confirm);
                mBinding.tvRevoke.setVisibility(View.VISIBLE);
                mBinding.tvRevoke.setText(R.string.revoke);
                break;
        }
        // Checked on the raw picture fields, before dealWithImageList rewrites them; the section
        // hides only when the description and all three pictures are empty.
        if (TextUtils.isEmpty(itemInfoDTO.getItemDesc()) && TextUtils.isEmpty(itemInfoDTO.getPicUrl1()) && TextUtils.isEmpty(itemInfoDTO.getPicUrl2()) && TextUtils.isEmpty(itemInfoDTO.getPicUrl3())) {
            mBinding.clReleaseDesc.setVisibility(View.GONE);
        } else {
            mBinding.clReleaseDesc.setVisibility(View.VISIBLE);
        }
        dealWithImageList(itemInfoDTO);

    }

    private void dealWithImageList(ArticleReleaseDTO itemInfoDTO) {
        // The domain-prefixed URLs are written back onto the record, so both the preview and any
        // later reapply JSON use them.
        String url1 = ImageAddressUtils.urlAddDomainName(itemInfoDTO.getPicUrl1());
        String url2 = ImageAddressUtils.urlAddDomainName(itemInfoDTO.getPicUrl2());
        String url3 = ImageAddressUtils.urlAddDomainName(itemInfoDTO.getPicUrl3());
        itemInfoDTO.setPicUrl1(url1);
        itemInfoDTO.setPicUrl2(url2);
        itemInfoDTO.setPicUrl3(url3);
        // Non-empty URLs are kept in picture order. With only pictures 2 and 3 set, the list is
        // [url2, url3], so picture 3 sits at index 1.
        List<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(itemInfoDTO.getPicUrl1())) {
            urls.add(itemInfoDTO.getPicUrl1());
        }
        if (!TextUtils.isEmpty(itemInfoDTO.getPicUrl2())) {
            urls.add(itemInfoDTO.getPicUrl2());
        }
        if (!TextUtils.isEmpty(itemInfoDTO.getPicUrl3())) {
            urls.add(itemInfoDTO.getPicUrl3());
        }
        if (urls.size() > 0) {
            mBinding.rlArticleDesc.setVisibility(View.VISIBLE);
            // A tap opens the preview with the whole list and the index the widget reports.
            mBinding.rlArticleDesc.attach(urls, (url, strings, index) -> PhotoPreViewActivity.gotoPhotoPreViewActivity(ArticleReleaseDetailActivity.this, strings, index));
        } else {
            mBinding.rlArticleDesc.setVisibility(View.GONE);
        }
    }

    private void showRevokeArticleReleaseDialog() {
        new ConfirmDialog.Builder(mActivity)
                .setMessage(getString(R.string.revoke_article_release_hint))
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    showLoadingDialog();
                    // The loading dialog stays up until the revoke observer answers.
                    mViewModel.revokeAudit(articleReleaseDTO.getId());
                })
                .show();
    }
}
