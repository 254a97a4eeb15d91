/*
 * Singleton click callback taking a position, model and nullable view; invoking it has no effect.
 */
package com.alletec.player.activities

import android.view.View
import com.dorvobex.purplesdk.sdkmodels.BaseModel

object ModelViewClickListener : Function3<Int, BaseModel, View?, kotlin.Unit> {
  override fun invoke(position: Int, baseModel: BaseModel, view: View?) {
  }
}
