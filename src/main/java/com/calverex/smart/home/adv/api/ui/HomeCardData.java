/*
 * Describes one card on the home screen: its type, size style, the id of the device, scene or
 * group it shows, validity state, visibility, artwork, an untyped data payload, scene rules and
 * hidden devices. Server types 1 to 8 usually arrive through convert, which picks a style with
 * getDefaultCardStyle. Local layout types 96 to 102 come from the static factories, all at the
 * super style. getViewStyle turns the style into a number, and getViewType combines that number
 * with the card type.
 */
package com.calverex.smart.home.adv.api.ui;

import com.calverex.smart.home.adv.api.bean.DeviceAndGroupIdBean;
import com.calverex.smart.home.adv.api.bean.SceneRuleInRoomBean;
import com.calverex.smart.home.adv.api.bean.add.AddEntryBean;

import java.io.Serializable;
import java.util.List;

public class HomeCardData implements Serializable {

    /**
     * Types 1 through 8 form the inclusive range that isServerType accepts, and
     * getDefaultCardStyle maps each of them to a style.
     */
    public static final int DATA_TYPE_WEATHER = 1;
    public static final int DATA_TYPE_DEVICE_ENTRY = 2;
    public static final int DATA_TYPE_ROOM_ENTRY = 3;
    public static final int DATA_TYPE_SCENE = 4;
    public static final int DATA_TYPE_MINI_PROGRAM = 5;
    public static final int DATA_TYPE_ROOM = 6;
    public static final int DATA_TYPE_DEVICE = 7;
    public static final int DATA_TYPE_GROUP = 8;

    /**
     * Types 96 to 102 fall outside that range, so isServerType is false for them. Each has its own
     * factory below.
     */
    public static final int DATA_TYPE_HEAD = 96;
    public static final int DATA_TYPE_LOADING = 97;
    public static final int DATA_TYPE_ERROR = 98;
    public static final int DATA_TYPE_EMPTY = 99;
    public static final int DATA_TYPE_FOOTER = 100;
    public static final int DATA_TYPE_MESSAGE = 101;
    public static final int DATA_TYPE_EMPTY_SPACE = 102;


    /**
     * getViewStyle maps these four styles to 4, 2, 1 and 8 respectively.
     */
    public static final int CARD_STYLE_SMALL = 1;
    public static final int CARD_STYLE_MEDIUM = 2;
    public static final int CARD_STYLE_LARGE = 3;
    public static final int CARD_STYLE_SUPER = 4;

    /**
     * 卡片id
     */
    private long cardId;
    /**
     * 卡片类型
     */
    private int cardType;

    /**
     * 卡片名字
     */
    private String cardName;
    /**
     * 卡片样式
     */
    private int cardStyle;

    /**
     * 实体id
     * 设备id,场景id,群组id。
     */
    private String cardContentId;
    private String contentName;

    /**
     * Starts at 1, the only value isCardValid accepts, so a new card counts as valid until
     * setCardState changes it.
     */
    private int cardState = 1;

    private InvalidCardData invalidCardExt;

    private String background;

    private String icon;

    /**
     * New cards are shown unless setShow(false) is called.
     */
    private boolean isShow = true;

    //被隐藏的设备
    private List<DeviceAndGroupIdBean> hideDevices;

    /**
     * A plain numeric range check: DATA_TYPE_ROOM (6) gives true and DATA_TYPE_HEAD (96) gives
     * false, so any new type numbered between 1 and 8 would count automatically.
     */
    public boolean isServerType() {
        return cardType >= DATA_TYPE_WEATHER && cardType <= DATA_TYPE_GROUP;
    }

    /**
     * Copies the type and content id and derives the style from the type. Only scene entries (type
     * 4) also copy name and icon. A type outside 1 to 8 gets style -1.
     */
    public static HomeCardData convert(AddEntryBean entryBean) {
        HomeCardData data = new HomeCardData();
        data.setCardType(entryBean.getType());
        data.setCardContentId(entryBean.getContentId());
        data.setCardStyle(getDefaultCardStyle(entryBean.getType()));
        if (entryBean.getType() == DATA_TYPE_SCENE) {
            data.setCardName(entryBean.getName());
            data.setIcon(entryBean.getIcon());
        }
        return data;
    }

