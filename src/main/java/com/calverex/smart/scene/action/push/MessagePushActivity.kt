package com.calverex.smart.scene.action.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.personal.core.bean.AlarmTimesCount
import com.calverex.smart.scene.action.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The "message push" action: the app push, a phone call or an SMS, added to the edited scene on
 * save. A paid kind whose package is not in force opens the shopping service.
 */
@AndroidEntryPoint
class MessagePushActivity : Hilt_MessagePushActivity() {

    private val viewModel by viewModels<MessagePushViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_message_push_activity)
        val boxes = mapOf(
            MessagePushViewModel.APP_PUSH to findViewById<CheckBox>(R.id.cbAppPush),
            MessagePushViewModel.MOBILE to findViewById<CheckBox>(R.id.cbMobilePush),
            MessagePushViewModel.SMS to findViewById<CheckBox>(R.id.cbSmsPush),
        )
        val captions = mapOf(
            MessagePushViewModel.MOBILE to findViewById<TextView>(R.id.tvMobilePackage),
            MessagePushViewModel.SMS to findViewById<TextView>(R.id.tvSmsPackage),
        )
        // The boxes show the view model's choice: a tap asks it, and it may refuse a paid kind, so
        // the box's own toggle is undone until the choice comes back.
        boxes.forEach { (executor, box) ->
            box.setOnClickListener {
                box.isChecked = executor in viewModel.checked.value
                viewModel.toggle(executor)
            }
        }
        if (savedInstanceState == null) viewModel.load(intent.getStringArrayExtra(EXTRA_PUSH_TYPES))
        lifecycleScope.launchWhenStarted {
            viewModel.checked.collect { checked -> boxes.forEach { (executor, box) -> box.isChecked = executor in checked } }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.packages.collect { packages ->
                captions.forEach { (executor, caption) -> caption.text = packages[executor]?.let { packageText(this@MessagePushActivity, it) } }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.needService.collect { executor ->
                ShoppingServiceFragment.newInstance(executor, viewModel.packages.value[executor]?.packageStatus)
                    .show(supportFragmentManager, ShoppingServiceFragment.TAG)
            }
        }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            lifecycleScope.launch {
                viewModel.save()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_PUSH_TYPES = "extra_push_types"

        /** The page with the push kinds to start with (null: those of the edited scene). */
        fun intent(context: Context, pushTypes: Array<String>?): Intent =
            Intent(context, MessagePushActivity::class.java).putExtra(EXTRA_PUSH_TYPES, pushTypes)

        fun launch(context: Context, pushTypes: Array<String>?) {
            context.startActivity(intent(context, pushTypes))
        }

        /** "N left", or why none can be sent ("0" not bought, "2" expired, "3" used up). */
        fun packageText(context: Context, pushPackage: AlarmTimesCount): String = when (pushPackage.packageStatus) {
            "1" -> context.getString(R.string.scene_push_left, pushPackage.remainCount)
            "2" -> context.getString(R.string.scene_push_expired)
            "3" -> context.getString(R.string.scene_push_used_up)
            else -> context.getString(R.string.scene_push_not_purchased)
        }
    }
}
