// Stand-in for the speech-skill module's manager: the third-party services come from the cloud's
// integration list; the module's own skill list page is not in this app.
package com.calverex.smart.speech.skill.auth.manager;

import android.content.Context;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.speech.skill.auth.manager.bean.ThirdPartyInfoBean;

import java.util.ArrayList;

public class SpeechSkillAuthManager {
    private final Business business = new Business();

    public void getThirdPartyInfoBean(Business.ResultListener<ArrayList<ThirdPartyInfoBean>> listener) {
        business.asyncArrayList(new ApiParams("thing.m.third.integration.list", "1.0"), ThirdPartyInfoBean.class, listener);
    }

    /** Opens the module's own skill list page, if it has one: here it has none. */
    public boolean dealWithOpenSkillListPage(Context context) {
        return false;
    }

    public void onDestroy() {
    }
}
