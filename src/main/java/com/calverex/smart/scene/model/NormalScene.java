package com.calverex.smart.scene.model;

import com.calverex.smart.scene.model.action.SceneAction;
import com.calverex.smart.scene.model.condition.PreCondition;
import com.calverex.smart.scene.model.condition.SceneCondition;
import com.calverex.smart.scene.model.constant.SceneType;

import java.io.Serializable;
import java.util.List;

/**
 * A scene of a home: a tap-to-run scene (ruleGenre manual) or an automation with conditions. A
 * plain bean, as the JSON cache reads and writes it.
 */
public class NormalScene implements Serializable {
    private String id = "";
    private String name;
    private String displayColor;
    private String coverIcon;
    private int ruleGenre;
    private boolean enabled = true;
    private List<SceneAction> actions;
    private List<SceneCondition> conditions;
    private List<SceneCondition> statusConditions;
    private int matchType;
    /** How the status conditions combine (ConditionMatch). */
    private int subMatchType;
    /** The ids of the rooms the scene shows in (as the cloud gives them, text). */
    private List<String> roomIds;
    /** The categories of the devices the scene acts on. */
    private List<String> categorys;
    /** Tap-to-run scenes are shown on top of the home page. */
    private boolean stickyOnTop;
    /** The effective period of an automation. */
    private List<PreCondition> preConditions;
    /** The scene is bound to a scene panel (switch), which runs all its devices or some (PanelType). */
    private boolean boundForPanel;
    /** The scene is bound to a Wi-Fi scene panel. */
    private boolean boundForWiFiPanel;
    private int panelType;
    /** Where an automation runs (LinkageType). */
    private int linkageType;

    public NormalScene() {
    }

    /** A copy of the scene, whose lists can be replaced without touching the original. */
    public NormalScene(NormalScene other) {
        id = other.id;
        name = other.name;
        displayColor = other.displayColor;
        coverIcon = other.coverIcon;
        ruleGenre = other.ruleGenre;
        enabled = other.enabled;
        actions = other.actions;
        conditions = other.conditions;
        statusConditions = other.statusConditions;
        matchType = other.matchType;
        subMatchType = other.subMatchType;
        roomIds = other.roomIds;
        categorys = other.categorys;
        stickyOnTop = other.stickyOnTop;
        preConditions = other.preConditions;
        boundForPanel = other.boundForPanel;
        boundForWiFiPanel = other.boundForWiFiPanel;
        panelType = other.panelType;
        linkageType = other.linkageType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayColor() {
        return displayColor;
    }

    public void setDisplayColor(String displayColor) {
        this.displayColor = displayColor;
    }

    public String getCoverIcon() {
        return coverIcon;
    }

    public void setCoverIcon(String coverIcon) {
        this.coverIcon = coverIcon;
    }

    public int getRuleGenre() {
        return ruleGenre;
    }

    public void setRuleGenre(int ruleGenre) {
        this.ruleGenre = ruleGenre;
    }

    /** The scene's genre as a SceneType; null for an unknown genre. */
    public SceneType sceneType() {
        return SceneType.Companion.getByValue(ruleGenre);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<SceneAction> getActions() {
        return actions;
    }

    public void setActions(List<SceneAction> actions) {
        this.actions = actions;
    }

    public List<SceneCondition> getConditions() {
        return conditions;
    }

    public void setConditions(List<SceneCondition> conditions) {
        this.conditions = conditions;
    }

    public List<SceneCondition> getStatusConditions() {
        return statusConditions;
    }

    public void setStatusConditions(List<SceneCondition> statusConditions) {
        this.statusConditions = statusConditions;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public List<String> getRoomIds() {
        return roomIds;
    }

    public void setRoomIds(List<String> roomIds) {
        this.roomIds = roomIds;
    }

    public boolean isStickyOnTop() {
        return stickyOnTop;
    }

    public void setStickyOnTop(boolean stickyOnTop) {
        this.stickyOnTop = stickyOnTop;
    }

    public List<PreCondition> getPreConditions() {
        return preConditions;
    }

    public void setPreConditions(List<PreCondition> preConditions) {
        this.preConditions = preConditions;
    }

    public boolean isBoundForPanel() {
        return boundForPanel;
    }

    public void setBoundForPanel(boolean boundForPanel) {
        this.boundForPanel = boundForPanel;
    }

    public int getPanelType() {
        return panelType;
    }

    public void setPanelType(int panelType) {
        this.panelType = panelType;
    }

    public int getLinkageType() {
        return linkageType;
    }

    public void setLinkageType(int linkageType) {
        this.linkageType = linkageType;
    }

    public List<String> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<String> categorys) {
        this.categorys = categorys;
    }

    public int getSubMatchType() {
        return subMatchType;
    }

    public void setSubMatchType(int subMatchType) {
        this.subMatchType = subMatchType;
    }

    public boolean isBoundForWiFiPanel() {
        return boundForWiFiPanel;
    }

    public void setBoundForWiFiPanel(boolean boundForWiFiPanel) {
        this.boundForWiFiPanel = boundForWiFiPanel;
    }
}
