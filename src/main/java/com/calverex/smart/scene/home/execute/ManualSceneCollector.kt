/*
 * Writes the name of each non-null emitted scene into the result fragment's name label.
 */
package com.calverex.smart.scene.home.execute

import android.widget.TextView
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.model.NormalScene
import kotlinx.coroutines.flow.FlowCollector

/** Shows the running scene's name above its action results. */
class ManualSceneCollector(private val fragment: ExecuteResultFragment) : FlowCollector<NormalScene?> {
    override suspend fun emit(value: NormalScene?) {
        // A null scene, a missing view or a missing label leaves the text as it was.
        value ?: return
        fragment.view?.findViewById<TextView>(R.id.tv_execute_scene_name)?.text = value.name
    }
}
