/*
 * Defines the concrete Room database. It holds a fixed schema of 27 ordinary tables and 2 FTS4
 * tables, which it creates, drops, checks and empties, and it hands out one lazily built DAO per
 * interface. Room's open helper calls the delegate made in createOpenHelper: createAllTables on a
 * new file, onValidateSchema after migrations, and onOpen on every open, which turns on foreign
 * keys and starts the invalidation tracker. The CREATE statements, the expected TableInfo values,
 * the tracker's table list and the DELETE list in clearAllTables all describe the same tables, so
 * they must stay in step with each other, with the identity hash and with the version number.
 * Every DAO is built with this instance and cached in a volatile field behind double-checked
 * locking.
 */
package com.dorvobex.purplesdk.sdkdatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorvobex.purplesdk.sdkdatabase.dao.AppDesignDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.AppDesignDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.ArchivedModelDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.ArchivedModelDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.CategoryContentDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.CategoryContentDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.CategoryDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.CategoryDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.CloudMediaFavouriteDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.CloudMediaFavouriteDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.CloudPurpleUserDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.CloudPurpleUserDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.ConnectionInfoDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.ConnectionInfoDao_Impl;
import com.dorvobex.purplesdk.sdkdatabase.dao.ContentCategoryDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.ContentCategoryDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.ContentHistoryDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.ContentHistoryDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.CustomCategoryDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.CustomCategoryDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.DownloadingFailureLogDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.DownloadingFailureLogDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.EpgDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.EpgDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.EpgDescriptionDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.EpgDescriptionDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.FavouriteDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.FavouriteDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.FavouriteModelDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.FavouriteModelDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.HistoryDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.HistoryDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.LiveChannelDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.LiveChannelDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.LiveChannelForScDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.LiveChannelForScDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.MyGenreDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.MyGenreDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.ParentalHiddenControlDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.ParentalHiddenControlDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.RatioDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.RatioDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.RecordingScheduleDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.RecordingScheduleDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.RefreshDataDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.RefreshDataDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.SearchDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.SearchDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.SeriesDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.SeriesDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.SubtitleDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.SubtitleDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.UserDataManageDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.UserDataManageDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.UserProfileDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.UserProfileDao_Impl;
import com.dorvobex.purplesdk.sdkdatabase.dao.VodDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.VodDaoImpl;
import com.dorvobex.purplesdk.sdkdatabase.dao.XstreamUserInfoDao;
import com.dorvobex.purplesdk.sdkdatabase.dao.XstreamUserInfoDaoImpl;

import id.QueuedRequestDao;
import id.QueuedRequestDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns off every warning for the whole class, so nothing in it is flagged however its members are
 * used.
 */
@SuppressWarnings("ALL")
public final class PSDatabase_Impl extends PSDatabase {

  /**
   * Each DAO field starts null and is written once, by its getter, under the database lock.
   * Volatile makes that write visible to every thread, so a getter's unlocked first check either
   * sees null or a fully built DAO, never a half-constructed one.
   */
  public volatile AppDesignDao _appDesignDao;
  public volatile ArchivedModelDao _archivedModelDao;
  public volatile CategoryContentDao _categoryContentDao;
  public volatile CategoryDao _categoryDao;
  public volatile CloudMediaFavouriteDao _cloudMediaFavouriteDao;
  /**
   * Holds the CloudPurpleUserDao returned by getCloudUserDao; the field name and the getter name
   * differ from the interface name.
   */
  public volatile CloudPurpleUserDao _cloudUserDao;
  /**
   * Its getter fills this with ConnectionInfoDao_Impl, whose name has an underscore, unlike most
   * implementation classes here.
   */
  public volatile ConnectionInfoDao _connectionInfoDao;
  public volatile ContentHistoryDao _contentHistoryDao;
  public volatile CustomCategoryDao _customCategoryDao;
  public volatile DownloadingFailureLogDao _downloadingFailureLogDao;
  public volatile EpgDao _epgDao;
  public volatile EpgDescriptionDao _epgDescriptionDao;
  public volatile FavouriteDao _favouriteDao;
  /**
   * Declared between the favourite and history fields even though its type is ContentCategoryDao;
   * its getter sits in the same spot among the getters.
   */
  public volatile ContentCategoryDao _contentCategoryDao;
  public volatile HistoryDao _historyDao;
  public volatile LiveChannelDao _liveChannelDao;
  public volatile LiveChannelForScDao _liveChannelForScDao;
  public volatile MyGenreDao _myGenreDao;
  public volatile FavouriteModelDao _favouriteModelDao;
  public volatile ParentalHiddenControlDao _parentalHiddenControlDao;
  /**
   * The only DAO whose interface and implementation come from the id package rather than the dao
   * package; QueuedRequestEntity is the table it is paired with in the schema.
   */
  public volatile QueuedRequestDao _queuedRequestDao;
  public volatile RatioDao _ratioDao;
  public volatile RecordingScheduleDao _recordingScheduleDao;
  public volatile RefreshDataDao _refreshDataDao;
  public volatile SearchDao _searchDao;
  public volatile SeriesDao _seriesDao;
  public volatile SubtitleDao _subtitleDao;
  public volatile UserDataManageDao _userDataManageDao;
  /**
   * Filled with UserProfileDao_Impl, the second implementation whose name uses an underscore.
   */
  public volatile UserProfileDao _userProfileDao;
  public volatile VodDao _vodDao;
  public volatile XstreamUserInfoDao _xstreamUserInfoDao;

