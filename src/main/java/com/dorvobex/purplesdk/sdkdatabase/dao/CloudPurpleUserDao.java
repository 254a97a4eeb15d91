/*
 * Declares Room suspend operations on CloudPurpleUserModel rows: save one user, read every stored
 * user, and remove the rows whose user_id matches a given id.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Insert;

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudPurpleUserModel;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface CloudPurpleUserDao {
   /**
    * onConflict 1 is Room's REPLACE strategy, so inserting a model whose key already exists
    * overwrites the stored row instead of failing.
    */
   @Insert(
      onConflict = 1
   )
   @Nullable
   Object insert(@NotNull CloudPurpleUserModel model, @NotNull Continuation<? super Unit> continuation);

   @Query("SELECT * FROM CloudPurpleUserModel")
   @NotNull
   Object getAll(@NotNull Continuation<? super List<CloudPurpleUserModel>> continuation);

   @Query("DELETE From CloudPurpleUserModel WHERE user_id = :userId")
   @Nullable
   Object deleteByUserId(@NotNull String userId, @NotNull Continuation<? super Unit> continuation);
}
