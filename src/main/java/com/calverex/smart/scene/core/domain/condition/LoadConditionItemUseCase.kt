/*
 * Emits the current home's offered condition type ids once per collection, as a Result fetched on
 * the IO dispatcher.
 */
package com.calverex.smart.scene.core.domain.condition

import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.ConditionRepository
import com.calverex.smart.scene.repository.util.RelationUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The condition types the current home offers, which the add-condition sheet lists.
 */
class LoadConditionItemUseCase(
    private val repository: ConditionRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The flow is cold, so each collection queries again and reads the relation id at that moment.
     */
    operator fun invoke(param: Unit): Flow<Result<List<Int>>> = flow {
        emit(
            try {
                Result.Success(repository.getConditionTypeList(RelationUtil.relationId))
            } catch (e: Exception) {
                // A failed query is emitted as an Error value instead of ending the flow with an
                // exception.
                Result.Error(e)
            }
        )
    }.flowOn(ioDispatcher)
}