  /**
   * Builds the SupportSQLiteOpenHelper for this database. A RoomOpenHelper holding the schema
   * delegate, version and hashes is passed as the open callback, and the configured factory then
   * creates the helper around it. No SQL runs here; the delegate methods run only when the
   * database file is first opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 49 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to choose creation, a migration path or destructive rebuilding.
    // The two strings after the delegate are the expected identity hash and a legacy hash, which
    // RoomOpenHelper checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(49) {
      // Runs on an empty database, whether a brand-new file or one whose tables dropAllTables has
      // just removed. IF NOT EXISTS keeps each statement harmless if its table is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Live channel rows have an AUTOINCREMENT key, so SQLite never reuses a deleted uid.
        // connectionId has no foreign key, so deleting a ConnectionInfoModel row leaves these rows
        // in place, unlike EPGModel or HistoryModel. The INTEGER NOT NULL flag columns such as
        // favourite and hidden must always be given a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `countryCode` TEXT, `category_id` TEXT, `category_name` TEXT, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `userAgent` TEXT, `added` TEXT, `custom_sid` TEXT, `direct_source` TEXT, `tv_archive` TEXT, `tv_archive_id` TEXT, `tv_archive_duration` TEXT, `is_adult` INTEGER NOT NULL, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channel_archive` INTEGER NOT NULL, `linkM3u8` TEXT, `linkTS` TEXT, `profileId` TEXT, `profileUId` INTEGER NOT NULL)");
        // VOD rows carry 44 columns, again with no foreign key to ConnectionInfoModel, so clearing
        // a connection does not remove them. bitrate and duration_sec are NOT NULL integers, while
        // text fields like release_date and playable_link may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VodModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `name` TEXT, `stream_icon` TEXT, `year` TEXT, `rating` TEXT, `rating_5based` TEXT, `added` TEXT, `custom_sid` TEXT, `container_extension` TEXT, `direct_source` TEXT, `userAgent` TEXT, `is_adult` INTEGER NOT NULL, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `tmdb_id` TEXT, `tmdb_logo` TEXT, `tmdb_backdrop` TEXT, `genre` TEXT, `release_date` TEXT, `video_codec` TEXT, `audio_codec` TEXT, `quality` TEXT, `bitrate` INTEGER NOT NULL, `profileId` TEXT, `profileUId` INTEGER NOT NULL, `certification` TEXT, `certification_country` TEXT, `content_keyword` TEXT, `backdrop` TEXT, `plot` TEXT, `cast` TEXT, `duration` TEXT, `duration_sec` INTEGER NOT NULL, `playable_link` TEXT)");
        // Series rows use 37 columns. Note releaseDate here against release_date in VodModel: a
        // query written against one table's column names will not work on the other. Like the two
        // tables above, it has no foreign keys and no indices.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SeriesModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `name` TEXT, `series_id` TEXT, `stream_type` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `last_modified` TEXT, `year` TEXT, `rating` TEXT, `rating_5based` TEXT, `backdrop` TEXT, `youtube_trailer` TEXT, `episode_run_time` TEXT, `cover` TEXT, `userAgent` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `tmdb_id` TEXT, `tmdb_logo` TEXT, `tmdb_backdrop` TEXT, `is_adult` INTEGER NOT NULL, `profileId` TEXT, `profileUId` INTEGER NOT NULL, `certification` TEXT, `certification_country` TEXT, `content_keyword` TEXT)");
        // ConnectionInfoModel is the parent table for the four tables that declare ON DELETE
        // CASCADE below. createdDate and lastLoginDate have DEFAULT 0, so an INSERT that leaves
        // them out still meets NOT NULL. expireDate has no default and must be given. type,
        // loginType and playlistType are the only NOT NULL text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT, `type` TEXT NOT NULL, `online` INTEGER NOT NULL, `domainUrl` TEXT, `epgUrl` TEXT, `vodUrl` TEXT, `username` TEXT, `password` TEXT, `epgMode` TEXT, `createdDate` INTEGER NOT NULL DEFAULT 0, `lastLoginDate` INTEGER NOT NULL DEFAULT 0, `expireDate` INTEGER NOT NULL, `epgOffset` TEXT, `group_channel_numbering` TEXT, `lastLogin` INTEGER NOT NULL, `userAgent` TEXT, `resolveBeforeDomain` TEXT, `codeLoginData` TEXT, `codeModeToken` TEXT, `isDefaultLoginProfile` INTEGER NOT NULL, `isMainProfile` INTEGER NOT NULL, `isSubProfile` INTEGER NOT NULL, `parentProfileId` INTEGER NOT NULL, `subProfileId` TEXT, `subProfileName` TEXT, `isDefaultSubLoginProfile` INTEGER NOT NULL, `lastSubProfileLogin` INTEGER NOT NULL, `subProfileIcName` TEXT, `deletedFromLocal` TEXT, `isDeletedFromServer` INTEGER NOT NULL, `loginType` TEXT NOT NULL, `playlistType` TEXT NOT NULL, `loginCode` TEXT, `playlistId` TEXT, `profileColor` TEXT, `userId` TEXT, `userPlaylistType` TEXT, `resellerCode` TEXT, `dnsId` INTEGER NOT NULL)");
        // Deleting a ConnectionInfoModel row also deletes the matching rows here, but only while
        // foreign keys are on, which onOpen arranges. uid has no NOT NULL, and connectionId may be
        // NULL; a NULL connectionId is never checked against the parent. ON UPDATE NO ACTION means
        // changing a parent uid that still has children fails instead of following it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `XstreamUserInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `connectionId` INTEGER, `username` TEXT, `password` TEXT, `account_status` TEXT, `expiry_date` TEXT, `set_is_trial` TEXT, `active_connection` TEXT, `created_at` TEXT, `max_connection` TEXT, `timezone` TEXT, `port` TEXT, `https_port` TEXT, `server_protocol` TEXT, `rtmp_port` TEXT, `timestamp_now` TEXT, `time_now` TEXT, `url` TEXT, `dnsId` INTEGER NOT NULL, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Guide rows must point at an existing ConnectionInfoModel uid when foreign keys are on.
        // connectionId is NOT NULL, so inserting a row for a missing connection fails, and rows
        // vanish with their connection. start_time and end_time are stored as integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EPGModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `epg_channel_id` TEXT, `programme_title` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same parent link and cascade as EPGModel, plus programme_date as text and a nullable
        // programme_desc for the longer text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EPGModelDescription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `epg_channel_id` TEXT, `programme_date` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // History rows also cascade away with their connection. stream_type is NOT NULL, so every
        // insert must set it, while the watch times and lengths are free-form nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT NOT NULL, `stream_id` TEXT, `series_id` TEXT, `play_name` TEXT, `first_watch_at` TEXT, `last_watch_at` TEXT, `total_length` TEXT, `current_length` TEXT, `playing_url` TEXT, `player_type` TEXT, `category_id` TEXT, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The only table with a BLOB column. It has no connectionId, so its rows belong to no
        // connection and survive the removal of any one connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppDesignModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `media_type` TEXT, `urls` TEXT, `byteArray` BLOB)");
        // count is a nullable INTEGER while created_at and updated_at are NOT NULL integers.
        // Nothing makes (connectionId, stream_type) unique, so the schema allows several rows for
        // the same pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RefreshDataModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `count` INTEGER)");
        // Uses connection_id and user_agent in snake case, unlike LiveChannelModel. channelUid is
        // NOT NULL but has no foreign key, so removing the live channel it names leaves this row
        // behind. status is a NOT NULL text column, and the programme and time columns copy guide
        // data into the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModelForSc` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelUid` INTEGER NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `channel_count_per_group` INTEGER NOT NULL, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channelarchive` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `status` TEXT NOT NULL, `profileId` TEXT, `profileUId` INTEGER NOT NULL)");
        // streamType is NOT NULL. categoryId has no uniqueness rule, so the same id may appear in
        // several rows, for example once per connection or profile.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `categoryIndex` INTEGER NOT NULL, `categoryId` TEXT, `countryIndex` INTEGER NOT NULL, `categoryName` TEXT, `streamType` TEXT NOT NULL, `countryName` TEXT, `countryCode` TEXT, `categoryImage` TEXT, `countryNameByCatId` TEXT, `countryCodeByCatId` TEXT, `parental_control` INTEGER NOT NULL, `isCatchupCategory` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `profileId` TEXT, `profileUId` INTEGER NOT NULL)");
        // Uses connection_id, not connectionId. startTime and endTime are NOT NULL integers, and
        // every text column, status included, may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecordingScheduleModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `showName` TEXT, `channelName` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` TEXT, `url` TEXT, `pkgname` TEXT, `recordpath` TEXT, `servicenumber` TEXT, `profileId` TEXT, `profileUId` INTEGER NOT NULL)");
        // Keyed by the text user_id rather than an AUTOINCREMENT integer. Inserting an existing
        // user_id hits the primary key. Because the key comes from a trailing PRIMARY KEY clause,
        // token is the first column yet not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CloudPurpleUserModel` (`token` TEXT, `user_id` TEXT NOT NULL, `customer_id` TEXT, `user_type` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `profile_picture` TEXT, `phone_no` TEXT, `credits` INTEGER NOT NULL, `unlimited_credits` INTEGER NOT NULL, `is_unlimited_credit` INTEGER NOT NULL, `credit_expire_date` TEXT, `trial_expire` TEXT, `last_login` TEXT, `status` INTEGER NOT NULL, `is_verified` INTEGER NOT NULL, `is_multi_dns` INTEGER NOT NULL, `added_by` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`user_id`))");
        // Keyed by the text _id. The six favorite_ and history_ columns are NOT NULL integers, so
        // each profile row must set all six.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaMUserProfileModel` (`_id` TEXT NOT NULL, `activate_profile` INTEGER NOT NULL, `last_used` TEXT, `parental_pin` TEXT, `pin` TEXT, `playlist_id` TEXT, `profile_id` TEXT, `profile_image` TEXT, `profile_name` TEXT, `user_id` TEXT, `deviceId` TEXT, `favorite_live_tv` INTEGER NOT NULL, `favorite_movie` INTEGER NOT NULL, `favorite_show` INTEGER NOT NULL, `history_live_tv` INTEGER NOT NULL, `history_movie` INTEGER NOT NULL, `history_show` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Also keyed by a text _id. episode and season are TEXT here but INTEGER in
        // UserDataManageModel and CategoryContentModel, so values moved between those tables need
        // converting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CloudMediaFavouriteModel` (`_id` TEXT NOT NULL, `content_id` TEXT, `content_type` TEXT, `content_url` TEXT, `episode` TEXT, `favorite_id` TEXT, `imdb` TEXT, `profile_id` TEXT, `season` TEXT, `tmdb` TEXT, `profileUId` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // hide and lock are nullable integers here, so a row may hold no value for them. In
        // UserDataManageModel the same two columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParentalHiddenControlModel` (`_id` TEXT NOT NULL, `category_id` TEXT, `category_title` TEXT, `content_id` TEXT, `content_type` TEXT, `content_url` TEXT, `control_id` TEXT, `hide` INTEGER, `lock` INTEGER, `profile_id` TEXT, PRIMARY KEY(`_id`))");
        // Has a generated integer key. connectionId is nullable with no foreign key. favourite,
        // hide, lock and archive are NOT NULL, while episode and season are nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserDataManageModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` TEXT, `contentType` TEXT, `contentUrl` TEXT, `episode` INTEGER, `favouriteId` TEXT, `imdbId` TEXT, `season` INTEGER, `tmdbId` TEXT, `favourite` INTEGER NOT NULL, `categoryId` TEXT, `categoryTitle` TEXT, `controlId` TEXT, `hide` INTEGER NOT NULL, `lock` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `profileId` TEXT, `playlistId` TEXT, `connectionId` INTEGER)");
        // connectionId is nullable, so a subtitle row need not belong to a connection.
        // downloadedPath is plain text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubtitleModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER, `contentId` TEXT, `imdbId` TEXT, `subtitleId` TEXT, `languageName` TEXT, `subFileName` TEXT, `downloadedPath` TEXT)");
        // One row per stored ratio, with no uniqueness over connectionId, streamType and streamId,
        // so the schema itself does not stop repeats.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RatioInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `streamType` TEXT, `streamId` TEXT, `ratio` TEXT, `playerType` TEXT)");
        // connectionId is NOT NULL while profileId, genreName, contentId and streamType may all be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyGenreModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `profileId` TEXT, `genreName` TEXT, `contentId` TEXT, `streamType` TEXT)");
        // The integer uid is the key, and _id is only a nullable text column here, so two rows can
        // share an _id. position is a nullable integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomCategoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `_id` TEXT, `category_id` TEXT, `category_name` TEXT, `content_type` TEXT, `position` INTEGER, `profile_id` TEXT, `profileUId` INTEGER NOT NULL)");
        // content_id and content_type are NOT NULL. categoryUId is a NOT NULL integer with no
        // foreign key, so nothing in the schema ties it to an existing category row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryContentModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `_id` TEXT, `category_id` TEXT, `content_id` TEXT NOT NULL, `content_type` TEXT NOT NULL, `content_url` TEXT, `episode` INTEGER, `season` INTEGER, `profile_id` TEXT, `imdb` TEXT, `tmdb` TEXT, `profileUId` INTEGER NOT NULL, `categoryUId` INTEGER NOT NULL)");
        // season and episode are text. progress and lastWatchTime are nullable integers, and
        // profileUId is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContentHistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `profileId` TEXT, `playlistId` TEXT, `contentId` TEXT, `contentType` TEXT, `contentUrl` TEXT, `skipTime` TEXT, `progress` INTEGER, `timeStampAt` TEXT, `historyId` TEXT, `season` TEXT, `episode` TEXT, `contentImageUrl` TEXT, `lastWatchTime` INTEGER, `profileUId` INTEGER NOT NULL)");
        // Keyed by a text id, so the caller supplies the key. timestamp, retryCount, maxRetries,
        // requiresAuth and profileUId are NOT NULL integers; the request parts are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QueuedRequestEntity` (`id` TEXT NOT NULL, `url` TEXT, `method` TEXT, `userAgent` TEXT, `body` TEXT, `formData` TEXT, `timestamp` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `maxRetries` INTEGER NOT NULL, `requiresAuth` INTEGER NOT NULL, `requestType` TEXT, `profileId` TEXT, `profileUId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key column is uId with a capital I, not uid. _id is an ordinary nullable column
        // here, unlike MediaMUserProfileModel where it is the key. is_kids_profile and the six
        // favorite_ and history_ flags are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserProfileModel` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `activate_profile` INTEGER NOT NULL, `last_used` TEXT, `parental_pin` TEXT, `pin` TEXT, `playlist_id` TEXT, `profile_id` TEXT, `profile_image` TEXT, `profile_name` TEXT, `user_id` TEXT, `deviceId` TEXT, `is_kids_profile` INTEGER NOT NULL, `selected_certificate` TEXT, `age_rating` TEXT, `favorite_live_tv` INTEGER NOT NULL, `favorite_movie` INTEGER NOT NULL, `favorite_show` INTEGER NOT NULL, `history_live_tv` INTEGER NOT NULL, `history_movie` INTEGER NOT NULL, `history_show` INTEGER NOT NULL)");
        // The last ordinary table and the only one given an index, which is made by the next
        // statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadingFailureLogModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `streamType` TEXT, `url` TEXT, `errorMessage` TEXT, `userMessage` TEXT, `timestamp` INTEGER NOT NULL, `extraData` TEXT)");
        // Allows at most one row per (connectionId, streamType). SQLite treats NULLs in a unique
        // index as distinct, so rows with a NULL streamType never collide. What an insert of an
        // existing pair does depends on the conflict rule of that insert.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DownloadingFailureLogModel_connectionId_streamType` ON `DownloadingFailureLogModel` (`connectionId`, `streamType`)");
        // An FTS4 virtual table for full-text MATCH searches. FTS4 ignores the types and NOT NULL
        // written after each column name, and stores its rows in the VodKeywordFts_content shadow
        // table that createInvalidationTracker watches.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `VodKeywordFts` USING FTS4(`connectionId` INTEGER NOT NULL, `stream_id` TEXT, `keywordId` TEXT, `keywordName` TEXT)");
        // Same layout as VodKeywordFts, with series_id in place of stream_id; its rows go to
        // SeriesKeywordFts_content.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `SeriesKeywordFts` USING FTS4(`connectionId` INTEGER NOT NULL, `series_id` TEXT, `keywordId` TEXT, `keywordName` TEXT)");
        // Room's bookkeeping table, which RoomOpenHelper reads on open to check that the file
        // matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this id, so running createAllTables again
        // overwrites the hash instead of adding a row. The hash written must equal the first hash
        // given to RoomOpenHelper; if they differ, Room refuses to open the database.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97b244e3ba8bc3e59635eab40918c278')");
      }

      // Used by destructive migration: drops every table that createAllTables makes, leaving only
      // room_master_table, which createAllTables then rewrites. Any new table added to the schema
      // needs a DROP here, or it will survive the rebuild with its old layout.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LiveChannelModel`");
        _db.execSQL("DROP TABLE IF EXISTS `VodModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SeriesModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ConnectionInfoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `XstreamUserInfoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `EPGModel`");
        _db.execSQL("DROP TABLE IF EXISTS `EPGModelDescription`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryModel`");
        _db.execSQL("DROP TABLE IF EXISTS `AppDesignModel`");
        _db.execSQL("DROP TABLE IF EXISTS `RefreshDataModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LiveChannelModelForSc`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryModel`");
        _db.execSQL("DROP TABLE IF EXISTS `RecordingScheduleModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CloudPurpleUserModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaMUserProfileModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CloudMediaFavouriteModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ParentalHiddenControlModel`");
        _db.execSQL("DROP TABLE IF EXISTS `UserDataManageModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SubtitleModel`");
        _db.execSQL("DROP TABLE IF EXISTS `RatioInfoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MyGenreModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomCategoryModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryContentModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ContentHistoryModel`");
        _db.execSQL("DROP TABLE IF EXISTS `QueuedRequestEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserProfileModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DownloadingFailureLogModel`");
        _db.execSQL("DROP TABLE IF EXISTS `VodKeywordFts`");
        _db.execSQL("DROP TABLE IF EXISTS `SeriesKeywordFts`");
        // Registered callbacks hear about the destructive migration only after every drop has run;
        // mCallbacks is null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database and passes the event to each registered
      // callback in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection first, so the tracker set up below and the callbacks run against a
        // database the class already knows.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection so observers of the tables listed in
        // createInvalidationTracker learn about writes.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so they see foreign keys on and the tracker ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration step runs, removes the triggers DBUtil recognises as FTS sync
      // triggers, so a migration that rebuilds tables does not fire them. createAllTables here
      // creates no such triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to do after migrations; validation runs separately through onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live schema table by table against what the entities expect. It returns a
      // failed result at the first mismatch, and Room then refuses the database with the Expected
      // and Found text. The order of the checks only decides which mismatch is reported.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Maps each column name to its expected shape: declared type, NOT NULL flag, position in
        // the primary key, default value text, and the marker saying it came from an entity. The
        // key set must match the CREATE statement exactly, 31 columns here.
        final HashMap<String, TableInfo.Column> _columnsLiveChannelModel = new HashMap<String, TableInfo.Column>(31);
        // Position 1 marks uid as the first and only primary key column; every other column passes
        // 0.
        _columnsLiveChannelModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false means countryCode may be NULL, matching the TEXT column that has no NOT NULL in
        // the CREATE statement.
        _columnsLiveChannelModel.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("tv_archive", new TableInfo.Column("tv_archive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("tv_archive_id", new TableInfo.Column("tv_archive_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("tv_archive_duration", new TableInfo.Column("tv_archive_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("is_adult", new TableInfo.Column("is_adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("set_as_default", new TableInfo.Column("set_as_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("channel_archive", new TableInfo.Column("channel_archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("linkM3u8", new TableInfo.Column("linkM3u8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("linkTS", new TableInfo.Column("linkTS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // profileUId is the last column of the live channel table and, like the other required
        // integers, is marked NOT NULL.
        _columnsLiveChannelModel.put("profileUId", new TableInfo.Column("profileUId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the table must have no foreign keys; a FOREIGN KEY added to the SQL
        // but not listed here would fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChannelModel = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected, so an index created on this table outside this class would also
        // cause a mismatch.
        final HashSet<TableInfo.Index> _indicesLiveChannelModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveChannelModel = new TableInfo("LiveChannelModel", _columnsLiveChannelModel, _foreignKeysLiveChannelModel, _indicesLiveChannelModel);
        // Reads the actual columns, foreign keys and indices of LiveChannelModel from the open
        // database.
        final TableInfo _existingLiveChannelModel = TableInfo.read(_db, "LiveChannelModel");
        // Equality compares columns, foreign keys and indices. For example, a file whose
        // LiveChannelModel lacks linkTS has 30 columns against the expected 31, and the check
        // fails here.
        if (! _infoLiveChannelModel.equals(_existingLiveChannelModel)) {
          // The message names the table and entity class and prints both descriptions, so the
          // differing column or key can be found in the failure text.
          return new RoomOpenHelper.ValidationResult(false, "LiveChannelModel(com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel).\n"
                  + " Expected:\n" + _infoLiveChannelModel + "\n"
                  + " Found:\n" + _existingLiveChannelModel);
        }
        // 44 expected columns, matching the VodModel CREATE statement; bitrate and duration_sec
        // are among the required integers.
        final HashMap<String, TableInfo.Column> _columnsVodModel = new HashMap<String, TableInfo.Column>(44);
        _columnsVodModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("rating_5based", new TableInfo.Column("rating_5based", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("container_extension", new TableInfo.Column("container_extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("is_adult", new TableInfo.Column("is_adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("tmdb_id", new TableInfo.Column("tmdb_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("tmdb_logo", new TableInfo.Column("tmdb_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("tmdb_backdrop", new TableInfo.Column("tmdb_backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("release_date", new TableInfo.Column("release_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("video_codec", new TableInfo.Column("video_codec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("audio_codec", new TableInfo.Column("audio_codec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // bitrate is checked as a NOT NULL INTEGER, so a file where it became nullable text no
        // longer validates.
        _columnsVodModel.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("profileUId", new TableInfo.Column("profileUId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("certification_country", new TableInfo.Column("certification_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("content_keyword", new TableInfo.Column("content_keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVodModel.put("duration_sec", new TableInfo.Column("duration_sec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // playable_link closes the VodModel column list, matching the last column of its CREATE
        // statement.
        _columnsVodModel.put("playable_link", new TableInfo.Column("playable_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // VodModel has no foreign keys, so no cascade applies to it.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVodModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVodModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVodModel = new TableInfo("VodModel", _columnsVodModel, _foreignKeysVodModel, _indicesVodModel);
        // Reads the live VodModel layout for the comparison below.
        final TableInfo _existingVodModel = TableInfo.read(_db, "VodModel");
        if (! _infoVodModel.equals(_existingVodModel)) {
          return new RoomOpenHelper.ValidationResult(false, "VodModel(com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel).\n"
                  + " Expected:\n" + _infoVodModel + "\n"
                  + " Found:\n" + _existingVodModel);
        }
        // 37 expected columns for SeriesModel, with the camel-case releaseDate spelled exactly as
        // in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSeriesModel = new HashMap<String, TableInfo.Column>(37);
        _columnsSeriesModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("series_id", new TableInfo.Column("series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Column names are compared exactly, so releaseDate here cannot be swapped for
        // release_date without failing validation.
        _columnsSeriesModel.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("last_modified", new TableInfo.Column("last_modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("rating_5based", new TableInfo.Column("rating_5based", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("youtube_trailer", new TableInfo.Column("youtube_trailer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("episode_run_time", new TableInfo.Column("episode_run_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("tmdb_id", new TableInfo.Column("tmdb_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("tmdb_logo", new TableInfo.Column("tmdb_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("tmdb_backdrop", new TableInfo.Column("tmdb_backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("is_adult", new TableInfo.Column("is_adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("profileUId", new TableInfo.Column("profileUId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("certification", new TableInfo.Column("certification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("certification_country", new TableInfo.Column("certification_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeriesModel.put("content_keyword", new TableInfo.Column("content_keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesModel = new HashSet<TableInfo.Index>(0);
        // SeriesModel expects no foreign keys and no indices.
        final TableInfo _infoSeriesModel = new TableInfo("SeriesModel", _columnsSeriesModel, _foreignKeysSeriesModel, _indicesSeriesModel);
        final TableInfo _existingSeriesModel = TableInfo.read(_db, "SeriesModel");
        if (! _infoSeriesModel.equals(_existingSeriesModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SeriesModel(com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel).\n"
                  + " Expected:\n" + _infoSeriesModel + "\n"
                  + " Found:\n" + _existingSeriesModel);
        }
        // 40 expected columns for the parent table ConnectionInfoModel.
        final HashMap<String, TableInfo.Column> _columnsConnectionInfoModel = new HashMap<String, TableInfo.Column>(40);
        _columnsConnectionInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("playlistName", new TableInfo.Column("playlistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("domainUrl", new TableInfo.Column("domainUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("epgUrl", new TableInfo.Column("epgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("vodUrl", new TableInfo.Column("vodUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("epgMode", new TableInfo.Column("epgMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as the text "0", matching DEFAULT 0 in the CREATE statement.
        // Dropping that DEFAULT from the SQL, or this value, breaks validation.
        _columnsConnectionInfoModel.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("lastLoginDate", new TableInfo.Column("lastLoginDate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // expireDate expects no default (null) even though it is NOT NULL, so inserts must always
        // supply it.
        _columnsConnectionInfoModel.put("expireDate", new TableInfo.Column("expireDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("epgOffset", new TableInfo.Column("epgOffset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("group_channel_numbering", new TableInfo.Column("group_channel_numbering", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("lastLogin", new TableInfo.Column("lastLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("resolveBeforeDomain", new TableInfo.Column("resolveBeforeDomain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("codeLoginData", new TableInfo.Column("codeLoginData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("codeModeToken", new TableInfo.Column("codeModeToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("isDefaultLoginProfile", new TableInfo.Column("isDefaultLoginProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("isMainProfile", new TableInfo.Column("isMainProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("isSubProfile", new TableInfo.Column("isSubProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("parentProfileId", new TableInfo.Column("parentProfileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("subProfileId", new TableInfo.Column("subProfileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("subProfileName", new TableInfo.Column("subProfileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("isDefaultSubLoginProfile", new TableInfo.Column("isDefaultSubLoginProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("lastSubProfileLogin", new TableInfo.Column("lastSubProfileLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("subProfileIcName", new TableInfo.Column("subProfileIcName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("deletedFromLocal", new TableInfo.Column("deletedFromLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("isDeletedFromServer", new TableInfo.Column("isDeletedFromServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // loginType and playlistType are the required text columns checked here, along with type.
        _columnsConnectionInfoModel.put("loginType", new TableInfo.Column("loginType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("playlistType", new TableInfo.Column("playlistType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("loginCode", new TableInfo.Column("loginCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("playlistId", new TableInfo.Column("playlistId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("profileColor", new TableInfo.Column("profileColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("userPlaylistType", new TableInfo.Column("userPlaylistType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionInfoModel.put("resellerCode", new TableInfo.Column("resellerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dnsId is a required integer on ConnectionInfoModel, as it is on XstreamUserInfoModel.
        _columnsConnectionInfoModel.put("dnsId", new TableInfo.Column("dnsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The parent table declares no foreign keys of its own; the links point into it from its
        // children.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnectionInfoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConnectionInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConnectionInfoModel = new TableInfo("ConnectionInfoModel", _columnsConnectionInfoModel, _foreignKeysConnectionInfoModel, _indicesConnectionInfoModel);
        final TableInfo _existingConnectionInfoModel = TableInfo.read(_db, "ConnectionInfoModel");
        if (! _infoConnectionInfoModel.equals(_existingConnectionInfoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ConnectionInfoModel(com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel).\n"
                  + " Expected:\n" + _infoConnectionInfoModel + "\n"
                  + " Found:\n" + _existingConnectionInfoModel);
        }
        // 19 expected columns for XstreamUserInfoModel.
        final HashMap<String, TableInfo.Column> _columnsXstreamUserInfoModel = new HashMap<String, TableInfo.Column>(19);
        // uid is the primary key but not NOT NULL, because its CREATE statement has no NOT NULL.
        // Adding it to only one side would cause a mismatch.
        _columnsXstreamUserInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // connectionId is nullable here, unlike the NOT NULL connectionId in the other cascading
        // tables.
        _columnsXstreamUserInfoModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("account_status", new TableInfo.Column("account_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("set_is_trial", new TableInfo.Column("set_is_trial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("active_connection", new TableInfo.Column("active_connection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("max_connection", new TableInfo.Column("max_connection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("port", new TableInfo.Column("port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("https_port", new TableInfo.Column("https_port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("server_protocol", new TableInfo.Column("server_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("rtmp_port", new TableInfo.Column("rtmp_port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("timestamp_now", new TableInfo.Column("timestamp_now", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("time_now", new TableInfo.Column("time_now", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXstreamUserInfoModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dnsId is the only NOT NULL column in this table.
        _columnsXstreamUserInfoModel.put("dnsId", new TableInfo.Column("dnsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Exactly one foreign key is expected on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysXstreamUserInfoModel = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are parent table, ON DELETE action, ON UPDATE action, child columns and
        // parent columns. So this expects connectionId to point at ConnectionInfoModel.uid with
        // CASCADE on delete and NO ACTION on update.
        _foreignKeysXstreamUserInfoModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION",Arrays.asList("connectionId"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesXstreamUserInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXstreamUserInfoModel = new TableInfo("XstreamUserInfoModel", _columnsXstreamUserInfoModel, _foreignKeysXstreamUserInfoModel, _indicesXstreamUserInfoModel);
        // Reads the live table, including its foreign key list, for comparison.
        final TableInfo _existingXstreamUserInfoModel = TableInfo.read(_db, "XstreamUserInfoModel");
        if (! _infoXstreamUserInfoModel.equals(_existingXstreamUserInfoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "XstreamUserInfoModel(com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel).\n"
                  + " Expected:\n" + _infoXstreamUserInfoModel + "\n"
                  + " Found:\n" + _existingXstreamUserInfoModel);
        }
        // Six expected columns for EPGModel.
        final HashMap<String, TableInfo.Column> _columnsEPGModel = new HashMap<String, TableInfo.Column>(6);
        _columnsEPGModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("programme_title", new TableInfo.Column("programme_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // start_time and end_time must be NOT NULL integers.
        _columnsEPGModel.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModel.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEPGModel = new HashSet<TableInfo.ForeignKey>(1);
        // Same cascading link to ConnectionInfoModel.uid as XstreamUserInfoModel, but with a NOT
        // NULL connectionId.
        _foreignKeysEPGModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION",Arrays.asList("connectionId"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesEPGModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEPGModel = new TableInfo("EPGModel", _columnsEPGModel, _foreignKeysEPGModel, _indicesEPGModel);
        final TableInfo _existingEPGModel = TableInfo.read(_db, "EPGModel");
        if (! _infoEPGModel.equals(_existingEPGModel)) {
          return new RoomOpenHelper.ValidationResult(false, "EPGModel(com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel).\n"
                  + " Expected:\n" + _infoEPGModel + "\n"
                  + " Found:\n" + _existingEPGModel);
        }
        // Eight expected columns for EPGModelDescription.
        final HashMap<String, TableInfo.Column> _columnsEPGModelDescription = new HashMap<String, TableInfo.Column>(8);
        _columnsEPGModelDescription.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("programme_date", new TableInfo.Column("programme_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("programme_title", new TableInfo.Column("programme_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEPGModelDescription.put("programme_desc", new TableInfo.Column("programme_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEPGModelDescription = new HashSet<TableInfo.ForeignKey>(1);
        // The third table that must cascade from ConnectionInfoModel.
        _foreignKeysEPGModelDescription.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION",Arrays.asList("connectionId"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesEPGModelDescription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEPGModelDescription = new TableInfo("EPGModelDescription", _columnsEPGModelDescription, _foreignKeysEPGModelDescription, _indicesEPGModelDescription);
        final TableInfo _existingEPGModelDescription = TableInfo.read(_db, "EPGModelDescription");
        if (! _infoEPGModelDescription.equals(_existingEPGModelDescription)) {
          return new RoomOpenHelper.ValidationResult(false, "EPGModelDescription(com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription).\n"
                  + " Expected:\n" + _infoEPGModelDescription + "\n"
                  + " Found:\n" + _existingEPGModelDescription);
        }
        // 13 expected columns for HistoryModel.
        final HashMap<String, TableInfo.Column> _columnsHistoryModel = new HashMap<String, TableInfo.Column>(13);
        _columnsHistoryModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // stream_type must be NOT NULL text here.
        _columnsHistoryModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("series_id", new TableInfo.Column("series_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("play_name", new TableInfo.Column("play_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("first_watch_at", new TableInfo.Column("first_watch_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("last_watch_at", new TableInfo.Column("last_watch_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("total_length", new TableInfo.Column("total_length", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("current_length", new TableInfo.Column("current_length", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("playing_url", new TableInfo.Column("playing_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("player_type", new TableInfo.Column("player_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryModel = new HashSet<TableInfo.ForeignKey>(1);
        // The fourth and last table with a cascading foreign key to ConnectionInfoModel.uid.
        _foreignKeysHistoryModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION",Arrays.asList("connectionId"), Arrays.asList("uid")));
        final HashSet<TableInfo.Index> _indicesHistoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryModel = new TableInfo("HistoryModel", _columnsHistoryModel, _foreignKeysHistoryModel, _indicesHistoryModel);
        final TableInfo _existingHistoryModel = TableInfo.read(_db, "HistoryModel");
        if (! _infoHistoryModel.equals(_existingHistoryModel)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryModel(com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel).\n"
                  + " Expected:\n" + _infoHistoryModel + "\n"
                  + " Found:\n" + _existingHistoryModel);
        }
        // Five expected columns for AppDesignModel.
        final HashMap<String, TableInfo.Column> _columnsAppDesignModel = new HashMap<String, TableInfo.Column>(5);
        _columnsAppDesignModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDesignModel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDesignModel.put("media_type", new TableInfo.Column("media_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDesignModel.put("urls", new TableInfo.Column("urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The declared type must read BLOB, matching the byteArray column.
        _columnsAppDesignModel.put("byteArray", new TableInfo.Column("byteArray", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on AppDesignModel.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppDesignModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppDesignModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppDesignModel = new TableInfo("AppDesignModel", _columnsAppDesignModel, _foreignKeysAppDesignModel, _indicesAppDesignModel);
        final TableInfo _existingAppDesignModel = TableInfo.read(_db, "AppDesignModel");
        if (! _infoAppDesignModel.equals(_existingAppDesignModel)) {
          return new RoomOpenHelper.ValidationResult(false, "AppDesignModel(com.dorvobex.purplesdk.sdkmodels.entity_models.AppDesignModel).\n"
                  + " Expected:\n" + _infoAppDesignModel + "\n"
                  + " Found:\n" + _existingAppDesignModel);
        }
        // Six expected columns for RefreshDataModel.
        final HashMap<String, TableInfo.Column> _columnsRefreshDataModel = new HashMap<String, TableInfo.Column>(6);
        _columnsRefreshDataModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefreshDataModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefreshDataModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefreshDataModel.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefreshDataModel.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // count is the only nullable column in this table.
        _columnsRefreshDataModel.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefreshDataModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRefreshDataModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRefreshDataModel = new TableInfo("RefreshDataModel", _columnsRefreshDataModel, _foreignKeysRefreshDataModel, _indicesRefreshDataModel);
        final TableInfo _existingRefreshDataModel = TableInfo.read(_db, "RefreshDataModel");
        if (! _infoRefreshDataModel.equals(_existingRefreshDataModel)) {
          return new RoomOpenHelper.ValidationResult(false, "RefreshDataModel(com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel).\n"
                  + " Expected:\n" + _infoRefreshDataModel + "\n"
                  + " Found:\n" + _existingRefreshDataModel);
        }
        // 31 expected columns for LiveChannelModelForSc, the same count as LiveChannelModel but
        // with different names, such as connection_id and channelarchive.
        final HashMap<String, TableInfo.Column> _columnsLiveChannelModelForSc = new HashMap<String, TableInfo.Column>(31);
        _columnsLiveChannelModelForSc.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // channelUid is a required integer with no foreign key expected.
        _columnsLiveChannelModelForSc.put("channelUid", new TableInfo.Column("channelUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("tv_archive", new TableInfo.Column("tv_archive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("tv_archive_duration", new TableInfo.Column("tv_archive_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("set_as_default", new TableInfo.Column("set_as_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("channelarchive", new TableInfo.Column("channelarchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("programme_title", new TableInfo.Column("programme_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("programme_desc", new TableInfo.Column("programme_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status must be NOT NULL text here, while in RecordingScheduleModel it may be NULL.
        _columnsLiveChannelModelForSc.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveChannelModelForSc.put("profileUId", new TableInfo.Column("profileUId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // LiveChannelModelForSc expects no foreign keys, so channelUid is not checked against
        // LiveChannelModel.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChannelModelForSc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveChannelModelForSc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveChannelModelForSc = new TableInfo("LiveChannelModelForSc", _columnsLiveChannelModelForSc, _foreignKeysLiveChannelModelForSc, _indicesLiveChannelModelForSc);
        final TableInfo _existingLiveChannelModelForSc = TableInfo.read(_db, "LiveChannelModelForSc");
        if (! _infoLiveChannelModelForSc.equals(_existingLiveChannelModelForSc)) {
          return new RoomOpenHelper.ValidationResult(false, "LiveChannelModelForSc(com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc).\n"
                  + " Expected:\n" + _infoLiveChannelModelForSc + "\n"
                  + " Found:\n" + _existingLiveChannelModelForSc);
        }
        // 17 expected columns for CategoryModel.
        final HashMap<String, TableInfo.Column> _columnsCategoryModel = new HashMap<String, TableInfo.Column>(17);
        _columnsCategoryModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("categoryIndex", new TableInfo.Column("categoryIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("countryIndex", new TableInfo.Column("countryIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // streamType must be NOT NULL, so every category row carries a stream type.
        _columnsCategoryModel.put("streamType", new TableInfo.Column("streamType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("countryNameByCatId", new TableInfo.Column("countryNameByCatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("countryCodeByCatId", new TableInfo.Column("countryCodeByCatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("isCatchupCategory", new TableInfo.Column("isCatchupCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("profileUId", new TableInfo.Column("profileUId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices, so categoryId uniqueness is not enforced.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryModel = new TableInfo("CategoryModel", _columnsCategoryModel, _foreignKeysCategoryModel, _indicesCategoryModel);
        final TableInfo _existingCategoryModel = TableInfo.read(_db, "CategoryModel");
        if (! _infoCategoryModel.equals(_existingCategoryModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryModel(com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel).\n"
                  + " Expected:\n" + _infoCategoryModel + "\n"
                  + " Found:\n" + _existingCategoryModel);
        }
        // 13 expected columns for RecordingScheduleModel.
        final HashMap<String, TableInfo.Column> _columnsRecordingScheduleModel = new HashMap<String, TableInfo.Column>(13);
        _columnsRecordingScheduleModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("showName", new TableInfo.Column("showName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // startTime and endTime must be NOT NULL integers.
        _columnsRecordingScheduleModel.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("pkgname", new TableInfo.Column("pkgname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("recordpath", new TableInfo.Column("recordpath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("servicenumber", new TableInfo.Column("servicenumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordingScheduleModel.put("profileUId", new TableInfo.Column("profileUId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordingScheduleModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordingScheduleModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordingScheduleModel = new TableInfo("RecordingScheduleModel", _columnsRecordingScheduleModel, _foreignKeysRecordingScheduleModel, _indicesRecordingScheduleModel);
        final TableInfo _existingRecordingScheduleModel = TableInfo.read(_db, "RecordingScheduleModel");
        if (! _infoRecordingScheduleModel.equals(_existingRecordingScheduleModel)) {
          return new RoomOpenHelper.ValidationResult(false, "RecordingScheduleModel(com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel).\n"
                  + " Expected:\n" + _infoRecordingScheduleModel + "\n"
                  + " Found:\n" + _existingRecordingScheduleModel);
        }
        // 22 expected columns for CloudPurpleUserModel.
        final HashMap<String, TableInfo.Column> _columnsCloudPurpleUserModel = new HashMap<String, TableInfo.Column>(22);
        // token comes first in the table but has primary key position 0, so it is not part of the
        // key.
        _columnsCloudPurpleUserModel.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_id holds key position 1 and is NOT NULL text, matching PRIMARY KEY(`user_id`).
        _columnsCloudPurpleUserModel.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("user_type", new TableInfo.Column("user_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("profile_picture", new TableInfo.Column("profile_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("phone_no", new TableInfo.Column("phone_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // credits, unlimited_credits and is_unlimited_credit must all be NOT NULL integers.
        _columnsCloudPurpleUserModel.put("credits", new TableInfo.Column("credits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("unlimited_credits", new TableInfo.Column("unlimited_credits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("is_unlimited_credit", new TableInfo.Column("is_unlimited_credit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("credit_expire_date", new TableInfo.Column("credit_expire_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("trial_expire", new TableInfo.Column("trial_expire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("last_login", new TableInfo.Column("last_login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("is_verified", new TableInfo.Column("is_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("is_multi_dns", new TableInfo.Column("is_multi_dns", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("added_by", new TableInfo.Column("added_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudPurpleUserModel.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudPurpleUserModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudPurpleUserModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudPurpleUserModel = new TableInfo("CloudPurpleUserModel", _columnsCloudPurpleUserModel, _foreignKeysCloudPurpleUserModel, _indicesCloudPurpleUserModel);
        final TableInfo _existingCloudPurpleUserModel = TableInfo.read(_db, "CloudPurpleUserModel");
        if (! _infoCloudPurpleUserModel.equals(_existingCloudPurpleUserModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CloudPurpleUserModel(com.dorvobex.purplesdk.sdkmodels.entity_models.CloudPurpleUserModel).\n"
                  + " Expected:\n" + _infoCloudPurpleUserModel + "\n"
                  + " Found:\n" + _existingCloudPurpleUserModel);
        }
        // 17 expected columns for MediaMUserProfileModel.
        final HashMap<String, TableInfo.Column> _columnsMediaMUserProfileModel = new HashMap<String, TableInfo.Column>(17);
        // _id must be the NOT NULL text primary key.
        _columnsMediaMUserProfileModel.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("activate_profile", new TableInfo.Column("activate_profile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("last_used", new TableInfo.Column("last_used", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("parental_pin", new TableInfo.Column("parental_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("profile_name", new TableInfo.Column("profile_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("favorite_live_tv", new TableInfo.Column("favorite_live_tv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("favorite_movie", new TableInfo.Column("favorite_movie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("favorite_show", new TableInfo.Column("favorite_show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("history_live_tv", new TableInfo.Column("history_live_tv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("history_movie", new TableInfo.Column("history_movie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaMUserProfileModel.put("history_show", new TableInfo.Column("history_show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaMUserProfileModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaMUserProfileModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaMUserProfileModel = new TableInfo("MediaMUserProfileModel", _columnsMediaMUserProfileModel, _foreignKeysMediaMUserProfileModel, _indicesMediaMUserProfileModel);
        final TableInfo _existingMediaMUserProfileModel = TableInfo.read(_db, "MediaMUserProfileModel");
        if (! _infoMediaMUserProfileModel.equals(_existingMediaMUserProfileModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaMUserProfileModel(com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMUserProfileModel).\n"
                  + " Expected:\n" + _infoMediaMUserProfileModel + "\n"
                  + " Found:\n" + _existingMediaMUserProfileModel);
        }
        // 11 expected columns for CloudMediaFavouriteModel.
        final HashMap<String, TableInfo.Column> _columnsCloudMediaFavouriteModel = new HashMap<String, TableInfo.Column>(11);
        // _id is again the text primary key.
        _columnsCloudMediaFavouriteModel.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMediaFavouriteModel.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMediaFavouriteModel.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMediaFavouriteModel.put("content_url", new TableInfo.Column("content_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // episode and season are checked as TEXT in this table.
        _columnsCloudMediaFavouriteModel.put("episode", new TableInfo.Column("episode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMediaFavouriteModel.put("favorite_id", new TableInfo.Column("favorite_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMediaFavouriteModel.put("imdb", new TableInfo.Column("imdb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMediaFavouriteModel.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMediaFavouriteModel.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMediaFavouriteModel.put("tmdb", new TableInfo.Column("tmdb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudMediaFavouriteModel.put("profileUId", new TableInfo.Column("profileUId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudMediaFavouriteModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudMediaFavouriteModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudMediaFavouriteModel = new TableInfo("CloudMediaFavouriteModel", _columnsCloudMediaFavouriteModel, _foreignKeysCloudMediaFavouriteModel, _indicesCloudMediaFavouriteModel);
        final TableInfo _existingCloudMediaFavouriteModel = TableInfo.read(_db, "CloudMediaFavouriteModel");
        if (! _infoCloudMediaFavouriteModel.equals(_existingCloudMediaFavouriteModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CloudMediaFavouriteModel(com.dorvobex.purplesdk.sdkmodels.entity_models.CloudMediaFavouriteModel).\n"
                  + " Expected:\n" + _infoCloudMediaFavouriteModel + "\n"
                  + " Found:\n" + _existingCloudMediaFavouriteModel);
        }
        // Ten expected columns for ParentalHiddenControlModel.
        final HashMap<String, TableInfo.Column> _columnsParentalHiddenControlModel = new HashMap<String, TableInfo.Column>(10);
        _columnsParentalHiddenControlModel.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalHiddenControlModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalHiddenControlModel.put("category_title", new TableInfo.Column("category_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalHiddenControlModel.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalHiddenControlModel.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalHiddenControlModel.put("content_url", new TableInfo.Column("content_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalHiddenControlModel.put("control_id", new TableInfo.Column("control_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // hide and lock are checked as nullable integers; making them NOT NULL to match
        // UserDataManageModel would break validation.
        _columnsParentalHiddenControlModel.put("hide", new TableInfo.Column("hide", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalHiddenControlModel.put("lock", new TableInfo.Column("lock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentalHiddenControlModel.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParentalHiddenControlModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParentalHiddenControlModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParentalHiddenControlModel = new TableInfo("ParentalHiddenControlModel", _columnsParentalHiddenControlModel, _foreignKeysParentalHiddenControlModel, _indicesParentalHiddenControlModel);
        final TableInfo _existingParentalHiddenControlModel = TableInfo.read(_db, "ParentalHiddenControlModel");
        if (! _infoParentalHiddenControlModel.equals(_existingParentalHiddenControlModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ParentalHiddenControlModel(com.dorvobex.purplesdk.sdkmodels.entity_models.ParentalHiddenControlModel).\n"
                  + " Expected:\n" + _infoParentalHiddenControlModel + "\n"
                  + " Found:\n" + _existingParentalHiddenControlModel);
        }
        // 19 expected columns for UserDataManageModel.
        final HashMap<String, TableInfo.Column> _columnsUserDataManageModel = new HashMap<String, TableInfo.Column>(19);
        _columnsUserDataManageModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("episode", new TableInfo.Column("episode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("favouriteId", new TableInfo.Column("favouriteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("tmdbId", new TableInfo.Column("tmdbId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // favourite, hide, lock and archive are expected NOT NULL here.
        _columnsUserDataManageModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("controlId", new TableInfo.Column("controlId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("hide", new TableInfo.Column("hide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("lock", new TableInfo.Column("lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDataManageModel.put("playlistId", new TableInfo.Column("playlistId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // connectionId is nullable in this table.
        _columnsUserDataManageModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDataManageModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDataManageModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDataManageModel = new TableInfo("UserDataManageModel", _columnsUserDataManageModel, _foreignKeysUserDataManageModel, _indicesUserDataManageModel);
        final TableInfo _existingUserDataManageModel = TableInfo.read(_db, "UserDataManageModel");
        if (! _infoUserDataManageModel.equals(_existingUserDataManageModel)) {
          return new RoomOpenHelper.ValidationResult(false, "UserDataManageModel(com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel).\n"
                  + " Expected:\n" + _infoUserDataManageModel + "\n"
                  + " Found:\n" + _existingUserDataManageModel);
        }
        // Eight expected columns for SubtitleModel.
        final HashMap<String, TableInfo.Column> _columnsSubtitleModel = new HashMap<String, TableInfo.Column>(8);
        _columnsSubtitleModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // connectionId is expected nullable here as well.
        _columnsSubtitleModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubtitleModel.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubtitleModel.put("imdbId", new TableInfo.Column("imdbId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubtitleModel.put("subtitleId", new TableInfo.Column("subtitleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubtitleModel.put("languageName", new TableInfo.Column("languageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubtitleModel.put("subFileName", new TableInfo.Column("subFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubtitleModel.put("downloadedPath", new TableInfo.Column("downloadedPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubtitleModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubtitleModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubtitleModel = new TableInfo("SubtitleModel", _columnsSubtitleModel, _foreignKeysSubtitleModel, _indicesSubtitleModel);
        final TableInfo _existingSubtitleModel = TableInfo.read(_db, "SubtitleModel");
        if (! _infoSubtitleModel.equals(_existingSubtitleModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SubtitleModel(com.dorvobex.purplesdk.sdkmodels.entity_models.SubtitleModel).\n"
                  + " Expected:\n" + _infoSubtitleModel + "\n"
                  + " Found:\n" + _existingSubtitleModel);
        }
        // Six expected columns for RatioInfoModel.
        final HashMap<String, TableInfo.Column> _columnsRatioInfoModel = new HashMap<String, TableInfo.Column>(6);
        _columnsRatioInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatioInfoModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatioInfoModel.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatioInfoModel.put("streamId", new TableInfo.Column("streamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatioInfoModel.put("ratio", new TableInfo.Column("ratio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatioInfoModel.put("playerType", new TableInfo.Column("playerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRatioInfoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRatioInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRatioInfoModel = new TableInfo("RatioInfoModel", _columnsRatioInfoModel, _foreignKeysRatioInfoModel, _indicesRatioInfoModel);
        final TableInfo _existingRatioInfoModel = TableInfo.read(_db, "RatioInfoModel");
        if (! _infoRatioInfoModel.equals(_existingRatioInfoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "RatioInfoModel(com.dorvobex.purplesdk.sdkmodels.entity_models.RatioInfoModel).\n"
                  + " Expected:\n" + _infoRatioInfoModel + "\n"
                  + " Found:\n" + _existingRatioInfoModel);
        }
        // Six expected columns for MyGenreModel, with only uid and connectionId required.
        final HashMap<String, TableInfo.Column> _columnsMyGenreModel = new HashMap<String, TableInfo.Column>(6);
        _columnsMyGenreModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGenreModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGenreModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGenreModel.put("genreName", new TableInfo.Column("genreName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGenreModel.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyGenreModel.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyGenreModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyGenreModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyGenreModel = new TableInfo("MyGenreModel", _columnsMyGenreModel, _foreignKeysMyGenreModel, _indicesMyGenreModel);
        final TableInfo _existingMyGenreModel = TableInfo.read(_db, "MyGenreModel");
        if (! _infoMyGenreModel.equals(_existingMyGenreModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MyGenreModel(com.dorvobex.purplesdk.sdkmodels.entity_models.MyGenreModel).\n"
                  + " Expected:\n" + _infoMyGenreModel + "\n"
                  + " Found:\n" + _existingMyGenreModel);
        }
        // Nine expected columns for CustomCategoryModel.
        final HashMap<String, TableInfo.Column> _columnsCustomCategoryModel = new HashMap<String, TableInfo.Column>(9);
        _columnsCustomCategoryModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCategoryModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // _id has key position 0 here, so it is an ordinary nullable column, not a key.
        _columnsCustomCategoryModel.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCategoryModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCategoryModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCategoryModel.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // position may be NULL.
        _columnsCustomCategoryModel.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCategoryModel.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCategoryModel.put("profileUId", new TableInfo.Column("profileUId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomCategoryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomCategoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomCategoryModel = new TableInfo("CustomCategoryModel", _columnsCustomCategoryModel, _foreignKeysCustomCategoryModel, _indicesCustomCategoryModel);
        final TableInfo _existingCustomCategoryModel = TableInfo.read(_db, "CustomCategoryModel");
        if (! _infoCustomCategoryModel.equals(_existingCustomCategoryModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomCategoryModel(com.dorvobex.purplesdk.sdkmodels.entity_models.CustomCategoryModel).\n"
                  + " Expected:\n" + _infoCustomCategoryModel + "\n"
                  + " Found:\n" + _existingCustomCategoryModel);
        }
        // 14 expected columns for CategoryContentModel.
        final HashMap<String, TableInfo.Column> _columnsCategoryContentModel = new HashMap<String, TableInfo.Column>(14);
        _columnsCategoryContentModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryContentModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryContentModel.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryContentModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // content_id and content_type are the required text columns.
        _columnsCategoryContentModel.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryContentModel.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryContentModel.put("content_url", new TableInfo.Column("content_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryContentModel.put("episode", new TableInfo.Column("episode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryContentModel.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryContentModel.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryContentModel.put("imdb", new TableInfo.Column("imdb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryContentModel.put("tmdb", new TableInfo.Column("tmdb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryContentModel.put("profileUId", new TableInfo.Column("profileUId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // categoryUId must be a NOT NULL integer; no foreign key backs it.
        _columnsCategoryContentModel.put("categoryUId", new TableInfo.Column("categoryUId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryContentModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryContentModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryContentModel = new TableInfo("CategoryContentModel", _columnsCategoryContentModel, _foreignKeysCategoryContentModel, _indicesCategoryContentModel);
        final TableInfo _existingCategoryContentModel = TableInfo.read(_db, "CategoryContentModel");
        if (! _infoCategoryContentModel.equals(_existingCategoryContentModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryContentModel(com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryContentModel).\n"
                  + " Expected:\n" + _infoCategoryContentModel + "\n"
                  + " Found:\n" + _existingCategoryContentModel);
        }
        // 16 expected columns for ContentHistoryModel.
        final HashMap<String, TableInfo.Column> _columnsContentHistoryModel = new HashMap<String, TableInfo.Column>(16);
        _columnsContentHistoryModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("playlistId", new TableInfo.Column("playlistId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("skipTime", new TableInfo.Column("skipTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // progress and lastWatchTime are nullable integers, while season and episode are text.
        _columnsContentHistoryModel.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("timeStampAt", new TableInfo.Column("timeStampAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("historyId", new TableInfo.Column("historyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("episode", new TableInfo.Column("episode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("contentImageUrl", new TableInfo.Column("contentImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("lastWatchTime", new TableInfo.Column("lastWatchTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHistoryModel.put("profileUId", new TableInfo.Column("profileUId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentHistoryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentHistoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentHistoryModel = new TableInfo("ContentHistoryModel", _columnsContentHistoryModel, _foreignKeysContentHistoryModel, _indicesContentHistoryModel);
        final TableInfo _existingContentHistoryModel = TableInfo.read(_db, "ContentHistoryModel");
        if (! _infoContentHistoryModel.equals(_existingContentHistoryModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ContentHistoryModel(com.dorvobex.purplesdk.sdkmodels.entity_models.ContentHistoryModel).\n"
                  + " Expected:\n" + _infoContentHistoryModel + "\n"
                  + " Found:\n" + _existingContentHistoryModel);
        }
        // 13 expected columns for QueuedRequestEntity.
        final HashMap<String, TableInfo.Column> _columnsQueuedRequestEntity = new HashMap<String, TableInfo.Column>(13);
        // id is the NOT NULL text primary key.
        _columnsQueuedRequestEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedRequestEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedRequestEntity.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedRequestEntity.put("userAgent", new TableInfo.Column("userAgent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedRequestEntity.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedRequestEntity.put("formData", new TableInfo.Column("formData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedRequestEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // retryCount and maxRetries must both be NOT NULL integers.
        _columnsQueuedRequestEntity.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedRequestEntity.put("maxRetries", new TableInfo.Column("maxRetries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedRequestEntity.put("requiresAuth", new TableInfo.Column("requiresAuth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedRequestEntity.put("requestType", new TableInfo.Column("requestType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedRequestEntity.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueuedRequestEntity.put("profileUId", new TableInfo.Column("profileUId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueuedRequestEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQueuedRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQueuedRequestEntity = new TableInfo("QueuedRequestEntity", _columnsQueuedRequestEntity, _foreignKeysQueuedRequestEntity, _indicesQueuedRequestEntity);
        final TableInfo _existingQueuedRequestEntity = TableInfo.read(_db, "QueuedRequestEntity");
        if (! _infoQueuedRequestEntity.equals(_existingQueuedRequestEntity)) {
          // The entity class named in this message sits in a different package from the other
          // entities.
          return new RoomOpenHelper.ValidationResult(false, "QueuedRequestEntity(com.dorvobex.purplesdk.offlinecaching.database.entity.QueuedRequestEntity).\n"
                  + " Expected:\n" + _infoQueuedRequestEntity + "\n"
                  + " Found:\n" + _existingQueuedRequestEntity);
        }
        // 21 expected columns for UserProfileModel.
        final HashMap<String, TableInfo.Column> _columnsUserProfileModel = new HashMap<String, TableInfo.Column>(21);
        // The key column is spelled uId here, and column names are compared exactly.
        _columnsUserProfileModel.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // _id is nullable text with key position 0 in this table.
        _columnsUserProfileModel.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("activate_profile", new TableInfo.Column("activate_profile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("last_used", new TableInfo.Column("last_used", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("parental_pin", new TableInfo.Column("parental_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("playlist_id", new TableInfo.Column("playlist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("profile_id", new TableInfo.Column("profile_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("profile_name", new TableInfo.Column("profile_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_kids_profile must be a NOT NULL integer.
        _columnsUserProfileModel.put("is_kids_profile", new TableInfo.Column("is_kids_profile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("selected_certificate", new TableInfo.Column("selected_certificate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("age_rating", new TableInfo.Column("age_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("favorite_live_tv", new TableInfo.Column("favorite_live_tv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("favorite_movie", new TableInfo.Column("favorite_movie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("favorite_show", new TableInfo.Column("favorite_show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("history_live_tv", new TableInfo.Column("history_live_tv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("history_movie", new TableInfo.Column("history_movie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileModel.put("history_show", new TableInfo.Column("history_show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfileModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfileModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfileModel = new TableInfo("UserProfileModel", _columnsUserProfileModel, _foreignKeysUserProfileModel, _indicesUserProfileModel);
        final TableInfo _existingUserProfileModel = TableInfo.read(_db, "UserProfileModel");
        if (! _infoUserProfileModel.equals(_existingUserProfileModel)) {
          return new RoomOpenHelper.ValidationResult(false, "UserProfileModel(com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel).\n"
                  + " Expected:\n" + _infoUserProfileModel + "\n"
                  + " Found:\n" + _existingUserProfileModel);
        }
        // Eight expected columns for DownloadingFailureLogModel.
        final HashMap<String, TableInfo.Column> _columnsDownloadingFailureLogModel = new HashMap<String, TableInfo.Column>(8);
        _columnsDownloadingFailureLogModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadingFailureLogModel.put("connectionId", new TableInfo.Column("connectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadingFailureLogModel.put("streamType", new TableInfo.Column("streamType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadingFailureLogModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadingFailureLogModel.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadingFailureLogModel.put("userMessage", new TableInfo.Column("userMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadingFailureLogModel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadingFailureLogModel.put("extraData", new TableInfo.Column("extraData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadingFailureLogModel = new HashSet<TableInfo.ForeignKey>(0);
        // Exactly one index is expected on this table.
        final HashSet<TableInfo.Index> _indicesDownloadingFailureLogModel = new HashSet<TableInfo.Index>(1);
        // The index name must match the CREATE UNIQUE INDEX statement exactly. true marks it
        // unique, and its columns must be connectionId then streamType, both ascending. A
        // non-unique index, or the columns in the other order, would fail the check.
        _indicesDownloadingFailureLogModel.add(new TableInfo.Index("index_DownloadingFailureLogModel_connectionId_streamType", true, Arrays.asList("connectionId","streamType"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoDownloadingFailureLogModel = new TableInfo("DownloadingFailureLogModel", _columnsDownloadingFailureLogModel, _foreignKeysDownloadingFailureLogModel, _indicesDownloadingFailureLogModel);
        // Reads the live table, including its index list, for comparison.
        final TableInfo _existingDownloadingFailureLogModel = TableInfo.read(_db, "DownloadingFailureLogModel");
        if (! _infoDownloadingFailureLogModel.equals(_existingDownloadingFailureLogModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadingFailureLogModel(com.dorvobex.purplesdk.sdkmodels.entity_models.DownloadingFailureLogModel).\n"
                  + " Expected:\n" + _infoDownloadingFailureLogModel + "\n"
                  + " Found:\n" + _existingDownloadingFailureLogModel);
        }
        // FTS tables are checked by column names only, with no types, so the INTEGER NOT NULL on
        // connectionId plays no part in this check.
        final HashSet<String> _columnsVodKeywordFts = new HashSet<String>(4);
        _columnsVodKeywordFts.add("connectionId");
        _columnsVodKeywordFts.add("stream_id");
        _columnsVodKeywordFts.add("keywordId");
        _columnsVodKeywordFts.add("keywordName");
        // The last argument is the CREATE statement from which the expected FTS options are taken,
        // so changing the virtual table SQL means changing this text to match.
        final FtsTableInfo _infoVodKeywordFts = new FtsTableInfo("VodKeywordFts", _columnsVodKeywordFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `VodKeywordFts` USING FTS4(`connectionId` INTEGER NOT NULL, `stream_id` TEXT, `keywordId` TEXT, `keywordName` TEXT)");
        // Reads the live column names and the stored CREATE statement of VodKeywordFts.
        final FtsTableInfo _existingVodKeywordFts = FtsTableInfo.read(_db, "VodKeywordFts");
        // Compares the table name, the set of column names and the FTS options.
        if (! _infoVodKeywordFts.equals(_existingVodKeywordFts)) {
          return new RoomOpenHelper.ValidationResult(false, "VodKeywordFts(com.dorvobex.purplesdk.sdkmodels.entity_models.VodKeywordFts).\n"
                  + " Expected:\n" + _infoVodKeywordFts + "\n"
                  + " Found:\n" + _existingVodKeywordFts);
        }
        // Same check for SeriesKeywordFts, where series_id replaces stream_id.
        final HashSet<String> _columnsSeriesKeywordFts = new HashSet<String>(4);
        _columnsSeriesKeywordFts.add("connectionId");
        _columnsSeriesKeywordFts.add("series_id");
        _columnsSeriesKeywordFts.add("keywordId");
        _columnsSeriesKeywordFts.add("keywordName");
        // Must repeat the CREATE VIRTUAL TABLE text of createAllTables exactly.
        final FtsTableInfo _infoSeriesKeywordFts = new FtsTableInfo("SeriesKeywordFts", _columnsSeriesKeywordFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `SeriesKeywordFts` USING FTS4(`connectionId` INTEGER NOT NULL, `series_id` TEXT, `keywordId` TEXT, `keywordName` TEXT)");
        final FtsTableInfo _existingSeriesKeywordFts = FtsTableInfo.read(_db, "SeriesKeywordFts");
        if (! _infoSeriesKeywordFts.equals(_existingSeriesKeywordFts)) {
          return new RoomOpenHelper.ValidationResult(false, "SeriesKeywordFts(com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesKeywordFts).\n"
                  + " Expected:\n" + _infoSeriesKeywordFts + "\n"
                  + " Found:\n" + _existingSeriesKeywordFts);
        }
        // Reached only when every table, both FTS tables included, matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "97b244e3ba8bc3e59635eab40918c278", "c4a5f9f07538ce6404b06a254380d4e6");
    // The database file name comes from the configuration; a null name gives an in-memory
    // database, as with any SupportSQLiteOpenHelper. The callback above is what runs the create,
    // migrate and validate steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the helper. The file is opened and the callbacks run only on
    // the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that reports table changes to observers. It watches every table from
   * createAllTables by name.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // FTS4 tables keep their rows in a shadow table. Each FTS table is mapped to its _content
    // table, so changes made through the virtual table are noticed there.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(2);
    _shadowTablesMap.put("VodKeywordFts", "VodKeywordFts_content");
    _shadowTablesMap.put("SeriesKeywordFts", "SeriesKeywordFts_content");
    // The schema has no views, so no view maps to underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to a table missing from this list never reach observers, so a new table must be named
    // here too. The 29 names match the 27 ordinary and 2 FTS tables of createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LiveChannelModel","VodModel","SeriesModel","ConnectionInfoModel","XstreamUserInfoModel","EPGModel","EPGModelDescription","HistoryModel","AppDesignModel","RefreshDataModel","LiveChannelModelForSc","CategoryModel","RecordingScheduleModel","CloudPurpleUserModel","MediaMUserProfileModel","CloudMediaFavouriteModel","ParentalHiddenControlModel","UserDataManageModel","SubtitleModel","RatioInfoModel","MyGenreModel","CustomCategoryModel","CategoryContentModel","ContentHistoryModel","QueuedRequestEntity","UserProfileModel","DownloadingFailureLogModel","VodKeywordFts","SeriesKeywordFts");
  }

  /**
   * Deletes every row from every table in one transaction, then compacts the file. The tables
   * themselves and room_master_table stay.
   */
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // Getting the writable database opens it first if needed, which can run creation or migration
    // before any DELETE.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the database's own beginTransaction so the invalidation tracker sees the
      // transaction; a call made inside an outer transaction joins it.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `LiveChannelModel`");
      _db.execSQL("DELETE FROM `VodModel`");
      _db.execSQL("DELETE FROM `SeriesModel`");
      // With foreign keys on, this DELETE cascades to XstreamUserInfoModel, EPGModel,
      // EPGModelDescription and HistoryModel, so their own DELETEs below find those rows already
      // gone.
      _db.execSQL("DELETE FROM `ConnectionInfoModel`");
      _db.execSQL("DELETE FROM `XstreamUserInfoModel`");
      _db.execSQL("DELETE FROM `EPGModel`");
      _db.execSQL("DELETE FROM `EPGModelDescription`");
      _db.execSQL("DELETE FROM `HistoryModel`");
      _db.execSQL("DELETE FROM `AppDesignModel`");
      _db.execSQL("DELETE FROM `RefreshDataModel`");
      _db.execSQL("DELETE FROM `LiveChannelModelForSc`");
      _db.execSQL("DELETE FROM `CategoryModel`");
      _db.execSQL("DELETE FROM `RecordingScheduleModel`");
      _db.execSQL("DELETE FROM `CloudPurpleUserModel`");
      _db.execSQL("DELETE FROM `MediaMUserProfileModel`");
      _db.execSQL("DELETE FROM `CloudMediaFavouriteModel`");
      _db.execSQL("DELETE FROM `ParentalHiddenControlModel`");
      _db.execSQL("DELETE FROM `UserDataManageModel`");
      _db.execSQL("DELETE FROM `SubtitleModel`");
      _db.execSQL("DELETE FROM `RatioInfoModel`");
      _db.execSQL("DELETE FROM `MyGenreModel`");
      _db.execSQL("DELETE FROM `CustomCategoryModel`");
      _db.execSQL("DELETE FROM `CategoryContentModel`");
      _db.execSQL("DELETE FROM `ContentHistoryModel`");
      _db.execSQL("DELETE FROM `QueuedRequestEntity`");
      _db.execSQL("DELETE FROM `UserProfileModel`");
      _db.execSQL("DELETE FROM `DownloadingFailureLogModel`");
      // Deleting through the FTS tables also empties their _content shadow tables and the
      // full-text index.
      _db.execSQL("DELETE FROM `VodKeywordFts`");
      _db.execSQL("DELETE FROM `SeriesKeywordFts`");
      // Reached only if every DELETE succeeded. An exception skips it, so endTransaction rolls
      // back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, and runs even when a DELETE threw.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log content into the main file before VACUUM. The
      // result cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If this call was nested in an outer one, the file
      // is not compacted, though the rows are still deleted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the DELETEs are returned and the file shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Room uses this to
   * match converter instances supplied to its builder with the DAOs that need them. There is one
   * entry for each of the 31 DAO getters.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every value comes from a static method on the implementation class, so no DAO instance is
    // built here.
    _typeConvertersMap.put(CloudMediaFavouriteDao.class, CloudMediaFavouriteDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CloudPurpleUserDao.class, CloudPurpleUserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LiveChannelDao.class, LiveChannelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VodDao.class, VodDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SeriesDao.class, SeriesDaoImpl.getRequiredConverters());
    // Uses ConnectionInfoDao_Impl, matching the class getConnectionInfoDao constructs.
    _typeConvertersMap.put(ConnectionInfoDao.class, ConnectionInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(XstreamUserInfoDao.class, XstreamUserInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EpgDao.class, EpgDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EpgDescriptionDao.class, EpgDescriptionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ArchivedModelDao.class, ArchivedModelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FavouriteDao.class, FavouriteDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FavouriteModelDao.class, FavouriteModelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContentCategoryDao.class, ContentCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchDao.class, SearchDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppDesignDao.class, AppDesignDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RefreshDataDao.class, RefreshDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LiveChannelForScDao.class, LiveChannelForScDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecordingScheduleDao.class, RecordingScheduleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ParentalHiddenControlDao.class, ParentalHiddenControlDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDataManageDao.class, UserDataManageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SubtitleDao.class, SubtitleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RatioDao.class, RatioDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MyGenreDao.class, MyGenreDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CustomCategoryDao.class, CustomCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CategoryContentDao.class, CategoryContentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ContentHistoryDao.class, ContentHistoryDaoImpl.getRequiredConverters());
    // The converters for the id package's queued-request DAO are registered like the others.
    _typeConvertersMap.put(QueuedRequestDao.class, QueuedRequestDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserProfileDao.class, UserProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadingFailureLogDao.class, DownloadingFailureLogDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set: no AutoMigrationSpec classes are needed, so Room does not require any
   * spec instance from its builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so Room adds no automatic migration steps between schema versions.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Returns this database's one AppDesignDao, building it on first call. The unlocked read is the
   * fast path once the field is set. The second null check inside synchronized(this) stops two
   * threads that both saw null from each building an instance. Every getter locks on this same
   * object, so first-time creation of different DAOs takes turns.
   */
  @Override
  public AppDesignDao getAppDesignDao() {
    if (_appDesignDao != null) {
      return _appDesignDao;
    } else {
      // Only the thread that enters first builds the instance; a thread that waited here finds the
      // field set and returns it.
      synchronized(this) {
        if(_appDesignDao == null) {
          // The DAO gets this database object, and its queries run through this database's open
          // helper and transactions.
          _appDesignDao = new AppDesignDaoImpl(this);
        }
        return _appDesignDao;
      }
    }
  }

  /**
   * Lazily builds ArchivedModelDaoImpl under the shared database lock and returns the same object
   * on every later call.
   */
  @Override
  public ArchivedModelDao getArchivedModelDao() {
    if (_archivedModelDao != null) {
      return _archivedModelDao;
    } else {
      synchronized(this) {
        if(_archivedModelDao == null) {
          _archivedModelDao = new ArchivedModelDaoImpl(this);
        }
        return _archivedModelDao;
      }
    }
  }

  /**
   * Builds CategoryContentDaoImpl once and then keeps returning the cached instance, without
   * locking once the field is set.
   */
  @Override
  public CategoryContentDao getCategoryContentDao() {
    if (_categoryContentDao != null) {
      return _categoryContentDao;
    } else {
      synchronized(this) {
        if(_categoryContentDao == null) {
          _categoryContentDao = new CategoryContentDaoImpl(this);
        }
        return _categoryContentDao;
      }
    }
  }

  /**
   * Same once-only construction for the CategoryDao; a thread that loses the race at the lock
   * reuses the winner's instance.
   */
  @Override
  public CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Lazily creates the CloudMediaFavouriteDao implementation, publishing it through the volatile
   * field.
   */
  @Override
  public CloudMediaFavouriteDao getCloudMediaFavouriteDao() {
    if (_cloudMediaFavouriteDao != null) {
      return _cloudMediaFavouriteDao;
    } else {
      synchronized(this) {
        if(_cloudMediaFavouriteDao == null) {
          _cloudMediaFavouriteDao = new CloudMediaFavouriteDaoImpl(this);
        }
        return _cloudMediaFavouriteDao;
      }
    }
  }

  /**
   * Getter for _cloudUserDao; it returns a CloudPurpleUserDao and builds CloudPurpleUserDaoImpl on
   * first use.
   */
  @Override
  public CloudPurpleUserDao getCloudUserDao() {
    if (_cloudUserDao != null) {
      return _cloudUserDao;
    } else {
      synchronized(this) {
        if(_cloudUserDao == null) {
          _cloudUserDao = new CloudPurpleUserDaoImpl(this);
        }
        return _cloudUserDao;
      }
    }
  }

  /**
   * Builds ConnectionInfoDao_Impl once; every caller shares that instance afterwards.
   */
  @Override
  public ConnectionInfoDao getConnectionInfoDao() {
    if (_connectionInfoDao != null) {
      return _connectionInfoDao;
    } else {
      synchronized(this) {
        if(_connectionInfoDao == null) {
          _connectionInfoDao = new ConnectionInfoDao_Impl(this);
        }
        return _connectionInfoDao;
      }
    }
  }

  /**
   * Double-checked creation of ContentHistoryDaoImpl; after the first call it never locks.
   */
  @Override
  public ContentHistoryDao getContentHistoryDao() {
    if (_contentHistoryDao != null) {
      return _contentHistoryDao;
    } else {
      synchronized(this) {
        if(_contentHistoryDao == null) {
          _contentHistoryDao = new ContentHistoryDaoImpl(this);
        }
        return _contentHistoryDao;
      }
    }
  }

  /**
   * Returns the cached CustomCategoryDao, creating CustomCategoryDaoImpl under the lock only while
   * the field is still null.
   */
  @Override
  public CustomCategoryDao getCustomCategoryDao() {
    if (_customCategoryDao != null) {
      return _customCategoryDao;
    } else {
      synchronized(this) {
        if(_customCategoryDao == null) {
          _customCategoryDao = new CustomCategoryDaoImpl(this);
        }
        return _customCategoryDao;
      }
    }
  }

  /**
   * Builds the DownloadingFailureLogDao once. Inserts it makes are still bound by the unique
   * (connectionId, streamType) index.
   */
  @Override
  public DownloadingFailureLogDao getDownloadingFailureLogDao() {
    if (_downloadingFailureLogDao != null) {
      return _downloadingFailureLogDao;
    } else {
      synchronized(this) {
        if(_downloadingFailureLogDao == null) {
          _downloadingFailureLogDao = new DownloadingFailureLogDaoImpl(this);
        }
        return _downloadingFailureLogDao;
      }
    }
  }

  /**
   * Creates EpgDaoImpl on first call; EPGModel rows it works with disappear with their connection
   * when foreign keys are on.
   */
  @Override
  public EpgDao getEpgDao() {
    if (_epgDao != null) {
      return _epgDao;
    } else {
      synchronized(this) {
        if(_epgDao == null) {
          _epgDao = new EpgDaoImpl(this);
        }
        return _epgDao;
      }
    }
  }

  /**
   * Same lazy, locked construction for EpgDescriptionDaoImpl.
   */
  @Override
  public EpgDescriptionDao getEpgDescriptionDao() {
    if (_epgDescriptionDao != null) {
      return _epgDescriptionDao;
    } else {
      synchronized(this) {
        if(_epgDescriptionDao == null) {
          _epgDescriptionDao = new EpgDescriptionDaoImpl(this);
        }
        return _epgDescriptionDao;
      }
    }
  }

  /**
   * Returns the single FavouriteDaoImpl, building it under the database lock the first time.
   */
  @Override
  public FavouriteDao getFavouriteDao() {
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        if(_favouriteDao == null) {
          _favouriteDao = new FavouriteDaoImpl(this);
        }
        return _favouriteDao;
      }
    }
  }

