/*
 * Implements InformationClient as a lazily created singleton on the API host. Each call except
 * queryBannerList reads the project id from ICloudCache, calls the matching InformationApi
 * endpoint, and hands back its Single. For news, notice-detail, message-list and carousel calls,
 * image addresses in the returned data are rewritten in place before subscribers see it. A
 * relative cover picture loses its first character and gets the file host prepended. HTML content
 * goes through contentPicAddDomainName, which does the same for each `<img src="` address that
 * does not start with http. Banner queries are delegated to MinioRetrofit.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.InformationClient;
import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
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

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 信息公告Retrofit
 */
public final class InformationRetrofit extends BaseRetrofit implements InformationClient {


    /**
     * Holds the one shared instance, which is created on the first getInstance call.
     */
    private static InformationClient mInstance;

    /**
     * Uses double-checked locking on InformationClient.class. The outer null check skips the lock
     * once the instance exists. The inner check stops two threads that both saw null from each
     * building an instance.
     */
    public static InformationClient getInstance(){
        if (mInstance == null) {
            synchronized (InformationClient.class) {
                if (mInstance == null) {
                    mInstance = new InformationRetrofit();
                }
            }
        }
        return mInstance;
    }

    private InformationRetrofit() {
        super(ICloudConfig.getApiHost());
    }

    /**
     * Obtains the InformationApi proxy from BaseRetrofit.createService each time a request is
     * made.
     */
    private InformationApi service() {
        return createService(InformationApi.class);
    }

    @Override
    public Single<Response<Integer>> queryUnreadNoticeCount() {
        // The project id is read when the Single is built, not when it is subscribed, so a later
        // project switch does not change an already created request.
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        return service().queryUnreadNoticeCount(headerProjectId);
    }

    @Override
    public Single<Response<NoticeDTO>> queryUnreadNotice() {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        return service().queryUnreadNotice(headerProjectId);
    }

    @Override
    public Single<Response<Page<MessageDTO>>> queryMessageList(MessageQuery messageQuery) {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        // doOnSuccess rewrites the page records in place, and the same Response object reaches the
        // subscriber. Failed responses and responses with null data pass through untouched, and
        // null records are skipped by the filter.
        return service().queryMessageList(headerProjectId, toQueryMap(messageQuery)).doOnSuccess(response -> {
            if (response.isSuccess() && (response.getData() != null)) {
                // 拼接内容中的图片URL前缀
                Arrays.stream(response.getData().getRecords())
                        .filter(Objects::nonNull)
                        .forEach(messageDTO -> messageDTO.setContent(contentPicAddDomainName(messageDTO.getContent())));
            }
        });
    }

    @Override
    public Single<Response<MessageDTO>> queryNoticeDetail(String noticeId) {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        // Only the single record's content is rewritten. A null content becomes "", because
        // contentPicAddDomainName maps null to an empty string.
        return service().queryNoticeDetail(headerProjectId, noticeId).doOnSuccess(response -> {
            if (response.isSuccess() && (response.getData() != null)) {
                // 拼接内容中的图片URL前缀
                String content = contentPicAddDomainName(response.getData().getContent());
                response.getData().setContent(content);
            }
        });
    }

    @Override
    public Single<Response<Page<Map<String, List<NoticeDTO>>>>> queryNoticeList(MessageQuery messageQuery) {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        // Records are returned as received, with no image-address rewriting.
        return service().queryNoticeList(headerProjectId, toQueryMap(messageQuery));
    }

    @Override
    public Single<Result> checkedAllNotice() {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        return service().checkedAllNotice(headerProjectId);
    }

    @Override
    public Single<List<String>> queryBannerList() {
        // Banners come from the object-storage config through MinioRetrofit, so this call sends no
        // PROJECT-ID header.
        return MinioRetrofit.getInstance().queryBannerList();
    }

