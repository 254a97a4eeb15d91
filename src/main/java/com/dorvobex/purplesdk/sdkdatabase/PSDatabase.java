/*
 * Creates the Room database file named "PSDatabase" on first use and hands out its DAOs.
 * getInstance builds it lazily with double-checked locking over a volatile field. streamDao() uses
 * the same pattern per database for a ChannelLookupDaoImpl built here, while the other DAOs come
 * from abstract getters that Room implements. Because main-thread queries are allowed, any DAO
 * call can block the thread that makes it, the UI thread included.
 */
package com.dorvobex.purplesdk.sdkdatabase;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.dao.*;

import id.QueuedRequestDao;

/**
 * The SDK's Room database (schema version 49). PSDatabase_Impl creates the tables and the DAOs;
 * one instance serves the whole process.
 */
public abstract class PSDatabase extends RoomDatabase {
    /**
     * Volatile, so a thread that skips the lock still sees a fully built database rather than a
     * partly published reference.
     */
    private static volatile PSDatabase instance;
    private volatile StreamDao streamDao;

    public static PSDatabase getInstance(Context context) {
        // Fast path: once the database exists, no lock is taken.
        if (instance == null) {
            synchronized (PSDatabase.class) {
                // Checked again under the lock because two threads can both pass the first test,
                // and only the first one in may build.
                if (instance == null) {
                    // The application context keeps the database from holding on to an Activity.
                    // fallbackToDestructiveMigration drops and recreates the tables when the
                    // stored schema version differs and no migration is supplied, so stored rows
                    // are lost on such a change.
                    instance = Room.databaseBuilder(context.getApplicationContext(), PSDatabase.class, "PSDatabase")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    /** Stream ids by archive flag and hidden category names; the sdkparse category callbacks read them. */
    public StreamDao streamDao() {
        // Same double-checked pattern as getInstance, but locked on this database, so each
        // database makes at most one ChannelLookupDaoImpl.
        if (streamDao == null) {
            synchronized (this) {
                if (streamDao == null) {
                    streamDao = new ChannelLookupDaoImpl(this);
                }
            }
        }
        return streamDao;
    }

    /**
     * Room supplies the bodies of these getters when it builds the database.
     */
    public abstract AppDesignDao getAppDesignDao();
    public abstract ArchivedModelDao getArchivedModelDao();
    public abstract CategoryContentDao getCategoryContentDao();
    public abstract CategoryDao getCategoryDao();
    public abstract CloudMediaFavouriteDao getCloudMediaFavouriteDao();
    public abstract CloudPurpleUserDao getCloudUserDao();
    public abstract ConnectionInfoDao getConnectionInfoDao();
    public abstract ContentHistoryDao getContentHistoryDao();
    public abstract CustomCategoryDao getCustomCategoryDao();
    public abstract DownloadingFailureLogDao getDownloadingFailureLogDao();
    public abstract EpgDao getEpgDao();
    public abstract EpgDescriptionDao getEpgDescriptionDao();
    public abstract FavouriteDao getFavouriteDao();
    public abstract ContentCategoryDao getContentCategoryDao();
    public abstract HistoryDao getHistoryDao();
    public abstract LiveChannelDao getLiveChannelDao();
    public abstract LiveChannelForScDao getLiveChannelForScDao();
    public abstract MyGenreDao getMyGenreDao();
    public abstract FavouriteModelDao getFavouriteModelDao();
    public abstract ParentalHiddenControlDao getParentalHiddenControlDao();
    /**
     * OfflineRepository reads this getter with Kotlin property syntax as queuedRequestDao.
     */
    public abstract QueuedRequestDao getQueuedRequestDao();
    public abstract RatioDao getRatioDao();
    public abstract RecordingScheduleDao getRecordingScheduleDao();
    public abstract RefreshDataDao getRefreshDataDao();
    public abstract SearchDao getSearchDao();
    public abstract SeriesDao getSeriesDao();
    public abstract SubtitleDao getSubtitleDao();
    public abstract UserDataManageDao getUserDataManageDao();
    public abstract UserProfileDao getUserProfileDao();
    public abstract VodDao getVodDao();
    public abstract XstreamUserInfoDao getXstreamUserInfoDao();
}