  /**
   * Lazily builds ContentCategoryDaoImpl; this getter sits between the favourite and history
   * getters, where its field is declared too.
   */
  @Override
  public ContentCategoryDao getContentCategoryDao() {
    if (_contentCategoryDao != null) {
      return _contentCategoryDao;
    } else {
      synchronized(this) {
        if(_contentCategoryDao == null) {
          _contentCategoryDao = new ContentCategoryDaoImpl(this);
        }
        return _contentCategoryDao;
      }
    }
  }

  /**
   * Creates HistoryDaoImpl once and caches it in the volatile field for lock-free reads
   * afterwards.
   */
  @Override
  public HistoryDao getHistoryDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  /**
   * Once-only creation of LiveChannelDaoImpl; a second caller inside the lock finds it already
   * built.
   */
  @Override
  public LiveChannelDao getLiveChannelDao() {
    if (_liveChannelDao != null) {
      return _liveChannelDao;
    } else {
      synchronized(this) {
        if(_liveChannelDao == null) {
          _liveChannelDao = new LiveChannelDaoImpl(this);
        }
        return _liveChannelDao;
      }
    }
  }

  /**
   * Returns the shared LiveChannelForScDao, building LiveChannelForScDaoImpl only on first use.
   */
  @Override
  public LiveChannelForScDao getLiveChannelForScDao() {
    if (_liveChannelForScDao != null) {
      return _liveChannelForScDao;
    } else {
      synchronized(this) {
        if(_liveChannelForScDao == null) {
          _liveChannelForScDao = new LiveChannelForScDaoImpl(this);
        }
        return _liveChannelForScDao;
      }
    }
  }

