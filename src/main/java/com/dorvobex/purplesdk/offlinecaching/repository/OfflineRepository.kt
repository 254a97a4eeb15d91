package com.dorvobex.purplesdk.offlinecaching.repository

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import id.QueuedRequestDao

/**
 * The store of the offline request queue (the QueuedRequestEntity table), over its DAO.
 */
class OfflineRepository(database: PSDatabase) {
    private val queuedRequestDao: QueuedRequestDao = database.queuedRequestDao
}
