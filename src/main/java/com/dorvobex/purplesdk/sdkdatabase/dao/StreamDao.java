/*
 * Declares two Room suspend queries that each return a list of text values for one connection:
 * stream ids of live channels filtered by their archive flag, and category names filtered by
 * stream type and hidden flag, with each result delivered through the Continuation.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdknums.PSStreamType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface StreamDao {
   @Query("SELECT stream_id FROM LiveChannelModel WHERE connectionId = :connectionId AND channel_archive = :channelArchive")
   @Nullable
   Object getStreamIdsByArchive(long connectionId, boolean channelArchive, @NotNull Continuation<? super List<String>> continuation);

   @Query("SELECT categoryName FROM Categorymodel WHERE connectionId = :connectionId AND streamType = :streamType AND hidden = :isHidden")
   @Nullable
   Object getCategoryNames(long connectionId, boolean isHidden, @NotNull PSStreamType streamType, @NotNull Continuation<? super List<String>> continuation);
}