  /**
   * Lazily constructs MyGenreDaoImpl under synchronized(this).
   */
  @Override
  public MyGenreDao getMyGenreDao() {
    if (_myGenreDao != null) {
      return _myGenreDao;
    } else {
      synchronized(this) {
        if(_myGenreDao == null) {
          _myGenreDao = new MyGenreDaoImpl(this);
        }
        return _myGenreDao;
      }
    }
  }

  /**
   * Builds FavouriteModelDaoImpl on first call and hands back the same instance from then on.
   */
  @Override
  public FavouriteModelDao getFavouriteModelDao() {
    if (_favouriteModelDao != null) {
      return _favouriteModelDao;
    } else {
      synchronized(this) {
        if(_favouriteModelDao == null) {
          _favouriteModelDao = new FavouriteModelDaoImpl(this);
        }
        return _favouriteModelDao;
      }
    }
  }

  /**
   * Same double-checked pattern for ParentalHiddenControlDaoImpl.
   */
  @Override
  public ParentalHiddenControlDao getParentalHiddenControlDao() {
    if (_parentalHiddenControlDao != null) {
      return _parentalHiddenControlDao;
    } else {
      synchronized(this) {
        if(_parentalHiddenControlDao == null) {
          _parentalHiddenControlDao = new ParentalHiddenControlDaoImpl(this);
        }
        return _parentalHiddenControlDao;
      }
    }
  }

