package com.calverex.smart.scene

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calverex.smart.scene.construct.aircaft.PlugEditScenePedestalServiceImpl
import com.calverex.smart.scene.model.NormalScene
import org.robolectric.Robolectric

/** Starting the scene screens under the app's Hilt component, and finding what they show. */
object SceneScreens {
    /** The edited scene (the edit draft) as the app's component holds it. */
    fun draft() = PlugEditScenePedestalServiceImpl()

    fun edit(scene: NormalScene) = draft().setEditScene(scene)

    fun editedScene(): NormalScene = draft().getEditScene().value!!

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent).setup().get()

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun root(activity: Activity): View = activity.window.decorView

    /** The innermost view showing the text, or null. */
    fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the nearest clickable view around the text. */
    fun click(activity: Activity, text: String) {
        var view: View? = withText(root(activity), text) ?: throw AssertionError("no \"$text\" in ${texts(root(activity))}")
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: throw AssertionError("\"$text\" is not clickable")).performClick()
    }
}
