/*
 * Hosts the screen for creating or editing one scene: it reads the scene id, source and an
 * optional parameter from the launch extras, picks an operate scheme from the parameter's type,
 * builds the view model and adds the condition and action fragments. Results come back
 * asynchronously, because the view model's flows are each handed to a collector object that
 * receives this activity. Name editing is checked in place against a 60-character limit. Every
 * save request, from buttons, the toolbar, auto-save or the extension dialog, goes through
 * validateSaveScene before viewModel.saveScene, and finish always clears the view model's edit
 * state first.
 */
package com.calverex.smart.scene.construct.detail

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zenlanex.smart.gzlminiapp.open.api.AbsMiniAppEventBusService
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.extensions.hasConditionConflict
import com.calverex.smart.scene.business.extensions.isComplexScene
import com.calverex.smart.scene.business.extensions.isZigbeeLocal
import com.calverex.smart.scene.business.service.autoAction
import com.calverex.smart.scene.business.service.SceneEventAction
import com.calverex.smart.scene.business.service.sceneAction
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.business.util.serviceOf
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.construct.databinding.SceneDetailActivityBinding
import com.calverex.smart.scene.construct.databinding.SceneNameCreateDialogViewBinding
import com.calverex.smart.scene.construct.effectscope.SceneEffectScopeSettingFragment
import com.calverex.smart.scene.construct.extension.CloseDialogCallback
import com.calverex.smart.scene.construct.extension.SceneExtensionInfoFragment
import com.calverex.smart.scene.construct.widget.DefaultPadStyleAdapter
import com.calverex.smart.scene.construct.zigbee.SceneValidatingDialogFragment
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.ConditionMatch
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum
import com.calverex.smart.scene.model.device.StandardSceneInfo
import com.calverex.smart.scene.model.device.WirelessSwitchBean
import com.calverex.smart.scene.model.result.successOr
import com.calverex.smart.scene.model.rn.RNCallbackActionEnum
import com.calverex.smart.scene.model.rn.WithoutGatewayParamBean
import com.calverex.smart.uispecs.component.ProgressUtils
import com.calverex.smart.uispecs.component.toast.ThingToast
import com.calverex.smart.widget.common.clearedittext.ThingCommonClearEditText
import com.calverex.smart.widget.common.dialog.ThingCommonDialog
import com.calverex.smart.widget.common.dialog.api.IThingCommonDialog
import com.calverex.smart.widget.common.toast.api.ThingCommonToastStyleEnum
import com.calverex.smart.widget.common.toolbar.bean.TextType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean
import com.calverex.stencil.base.activity.PadStyleAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONObject

