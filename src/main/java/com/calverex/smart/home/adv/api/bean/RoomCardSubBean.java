/*
 * Represents one small entry inside a room card, either a device or a scene rule, as a
 * serializable value with a numeric type, icon, background, rule name, scene code and id. The two
 * static simplify methods build entries from a HomeItemUIBean or a SceneRuleInRoomBean. sameId
 * compares two entries by id alone, ignoring type and artwork.
 */
package com.calverex.smart.home.adv.api.bean;

import com.calverex.smart.device.list.api.bean.ui.HomeItemUIBean;

import java.io.Serializable;

public class RoomCardSubBean implements Serializable {

    public static int TYPE_DEVICE = 0;
    public static int TYPE_LIGHT_SCENE = 3;
    public static int TYPE_LIGHT_SCENE_CLOSE = 1;
    public static int TYPE_LIGHT_SCENE_OPEN = 2;
    public static int TYPE_SCENE = 10;


    private int type;
    private String icon;
    //场景的code
    private String scenecode;
    private String background;
    private String ruleName;
    private String id;


    public RoomCardSubBean() {

    }

    /**
     * Leaves scenecode null. The parameter order puts id before ruleName, with icon and background
     * last, so callers must pass arguments in that order rather than the field order.
     */
    public RoomCardSubBean(int type, String id, String ruleName, String icon, String background) {
        this.type = type;
        this.icon = icon;
        this.background = background;
        this.ruleName = ruleName;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScenecode(String scenecode) {
        this.scenecode = scenecode;
    }

    public String getScenecode() {
        return scenecode;
    }

    @Override
    public String toString() {
        return "RoomCardSubBean{" +
                "type=" + type +
                ", icon='" + icon + '\'' +
                ", scenecode='" + scenecode + '\'' +
                ", background='" + background + '\'' +
                ", ruleName='" + ruleName + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    /**
     * True only when this entry has a non-null id equal to the other entry's id, so two entries
     * with null ids never match. When this id is non-null, a null argument throws
     * NullPointerException.
     */
    public boolean sameId(RoomCardSubBean cardSubBean) {
        return null != id && id.equals(cardSubBean.getId());
    }

    /**
     * Keeps only the icon URL and id from the device item; ruleName, background and scenecode stay
     * null.
     */
    public static RoomCardSubBean simplify(HomeItemUIBean itemUIBean) {
        RoomCardSubBean roomCardSubBean = new RoomCardSubBean();
        roomCardSubBean.icon = itemUIBean.getIconUrl();
        roomCardSubBean.id = itemUIBean.getId();
        // Device entries get type 0, the same value TYPE_DEVICE holds.
        roomCardSubBean.type = 0;
        return roomCardSubBean;
    }

    /**
     * Copies the rule's own type, so a scene entry keeps whatever number the rule carries, such as
     * 3 for TYPE_LIGHT_SCENE. It also copies the rule's code into scenecode, unlike the device
     * variant.
     */
    public static RoomCardSubBean simplify(SceneRuleInRoomBean sceneRuleInRoomBean) {
        RoomCardSubBean roomCardSubBean = new RoomCardSubBean();
        roomCardSubBean.icon = sceneRuleInRoomBean.getIcon();
        roomCardSubBean.id = sceneRuleInRoomBean.getRuleId();
        roomCardSubBean.type = sceneRuleInRoomBean.getType();
        roomCardSubBean.ruleName = sceneRuleInRoomBean.getRuleName();
        roomCardSubBean.background = sceneRuleInRoomBean.getBackground();
        roomCardSubBean.scenecode = sceneRuleInRoomBean.getCode();
        return roomCardSubBean;
    }
}
