/*
 * Opens SearchResultActivity for the route ROUTE_SEARCH_RESULT, passing the caller's bundle on as
 * intent extras.
 */
package com.calverex.smart.activator.search.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calverex.smart.activator.search.result.ui.activity.SearchResultActivity
import com.calverex.smart.api.module.ModuleApp

/** Answers the route "activator_search_result": the search-and-pairing screen. */
class SearchResultModuleApp : ModuleApp() {
    override fun route(context: Context, target: String?, bundle: Bundle?, requestCode: Int) {
        // Any other target is ignored without error.
        if (target != ROUTE_SEARCH_RESULT) return
        // A null bundle is replaced by an empty one.
        val intent = Intent(context, SearchResultActivity::class.java).putExtras(bundle ?: Bundle())
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as the application.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        const val ROUTE_SEARCH_RESULT = "activator_search_result"
    }
}
