package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.CarouselDTO;
import com.smart.sdk.iowner.entity.MessageDTO;
import com.smart.sdk.iowner.entity.MessageQuery;
import com.smart.sdk.iowner.entity.NewsDTO;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PageQuery;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserFeedback;
import com.smart.sdk.iowner.entity.UserFeedbackDTO;
import com.smart.sdk.iowner.entity.UserFeedbackQuery;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * 消息
 * 
 */
public interface InformationClient extends BaseClient {
    
    /**
     * 消息列表
     */
    Single<Response<Page<MessageDTO>>> queryMessageList(MessageQuery query);
    
    /**
     * 所有消息设置已读
     */
    Single<Result> checkedAllNotice();
    
    /**
     * 查询最新一条未读消息
     */
    Single<Response<NoticeDTO>> queryUnreadNotice();
    
    /**
     * 查询未读消息总数量
     */
    Single<Response<Integer>> queryUnreadNoticeCount();
    
    /**
     * 查询公告列表
     */
    Single<Response<Page<Map<String, List<NoticeDTO>>>>> queryNoticeList(MessageQuery query);
    
    /**
     * 查询公告详情
     */
    Single<Response<MessageDTO>> queryNoticeDetail(String id);
    
    
    /**
     * 查询轮播图
     */
    Single<List<String>> queryBannerList();
    
    /**
     * 查询业主端轮播图
     */
    Single<Response<List<CarouselDTO>>> queryOwnerCarouselList();

    /**
     * 查询新闻列表
     */
    Single<Response<Page<NewsDTO>>> queryNewsList(PageQuery query);
    
    /**
     * 新闻详情
     */
    Single<Response<NewsDTO>> queryNewsDetail(String id);

    /**
     * 用户反馈
     */
    Single<Result> userFeedback(UserFeedback feedback);
    
    /**
     * 用户反馈记录
     */
    Single<Response<Page<UserFeedbackDTO>>> queryUserFeedback(UserFeedbackQuery query);
}
