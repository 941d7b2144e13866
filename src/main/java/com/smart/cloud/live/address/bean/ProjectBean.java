/*
 * Wraps a project record with the upper-case initial of its name, worked out once in the
 * constructor, plus a sort key derived from that initial, so that lists of projects can be ordered
 * by initial through compareTo.
 */
package com.smart.cloud.live.address.bean;

import com.smart.cloud.live.address.util.PinYin4jUtils;
import com.smart.sdk.iowner.entity.ProjectDTO;

public class ProjectBean implements Comparable<ProjectBean> {
    private ProjectDTO projectDTO;
    private String projectAlphabet = "";
    private String sortAlphabet = "";

    public ProjectBean(ProjectDTO projectDTO) {
        this.projectDTO = projectDTO;
        projectAlphabet = PinYin4jUtils.getFirstAlphabet(projectDTO.getProjectName());
        // Names with no Latin or Chinese initial get "#", which becomes "{" because '{' comes
        // after 'Z' in character order, so "A" < "Z" < "{" and those projects sort last.
        sortAlphabet = "#".equals(projectAlphabet) ? "{" : projectAlphabet;
    }

    public ProjectDTO getProjectDTO() {
        return projectDTO;
    }

    public void setProjectDTO(ProjectDTO projectDTO) {
        this.projectDTO = projectDTO;
    }

    public String getProjectAlphabet() {
        return projectAlphabet;
    }

    public void setProjectAlphabet(String projectAlphabet) {
        this.projectAlphabet = projectAlphabet;
    }

    public String getSortAlphabet() {
        return sortAlphabet;
    }

    public void setSortAlphabet(String sortAlphabet) {
        this.sortAlphabet = sortAlphabet;
    }

    @Override
    public int compareTo(ProjectBean o) {
        return sortAlphabet.compareTo(o.getSortAlphabet());
    }
}
