/*
 * Static entry point of the SDK. It passes an application Context to ICloudCache, forwards host
 * addresses and the authorization value to ICloudConfig, and hands out the service clients. The
 * four Minio calls delegate straight to MinioRetrofit.getInstance(). Each getXxxClient method
 * returns the object from the matching impl class's getInstance(), typed as its client interface,
 * so callers depend only on that interface. The class keeps no fields of its own, so any state
 * lives behind ICloudCache, ICloudConfig and the impl classes.
 */
package com.smart.sdk.iowner;

import android.content.Context;

import com.smart.sdk.iowner.base.ICloudCache;
import com.smart.sdk.iowner.base.ICloudConfig;
import com.smart.sdk.iowner.entity.LawDocument;
import com.smart.sdk.iowner.entity.ResourceVersion;
import com.smart.sdk.iowner.impl.AccessRetrofit;
import com.smart.sdk.iowner.impl.AccountRetrofit;
import com.smart.sdk.iowner.impl.ArticleRetrofit;
import com.smart.sdk.iowner.impl.BizRetrofit;
import com.smart.sdk.iowner.impl.CarRetrofit;
import com.smart.sdk.iowner.impl.HouseRetrofit;
import com.smart.sdk.iowner.impl.IdentityRetrofit;
import com.smart.sdk.iowner.impl.InformationRetrofit;
import com.smart.sdk.iowner.impl.MinioRetrofit;
import com.smart.sdk.iowner.impl.MiyaRetrofit;
import com.smart.sdk.iowner.impl.MonitorRetrofit;
import com.smart.sdk.iowner.impl.MyCloudRetrofit;
import com.smart.sdk.iowner.impl.PayFeesRetrofit;
import com.smart.sdk.iowner.impl.ProjectRetrofit;
import com.smart.sdk.iowner.impl.PropertyRetrofit;
import com.smart.sdk.iowner.impl.UmsRetrofit;
import com.smart.sdk.iowner.impl.UndoneRetrofit;
import com.smart.sdk.iowner.impl.UserRetrofit;
import com.smart.sdk.iowner.impl.VistorRetrofit;
import com.smart.sdk.iowner.impl.VoteRetrofit;
import com.smart.sdk.iowner.impl.WeatherRetrofit;

import io.reactivex.Single;

import okhttp3.ResponseBody;

/**
 * 对外提供的接口
 */
public final class ICloudSdk {


    /**
     * 初始化
     * @param context
     *  context
     */
    public static void initialize(Context context) {
        // Only the application context is passed on, so the cache does not keep a reference to the
        // short-lived Activity or Service that called this method. A null context fails here with
        // a NullPointerException.
        Context ctx = context.getApplicationContext();
        ICloudCache.getInstance().initialize(ctx);
    }

    /**
     * 设置icloud主机地址
     * @param icloudHost
     *  icloudHost
     */
    public static void setIcloudHost(String icloudHost) {
        // The value is handed to ICloudConfig and not stored in this class. No checking or
        // normalising of the host string happens here.
        ICloudConfig.setIcloudHost(icloudHost);
    }

    /**
     * 设置minio主机地址
     * @param minioHost
     *  minioHost
     */
    public static void setMinioHost(String minioHost) {
        // Same pass-through as the icloud host, but for the separate Minio host setting in
        // ICloudConfig.
        ICloudConfig.setMinioHost(minioHost);
    }

    /**
     * 设置ums主机地址
     * @param umsHost
     * umsHost
     */
    public static void setUmsHost(String umsHost) {
        ICloudConfig.setUmsHost(umsHost);
    }

    /**
     * 设置authorization
     * @param authorization
     *  authorization
     */
    public static void setAuthorization(String authorization) {
        // Passed through unchanged to ICloudConfig. This class neither formats nor caches the
        // authorization value.
        ICloudConfig.setAuthorization(authorization);
    }


    //#############################################MinioClient######################################

    /**
     * 获取法律政治声明
     *
     * @return Single<LawDocument>
     */
    public static Single<LawDocument> queryLawDocument() {
        // Unlike the services reached through the client getters below, the Minio calls are
        // exposed as static methods directly on this class, with no interface in between.
        return MinioRetrofit.getInstance().queryLawDocument();
    }

