package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel

internal class SetConnectionIdLambda(
    private val infoModel: XstreamUserInfoModel,
    private val psAuthData: PsAuthData
) {
    /**
     * Sets both ids to the same fixed 1L so the user info and the session connection stay in step.
     */
    operator fun invoke() {
        infoModel.connectionId = 1L
        psAuthData.psData.connectionInfo.uid = 1L
    }
}
