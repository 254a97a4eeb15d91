package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.t2_2;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import fg.q2_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import il.l_2;
import il.m_2;

/**
 * Room DAO for EPGModel rows. The queries below define the generated implementation.
 */
@Dao
public interface EpgDao {
    @Query("DELETE FROM EPGModel")
    @m_2
    Object deleteAll(@l_2 Continuation<? super q2_2> continuation);

    @androidx.room.i0_2
    @m_2
    Object insert(@m_2 EPGModel model, @l_2 Continuation<? super q2_2> continuation);

    @androidx.room.i0_2
    @m_2
    Object insertAll(@m_2 List<EPGModel> list, @l_2 Continuation<? super q2_2> continuation);

    @t2_2
    @m_2
    Object update(@m_2 EPGModel model, @l_2 Continuation<? super q2_2> continuation);

    @Query("DELETE From EPGModel WHERE connectionId LIKE :connectionID")
    @m_2
    Object deleteByConnectionId(long connectionID, @l_2 Continuation<? super q2_2> continuation);

    @Query("SELECT * From EPGModel ")
    @m_2
    Object getAll(@l_2 Continuation<? super List<EPGModel>> continuation);

    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    @m_2
    Object getByChannelIdAndStartTime(@m_2 String epg_channel_id, long startTime, @l_2 Continuation<? super EPGModel> continuation);

    /**
     * BETWEEN is inclusive, so start_time may equal threeDayBefore or threeDayAfter.
     */
    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time BETWEEN :threeDayBefore AND :threeDayAfter ")
    @m_2
    Object getByChannelIdInTimeRange(@m_2 String epg_channel_id, long threeDayBefore, long threeDayAfter, @l_2 Continuation<? super List<EPGModel>> continuation);

    /**
     * Returns the row with the highest uid.
     */
    @Query("SELECT * From EPGModel order by uid desc LIMIT 1")
    @m_2
    Object getLatest(@l_2 Continuation<? super EPGModel> continuation);

    /**
     * Without ORDER BY, which ten rows come back is left to SQLite.
     */
    @Query("SELECT * From EPGModel LIMIT 10")
    @m_2
    Object getFirstTenEntries(@l_2 Continuation<? super List<EPGModel>> continuation);
}
