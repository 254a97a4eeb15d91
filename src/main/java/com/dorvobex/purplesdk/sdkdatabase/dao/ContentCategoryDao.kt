package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao

/** The content-category slot of PSDatabase: the parental-lock queries by category and content. */
@Dao
interface ContentCategoryDao : ParentLockModelDao
