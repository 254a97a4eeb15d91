package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.i0_2;

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import fg.q2_2;

import il.l_2;
import il.m_2;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * DAO for XstreamUserInfoModel rows, looked up or cleared by connection id or as a whole.
 */
@Dao
public interface XstreamUserInfoDao {
   @i0_2
   @m_2
   Object insertAll(@l_2 XstreamUserInfoModel[] models, @l_2 Continuation<? super q2_2> continuation);

   /**
    * The query does not fix which row is returned if several rows share the id.
    */
   @Query("SELECT * From XstreamUserInfoModel WHERE connectionId = :connectionID")
   @m_2
   Object getByConnectionId(long connectionID, @l_2 Continuation<? super XstreamUserInfoModel> continuation);

   @Query("SELECT * From XstreamUserInfoModel ")
   @m_2
   Object getAll(@l_2 Continuation<? super List<XstreamUserInfoModel>> continuation);

   @Query("DELETE From XstreamUserInfoModel")
   @m_2
   Object deleteAll(@l_2 Continuation<? super q2_2> continuation);

   /**
    * A plain void method with the same DELETE as deleteAll, so it runs on the calling thread.
    */
   @Query("DELETE From XstreamUserInfoModel")
   void deleteAllNow();
}
