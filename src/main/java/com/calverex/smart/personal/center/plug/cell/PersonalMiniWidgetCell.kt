/*
 * Shows mini-app widgets in the personal center, as configured by a JSON asset. onCreate reads
 * profile_miniapp_widget_config.json and parses it with fastjson into widgetObject, which
 * onCreateView depends on, so onCreate must run first. If the config lists entry codes, each one
 * becomes a widget through an entry-code deploy builder. Otherwise each item in widgets is created
 * from its URL. The cell returns no view when there are no entry codes and the config's isEmpty
 * flag is true.
 */
package com.calverex.smart.personal.center.plug.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.fastjson.JSON
import com.zenlanex.smart.gzlminiapp.open.api.AbsMiniWidgetService
import com.zenlanex.smart.gzlminiapp.widget.api.IGZLMiniWidget
import com.zenlanex.smart.gzlminiapp.widget.open.WidgetCreatorBuilder
import com.zenlanex.smart.gzlminiapp.widget.open.WidgetDeployCreatorBuilder
import com.calverex.smart.api.MicroContext
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.cell.base.DefaultArcherCell
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

@ArcherCell(name = "personal_center_mini_widget", type = CellType.DEFAULT)
class PersonalMiniWidgetCell : DefaultArcherCell() {
    /**
     * Remains null when onCreate receives a null context, and onCreateView then inflates an empty
     * container.
     */
    private var widgetObject:WidgetObject? = null
    /**
     * Looked up once when the cell is constructed. If it is null, every widget creation below
     * yields no widget.
     */
    private var service: AbsMiniWidgetService? =
        MicroContext.findServiceByInterface<AbsMiniWidgetService>(
            AbsMiniWidgetService::class.java.name
        )

    override fun onCreate(context: Context?) {
        super.onCreate(context)
        context?.apply {
            // getJson returns "" if the asset cannot be opened, or whatever was read before an
            // IOException.
            val json = getJson(context)
            widgetObject = JSON.parseObject(json, WidgetObject::class.java)
        }
    }

    /**
     * Lines are appended without separators, which does not change the meaning of JSON across line
     * breaks.
     */
    private fun getJson(context: Context):String{
        val stringBuilder = StringBuilder()
        try {
            val bufferedReader = BufferedReader(InputStreamReader(context.assets.open("profile_miniapp_widget_config.json")))
            var line:String?
            while (bufferedReader.readLine().also { line=it }!=null){
                stringBuilder.append(line)
            }
        }catch (e:IOException){
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    override fun onCreateView(parent: ViewGroup): View? {

        var entryCodes: List<String>? = widgetObject?.config?.entryCodes
        // The cell is skipped only when both conditions hold: no entry codes, and isEmpty exactly
        // true. A null or false isEmpty continues to inflate.
        if (entryCodes==null || entryCodes.isEmpty()){
            val isEmpty=widgetObject?.isEmpty
            if (isEmpty!=null && isEmpty){
                return null
            }
        }
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.personal_center_mini_widgets, parent, false)
        val container: LinearLayout = view as LinearLayout
        container.orientation = LinearLayout.VERTICAL
        val maxCount = widgetObject?.maxCount?.toInt()

        entryCodes = widgetObject?.config?.entryCodes
        // The fallback is the widgets list, where each widget is created from its url.
        if (entryCodes==null || entryCodes.isEmpty()){
            widgetObject?.apply {
                if(widgets!=null){
                    for (widget in widgets){
                        container.addView(createWidgetView(parent.context, widget.url))
                    }
                }
            }
        }else{
            widgetObject?.apply {
                if(config!=null && config.entryCodes!=null){
                    // Null entry codes are skipped through continue, as is a null parent context.
                    for (entryCode in config.entryCodes){
                        val builder =
                            WidgetCreatorBuilder.newInstance().addDeployCreatorBuilder(WidgetDeployCreatorBuilder.newInstance().buildWithEntryCode(
                                entryCode ?: continue
                            )).build(parent.context?:continue)
                        val iMiniWidget: IGZLMiniWidget? = service?.createMiniWidgetView(builder)

                        // 没有可显示的Widget时隐藏整个容器
                        val widgetView: View? =
                            if (iMiniWidget == null || iMiniWidget.widgetSize == 0) null else iMiniWidget.widgetView
                        if (widgetView != null) {
                            container.addView(widgetView)
                        } else {
                            // A single empty or failed entry hides the whole container, even if
                            // earlier entries already added views.
                            container.visibility = View.GONE
                        }
                    }
                }
            }

        }


        return container
    }

    override fun onBindView(view: View): IThingBaseData? {
        return super.onBindView(view)
    }

    /**
     * Returns null for a null context or url, when the service is missing, or when it creates no
     * widget.
     */
    private fun createWidgetView(context: Context?, url: String?): View? {
        if (context == null || url == null) {
            return null
        }
        val builder =
            WidgetCreatorBuilder.newInstance().addDeployCreatorBuilder(WidgetDeployCreatorBuilder.newInstance().build(url))
                .build(context)
        val iMiniWidget: IGZLMiniWidget? = service?.createMiniWidgetView(builder)
        return iMiniWidget?.widgetView
    }

    override val justUpdateCellOnCreate = false
}