  /**
   * Builds the QueuedRequestDaoImpl from the id package once, under the same lock as the DAOs from
   * the dao package.
   */
  @Override
  public QueuedRequestDao getQueuedRequestDao() {
    if (_queuedRequestDao != null) {
      return _queuedRequestDao;
    } else {
      synchronized(this) {
        if(_queuedRequestDao == null) {
          _queuedRequestDao = new QueuedRequestDaoImpl(this);
        }
        return _queuedRequestDao;
      }
    }
  }

  /**
   * Returns the cached RatioDao, creating RatioDaoImpl only while the field is null.
   */
  @Override
  public RatioDao getRatioDao() {
    if (_ratioDao != null) {
      return _ratioDao;
    } else {
      synchronized(this) {
        if(_ratioDao == null) {
          _ratioDao = new RatioDaoImpl(this);
        }
        return _ratioDao;
      }
    }
  }

  /**
   * Lazily builds RecordingScheduleDaoImpl and reuses it for every later call.
   */
  @Override
  public RecordingScheduleDao getRecordingScheduleDao() {
    if (_recordingScheduleDao != null) {
      return _recordingScheduleDao;
    } else {
      synchronized(this) {
        if(_recordingScheduleDao == null) {
          _recordingScheduleDao = new RecordingScheduleDaoImpl(this);
        }
        return _recordingScheduleDao;
      }
    }
  }

