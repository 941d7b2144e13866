/*
 * Pairs a ProjectDTO with the phone of the user who was current in UserCache when the entity was
 * created.
 */
package com.smart.cloud.live.db.entity;

import com.smart.cloud.live.cache.UserCache;
import com.smart.sdk.iowner.entity.ProjectDTO;

public class ProjectEntity {
	
	private String phoneNumber = UserCache.getUserPhone();

	private ProjectDTO projectDTO;


	public ProjectEntity(ProjectDTO projectDTO) {
		this.projectDTO = projectDTO;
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


	public ProjectDTO getProjectDTO() {
		return projectDTO;
	}

	public void setProjectDTO(ProjectDTO projectDTO) {
		this.projectDTO = projectDTO;
	}
}
