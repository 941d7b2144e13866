/*
 * Base activity for scene screens: reports the runtime subclass's simple name as its page name and
 * colours the system bars with theme colour b2.
 */
package com.calverex.smart.scene.business

import androidx.core.content.ContextCompat
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.stencil.base.activity.BaseActivity

open class SceneBaseActivity : BaseActivity() {

    protected override fun getPageName(): String = javaClass.simpleName

    override fun initSystemBarColor() {
        UIUtil.initSystemBarColor(
            this,
            ContextCompat.getColor(this, R.color.thing_theme_color_b2)
        )
    }

}
