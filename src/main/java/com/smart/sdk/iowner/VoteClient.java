package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.VoteDTO;
import com.smart.sdk.iowner.entity.VoteListQuery;
import com.smart.sdk.iowner.entity.VoteQuery;

import io.reactivex.Single;

/**
 * 投票
 *
 */
public interface VoteClient extends BaseClient {
	/**
	 * 投票列表
	 */
	Single<Response<Page<VoteDTO>>> queryVoteList(VoteListQuery query);

	/**
	 * 投票详情
	 */
	Single<Response<VoteDTO>> queryVoteDetail(String id);

	/**
	 * 提交投票
	 */
	Single<Result> vote(VoteQuery query);



}
