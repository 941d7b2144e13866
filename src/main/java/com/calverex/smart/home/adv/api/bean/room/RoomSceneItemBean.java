/*
 * Wraps a RoomInfoBean.SceneInRoom as a typed room list entry and delegates both the identity and
 * content comparisons to BeanUtilsKt.
 */
package com.calverex.smart.home.adv.api.bean.room;

import com.calverex.smart.home.adv.api.bean.RoomInfoBean;

public class RoomSceneItemBean extends RoomItemBean{

    private RoomInfoBean.SceneInRoom sceneInRoom ;

    /**
     * Leaves sceneInRoom null until setSceneInRoom is called.
     */
    public RoomSceneItemBean() {
    }

    public RoomSceneItemBean(int type, RoomInfoBean.SceneInRoom sceneInRoom) {
        super(type);
        this.sceneInRoom = sceneInRoom;
    }

    public RoomInfoBean.SceneInRoom getSceneInRoom() {
        return sceneInRoom;
    }

    public void setSceneInRoom(RoomInfoBean.SceneInRoom sceneInRoom) {
        this.sceneInRoom = sceneInRoom;
    }

    @Override
    public boolean isSameId(RoomItemBean cardBean) {
        return BeanUtilsKt.sameId(this,cardBean);
    }

    @Override
    public boolean isSameContent(RoomItemBean newItem) {
        return BeanUtilsKt.sameContent(this,newItem);
    }
}