  /**
   * Once-only construction of RefreshDataDaoImpl under the database lock.
   */
  @Override
  public RefreshDataDao getRefreshDataDao() {
    if (_refreshDataDao != null) {
      return _refreshDataDao;
    } else {
      synchronized(this) {
        if(_refreshDataDao == null) {
          _refreshDataDao = new RefreshDataDaoImpl(this);
        }
        return _refreshDataDao;
      }
    }
  }

  /**
   * Creates SearchDaoImpl the first time it is asked for and returns that same object afterwards.
   */
  @Override
  public SearchDao getSearchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDaoImpl(this);
        }
        return _searchDao;
      }
    }
  }

  /**
   * Builds SeriesDaoImpl lazily; the volatile read keeps the fast path lock-free.
   */
  @Override
  public SeriesDao getSeriesDao() {
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          _seriesDao = new SeriesDaoImpl(this);
        }
        return _seriesDao;
      }
    }
  }

  /**
   * Returns the single SubtitleDaoImpl, built under synchronized(this) on first use.
   */
  @Override
  public SubtitleDao getSubtitleDao() {
    if (_subtitleDao != null) {
      return _subtitleDao;
    } else {
      synchronized(this) {
        if(_subtitleDao == null) {
          _subtitleDao = new SubtitleDaoImpl(this);
        }
        return _subtitleDao;
      }
    }
  }

  /**
   * Lazily creates UserDataManageDaoImpl; racing first callers end up with one shared instance.
   */
  @Override
  public UserDataManageDao getUserDataManageDao() {
    if (_userDataManageDao != null) {
      return _userDataManageDao;
    } else {
      synchronized(this) {
        if(_userDataManageDao == null) {
          _userDataManageDao = new UserDataManageDaoImpl(this);
        }
        return _userDataManageDao;
      }
    }
  }

  /**
   * Builds UserProfileDao_Impl once and caches it.
   */
  @Override
  public UserProfileDao getUserProfileDao() {
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      synchronized(this) {
        if(_userProfileDao == null) {
          _userProfileDao = new UserProfileDao_Impl(this);
        }
        return _userProfileDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for VodDaoImpl, the DAO returned for VodDao.
   */
  @Override
  public VodDao getVodDao() {
    if (_vodDao != null) {
      return _vodDao;
    } else {
      synchronized(this) {
        if(_vodDao == null) {
          _vodDao = new VodDaoImpl(this);
        }
        return _vodDao;
      }
    }
  }

  /**
   * The last getter: builds XstreamUserInfoDaoImpl on first call and caches it like the other 30
   * DAOs.
   */
  @Override
  public XstreamUserInfoDao getXstreamUserInfoDao() {
    if (_xstreamUserInfoDao != null) {
      return _xstreamUserInfoDao;
    } else {
      synchronized(this) {
        if(_xstreamUserInfoDao == null) {
          _xstreamUserInfoDao = new XstreamUserInfoDaoImpl(this);
        }
        return _xstreamUserInfoDao;
      }
    }
  }
}