    /**
     * Every local factory has this shape: a new card with only type and super style set, no
     * content id or name.
     */
    public static HomeCardData head() {
        HomeCardData data = new HomeCardData();
        data.setCardType(DATA_TYPE_HEAD);
        data.setCardStyle(CARD_STYLE_SUPER);
        return data;
    }

    public static HomeCardData message() {
        HomeCardData data = new HomeCardData();
        data.setCardType(DATA_TYPE_MESSAGE);
        data.setCardStyle(CARD_STYLE_SUPER);
        return data;
    }

    public static HomeCardData footer() {
        HomeCardData data = new HomeCardData();
        data.setCardType(DATA_TYPE_FOOTER);
        data.setCardStyle(CARD_STYLE_SUPER);
        return data;
    }

    public static HomeCardData empty() {
        HomeCardData data = new HomeCardData();
        data.setCardType(DATA_TYPE_EMPTY);
        data.setCardStyle(CARD_STYLE_SUPER);
        return data;
    }

    public static HomeCardData emptySpace() {
        HomeCardData data = new HomeCardData();
        data.setCardType(DATA_TYPE_EMPTY_SPACE);
        data.setCardStyle(CARD_STYLE_SUPER);
        return data;
    }
    public static HomeCardData error() {
        HomeCardData data = new HomeCardData();
        data.setCardType(DATA_TYPE_ERROR);
        data.setCardStyle(CARD_STYLE_SUPER);
        return data;
    }

    public static HomeCardData loading() {
        HomeCardData data = new HomeCardData();
        data.setCardType(DATA_TYPE_LOADING);
        data.setCardStyle(CARD_STYLE_SUPER);
        return data;
    }

    /**
     * Untyped payload; readers must know what was stored in order to cast it back.
     */
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Maps small to 4, medium to 2, large to 1 and super to 8. Any other value, including the -1
     * from getDefaultCardStyle, falls back to 4 like small.
     */
    public int getViewStyle() {
        switch (cardStyle) {
            case CARD_STYLE_SMALL:
                return 4;
            case CARD_STYLE_MEDIUM:
                return 2;
            case CARD_STYLE_LARGE:
                return 1;
            case CARD_STYLE_SUPER:
                return 8;
        }
        return 4;
    }

    /**
     * Passes the raw card type together with the number from getViewStyle, so a device card at
     * medium style passes (7, 2).
     */
    public int getViewType() {
        return IUiCardKt.getViewTypeByStyle(cardType, getViewStyle());
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public InvalidCardData getInvalidCardExt() {
        return invalidCardExt;
    }

    public void setInvalidCardExt(InvalidCardData invalidCardExt) {
        this.invalidCardExt = invalidCardExt;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getCardStyle() {
        return cardStyle;
    }

    public void setCardStyle(int cardStyle) {
        this.cardStyle = cardStyle;
    }

    public String getCardContentId() {
        return cardContentId;
    }

    public void setCardContentId(String cardContentId) {
        this.cardContentId = cardContentId;
    }

    public int getCardState() {
        return cardState;
    }

    public void setCardState(int cardState) {
        this.cardState = cardState;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<DeviceAndGroupIdBean> getHideDevices() {
        return hideDevices;
    }

    public void setHideDevices(List<DeviceAndGroupIdBean> hideDevices) {
        this.hideDevices = hideDevices;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Only state 1 counts as valid; any other value makes the card invalid.
     */
    public boolean isCardValid() {
        return cardState == 1;
    }

    private List<SceneRuleInRoomBean> rules;


    public void setRules(List<SceneRuleInRoomBean> rules) {
        this.rules = rules;
    }

    public List<SceneRuleInRoomBean> getRules() {
        return rules;
    }

    /**
     * Weather, device and group cards are medium; scene and the two entry types are small; room
     * and mini program are large. Any other type, including every local type 96 to 102, returns
     * -1, which getViewStyle then treats as small.
     */
    public static int getDefaultCardStyle(int dataType) {
        switch (dataType) {
            case DATA_TYPE_WEATHER:
            case DATA_TYPE_DEVICE:
            case DATA_TYPE_GROUP:
                return CARD_STYLE_MEDIUM;
            case DATA_TYPE_SCENE:
            case DATA_TYPE_DEVICE_ENTRY:
            case DATA_TYPE_ROOM_ENTRY:
                return CARD_STYLE_SMALL;
            case DATA_TYPE_ROOM:
            case DATA_TYPE_MINI_PROGRAM:
                return CARD_STYLE_LARGE;
        }
        return -1;
    }
}
