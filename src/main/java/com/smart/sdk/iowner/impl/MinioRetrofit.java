/*
 * Wraps the object-storage host as a lazily created singleton that caches two downloaded documents
 * in fields. One is the SmartConfig, whose law-document links and banner paths are made absolute
 * with mBaseUrl when fetched. The other is the map from city to plate prefix. queryBannerList,
 * queryLawDocument and queryUniAppVersionInfo block on querySmartConfig the first time they find
 * no cached config, then answer from the cache. Downloads go straight through MinioApi.
 */
package com.smart.sdk.iowner.impl;

import com.smart.sdk.iowner.base.BaseRetrofit;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.LawDocument;
import com.smart.sdk.iowner.entity.ResourceVersion;
import com.smart.sdk.iowner.entity.SmartConfig;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

/**
 * minio操作云对象存储
 */
public class MinioRetrofit extends BaseRetrofit {


    private static MinioRetrofit mInstance;

    public static MinioRetrofit getInstance(){
        if (mInstance == null) {
            synchronized (MinioRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new MinioRetrofit();
                }
            }
        }
        return mInstance;
    }

    /**
     * Set by querySmartConfig's doOnSuccess and by the first blocking fetch. It is never cleared,
     * so once a fetch succeeds the cached config is used for the life of the singleton.
     */
    private SmartConfig mSmartConfig;
    private Map<String, String> mPlateNumberMap;

    private MinioRetrofit() {
        super(ICloudConfig.getMinioHost());
    }

    private MinioApi service() {
        return createService(MinioApi.class);
    }

    public Single<Map<String, String>> queryCityMap() {
        return service().queryCityMap();
    }

    public Single<List<String>> queryBannerList() {
        return Single.create(singleEmitter -> {
            if (mSmartConfig == null) {
                // blockingGet waits on the subscribing thread. A fetch error thrown here is caught
                // by Single.create and reaches the subscriber as onError.
                mSmartConfig = querySmartConfig().blockingGet();
            }
            singleEmitter.onSuccess(mSmartConfig.getBanners());
        });
    }

    public Single<LawDocument> queryLawDocument() {
        return Single.create(singleEmitter -> {
            if (mSmartConfig == null) {
                mSmartConfig = querySmartConfig().blockingGet();
            }
            singleEmitter.onSuccess(mSmartConfig.getLawDocument());
        });
    }

    public Single<ResourceVersion> queryUniAppVersionInfo() {
        return Single.create(singleEmitter -> {
            if (mSmartConfig == null) {
                mSmartConfig = querySmartConfig().blockingGet();
            }
            singleEmitter.onSuccess(mSmartConfig.getUniAppVersionInfo());
        });
    }

    public Single<SmartConfig> querySmartConfig() {
        return service()
                .querySmartConfig()
                .map(smartConfig -> {
                    final LawDocument lawDocument = smartConfig.getLawDocument();
                    // 设置法律文档的前缀
                    lawDocument.setUseAgreement(mBaseUrl + lawDocument.getUseAgreement());
                    lawDocument.setPrivacyPolicy(mBaseUrl + lawDocument.getPrivacyPolicy());
                    // 设置轮播图片的前缀
                    smartConfig.setBanners(smartConfig.getBanners().stream()
                            .map(banner -> mBaseUrl + banner).collect(Collectors.toList()));
                    return smartConfig;
                })
                .doOnSuccess(smartConfig -> mSmartConfig = smartConfig);
    }

    /**
     * 根据当前城市查询车牌号前缀
     */
    public Single<String> queryCityPlateNumberMap(String city) {
        return Single.create(emitter -> {
            if (mPlateNumberMap == null) {
                // The doOnSuccess and the assignment store the same map, so later calls skip the
                // download.
                mPlateNumberMap = service().queryCityPlateNumberMap()
                        .doOnSuccess(plateNumberMap -> mPlateNumberMap = plateNumberMap)
                        .blockingGet();
            }
            // A city that is not in the map, or a map that is null, gives an empty prefix instead
            // of an error.
            emitter.onSuccess(mPlateNumberMap != null ? mPlateNumberMap.getOrDefault(city, "") : "");
        });
    }

    public Single<ResponseBody> downLoadUniAppFile() {
        // Downloads a fixed package path relative to the object-storage base URL.
        return downLoadFile("public/wgt/__UNI__65C1927.wgt");
    }

    public Single<ResponseBody> downLoadFile(String path) {
        // The path is passed as @Url, so a relative path resolves against the base URL and a full
        // URL replaces it.
        return service().downLoadFile(path);
    }
}
