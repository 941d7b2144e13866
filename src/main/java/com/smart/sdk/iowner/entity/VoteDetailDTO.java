package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

/**
 * 投票的参与人员
 */
public class VoteDetailDTO {
}
