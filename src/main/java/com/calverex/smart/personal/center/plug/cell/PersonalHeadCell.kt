/*
 * Builds the personal-center header cell, which shows the avatar, the nickname and an account
 * line, and sends taps to the profile or account screens. onCreate asks the SDK to refresh the
 * user's info, and on success asks the container to update this cell. onCreateView inflates the
 * profile stub once and attaches the click handler and theme. onBindView reads the current user
 * through initHeadBean and pushes the values into the IProfilePictureView. Whether the user is
 * temporary, as reported by the login plug service, changes the placeholder texts, the avatar
 * badge and where a tap leads.
 */
package com.calverex.smart.personal.center.plug.cell

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.common.util.UriUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.country.select.api.service.CountrySelectService
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.login.plug.api.AbsLoginPlugService
import com.calverex.smart.personal.center.plug.PersonalThemeInjector
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.cell.base.DefaultArcherCell
import com.calverex.smart.personal.center.plug.util.StatUtils
import com.calverex.smart.personal.center.plug.widget.PersonalProfileViewStub
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicDrawableService
import com.calverex.smart.uibizcomponents.profilePicture.api.IProfilePictureView

@ArcherCell(name = "personal_center_avatar", type = CellType.DEFAULT)
class PersonalHeadCell : DefaultArcherCell() {

    companion object {
        /**
         * 个人信息页面的路由地址
         */
        const val ACTIVITY_PERSONAL_INFO = "personal_info"
        /**
         * Route used when the user has no phone or email and did not register by email or phone.
         */
        const val ACTIVITY_ACCOUNT_AND_SAFETY = "account_and_safety"


        //帐号来源email
        const val REG_FROM_EMAIL = 0
        //帐号来源phone
        const val REG_FROM_PHONE = 1
    }

    /**
     * 动态皮肤Service
     */
    private val dynamicDrawableService : AbsDynamicDrawableService? by lazy {
        // Resolved on first access; it may be null, and onBindView then falls back to a plain
        // resource URI built by UriUtil.
        MicroContext.findServiceByInterface<AbsDynamicDrawableService>(
            AbsDynamicDrawableService::class.java.name
        )
    }

    /**
     * The profile view only exists after the stub is inflated, so its click handler and theme are
     * attached once here rather than on every bind.
     */
    override fun onCreateView(parent: ViewGroup): View? {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.personal_item_head, parent, false)
        val profileViewStub = view.findViewById<PersonalProfileViewStub>(R.id.profile_view_stub)
        val profileView = profileViewStub.inflate()
        // Navigation runs first, and the analytics click tracking runs after it.
        profileView.setOnClickListener { clickedView ->
            gotoPersonalInfoActivity(clickedView.context)
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
        // The safe cast passes null as the picture view when the inflated view does not implement
        // IProfilePictureView.
        PersonalThemeInjector.applyProfileHead(profileView, profileView as? IProfilePictureView)
        return view
    }

    override fun onBindView(view: View): IThingBaseData? {
        // If this lookup fails or the cast gives null, every setter below is skipped through ?.
        // and the view keeps its previous content.
        val profileView: IProfilePictureView? = view.findViewById<View>(R.id.profile_view) as? IProfilePictureView
        val headBean = initHeadBean()
        val headUrl = headBean.headUrl
        // A null or empty head URL shows the default drawable instead. The dynamic skin service
        // can swap it for a themed resource URI first; otherwise UriUtil builds a URI from the
        // resource id.
        if (TextUtils.isEmpty(headUrl)) {
            val profileHeadPicture = R.drawable.personal_user_icon_default
            val headUri = dynamicDrawableService?.swapRes2Uri(profileHeadPicture) ?: UriUtil.getUriForResourceId(
                profileHeadPicture)
            profileView?.setHeadPictureIcon(headUri?.toString())
        } else {
            profileView?.setHeadPictureIcon(headUrl)
        }
        profileView?.setCircleHeadPicture()
        // The arrow icon is shown on phones and hidden on pads.
        if(!ThingPadUtil.isPad()){
            profileView?.setShowArrowIcon(true)
        }else{
            profileView?.setShowArrowIcon(false)
        }
        // The nickname is only null when there is no user, because initHeadBean otherwise fills in
        // a "click to set" prompt.
        profileView?.setNickName(headBean.nickName?:"")
        // The phone-number line is cleared on every bind.
        profileView?.setPhoneNo("")
        // Temporary users get the red badge on the avatar.
        profileView?.shouldShowHeadPictureRedBadge(headBean.isTemporary)
        return super.onBindView(view)
    }

