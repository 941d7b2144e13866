/*
 * Stores a SceneBean as a fastjson string keyed by home id and scene id, plus a sort key, tagged
 * with the phone current at construction. getSceneBean parses a new object on each call.
 */
package com.smart.cloud.live.db.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.smart.cloud.live.cache.UserCache;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

public class SceneEntity {

	private String phoneNumber = UserCache.getUserPhone();

	//家庭id
	private long homeId;

	//sceneId
	private String sceneId = "";
	
	//场景bean
	private String strSceneBean;
	
	//排序用
	private long sort;

	/**
	 * Leaves sceneId as the empty string from its initializer and strSceneBean null.
	 */
	public SceneEntity() {
	}
	
	public SceneEntity(long homeId, SceneBean sceneBean, long sort) {
		this.homeId = homeId;
		// sceneId is copied from the bean only here. A later setSceneBean does not update it or
		// homeId.
		this.sceneId = sceneBean.getId();
		this.strSceneBean = JSON.toJSONString(sceneBean, SerializerFeature.DisableCircularReferenceDetect);
		this.sort = sort;
	}

	/**
	 * @return the phoneNumber
	 */
	public String getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * @param phoneNumber
	 *            the phoneNumber to set
	 */
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * @return the homeId
	 */
	public long getHomeId() {
		return homeId;
	}

	/**
	 * @param homeId
	 *            the homeId to set
	 */
	public void setHomeId(long homeId) {
		this.homeId = homeId;
	}

	public String getSceneId() {
		return sceneId;
	}

	public void setSceneId(String sceneId) {
		this.sceneId = sceneId;
	}

	public String getStrSceneBean() {
		return strSceneBean;
	}

	public void setStrSceneBean(String strSceneBean) {
		this.strSceneBean = strSceneBean;
	}

	public SceneBean getSceneBean() {
		// Each call parses a separate object, so changes to it are not saved until it is given to
		// setSceneBean.
		return JSON.parseObject(strSceneBean, SceneBean.class);
	}

	public void setSceneBean(SceneBean sceneBean) {
		// Circular-reference detection is off, matching the constructor, so the stored string has
		// the same form either way.
		this.strSceneBean = JSON.toJSONString(sceneBean, SerializerFeature.DisableCircularReferenceDetect);
	}

	/**
	 * @return the sort
	 */
	public long getSort() {
		return sort;
	}

	/**
	 * @param sort
	 *            the sort to set
	 */
	public void setSort(long sort) {
		this.sort = sort;
	}
	
	
}
