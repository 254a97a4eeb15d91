/*
 * Declares Room operations on XstreamUserInfoModel rows: insert a batch, read the single row for a
 * connection id, read every row, and delete every row either as a suspend call or as a blocking
 * call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Insert;

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface XstreamUserInfoDao {
   /**
    * Without onConflict Room uses its ABORT strategy, so a model whose key already exists makes
    * the insert fail.
    */
   @Insert
   @Nullable
   Object insertAll(@NotNull XstreamUserInfoModel[] models, @NotNull Continuation<? super Unit> continuation);

   /**
    * Resolves to null when no row has the given connection id; if several do, Room maps only the
    * first.
    */
   @Query("SELECT * From XstreamUserInfoModel WHERE connectionId = :connectionID")
   @Nullable
   Object getByConnectionId(long connectionID, @NotNull Continuation<? super XstreamUserInfoModel> continuation);

   @Query("SELECT * From XstreamUserInfoModel ")
   @Nullable
   Object getAll(@NotNull Continuation<? super List<XstreamUserInfoModel>> continuation);

   @Query("DELETE From XstreamUserInfoModel")
   @Nullable
   Object deleteAll(@NotNull Continuation<? super Unit> continuation);

   /**
    * Unlike deleteAll, this takes no Continuation and blocks the calling thread until every row is
    * deleted.
    */
   @Query("DELETE From XstreamUserInfoModel")
   void deleteAllNow();
}