    /**
     * Returns an empty bean (all strings null, isTemporary false) when no user is logged in.
     * Otherwise it fills the nickname, avatar URL, temporary flag and an account line chosen by
     * region.
     */
    private fun initHeadBean(): HeadTextBean {

        val bean = HeadTextBean()
        val user = ThingHomeSdk.getUserInstance().user ?: return bean

        //拼装后台昵称
        val nickname: String? = user.getNickName()
            // An empty backend nickname is replaced by the localized "click to set nickname"
            // prompt.
            val nick = if (TextUtils.isEmpty(nickname)) {
                MicroContext.getApplication().getString(R.string.click_set_neekname)
            } else {
                nickname
            }
        //拼装账户帐号
        var userName: String? = null
        user.mobile.let {
            userName = it
            if (TextUtils.isEmpty(userName)) {
                user.email.let {
                    userName = it
                }
            }
        }
        //如果本地化所在的地域不在配置地域中，按照email、mobile的顺序显示；
        //否则按照 mobile、email的顺序显示。

        //用户所在地域的国家码
        val areaCode: String? = user.phoneCode
        // If the country service is missing, countConfig becomes "" and the no-config branch below
        // is taken.
        val service =
            MicroContext.findServiceByInterface<CountrySelectService>(
                CountrySelectService::class.java.name
            )
        val countConfig = service?.getCountryConfig(
            MicroContext.getApplication() as Context
        ) ?: ""

        //国家码配置，多个用“,”分隔
        if (!TextUtils.isEmpty(countConfig)) {
            // For example, "86,1" splits into ["86","1"]. A null phoneCode never matches, so it
            // takes the email-first branch.
            val countList = countConfig.split(",")
            // The region is not configured, so a non-empty email always replaces the mobile-first
            // value. If there is no email, the mobile or prompt chosen just before is kept.
            if (!countList.contains(areaCode)) {
                // Prompts are used only when both mobile and email are empty: "complete info" for
                // temporary users, "bind email" for everyone else.
                if (TextUtils.isEmpty(userName)) {
                    userName = if (isTemporaryUser()) {
                        MicroContext.getApplication()
                            .getString(R.string.user_complete_info)
                    } else {
                        MicroContext.getApplication()
                            .getString(R.string.click_bind_email)
                    }
                }
                if (!TextUtils.isEmpty(user.email)) {
                    userName = user.email
                    bean.userName = userName
                } else {
                    bean.userName = userName
                }
            } else {
                // The region is configured, so the mobile-first value stays and the fallback
                // prompt asks to bind a phone instead.
                userName = if (TextUtils.isEmpty(userName)) {
                    if (isTemporaryUser()) {
                        MicroContext.getApplication()
                            .getString(R.string.user_complete_info)
                    } else {
                        MicroContext.getApplication()
                            .getString(R.string.click_bind_phone)
                    }
                } else {
                    userName
                }
                bean.userName = userName
            }
        } else {
            // This local userName shadows the outer one, so this path re-derives the value as
            // email, then mobile, then a prompt.
            var userName = user.email

            if (TextUtils.isEmpty(userName)) {
                userName = user.mobile

                if (TextUtils.isEmpty(userName)) {
                    userName = if (isTemporaryUser()) {
                        MicroContext.getApplication()
                            .getString(R.string.user_complete_info)
                    } else {
                        MicroContext.getApplication()
                            .getString(R.string.click_bind_email)
                    }
                }

            }

            bean.userName = userName
        }

        bean.nickName = nick
        bean.headUrl = user.headPic
        // isTemporaryUser looks up the login service again on each call.
        bean.isTemporary = isTemporaryUser()

        return bean
    }

    /**
     * Temporary users only get the complete-info flow: no routing and no stat events.
     */
    private fun gotoPersonalInfoActivity(context: Context) {
        if (isTemporaryUser()) {
            gotoCompleteUserInfoViewController(context)
            return
        }

        val user = ThingHomeSdk.getUserInstance().user
        // 没有手机号、邮箱且不是邮箱或手机注册时，跳转到账号与安全页面
        if (user != null) {
            // Account-and-safety is chosen only when regFrom is neither 0 nor 1 and both mobile
            // and email are empty. Every other case, including a null user, falls through to
            // personal info.
            if (user.regFrom == REG_FROM_EMAIL ||
                user.regFrom == REG_FROM_PHONE ||
                !TextUtils.isEmpty(user.mobile) ||
                !TextUtils.isEmpty(user.email)
            ) {
            } else {
                val builder =
                    UrlRouter.makeBuilder(context, ACTIVITY_ACCOUNT_AND_SAFETY)
                UrlRouter.execute(builder)
                return
            }
        }

        // 否则跳转到个人信息页面
        val builder = UrlRouter.makeBuilder(context, ACTIVITY_PERSONAL_INFO)
        UrlRouter.execute(builder)
        // Both stat events fire only on the personal-info path.
        StatUtils.event("4ZQYrYdB3lxXsCuPYWpyg")
        StatUtils.event("thing_5vdn4mtukpqskpy9962xq9467tk9ext2")
    }

    private fun isTemporaryUser(): Boolean {
        val service =
            MicroContext.getServiceManager().findServiceByInterface<AbsLoginPlugService>(
                AbsLoginPlugService::class.java.getName()
            )
        // Reports false when the login plug service cannot be found.
        return service?.isTemporaryUser() ?: false
    }

    private fun gotoCompleteUserInfoViewController(context: Context) {
        val service =
            MicroContext.getServiceManager().findServiceByInterface<AbsLoginPlugService>(
                AbsLoginPlugService::class.java.getName()
            )
        // With no login service, tapping as a temporary user does nothing.
        service?.gotoCompleteUserInfoViewController(context)
    }

    /**
     * A mutable value holder filled by initHeadBean and read once in onBindView.
     */
    inner class HeadTextBean(

        var isTemporary: Boolean = false,

        //帐号
        var userName: String? = null,

        //后台昵称
        var nickName: String? = null,

        //头像
        var headUrl: String? = null
    )

    override fun onCreate(context: Context?) {
        super.onCreate(context)

        //更新用户信息
        ThingHomeSdk.getUserInstance()?.updateUserInfo(object : IResultCallback {
            // Errors are ignored, so the cell keeps whatever it last bound.
            override fun onError(code: String, error: String) {}

            override fun onSuccess() {
                //用户信息更新后刷新当前Cell
                getContainerControl().updateCell(this@PersonalHeadCell)
            }
        })
    }

    override val justUpdateCellOnCreate = false
}
