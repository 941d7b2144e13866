/*
 * Holds one news item or notice as Gson reads it, adding title, content, cover picture, link,
 * author and an origin code to what BaseRecord provides. Only origin runs through IntTypeAdapter.
 * tenant_id and seq are ints with Gson's default handling, and the rest are Strings kept as given.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.smart.sdk.iowner.typeadapter.IntTypeAdapter;

/**
 * 新闻消息
 */

public class NewsDTO extends BaseRecord {
    @Expose
    private int tenant_id;
    /**
     * seq is a plain int with default parsing and reads 0 when the JSON leaves it out.
     */
    @Expose
    private int seq;

    /**
     * 封面图
     */
    @Expose
    private String coverPic;

    /**
     * 消息内容
     */
    @Expose
    private String content;

    /**
     * 消息标题
     */
    @Expose
    private String title;

    /**
     * 信息ID
     */
    @Expose
    private String infoId;

    /**
     * 操作人名字
     */
    @Expose
    private String operateName;

    /**
     * 消息来源 1:公告  2: APP创建新闻 3：web创建新闻 4：APP创建帖子
     */
    @Expose
    @JsonAdapter(IntTypeAdapter.class)
    private int origin;

    /**
     * 创建时间
     */
    @Expose
    private String createTimeStr;

    /**
     * 外链
     */
    @Expose
    private String outLink;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    /**
     * createTimeStr is already text, so date formatting or sorting by time requires parsing it
     * first.
     */
    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    /**
     * origin is 0 when absent, which lies outside the documented 1 to 4, so a label lookup needs a
     * fallback.
     */
    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    /**
     * outLink is null when the JSON lacks it, and nothing here checks its form.
     */
    public String getOutLink() {
        return outLink;
    }

    public void setOutLink(String outLink) {
        this.outLink = outLink;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(int tenant_id) {
        this.tenant_id = tenant_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
