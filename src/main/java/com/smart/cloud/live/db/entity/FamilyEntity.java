/*
 * Stores a HomeBean as a fastjson string next to its home id and a sort key. The record is tagged
 * with the phone of the user current at construction. getHomeBean parses a new object on each
 * call, so edits to that object are not kept unless it is passed back to setHomeBean.
 */
package com.smart.cloud.live.db.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.smart.cloud.live.cache.UserCache;
import com.calverex.smart.home.sdk.bean.HomeBean;

public class FamilyEntity {
	
	/**
	 * Runs before either constructor body, so the phone is read from UserCache when the object is
	 * created.
	 */
	private String phoneNumber = UserCache.getUserPhone();

	//家庭id
	private long homeId;
	
	//家庭bean
	private String strHomeBean;
	
	//排序用
	private long sort;


	public FamilyEntity() {
	}
	
	public FamilyEntity(HomeBean bean, long sort) {
		this.homeId = bean.getHomeId();
		// With circular-reference detection off, a repeated reference is written out again in full
		// rather than as a $ref placeholder.
		this.strHomeBean = JSON.toJSONString(bean, SerializerFeature.DisableCircularReferenceDetect);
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

	public String getStrHomeBean() {
		return strHomeBean;
	}

	public void setStrHomeBean(String strHomeBean) {
		this.strHomeBean = strHomeBean;
	}

	public HomeBean getHomeBean() {
		return JSON.parseObject(strHomeBean, HomeBean.class);
	}

	public void setHomeBean(HomeBean homeBean) {
		// homeId is not updated here, so it must be kept in step with the bean separately.
		this.strHomeBean = JSON.toJSONString(homeBean, SerializerFeature.DisableCircularReferenceDetect);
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
