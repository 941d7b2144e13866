package com.calverex.smart.scene.model.home

/** The entries of the scene tab's "more" menu: the run log and managing (sorting) the list. */
enum class DropdownMenuType {
    SCENE_LOG,
    SCENE_MANAGER,
}
