/*
 * Holds one vote's details as Gson maps them: scalar settings, the option list, the participant
 * list and the IDs this user already chose. Each list is whatever Gson filled, so it is null when
 * its key is missing. The getters hand out the stored list itself, not a copy. Setters return void
 * and do no validation.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.smart.sdk.iowner.typeadapter.BooleanTypeAdapter;

import java.util.List;

/**
 * <p>
 *     投票详情
 * </p>
 */

public class VoteDTO {

    /**
     * A count kept as a plain int; nothing here checks it against the size of items or itemId.
     */
    @Expose
    private int chooseNum;
    @Expose
    private String createTime;
    /**
     * Parsed through BooleanTypeAdapter; Gson matches the key isVoted, while the accessors are
     * isVoted and setVoted.
     */
    @Expose
    @JsonAdapter(BooleanTypeAdapter.class)
    private boolean isVoted;
    /**
     * The element type VoteItemDTO comes from the generic field type, which Gson reads to build
     * each element.
     */
    @Expose
    private List<VoteItemDTO> items;
    @Expose
    private String operatorName;
    /**
     * persons holds VoteDetailDTO elements, filled the same way as items.
     */
    @Expose
    private List<VoteDetailDTO> persons;
    @Expose
    private String picUrl;
    @Expose
    private int projectId;
    /**
     * status is an int with Gson's default handling, so it is 0 when the key is absent.
     */
    @Expose
    private int status;
    @Expose
    private String title;
    /**
     * totalPerson is an int while votePerson and voteRate are strings, so any math on the rate
     * needs parsing first.
     */
    @Expose
    private int totalPerson;
    @Expose
    private String updateTime;
    /**
     * The begin and end times are unparsed strings; this class derives no open or closed state
     * from them and only stores status.
     */
    @Expose
    private String voteBeginTime;
    @Expose
    private String voteDesc;
    @Expose
    private String voteEndTime;
    @Expose
    private String voteId;
    @Expose
    private String votePerson;
    @Expose
    private String voteRate;
    @Expose
    private String voteRule;
    @Expose
    private String voteType;
    /**
     * voteWay and voteWayName are independent fields, so setting one does not update the other.
     */
    @Expose
    private String voteWay;
    @Expose
    private String voteWayName;
    /**
     * Null when the key is absent, and empty when the JSON array is empty.
     */
    @Expose
    private List<String> itemId;//已投票选项

    public int getChooseNum() {
        return chooseNum;
    }

    public void setChooseNum(int chooseNum) {
        this.chooseNum = chooseNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isVoted() {
        return isVoted;
    }

    public void setVoted(boolean voted) {
        isVoted = voted;
    }

    /**
     * Returns the stored list, so adding or removing entries changes this object.
     */
    public List<VoteItemDTO> getItems() {
        return items;
    }

    public void setItems(List<VoteItemDTO> items) {
        this.items = items;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public List<VoteDetailDTO> getPersons() {
        return persons;
    }

    public void setPersons(List<VoteDetailDTO> persons) {
        this.persons = persons;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotalPerson() {
        return totalPerson;
    }

    public void setTotalPerson(int totalPerson) {
        this.totalPerson = totalPerson;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVoteBeginTime() {
        return voteBeginTime;
    }

    public void setVoteBeginTime(String voteBeginTime) {
        this.voteBeginTime = voteBeginTime;
    }

    public String getVoteDesc() {
        return voteDesc;
    }

    public void setVoteDesc(String voteDesc) {
        this.voteDesc = voteDesc;
    }

    public String getVoteEndTime() {
        return voteEndTime;
    }

    public void setVoteEndTime(String voteEndTime) {
        this.voteEndTime = voteEndTime;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getVotePerson() {
        return votePerson;
    }

    public void setVotePerson(String votePerson) {
        this.votePerson = votePerson;
    }

    public String getVoteRate() {
        return voteRate;
    }

    public void setVoteRate(String voteRate) {
        this.voteRate = voteRate;
    }

    public String getVoteRule() {
        return voteRule;
    }

    public void setVoteRule(String voteRule) {
        this.voteRule = voteRule;
    }

    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

    public String getVoteWay() {
        return voteWay;
    }

    public void setVoteWay(String voteWay) {
        this.voteWay = voteWay;
    }

    public String getVoteWayName() {
        return voteWayName;
    }

    public void setVoteWayName(String voteWayName) {
        this.voteWayName = voteWayName;
    }

    /**
     * Follows the same shared-reference rule as getItems.
     */
    public List<String> getItemId() {
        return itemId;
    }

    public void setItemId(List<String> itemId) {
        this.itemId = itemId;
    }
}
