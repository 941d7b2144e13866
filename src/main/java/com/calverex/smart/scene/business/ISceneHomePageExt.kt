package com.calverex.smart.scene.business

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Defines a public interface to dependency on extend for scene homepage.
 */
interface ISceneHomePageExt {

    /**
     * Scene homepage view created.
     *  @param view the root view of scene homepage.
     *  @param savedInstanceState the saved instance state of scene homepage.
     */
    fun onViewCreated(view: View, savedInstanceState: Bundle?)


    /**
     * Scene list initialized with recyclerView.
     *  @param listRv the RecyclerView instance.
     */
    fun onListRvCreate(listRv: RecyclerView)

    /**
     * Config LayoutManager and return newly created transform adapter.
     * @param listRv scene list RecyclerView instance
     */
    fun onListRvConfig(listRv: RecyclerView) : List<RecyclerView.Adapter<out RecyclerView.ViewHolder>>?


    /**
     * Scene list span size lookup.
     * @param position index of target item
     * @param spanCount spanCount of GridLayoutManager
     * @param sceneListSize size of scene list
     * @param invalidSceneListSize size of invalid scene list
     */
    fun onSpanSizeLookup(position: Int,
                         spanCount: Int,
                         sceneListSize: Int,
                         invalidSceneListSize: Int): Boolean

    /**
     * Receives the hosting Fragment and an Int type. The interface puts no range on type and
     * documents no values for it, so an implementation should handle any Int, including ones it
     * does not expect.
     */
    fun onInit(fragment: Fragment, type: Int)
}
