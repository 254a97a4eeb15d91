package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.i0_2;

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudPurpleUserModel;

import fg.q2_2;

import il.l_2;
import il.m_2;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * DAO for CloudPurpleUserModel rows, removed by user_id.
 */
@Dao
public interface CloudPurpleUserDao {
   @i0_2(
      onConflict = 1
   )
   @m_2
   Object insert(@l_2 CloudPurpleUserModel model, @l_2 Continuation<? super q2_2> continuation);

   @Query("SELECT * FROM CloudPurpleUserModel")
   @m_2
   Object getAll(@l_2 Continuation<? super List<CloudPurpleUserModel>> continuation);

   /**
    * Deletes every row with this user_id. When nothing matches, the table is left unchanged.
    */
   @Query("DELETE From CloudPurpleUserModel WHERE user_id = :userId")
   @m_2
   Object deleteByUserId(@l_2 String userId, @l_2 Continuation<? super q2_2> continuation);
}