    @Override
    public Single<Response<Page<NewsDTO>>> queryNewsList(PageQuery pageQuery) {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        return service().queryNewsList(headerProjectId, toQueryMap(pageQuery)).doOnSuccess(response -> {
            if (response.isSuccess() && (response.getData() != null)) {
                // 拼接资讯的图片URL前缀
                Arrays.stream(response.getData().getRecords())
                        .filter(Objects::nonNull)
                        .forEach(newsDTO -> {
                            // The length must exceed 1 so that something remains after
                            // substring(1). For example, "/a.jpg" becomes the file host followed
                            // by "a.jpg".
                            if ((newsDTO.getCoverPic() != null) && (newsDTO.getCoverPic().length() > 1)) {
                                newsDTO.setCoverPic(ICloudConfig.getFileHost() + newsDTO.getCoverPic().substring(1));
                            }
                            // 拼接内容中的图片URL前缀
                            newsDTO.setContent(contentPicAddDomainName(newsDTO.getContent()));
                        });
            }
        });
    }

    @Override
    public Single<Response<NewsDTO>> queryNewsDetail(String newsId) {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        // Uses map instead of doOnSuccess, but returns the same modified response object.
        return service().queryNewsDetail(headerProjectId, newsId).map(response -> {
            if (response.isSuccess()) {
                NewsDTO data = response.getData();
                if (data != null) {
                    // 拼接资讯的图片URL前缀
                    if ((data.getCoverPic() != null) && (data.getCoverPic().length() > 0)) {
                        data.setCoverPic(ICloudConfig.getFileHost() + data.getCoverPic().substring(1));
                    }
                    // 拼接内容中的图片URL前缀
                    data.setContent(contentPicAddDomainName(data.getContent()));
                }
            }
            return response;
        });
    }

    @Override
    public Single<Response<List<CarouselDTO>>> queryOwnerCarouselList() {
        // A fixed type value sent as the carousel path segment.
        final String type = "1";
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        return service().queryCarouselList(headerProjectId, type).map(response -> {
            if (response.isSuccess()) {
                // The filter leaves null covers and one-character covers unchanged; every other
                // cover gets the file-host prefix.
                response.getData()
                        .stream()
                        .filter(carouselDTO -> (carouselDTO.getCoverPic() != null) && (carouselDTO.getCoverPic().length() > 1))
                        .forEach(carouselDTO -> {
                            // 给每个轮播图片拼接域名前缀
                            carouselDTO.setCoverPic(ICloudConfig.getFileHost() + carouselDTO.getCoverPic().substring(1));
                        });
            }
            return response;
        });
    }

    @Override
    public Single<Result> userFeedback(UserFeedback userFeedback) {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        return service().userFeedback(headerProjectId, userFeedback);
    }

    @Override
    public Single<Response<Page<UserFeedbackDTO>>> queryUserFeedback(UserFeedbackQuery userFeedbackQuery) {
        String headerProjectId = ICloudCache.getInstance().getProjectId();
        return service().queryUserFeedback(headerProjectId, toQueryMap(userFeedbackQuery));
    }

    /**
     * Splits the HTML on the exact text `<img src="`. Piece 0 is the text before the first tag and
     * is kept as is. Every later piece begins with an image address, and the tag prefix is
     * restored in front of it. For example, `a<img src="/p.png">` splits into `a` and `/p.png">`,
     * which rebuilds as `a<img src="` + file host + `p.png">`. Tags with another attribute before
     * src, or with single quotes, are not matched. Content with no such tag splits into one piece
     * and is returned unchanged.
     */
    private String contentPicAddDomainName(final String htmlContent) {
        if (htmlContent == null) {
            return "";
        } else {
            // 为不以http开头的<img src="...">图片地址拼接文件服务器域名
            String content = htmlContent;
            String[] split = content.split("<img src=\"");
            if (split.length > 1) {
                StringBuilder contentBuilder = new StringBuilder(split[0]);
                // Starts at index 1 because piece 0 comes before any matched tag.
                for (int i = 1; i <= (split.length - 1); i++) {
                    // Absolute http or https addresses are left as they are, apart from restoring
                    // the split-off tag prefix.
                    if (split[i].startsWith("http")) {
                        split[i] = "<img src=\"" + split[i];
                        contentBuilder.append(split[i]);
                    } else {
                        // A relative address loses its first character, and the file host is
                        // inserted in its place.
                        split[i] = "<img src=\"" + ICloudConfig.getFileHost() + split[i].substring(1);
                        contentBuilder.append(split[i]);
                    }
                }
                content = contentBuilder.toString();
            }
            return content;
        }
    }

}