    /**
     * 获取Appp版本相关信息
     *
     * @return Single<ResourceVersion>
     */
    public static Single<ResourceVersion> queryUniAppVersionInfo() {
        return MinioRetrofit.getInstance().queryUniAppVersionInfo();
    }

    /**
     * 下载UniApp文件
     */
    public static Single<ResponseBody> downLoadUniAppFile() {
        // Returns the raw OkHttp ResponseBody rather than a parsed entity, so the caller reads the
        // stream and must close it.
        return MinioRetrofit.getInstance().downLoadUniAppFile();
    }

    /**
     * 下载minio文件
     */
    public static Single<ResponseBody> downLoadMinioFile(String fileName) {
        // fileName is forwarded as-is to MinioRetrofit.downLoadFile. No validation is added here,
        // so an empty or null name reaches that call unchanged.
        return MinioRetrofit.getInstance().downLoadFile(fileName);
    }


    //###############################################UserClient######################################
    public static UserClient getUserClient() {
        // Returns whatever UserRetrofit.getInstance() yields, typed as UserClient. The getters
        // below follow the same pattern, each with its own impl class.
        return UserRetrofit.getInstance();
    }

    //#############################################ProjectClient#####################################

    public static ProjectClient getProjectClient() {
        return ProjectRetrofit.getInstance();
    }


    //##############################################HouseClient#####################################
    public static HouseClient getHouseClient() {
        return HouseRetrofit.getInstance();
    }

    //##############################################AccessClient####################################
    public static AccessClient getAccessClient() {
        return AccessRetrofit.getInstance();
    }


    //###############################################VistorClient####################################
    public static VistorClient getVistorClient() {
        return VistorRetrofit.getInstance();
    }


    //#############################################MonitorClient#####################################
    public static MonitorClient getMonitorClient() {
        return MonitorRetrofit.getInstance();
    }


    //#############################################PropertyClient####################################
    public static PropertyClient getPropertyClient() {
        return PropertyRetrofit.getInstance();
    }


    //#############################################CarClient#########################################
    public static CarClient getCarClient() {
        return CarRetrofit.getInstance();
    }

    //##############################################InformationClient###################################
    public static InformationClient getInformationClient() {
        return InformationRetrofit.getInstance();
    }

    //#############################################MiyaClient###################################
    public static MiyaClient getMiyaClient() {
        return MiyaRetrofit.getInstance();
    }

    //#############################################MyCloudClient###################################
    public static MyCloudClient getMyCloudClient() {
        return MyCloudRetrofit.getInstance();
    }

    //#############################################PayFeesClient###################################
    public static PayFeesClient getPayFeesClient() {
        return PayFeesRetrofit.getInstance();
    }


    //##########################################umsClient############################################
    public static UmsClient getUmsClient() {
        // UmsClient does not extend BaseClient, so this getter exposes only its two session
        // methods.
        return UmsRetrofit.getInstance();
    }
    
    //##########################################ArticleClient############################################
    public static ArticleClient getArticleClient() {
        return ArticleRetrofit.getInstance();
    }
    
    //##########################################VoteClient############################################
    public static VoteClient getVoteClient() {
        return VoteRetrofit.getInstance();
    }
    
    //##########################################UndoneClient############################################
    public static UndoneClient getUndoneClient() {
        return UndoneRetrofit.getInstance();
    }
    
    //##########################################WeatherClient############################################
    public static WeatherClient getWeatherClient() {
        return WeatherRetrofit.getInstance();
    }
    
    //##########################################AccountClient############################################
    public static AccountClient getAccountClient() {
        return AccountRetrofit.getInstance();
    }

    public static BizClient getBizClient() {
        return BizRetrofit.getInstance();
    }

    /**
     * Returns IdentityRetrofit.getInstance() typed as IdentityClient, which covers household audit
     * records and person verification.
     */
    public static IdentityClient getIdentityClient() {
        return IdentityRetrofit.getInstance();
    }
    //##############################################################################################
    public static String getSdkVersion() {
        // A fixed literal compiled into the class. No server is queried, so it reports only the
        // build that contains this code.
        return "v1.5.0_1744592621";
    }
}
