package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription

/**
 * Use to sort EPG List by start time.
 */
class StartTimeComparator : Comparator<EPGModelDescription> {
  /**
   * compareValues orders a null start_time before any non-null one, so such entries sort first.
   */
  override fun compare(o1: EPGModelDescription, o2: EPGModelDescription): Int {
    return compareValues(o1.start_time, o2.start_time)
  }
}
