/*
 * Stand-in for the platform's speech-skill authorization manager (voice assistants' skills and
 * the third-party services beside them). The third-party services that the cloud offers are kept
 * in memory (putThirdParty) and answered at once; there is no skill list page of its own, so
 * dealWithOpenSkillListPage leaves the page to the caller.
 */
package com.calverex.smart.speech.skill.auth.manager;

import android.content.Context;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.speech.skill.auth.manager.bean.ThirdPartyInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SpeechSkillAuthManager {

    private static final List<ThirdPartyInfoBean> THIRD_PARTIES = new CopyOnWriteArrayList<>();

    private boolean destroyed;

    /** Offers a third-party service in the cloud's list. */
    public static void putThirdParty(ThirdPartyInfoBean bean) {
        THIRD_PARTIES.add(bean);
    }

    /** Answers the cloud's third-party services, unless this manager was destroyed. */
    public void getThirdPartyInfoBean(Business.ResultListener<ArrayList<ThirdPartyInfoBean>> listener) {
        if (!destroyed) {
            listener.onSuccess(new BusinessResponse(true, null, null), new ArrayList<>(THIRD_PARTIES),
                    "getThirdPartyInfoBean");
        }
    }

    /** Returns whether it opened a skill list page of its own. */
    public boolean dealWithOpenSkillListPage(Context context) {
        return false;
    }

    public void onDestroy() {
        destroyed = true;
    }
}