@AndroidEntryPoint
class SceneDetailActivity : Hilt_SceneDetailActivity(),
    CloseDialogCallback {
    /**
     * Internal rather than private so the collector objects that receive this activity can reach
     * it; assigned in onCreate before any collector starts.
     */
    internal lateinit var viewModel: NormalSceneDetailViewModel
    internal lateinit var binding: SceneDetailActivityBinding
    /**
     * Only declared here, with no value set in this class; it is internal so other code in the
     * module that gets this activity can hold the Zigbee validation dialog in it.
     */
    internal var zigbeeValidatingDialog: SceneValidatingDialogFragment? = null
    /**
     * Null or empty means a new scene is being created; that choice drives the toolbar layout in
     * initView and the name prompt in validateSaveScene.
     */
    internal var sceneId: String? = null
    /**
     * Falls back to an empty string when the extra is absent, so the comparisons with "createAuto"
     * and "createAutoWithCondition" simply match nothing.
     */
    internal lateinit var source: String
    internal lateinit var operateSchema: OperateSceneSchemeEnum

    companion object {
        const val TAG = "SceneDetailActivity"

        private const val EXTRA_SCENE_ID = "extra_scene_id"

        private const val EXTRA_SOURCE = "extra_source"

        private const val EXTRA_PARAM = "extra_param"

        /**
         * Read back by autoShowDeleteDialog and shouldNotifySceneCreated, together with
         * BIZ_ACTION.
         */
        private const val BIZ_TYPE = "biz_type"

        private const val BIZ_ACTION = "biz_action"

        /**
         * 场景名最大长度限制
         */
        const val SCENE_NAME_LIMIT_LENGTH = 60

        /**
         * Does not start the activity directly: it packs all launch arguments into
         * LaunchSceneDetailAction and passes that to RelationUtil.adminWithRestrictionCheck, which
         * decides whether the action runs.
         */
        fun launchSceneDetail(
            context: Context,
            sceneId: String? = null,
            source: String? = null,
            param: Serializable? = null,
            requestCode: Int? = null,
            bizType: String? = null,
            bizAction: String? = null
        ) {
            RelationUtil.adminWithRestrictionCheck(context, LaunchSceneDetailAction(
                context, source, requestCode, sceneId, param, bizType, bizAction)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view must be inflated and set before initView and the fragment transactions, because
        // both need binding and the fragment containers.
        binding = SceneDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root, ViewGroup.LayoutParams(-1, -1))
        sceneId = intent.extras?.getString(EXTRA_SCENE_ID)
        source = intent.extras?.getString(EXTRA_SOURCE) ?: ""
        val extraParam = intent.extras?.getSerializable(EXTRA_PARAM)

        // Only a WithoutGatewayParamBean parameter selects the gateway-less scheme; a null
        // parameter or any other type gives the normal scheme, and both fragments and dialogs
        // receive this value.
        operateSchema = if (extraParam is WithoutGatewayParamBean) {
            OperateSceneSchemeEnum.SCHEME_WITHOUT_GATEWAY
        } else {
            OperateSceneSchemeEnum.SCHEMA_NORMAL
        }

        viewModel = createViewModel(
            operateSchema,
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )

        initView()

        // Fragments are added after initView, but the parameter is pushed and the detail is loaded
        // only afterwards, so the view model's data is filled in after the UI exists.
        initContentView(operateSchema)

        if (extraParam != null) {
            viewModel.putParam(extraParam)
        }
        // The loading view stays until code outside this method hides it, presumably once the
        // detail arrives through the sceneDetail collector.
        ProgressUtils.showLoadViewInPage(this)
        viewModel.loadSceneDetail(sceneId)
        // Collection starts last; each block uses launchWhenStarted, so it is suspended while the
        // activity is below STARTED and resumes when it returns.
        initSceneDetailFlowCollect()
    }

    private fun initSceneDetailFlowCollect() {
        lifecycleScope.launchWhenStarted {
            viewModel.nameEditing.collect(EditNameStateCollector(this@SceneDetailActivity))
        }
        lifecycleScope.launchWhenStarted {
            // Only the first emission is taken; if it is false, or the flow completes empty, this
            // coroutine ends and no later navigation signal is observed here.
            val finish = viewModel.navigationToFinish.firstOrNull() ?: return@launchWhenStarted
            if (finish) {
                val saveResult = viewModel.saveResult.value.successOr(null)
                // successOr(null) yields null for a failed or pending save, so the id becomes an
                // empty string rather than null.
                val id = saveResult?.id ?: ""
                when (source) {
                    "createAuto" -> {
                        autoAction(id)
                    }

                    "createAutoWithCondition" -> {
                        autoAction(id)
                    }
                }
                // Runs for every source, including the two automation sources after autoAction, so
                // each path shows the success toast and closes the screen.
                successFinish(id, true)
            }
        }

        lifecycleScope.launchWhenStarted {
            // Handles only the first auto-save signal; the channel is closed before validation so
            // no further auto-save signal is delivered.
            val sceneAutoSaveResult = viewModel.sceneAutoSave.firstOrNull()
            if (sceneAutoSaveResult == true) {
                L.i(TAG, "sceneAutoSave once, then validateSaveScene.")
                viewModel.closeSceneAutoSaveChannel()
                validateSaveScene()
            }
        }

        lifecycleScope.launchWhenStarted {
            // The generateNameOnce value is also read directly in validateSaveScene to decide
            // whether a new scene still needs the name dialog.
            viewModel.generateNameOnce.collect(EditIconCollector(this@SceneDetailActivity))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.sceneDetail.collect(SceneDetailNormalSceneCollector(this@SceneDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.showZigbeeValidateDialog.collect(ZigbeeValidateDialogCollector(this@SceneDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.saveResult.collect(SceneDetailResultCollector(this@SceneDetailActivity))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.saveAsResult.collect(SaveAsResultCollector(this@SceneDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.sceneChange.collect(SceneChangeCollector(this@SceneDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.showValidateResultDialog.collect(ValidateResultDialogCollector(this@SceneDetailActivity))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.deleteResult.collect(DeleteResultCollector(this@SceneDetailActivity))
        }
    }

    /**
     * Only logs; a new intent's extras are not read, so the scene already loaded stays on screen.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        L.i(TAG, "onNewIntent")
    }

    /**
     * Two separate transactions place the condition and action fragments in their own containers,
     * and each is built with the same scheme chosen in onCreate.
     */
    private fun initContentView(operateSchema: OperateSceneSchemeEnum) {
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(
                R.id.fcv_detail_condition,
                SceneDetailConditionFragment.newInstance(operateSchema)
            )
            .commit()

        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(
                R.id.fcv_detail_action,
                SceneDetailActionFragment.newInstance(operateSchema)
            )
            .commit()
    }

    private fun initView() {
        // The Cancel text action calls onBackPressed, so it follows the same path as the system
        // back key through viewModel.loadSceneChange.
        binding.toolbar.hideTitleBarLine()
            .addLeftAction(
                ToolbarBean(
                    ToolbarActionType.Text,
                    R.string.cancel,
                    { onBackPressed() }
                )
            )

        // For a new scene the bottom save button is shown and the name label drops its compound
        // drawables; an existing scene instead gets a toolbar save action from initOnSceneEdit.
        if (sceneId.isNullOrEmpty()) {
            binding.btnSave.visibility = View.VISIBLE
            binding.tvSceneName.apply {
                this.visibility = View.VISIBLE
                this.setCompoundDrawables(null, null, null, null)
            }
        } else {
            initOnSceneEdit()
        }

        // 点击编辑，输入场景名称
        binding.etSceneName.apply {
            addEditTextChangedListener(MaxLengthTextWatcher(this, binding.tvNameAlert))
            // Validation runs only when focus is lost, including the loss caused by the Done key
            // below.
            setEditTextFocusChangeListener { view, hasFocus ->
                L.d(TAG, "hasFocus -> $hasFocus")

                if (hasFocus) return@setEditTextFocusChangeListener

                this@SceneDetailActivity.hideKeyboard(view.windowToken)

                // check blank
                if (this@SceneDetailActivity.passVerifyBlankOnEdited(binding.etSceneName, viewModel)) {
                    return@setEditTextFocusChangeListener
                }

                // check limit
                if (this@SceneDetailActivity.passVerifyWordsLimitOnEdited(
                        binding.etSceneName,
                        binding.tvNameAlert
                    )
                ) {
                    // Only a name within the limit is pushed, along with a manual-scene flag and
                    // the room ids converted to Long; an empty list is used when there is no
                    // detail.
                    viewModel.updateSceneExtCondition(
                        binding.etSceneName.editTextContent,
                        manualTab = viewModel.sceneDetail.value?.sceneType() == SceneType.SCENE_TYPE_MANUAL,
                        roomIds = viewModel.sceneDetail.value?.roomIds?.map { it.toLong() } ?: mutableListOf()
                    )
                    // If the length check fails, editing stays enabled and the shaking alert
                    // remains, so the user has to shorten the name.
                    viewModel.enableNameEditing(false)
                }
            }

            editText?.apply {
                // limit the max length of input
                filters = arrayOf(InputFilter.LengthFilter(SCENE_NAME_LIMIT_LENGTH + 1))

                // set the style of text
                setTypeface(null, Typeface.BOLD)
                setTextColor(resources.getColor(R.color.thing_theme_color_b1_n1))
                setHintTextColor(resources.getColor(R.color.thing_theme_color_b1_n4))

                inputType = EditorInfo.TYPE_CLASS_TEXT
                imeOptions = EditorInfo.IME_ACTION_DONE
                // Done clears focus rather than submitting, which triggers the focus listener
                // above and so runs the same blank and length checks.
                setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        v.clearFocus()
                        true
                    } else {
                        false
                    }
                }

                layoutParams.let {
                    it.height =
                        resources.getDimension(R.dimen.thing_theme_dimen_t11_h).toInt()
                    layoutParams = it
                }
            }
        }

        binding.cellEffectScope.setOnClickListener {
            showEffectScopeDialog()
        }

        binding.cellMoreSetting.setOnClickListener {
            showExtensionDialog(false, true, viewModel.sceneDetail.value?.name)
        }

        // preventRepeatedClick wraps the handler so rapid taps on the bottom button do not start
        // several saves.
        UIUtil.preventRepeatedClick(binding.btnSave) {
            validateSaveScene()
        }
    }

    private fun initOnSceneEdit() {
        // The toolbar save action is registered with its own handler and then wrapped again by
        // preventRepeatedClick at index 0, the only right action added here.
        binding.toolbar.addRightAction(
            ToolbarBean(ToolbarActionType.Text,
                R.string.save,
                TextType.Bold,
                { validateSaveScene() })
        )

        // 防连点
        binding.toolbar.getRightAction(0)?.let {
            UIUtil.preventRepeatedClick(it) {
                validateSaveScene()
            }
        }

        // 编辑场景名称
        binding.btnSave.visibility = View.GONE
        binding.tvSceneName.apply {
            visibility = View.VISIBLE
        }

        // On an existing scene a tap on the name label switches the view model into name editing;
        // the nameEditing collector reacts to that state.
        UIUtil.preventRepeatedClick(binding.tvSceneName) {
            viewModel.enableNameEditing(true)
        }
    }

    private fun hideKeyboard(windowToken: IBinder?) {
        // Returns quietly when the view is not attached and has no window token, or when the input
        // service is unavailable.
        windowToken ?: return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Shared by the inline name field and the name dialog; with a null alert view, overflow
     * feedback is shown as a toast instead.
     */
    inner class MaxLengthTextWatcher(private val etSceneName: ThingCommonClearEditText,
                                     private val tvNameAlert: TextView? = null) : TextWatcher {
        /**
         * True when the text already exceeded the limit before this change, so the alert is not
         * hidden by an edit that starts from an over-long name.
         */
        private var lengthTrim = false
        /**
         * Set in onTextChanged and read in afterTextChanged, which relies on Android calling them
         * in that order for each edit.
         */
        private var limitExceededAlert = false

        // 事件性质，先于onTextChanged/afterTextChanged被回调
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            L.d(TAG, "beforeTextChanged, s.length: ${s?.length}")
            // Elvis binds tighter than the comparison, so a null sequence counts as length 0 and
            // gives false.
            lengthTrim = s?.length ?: 0 > SCENE_NAME_LIMIT_LENGTH
        }

        // 事件性质，先于afterTextChanged被回调
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            L.d(TAG, "onTextChanged, s.length: ${s?.length}")
            s?.let {
                // 长度超标了提示
                limitExceededAlert = !this@SceneDetailActivity.verifyWordsLimitOnEditing(it, tvNameAlert)
            }
        }

        // 事件性质，在onTextChanged之后被回调
        override fun afterTextChanged(s: Editable?) {
            L.d(TAG, "afterTextChanged")
            s?.let {
                // Example: typing a 61st character sets limitExceededAlert, so the second branch
                // keeps the first 60 characters; when a later edit yields valid non-blank text
                // that did not start over the limit, the alert is hidden.
                if (it.toString().isNotBlank() && !limitExceededAlert && !lengthTrim) {
                    tvNameAlert?.visibility = View.GONE
                } else if (limitExceededAlert) {
                    // 截断到最大长度
                    etSceneName.setEditTextStr(String(it.toString().toCharArray(0, SCENE_NAME_LIMIT_LENGTH)))
                }
            }
        }
    }

    /**
     * Every close path, including successFinish and the cancel dialog, passes through here, so the
     * view model's edit state is always cleared before the activity finishes.
     */
    override fun finish() {
        viewModel.clearEdit()
        super.finish()
    }

    /**
     * 文本是否超过输入字符限制
     */
    private fun verifyWordsLimitOnEditing(s: CharSequence, alertTv: TextView?): Boolean {
        // Returns false when the limit is exceeded and also shows the alert or a toast; callers
        // treat false as invalid.
        if (s.length > SCENE_NAME_LIMIT_LENGTH) {
            val resId = R.string.thing_scene_name_length_exceed_limit
            if (alertTv != null) {
                alertTv.visibility = View.VISIBLE
                startShakeByPropertyAnim(alertTv, resId)
            } else {
                ThingToast.show(this, getString(resId))
            }
            return false
        }
        return true
    }

    /**
     * 空场景名alert
     */
    private fun passVerifyBlankOnEdited(editText: ThingCommonClearEditText, viewModel: NormalSceneDetailViewModel): Boolean {
        val name = editText.editTextContent
        // 名称置空了，将之前的内容添加进
        if (name.isBlank()) {
            val oldName = viewModel.sceneDetail.value?.name
            editText.setEditTextStr(oldName.orEmpty())
            viewModel.enableNameEditing(false)
            return true
        }
        return false
    }

    /**
     * 超限场景名alert
     */
    private fun passVerifyWordsLimitOnEdited(editText: ThingCommonClearEditText, alertTv: TextView?): Boolean {
        // Counts UTF-16 chars, so a character outside the BMP, such as many emoji, counts as two
        // toward the 60-character limit.
        val chars = editText.editTextContent.toCharArray()
        // 长度超标了提示
        if (chars.size > SCENE_NAME_LIMIT_LENGTH) {
            val resId = R.string.thing_scene_name_length_exceed_limit
            if (alertTv != null) {
                alertTv.visibility = View.VISIBLE
                startShakeByPropertyAnim(alertTv, resId)
            } else {
                ThingToast.show(this, getString(resId))
            }
            return false
        }
        return true
    }


    /**
     * 场景名alert
     */
    private fun passVerifyInfoOnCreated(editText: ThingCommonClearEditText, alertTv: TextView?): Boolean {
        // 名称为空
        if (editText.editTextContent.isBlank()) {
            val resId = R.string.scene_edit_name_not_empty
            if (alertTv != null) {
                alertTv.visibility = View.VISIBLE
                startShakeByPropertyAnim(alertTv, resId)
            } else {
                ThingToast.show(this, getString(resId))
            }
            return false
        }

        val chars = editText.editTextContent.toCharArray()
        // 长度超标了提示
        if (chars.size > SCENE_NAME_LIMIT_LENGTH) {
            val resId = R.string.thing_scene_name_length_exceed_limit
            if (alertTv != null) {
                alertTv.visibility = View.VISIBLE
                startShakeByPropertyAnim(alertTv, resId)
            } else {
                ThingToast.show(this, getString(resId))
            }
            return false
        }
        return true
    }

    /**
     * 开启摇晃动画提示
     *
     * @param view 带动画的View
     */
    private fun startShakeByPropertyAnim(view: View?, @StringRes errorRes: Int) {
        if (view == null) return
        (view as? TextView)?.text = getString(errorRes)
        val shake: Animation =
            TranslateAnimation(5f, -5f, 0f, 0f)
        shake.interpolator = OvershootInterpolator()
        shake.duration = 50
        shake.repeatCount = 3
        shake.repeatMode = Animation.REVERSE
        view.startAnimation(shake)
    }

    internal fun showCancelEdit() {
        UIUtil.showConfirmDialog(
            this,
            resources.getString(R.string.thing_scene_is_cancel_edit),
            null,
            R.string.thing_scene_is_cancel_yes,
            R.string.thing_scene_is_cancel_no,
            {
                // Before leaving, the view model's RN save callback is told that no operation was
                // performed for this scene id.
                viewModel.rnSaveCallback(sceneId, RNCallbackActionEnum.TYPE_NO_OPERATE)
                finish()
            }
        )
    }

    /**
     * Confirming asks the view model to enable the automation; declining runs the same
     * source-specific autoAction and successFinish as a finished save, with automation reported as
     * true.
     */
    internal fun showEnableAutomation(sId: String, bean: NormalScene?) {
        UIUtil.showConfirmDialog(
            this,
            resources.getString(R.string.scene_create_auto_status_tip),
            null,
            R.string.scene_auto_status_yes,
            R.string.scene_auto_status_no,
            {
                viewModel.switchEnable(sId)
            },
            {
                when (source) {
                    "createAuto" -> {
                        autoAction(sId)
                    }

                    "createAutoWithCondition" -> {
                        autoAction(sId)
                    }
                }
                successFinish(sId, true)
            }
        )
    }

    internal fun successFinish(sceneId: String?, automation: Boolean) {
        UIUtil.showToast(this, resources.getString(R.string.save_success), ThingCommonToastStyleEnum.SUCCESS)
        // The mini-app event bus gets a sceneCreated JSON message only for launches with biz type
        // "ai_smart" and action "add"; if serviceOf returns null, the message is skipped and the
        // screen still closes.
        if (shouldNotifySceneCreated()) {
            L.i(TAG, "notify mini app scene created:$sceneId")
            serviceOf(AbsMiniAppEventBusService::class)?.send(
                "sceneCreated",
                JSONObject().apply {
                    put("sceneId", sceneId)
                    put("automation", automation)
                }.toString()
            )
        }
        finish()
    }

    internal fun autoShowDeleteDialog(): Boolean {
        // One-shot per intent: the first matching call writes a flag extra into the activity's
        // intent, so later calls on that intent return false.
        if (intent.getStringExtra(BIZ_TYPE) == "ai_smart"
            && intent.getStringExtra(BIZ_ACTION) == "delete"
            && !intent.getBooleanExtra("ever_show_auto_delete_dialog", false)
        ) {
            intent.putExtra("ever_show_auto_delete_dialog", true)
            return true
        }

        return false
    }

    private fun shouldNotifySceneCreated(): Boolean {
        return intent.getStringExtra(BIZ_TYPE) == "ai_smart"
                && intent.getStringExtra(BIZ_ACTION) == "add"
    }

    private fun validateSaveScene() {
        // All checks run inside RelationUtil.adminWithRestrictionCheck, and nothing happens before
        // the scene detail has loaded.
        RelationUtil.adminWithRestrictionCheck(this) {
            val bean = viewModel.sceneDetail.value ?: return@adminWithRestrictionCheck
            val conditions = bean.conditions ?: emptyList()
            val actions = bean.actions ?: emptyList()
            // A new scene whose name has not yet been generated is sent to the name dialog first;
            // confirming there stores the name and the user saves again.
            if (sceneId.isNullOrEmpty() && !viewModel.generateNameOnce.value) {
                showCreateNameDialog()
                return@adminWithRestrictionCheck
            }

            // The checks run in order and only the first failure shows a toast. Example: actions
            // [delay] gives the delay-only message, [device, delay] gives the last-one message,
            // and [device, delay, delay, device] gives the neighbour message.
            if (conditions.isEmpty()) {
                UIUtil.showToast(this, getString(R.string.conditions_not_empty))
            } else if (actions.isEmpty()) {
                UIUtil.showToast(this, getString(R.string.actions_not_empty))
            } else if (bean.matchType == ConditionMatch.MATCH_TYPE_AND.type && bean.hasConditionConflict()) {
                UIUtil.showToast(this, getString(R.string.thing_scene_not_support_and_multi_condition))
            } else if (actions.size == 1 && actions.first().actionExecutor == "delay") {
                UIUtil.showToast(this, getString(R.string.scene_action_delay_only))
            } else if (actions.lastOrNull()?.actionExecutor == "delay") {
                UIUtil.showToast(this, getString(R.string.scene_action_delay_lastone))
            } else if (hasSame(actions)) {// delay 相邻了
                UIUtil.showToast(this, getString(R.string.scene_action_delay_neighbour))
            } else {
                // Both save controls are dimmed and made unclickable before saving; this method
                // never turns them back on.
                binding.btnSave.isClickable = false
                binding.btnSave.alpha = 0.4f
                binding.toolbar.getRightAction(0)?.run {
                    isClickable = false
                    alpha = 0.4f
                }
                viewModel.saveScene()
            }
        }
    }

    private fun showEffectScopeDialog() {
        // A new fragment instance is built on each call and shown under its class name as the tag.
        val fragment = SceneEffectScopeSettingFragment.newInstance(operateSchema)
        if (fragment.dialog?.isShowing != true) {
            fragment.show(supportFragmentManager, SceneEffectScopeSettingFragment::class.java.name)
        }
    }

    /**
     * needClose and needDelete are forwarded to the fragment, and this activity receives its
     * result through callBack; the more-settings cell opens it with delete enabled and close
     * disabled.
     */
    private fun showExtensionDialog(
        needClose: Boolean, needDelete: Boolean, sceneName: String? = null
    ) {
        val fragment =
            SceneExtensionInfoFragment.newInstance(needClose, needDelete, sceneName, operateSchema)
        if (fragment.dialog?.isShowing != true) {
            fragment.show(supportFragmentManager, SceneExtensionInfoFragment::class.java.name)
        }
    }

    private fun showCreateNameDialog() {
        val customView = SceneNameCreateDialogViewBinding.inflate(
            LayoutInflater.from(this)
        ).apply {
            etSceneName.apply {
                // A null alert view makes overflow feedback in the dialog appear as a toast.
                addEditTextChangedListener(MaxLengthTextWatcher(this, null))
                setEditTextFocusChangeListener { view, hasFocus ->
                    L.d(TAG, "SceneNameCreateDialogViewBinding.etSceneName hasFocus -> $hasFocus")

                    if (hasFocus) return@setEditTextFocusChangeListener

                    this@SceneDetailActivity.hideKeyboard(view.windowToken)
                }

                editText?.apply {
                    filters = arrayOf(InputFilter.LengthFilter(SCENE_NAME_LIMIT_LENGTH + 1))

                    inputType = EditorInfo.TYPE_CLASS_TEXT
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            v.clearFocus()
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        }

        // Neither touching outside nor pressing a button closes the dialog on its own, so it stays
        // open until the confirm handler accepts a name or the cancel listener acts.
        ThingCommonDialog
            .Builder(this)
            .setTitle(getString(R.string.scene_create_name_title))
            .setDismissOnTouchOutside(false)
            .setCustomView(customView.root)
            .setDismissOnAction(false)
            .setOnShowListener(CreateNameShowListener(customView, this))
            .setPositiveButton(
                getString(R.string.thing_confirm),
                object : IThingCommonDialog.OnClickListener {
                    override fun onClick(dialog: IThingCommonDialog, which: Int) {
                        // Despite its name, the result is true when the name is valid (non-blank
                        // and at most 60 chars).
                        val blank = this@SceneDetailActivity.passVerifyInfoOnCreated(
                            customView.etSceneName,
                            null
                        )
                        if (blank) {
                            val sceneName = customView.etSceneName.editTextContent
                            // The name goes to the view model, whose generateNameOnce flag lets
                            // the next validateSaveScene pass the name prompt.
                            viewModel.generatedSceneName(sceneName)
                            dialog.dismiss()
                        }
                    }
                }
            )
            .setNegativeButton(
                getString(R.string.thing_cancel),
                CreateNameCancelListener()
            )
            .show()
    }

    /**
     * super is not called, so the activity does not close here; the view model checks for unsaved
     * changes and the sceneChange collector decides what follows, such as showCancelEdit.
     */
    override fun onBackPressed() {
        viewModel.loadSceneChange()
    }

    override fun initSystemBarColor() {
        UIUtil.initSystemBarColor(this, ContextCompat.getColor(this, R.color.thing_theme_color_b1))
    }

    override fun getCustomPadStyleAdapter(): PadStyleAdapter {
        return DefaultPadStyleAdapter()
    }

    /**
     * Close takes priority: if both flags are true, only the save validation runs and the scene is
     * not deleted.
     */
    override fun callBack(needAutoClose: Boolean?, needEditDelete: Boolean?) {
        if (needAutoClose == true) {
            validateSaveScene()
        } else if (needEditDelete == true) {
            viewModel.deleteScene()
        }
    }

    internal fun sendScenePanelAction(
            normalScene: NormalScene,
            actionType: String,
            result: Boolean
    ) {
        // Stays null for delete events and for scenes that are not local Zigbee, so sceneAction
        // then receives no switch bean.
        var bean: WirelessSwitchBean? = null
        if (!TextUtils.equals(
                actionType,
                SceneEventAction.SCENE_EVENT_TYPE_DELETE.action
            )
        ) {
            if (normalScene.isZigbeeLocal()) {
                val standardSceneInfo: MutableList<StandardSceneInfo> = mutableListOf()
                val isComplexScene = normalScene.isComplexScene()
                // A complex scene still gets a bean, but with an empty standard-info list.
                if (!isComplexScene) {
                    normalScene.actions?.forEach { action ->
                        if (action.extraProperty != null && action.containStandardSceneInfo()) {
                            // Each qualifying action adds one StandardSceneInfo built from the
                            // first three elements of its standardSceneInfo list.
                            action.standardSceneInfo?.let {
                                standardSceneInfo.add(
                                    StandardSceneInfo(
                                        it[0],
                                        it[1],
                                        it[2]
                                    )
                                )
                            }
                        }

                    }
                }
                bean = WirelessSwitchBean(isComplexScene, standardSceneInfo)
            }

        }

        sceneAction(
            actionType,
            result,
            normalScene.id,
            if (normalScene.sceneType() == SceneType.SCENE_TYPE_AUTOMATION) "automation" else "manual",
            bean
        )
    }

    override fun showDeleteDialog(cancel: () -> Unit) {
        // The confirmation goes through the same restriction check as saving; the scene name is
        // shown in quotes inside the formatted message, and cancel is passed to the dialog
        // unchanged.
        RelationUtil.adminWithRestrictionCheck(this) {
            UIUtil.showConfirmDialog(
                this,
                getString(R.string.thing_delete_scene_tips),
                String.format(
                    getString(R.string.thing_sure_delete_scene),
                    "\"" + viewModel.sceneDetail.value?.name + "\""
                ),
                confirm = DeleteConfirmAction(this@SceneDetailActivity),
                cancel = cancel
            )
        }
    }

    /**
     * Walks neighbouring pairs starting at index 1 and returns true on the first pair whose
     * executors both equal type; lists with fewer than two actions always give false.
     */
    private fun hasSame(
            actions: List<SceneAction>, type: String = "delay"
    ): Boolean {
        actions.forEachIndexed { index, _ ->
            if (index >= 1 && actions[index - 1].actionExecutor == type && actions[index].actionExecutor == type) return true
        }
        return false
    }
}
