/*
 * One project with its rooms for a binding list, read by Gson. Although it extends BaseObservable,
 * its setters send no change notifications; per-room selection is observed through each
 * BindRoomDTO.
 */
package com.smart.sdk.iowner.entity;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import java.util.List;

public class BindProjectDTO extends BaseObservable {
    @Expose
    private String projectName;
    /**
     * Null when the JSON omits it; the setter stores the given list reference itself.
     */
    @Expose
    private List<BindRoomDTO> roomDTOList;
    @Expose
    private int projectId;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<BindRoomDTO> getRoomDTOList() {
        return roomDTOList;
    }

    public void setRoomDTOList(List<BindRoomDTO> roomDTOList) {
        this.roomDTOList = roomDTOList;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}
