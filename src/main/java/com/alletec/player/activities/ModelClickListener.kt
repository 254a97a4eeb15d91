/*
 * Singleton callback taking a position and model, whose invoke does nothing.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.BaseModel

object ModelClickListener : Function2<Int, BaseModel, kotlin.Unit> {
  override fun invoke(position: Int, baseModel: BaseModel) {
  }
}
