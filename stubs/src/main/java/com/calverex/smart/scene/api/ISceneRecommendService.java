// Stand-in for the scene SDK's recommendation service: the scenes the cloud recommends to a home.
package com.calverex.smart.scene.api;

import com.calverex.smart.scene.model.RecommendScene;

import java.util.List;

public interface ISceneRecommendService {
    void getRecommendSceneAll(long relationId, IResultCallback<List<RecommendScene>> callback);

    /** The home is no longer offered the recommendation. */
    void dislikeRecommend(long relationId, String recommendId, IResultCallback<Boolean> callback);
}
