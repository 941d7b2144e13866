/*
 * Shows the help tips from the string array config_sub_device_help_items, one per row, in a plain
 * ListView under the help title.
 */
package com.calverex.smart.activator.panel.search.sub.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.calverex.smart.activator.panel.search.R

/**
 * What to check when a gateway finds no sub-devices.
 */
class SubDeviceConfigHelpListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.config_sub_device_help_title)
        setContentView(ListView(this).apply {
            // Each item goes into the platform's simple text row layout.
            adapter = ArrayAdapter(this@SubDeviceConfigHelpListActivity, android.R.layout.simple_list_item_1,
                resources.getStringArray(R.array.config_sub_device_help_items))
        })
    }

    companion object {
        @JvmStatic
        fun actionStart(context: Context, gwId: String?) {
            // The gateway id travels as the "gateway_id" extra.
            context.startActivity(Intent(context, SubDeviceConfigHelpListActivity::class.java).putExtra("gateway_id", gwId))
        }
    }
}
