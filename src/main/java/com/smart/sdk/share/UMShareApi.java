package com.smart.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.tencent.tauth.Tencent;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 统一调用方法类
 **/
public class UMShareApi extends BaseConfig {

    /**
     * volatile is required for the double-checked locking below. Without it, another thread could
     * see a non-null mInstance before its construction is visible.
     */
    private volatile static UMShareApi mInstance;

    /**
     * 首次获取实例时执行正式初始化
     */
    public static UMShareApi getInstance() {
        if (mInstance == null) {
            synchronized (UMShareApi.class) {
                if (mInstance == null) {
                    // formalInit runs exactly once, inside the lock and before the instance is
                    // published, so any caller that receives an instance already has the SDK set
                    // up. mContext comes from BaseConfig and is not passed in.
                    UMShareConfig.getInstance(mContext).formalInit();
                    mInstance = new UMShareApi();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化权限
     */
    private UMShareApi() {
        // This runs once, when the singleton is built. So the QQ SDK permission flag is set before
        // any share made through this instance.
        Tencent.setIsPermissionGranted(true);
    }

    //转发分享页面的onActivityResult结果(QQ分享回调)
    public void initQQShare(int requestCode, int resultCode, Intent data) {
        // Call this from the sharing Activity's onActivityResult. The QQ share result reaches the
        // UMShareListener only through this forwarding.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);

    }

    //断开服务
    public void release() {
        UMShareAPI.get(mContext).release();

    }
    /**
     * 分享文本
     * @param activity 分享页面的上下文对象
     * @param share_media 分享渠道
     * @param shareText 分享的内容对象
     * @param listener 分享监听对象
     */
    public void shareText(Activity activity,SHARE_MEDIA share_media,String shareText,UMShareListener listener) {
        WeakReference<Activity> mWeakReference=new WeakReference<>(activity);
        new ShareAction(mWeakReference.get()).withText(shareText)
                .setPlatform(share_media)
                .setCallback(listener).share();
    }
    /**
     * 分享单张图片
     * @param activity 分享页面的上下文对象
     * @param share_media 分享渠道
     * @param umImage 分享的图片内容对象
     * @param listener 分享监听对象
     */
    private void shareImage(Activity activity,SHARE_MEDIA share_media,UMImage umImage,UMShareListener listener) {
        WeakReference<Activity> mWeakReference=new WeakReference<>(activity);
        new ShareAction(mWeakReference.get())
                .withMedia(umImage)
                .setPlatform(share_media)
                .setCallback(listener).share();
    }
    /**
     * 分享单张图片本地分享
     * @param activity 分享页面的上下文对象
     * @param share_media 分享渠道
     * @param file 图片本地File
     * @param resImageId  缩略图片
     * @param listener 分享监听对象
     */
    private void shareImageLocal(Activity activity,SHARE_MEDIA share_media,File file, int resImageId,UMShareListener listener) {
        UMImage umImage=new UMImage(mContext,file);
        umImage.setThumb(new UMImage(mContext,resImageId));
        shareImage(activity,share_media,umImage,listener);
    }
    /**
     * drawable  图片本地分享
     * @param activity 分享页面的上下文对象
     * @param share_media 分享渠道
     * @param resImageId 图片drawable对象
     * @param thumImage   缩略图,也是drawable对象
     * @param listener 分享监听对象
     */
    public void shareImageDrawable(Activity activity,SHARE_MEDIA share_media,int resImageId,int thumImage, UMShareListener listener){
        UMImage umImage=new UMImage(mContext,resImageId);
        umImage.setThumb(new UMImage(mContext, thumImage));
        shareImage(activity, share_media, umImage, listener);
    }
    /**
     * 分享单张图片网络分享
     * @param activity 分享页面的上下文对象
     * @param share_media 分享渠道
     * @param imageUrl 网络图片分享时的网络地址
     * @param resImageId 缩略图资源
     * @param listener 分享监听对象
     */
    public void shareImageNet(Activity activity,SHARE_MEDIA share_media,String imageUrl,int resImageId,UMShareListener listener) {
        // In every image variant the thumbnail comes from a drawable resource id, whatever the
        // source of the main image.
        UMImage umImage=new UMImage(mContext, imageUrl);
        umImage.setThumb(new UMImage(mContext, resImageId));
        shareImage(activity,share_media,umImage,listener);
    }
    /**
     * 分享单张图片bitmap分享
     * @param activity 分享页面的上下文对象
     * @param share_media 分享渠道
     * @param bitmapImage 要分享的bitmap图片
     * @param resImageId 缩略图资源
     * @param listener 分享监听对象
     */
    public void shareImageBitmap(Activity activity,SHARE_MEDIA share_media,Bitmap bitmapImage,int resImageId,UMShareListener listener) {
        UMImage umImage=new UMImage(mContext, bitmapImage);
        umImage.setThumb(new UMImage(mContext, resImageId));
        shareImage(activity,share_media,umImage,listener);
    }
    /**
     * 分享单张图片byte[]分享
     * @param activity 分享页面的上下文对象
     * @param share_media 分享渠道
     * @param bytesImage 要分享的图片字节数据
     * @param resImageId 缩略图资源
     * @param listener 分享监听对象
     */
    public void shareImageByte(Activity activity,SHARE_MEDIA share_media,byte[] bytesImage,int resImageId,UMShareListener listener) {
        UMImage umImage=new UMImage(mContext, bytesImage);
        umImage.setThumb(new UMImage(mContext, resImageId));
        shareImage(activity,share_media,umImage,listener);
    }
    /**
     * 分享单个网页url
     * @param activity 分享页面的上下文对象
     * @param share_media 分享渠道
     * @param webUrl web装载的url地址
     * @param resImageId 显示图片资源,
     * @param title   标题
     * @param description  描述
     * @param listener 分享监听对象
     */
    public void shareImageUrl(Activity activity,SHARE_MEDIA share_media,String webUrl,int resImageId,String title,String description,UMShareListener listener){
        WeakReference<Activity> mWeakReference=new WeakReference<>(activity);
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(new UMImage(mContext, resImageId));
        new ShareAction(mWeakReference.get()).withMedia(web)
                .setPlatform(share_media)
                .setCallback(listener)
                .share();
    }

    /**
     * 分享小程序
     * @param activity 分享页面的上下文对象
     * @param share_media 分享渠道
     * @param webUrl web装载的url地址
     * @param bitmapImage bitmap图片对象
     * @param resImageId bitmap为空时使用的图片资源id
     * @param title   标题
     * @param description   描述
     * @param mPath 小程序跳转路径：固定路径
     * @param mOriginalId 小程序原始ID: 固定ID
     * @param mini_program_type 小程序打开类型 1、测试版 2、体验版 3、正式版
     * @param listener 分享监听对象
     */
    public void shareMinApp(Activity activity,SHARE_MEDIA share_media,String webUrl,Bitmap bitmapImage,int resImageId,String title,String description,
                          String mPath,String mOriginalId,@MiniProgramType int mini_program_type,UMShareListener listener){
        WeakReference<Activity> mWeakReference=new WeakReference<>(activity);
        UMImage umImage = null;
        // A non-null bitmap wins. resImageId is used only when bitmapImage is null.
        if(bitmapImage!=null){
            umImage = new UMImage(mContext, bitmapImage);
        }else{
            umImage = new UMImage(mContext, resImageId);//资源文件
        }
        // 兼容低版本的网页链接
        UMMin umMin = new UMMin(webUrl);
        // 小程序消息封面图片
        umMin.setThumb(umImage);
        // 小程序消息title
        umMin.setTitle(title);
        // 小程序消息描述
        umMin.setDescription(description);
        // The mini-program type is set through static Config calls, so it is set again on every
        // share. Only 1 and 2 are matched; 3 and any other value fall through to the release
        // version.
        if (mini_program_type == MiniProgramType.MINI_PROGRAM_TEST) {
            Config.setMiniTest();
        }
        else if(mini_program_type == MiniProgramType.MINI_PROGRAM_EXPERIENCE){
            Config.setMiniPreView();
        }
        else{
            Config.setMini();
        }
        //小程序页面路径
        umMin.setPath(mPath);
        //小程序原始ID
        umMin.setUserName(mOriginalId);
        new ShareAction(mWeakReference.get())
                .withMedia(umMin)
                .setPlatform(share_media)
                .setCallback(listener)
                .share();
    }



}
