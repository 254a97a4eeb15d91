package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel

internal class SetConnectionIdLambda(
    private val infoModel: XstreamUserInfoModel,
    private val psAuthData: PsAuthData
) {
    /**
     * Copies the session connection id into the user info so the user info and the session connection stay in step.
     */
    operator fun invoke() {
        infoModel.connectionId = psAuthData.psData.connectionInfo.uid
    }
}
