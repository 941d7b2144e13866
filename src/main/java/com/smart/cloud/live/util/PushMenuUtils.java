/*
 * Process-wide holder for the push-related menu tree and the property service entry that the
 * current session uses. Callers store the menu list and service DTO once loaded and read them back
 * through the single instance. getMenuVO resolves a numeric menu id, for example one produced by
 * PushUtils, into a second-level menu entry.
 */
package com.smart.cloud.live.util;

import com.smart.sdk.iowner.entity.MenuDTO;
import com.smart.sdk.iowner.entity.ProjectServiceDTO;

import java.util.ArrayList;
import java.util.List;

public class PushMenuUtils {

    /**
     * Created lazily by getInstance with a double-checked lock and kept for the life of the
     * process.
     */
    private static PushMenuUtils mInstance;

    private PushMenuUtils() {
    }

    /**
     * The list object never changes. setMenuList replaces its contents, and getMenuList returns
     * this same list, so callers see later updates and any change they make to it.
     */
    private final List<MenuDTO> mMenuList = new ArrayList<>();
    private ProjectServiceDTO propertyServiceDTO;
    public static PushMenuUtils getInstance() {
        if (null == mInstance) {
            synchronized (PushMenuUtils.class) {
                if (null == mInstance) {
                    mInstance = new PushMenuUtils();
                }
            }
        }
        return mInstance;
    }

    public ProjectServiceDTO getPropertyServiceDTO() {
        return propertyServiceDTO;
    }

    public void setPropertyServiceDTO(ProjectServiceDTO propertyServiceDTO) {
        this.propertyServiceDTO = propertyServiceDTO;
    }

    /**
     * True only when a service DTO is set and it reports not expired. With no DTO set, it returns
     * false.
     */
    public boolean serviceOpenAndUnExpire() {
        return  propertyServiceDTO != null && !propertyServiceDTO.isExpire();
    }

    public void setMenuList(List<MenuDTO> menuList) {
        mMenuList.clear();
        if (menuList != null) {
            mMenuList.addAll(menuList);
        }
    }

    public List<MenuDTO> getMenuList() {
        return mMenuList;
    }

    /**
     * Searches only the children of each top-level menu, never the top-level entries themselves.
     * The int is compared as its decimal string, so 27 matches id "27". It returns the first match
     * in list order, or null.
     */
    public MenuDTO getMenuVO(int menuId) {
        for (MenuDTO menuVO : mMenuList) {
            MenuDTO result = menuVO.getChildren().stream().filter(item -> item.getId().equals(String.valueOf(menuId))).findFirst().orElse(null);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

}
