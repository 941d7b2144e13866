/*
 * Keeps one process-wide list of release-type dictionary entries in a static field and looks
 * entries up by their value. Both lookups return a fallback ("" or -1) when the list is unset or
 * has no matching entry, so callers need not check for null.
 */
package com.smart.cloud.live.access.article.utils;

import com.smart.sdk.iowner.entity.DictionaryDTO;

import java.util.List;

public class ArticleReleaseUtils {

    private static List<DictionaryDTO> articleReleaseTypeList;

    public static List<DictionaryDTO> getArticleReleaseTypeList() {
        return articleReleaseTypeList;
    }

    public static void setArticleReleaseTypeList(List<DictionaryDTO> articleReleaseTypeList) {
        ArticleReleaseUtils.articleReleaseTypeList = articleReleaseTypeList;
    }

    public static String getReleaseTypeDescById(String id) {
        if (articleReleaseTypeList == null) {
            return "";
        }
        for (DictionaryDTO dictionaryDTO : articleReleaseTypeList) {
            if (dictionaryDTO.getValue().equals(id)) {
                return dictionaryDTO.getLabel();
            }
        }
        return "";
    }

    /**
     * Returns the position of the first entry whose value equals id; with values A, B, C and id B
     * the result is 1.
     */
    public static int getIndexByArticleReleaseId(String id) {
        if (articleReleaseTypeList == null) {
            return -1;
        }
        for (int i = 0; i < articleReleaseTypeList.size(); i++) {
            if (articleReleaseTypeList.get(i).getValue().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
