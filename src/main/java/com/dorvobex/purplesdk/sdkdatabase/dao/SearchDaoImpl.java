/*
 * Runs name searches for one connection over the series, VOD and live-channel tables, and turns
 * each matching row into its model object; live channels also get guide entries and descriptions
 * attached by their epg_channel_id. Each search binds the pattern and connection id into a pooled
 * RoomSQLiteQuery, then gives CoroutinesRoom.execute a Callable that reads the cursor and resumes
 * the caller's Continuation with the list. The only state the methods share is the RoomDatabase in
 * __db. getAllSearchData goes through searchAllDefault so that
 * SearchDao.DefaultImpls.getAllSearchData runs inside one database transaction. The live-channel
 * search reads its cursor in two passes, and between them queryEpgModels and queryEpgDescriptions
 * fill per-key lists that the second pass hands to each result.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.dorvobex.purplesdk.sdkmodels.BaseModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Keeps no per-call state in fields. Each search builds its own statement, cursor and result list,
 * so calls do not see each other's data except through the database itself.
 */
public final class SearchDaoImpl implements SearchDao {
  /**
   * Every query, cursor and transaction in this class runs against this one database. The same
   * instance is passed to DBUtil.query, CoroutinesRoom.execute and RoomDatabaseKt.withTransaction.
   */
  public final RoomDatabase __db;

  /**
   * Only stores the database. No query runs and no table is touched until one of the search
   * methods is called.
   */
  public SearchDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Reports no converter classes. Every column read below goes through plain getString, getLong or
   * getInt, with integers turned into booleans inline, so no custom type mapping is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Lets the transaction lambda in getAllSearchData reach the interface's default body with this
   * DAO as the receiver. It returns Object, as suspending calls seen from Java do: either the
   * finished list or the marker that the call has suspended and will resume through arg2.
   */
  private Object searchAllDefault(final long connectionId, final String search_query,
      final Continuation<? super List<? extends BaseModel>> arg2) {
    return SearchDao.DefaultImpls.getAllSearchData(SearchDaoImpl.this, connectionId, search_query, arg2);
  }

  /**
   * Returns series whose name matches the pattern within one connection. The query is prepared
   * here on the caller's side, and the row mapping runs later inside the Callable. If no row
   * matches, the Continuation receives an empty list.
   */
  @Override
  public Object getSeriesSearchResults(final long connectionId, final String search_query,
      final Continuation<? super List<SeriesModel>> $completion) {
    // The pattern is bound exactly as given, and no wildcards are added here, so the caller
    // supplies them. For example, "%news%" with connectionId 3 matches a series named "World News"
    // on connection 3, because SQLite's LIKE ignores ASCII case by default. "news" alone matches
    // only a name equal to it, ignoring case.
    final String _sql = "SELECT * From SeriesModel WHERE name LIKE ? AND connectionId = ?";
    // Takes a statement with two argument slots from Room's pool. It goes back to the pool in the
    // finally block inside the Callable, once the cursor has been read, so it stays bound until
    // the query has actually run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null pattern is bound as SQL NULL. Since name LIKE NULL is never true in SQL, a null
    // search yields an empty list rather than an error.
    if (search_query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_query);
    }
    // Index 2 is the second ? in the SQL, the connectionId filter. Swapping the two bind steps
    // would compare name against the number and connectionId against the text.
    _argIndex = 2;
    _statement.bindLong(_argIndex, connectionId);
    // Gives CoroutinesRoom.execute a signal it can trigger to stop the query if the calling
    // coroutine is cancelled while the work is pending or running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the Callable without opening a transaction. The suspending call resumes
    // $completion with the list the Callable returns, or with the exception it throws.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
      @Override
      public List<SeriesModel> call() throws Exception {
        // Runs the bound statement once. The cursor is only walked forward a single time, unlike
        // the live-channel search, which rewinds its cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, so SELECT * does not
          // depend on the table's column order. A missing column throws here instead of returning
          // -1, so a schema that lacks any listed column fails the whole search.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
          final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
          final int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
          final int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
          final int _cursorIndexOfCertificationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_country");
          final int _cursorIndexOfContentKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "content_keyword");
          // Sized from the row count up front, so the list does not grow while rows are added.
          // With zero rows the loop body never runs and an empty, non-null list is returned.
          final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeriesModel _item;
            final long _tmpUid;
            // Numeric columns are read without a null check. On an Android SQLite cursor a NULL in
            // uid, connectionId or num reads as 0, not as an error.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategory_id;
            // Text columns check isNull first, so SQL NULL becomes Java null. The same pattern
            // repeats for every String field below.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSeries_id;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeries_id = null;
            } else {
              _tmpSeries_id = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String _tmpStream_type;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStream_type = null;
            } else {
              _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpDirector;
            if (_cursor.isNull(_cursorIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final String _tmpLast_modified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLast_modified = null;
            } else {
              _tmpLast_modified = _cursor.getString(_cursorIndexOfLastModified);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            final String _tmpRating_5based;
            if (_cursor.isNull(_cursorIndexOfRating5based)) {
              _tmpRating_5based = null;
            } else {
              _tmpRating_5based = _cursor.getString(_cursorIndexOfRating5based);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final String _tmpYoutube_trailer;
            if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
              _tmpYoutube_trailer = null;
            } else {
              _tmpYoutube_trailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
            }
            final String _tmpEpisode_run_time;
            if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
              _tmpEpisode_run_time = null;
            } else {
              _tmpEpisode_run_time = _cursor.getString(_cursorIndexOfEpisodeRunTime);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final boolean _tmpParental_control;
            final int _tmp;
            // Booleans are stored as integers and any non-zero value counts as true. For example,
            // 1 or 2 gives true, while 0, or NULL (read as 0), gives false. The same applies to
            // favourite, hidden, archive and is_adult.
            _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp != 0;
            final boolean _tmpFavourite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_1 != 0;
            final boolean _tmpHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_2 != 0;
            final boolean _tmpArchive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_3 != 0;
            final String _tmpTmdb_id;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdb_id = null;
            } else {
              _tmpTmdb_id = _cursor.getString(_cursorIndexOfTmdbId);
            }
            final String _tmpTmdb_logo;
            if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
              _tmpTmdb_logo = null;
            } else {
              _tmpTmdb_logo = _cursor.getString(_cursorIndexOfTmdbLogo);
            }
            final String _tmpTmdb_backdrop;
            if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
              _tmpTmdb_backdrop = null;
            } else {
              _tmpTmdb_backdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
            }
            final boolean _tmpIs_adult;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp_4 != 0;
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            // profileUId is a long read without a null check, so a NULL here becomes 0, while the
            // neighbouring text profileId keeps a null.
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            final String _tmpCertification;
            if (_cursor.isNull(_cursorIndexOfCertification)) {
              _tmpCertification = null;
            } else {
              _tmpCertification = _cursor.getString(_cursorIndexOfCertification);
            }
            final String _tmpCertificationCountry;
            if (_cursor.isNull(_cursorIndexOfCertificationCountry)) {
              _tmpCertificationCountry = null;
            } else {
              _tmpCertificationCountry = _cursor.getString(_cursorIndexOfCertificationCountry);
            }
            final String _tmpContentKeyword;
            if (_cursor.isNull(_cursorIndexOfContentKeyword)) {
              _tmpContentKeyword = null;
            } else {
              _tmpContentKeyword = _cursor.getString(_cursorIndexOfContentKeyword);
            }
            // Arguments are passed by position in the constructor's own order. Many of them are
            // Strings, so swapping two of them would still compile but would put, say, the plot
            // into the cast field.
            _item = new SeriesModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpSeries_id,_tmpStream_type,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpReleaseDate,_tmpLast_modified,_tmpYear,_tmpRating,_tmpRating_5based,_tmpBackdrop,_tmpYoutube_trailer,_tmpEpisode_run_time,_tmpCover,_tmpUserAgent,_tmpParental_control,_tmpFavourite,_tmpHidden,_tmpArchive,_tmpTmdb_id,_tmpTmdb_logo,_tmpTmdb_backdrop,_tmpIs_adult,_tmpProfileId,_tmpProfileUId,_tmpCertification,_tmpCertificationCountry,_tmpContentKeyword);
            _result.add(_item);
          }
          // Rows are added in the order the cursor returns them. The SQL has no ORDER BY, so no
          // particular order is guaranteed.
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both steps run even when
          // mapping throws, so neither leaks on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The result type is a list of BaseModel, and its contents come from the interface's default
   * implementation. Here that implementation is wrapped so that all its database reads share one
   * transaction.
   */
  @Override
  public Object getAllSearchData(final long connectionId, final String search_query,
      final Continuation<? super List<? extends BaseModel>> $completion) {
    // withTransaction suspends until it holds a transaction, then runs the lambda, which forwards
    // to searchAllDefault with the coroutine's own continuation. The transaction ends when that
    // call completes, and it is rolled back if the call throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SearchDaoImpl.this.searchAllDefault(connectionId, search_query, __cont), $completion);
  }

  /**
   * Same shape as the series search, but it reads the VodModel table. It binds the same two
   * arguments in the same order and resumes $completion with a list of VodModel.
   */
  @Override
  public Object getVodSearchResults(final long connectionId, final String search_query,
      final Continuation<? super List<VodModel>> $completion) {
    // Pattern handling matches the series search. For example, "%2019%" finds films with 2019
    // anywhere in their name on the given connection, and a null pattern finds nothing.
    final String _sql = "SELECT * From VodModel WHERE name LIKE ? AND connectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (search_query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_query);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
      @Override
      public List<VodModel> call() throws Exception {
        // One forward pass over the rows is enough here, so the same non-copying query call as the
        // series search is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
          final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
          final int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
          final int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          // This table names the column release_date, while the series table uses releaseDate.
          // Copying index lookups between the two methods would throw at getColumnIndexOrThrow.
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
          final int _cursorIndexOfVideoCodec = CursorUtil.getColumnIndexOrThrow(_cursor, "video_codec");
          final int _cursorIndexOfAudioCodec = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_codec");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
          final int _cursorIndexOfCertificationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_country");
          final int _cursorIndexOfContentKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "content_keyword");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_sec");
          final int _cursorIndexOfPlayableLink = CursorUtil.getColumnIndexOrThrow(_cursor, "playable_link");
          // An empty match gives an empty list, sized as in the series search.
          final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VodModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpStream_type;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStream_type = null;
            } else {
              _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStream_id;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStream_icon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStream_icon = null;
            } else {
              _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            final String _tmpRating_5based;
            if (_cursor.isNull(_cursorIndexOfRating5based)) {
              _tmpRating_5based = null;
            } else {
              _tmpRating_5based = _cursor.getString(_cursorIndexOfRating5based);
            }
            final String _tmpAdded;
            if (_cursor.isNull(_cursorIndexOfAdded)) {
              _tmpAdded = null;
            } else {
              _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            }
            final String _tmpCustom_sid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustom_sid = null;
            } else {
              _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpContainer_extension;
            if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
              _tmpContainer_extension = null;
            } else {
              _tmpContainer_extension = _cursor.getString(_cursorIndexOfContainerExtension);
            }
            final String _tmpDirect_source;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirect_source = null;
            } else {
              _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final boolean _tmpIs_adult;
            final int _tmp;
            // is_adult comes first among the flags here, unlike the series mapping. The flags are
            // read into numbered temporaries whose suffixes follow reading order, not column
            // meaning.
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_3 != 0;
            final boolean _tmpArchive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_4 != 0;
            final String _tmpTmdb_id;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdb_id = null;
            } else {
              _tmpTmdb_id = _cursor.getString(_cursorIndexOfTmdbId);
            }
            final String _tmpTmdb_logo;
            if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
              _tmpTmdb_logo = null;
            } else {
              _tmpTmdb_logo = _cursor.getString(_cursorIndexOfTmdbLogo);
            }
            final String _tmpTmdb_backdrop;
            if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
              _tmpTmdb_backdrop = null;
            } else {
              _tmpTmdb_backdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpRelease_date;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpRelease_date = null;
            } else {
              _tmpRelease_date = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final String _tmpVideo_codec;
            if (_cursor.isNull(_cursorIndexOfVideoCodec)) {
              _tmpVideo_codec = null;
            } else {
              _tmpVideo_codec = _cursor.getString(_cursorIndexOfVideoCodec);
            }
            final String _tmpAudio_codec;
            if (_cursor.isNull(_cursorIndexOfAudioCodec)) {
              _tmpAudio_codec = null;
            } else {
              _tmpAudio_codec = _cursor.getString(_cursorIndexOfAudioCodec);
            }
            final String _tmpQuality;
            if (_cursor.isNull(_cursorIndexOfQuality)) {
              _tmpQuality = null;
            } else {
              _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
            }
            final long _tmpBitrate;
            // bitrate is numeric and read without a null check, so a missing value arrives as 0
            // rather than null.
            _tmpBitrate = _cursor.getLong(_cursorIndexOfBitrate);
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            final String _tmpCertification;
            if (_cursor.isNull(_cursorIndexOfCertification)) {
              _tmpCertification = null;
            } else {
              _tmpCertification = _cursor.getString(_cursorIndexOfCertification);
            }
            final String _tmpCertificationCountry;
            if (_cursor.isNull(_cursorIndexOfCertificationCountry)) {
              _tmpCertificationCountry = null;
            } else {
              _tmpCertificationCountry = _cursor.getString(_cursorIndexOfCertificationCountry);
            }
            final String _tmpContentKeyword;
            if (_cursor.isNull(_cursorIndexOfContentKeyword)) {
              _tmpContentKeyword = null;
            } else {
              _tmpContentKeyword = _cursor.getString(_cursorIndexOfContentKeyword);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              // Two duration fields are kept: duration as text, which may be null, and
              // duration_sec as a long, which reads 0 when NULL.
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final long _tmpDurationSec;
            _tmpDurationSec = _cursor.getLong(_cursorIndexOfDurationSec);
            final String _tmpPlayableLink;
            if (_cursor.isNull(_cursorIndexOfPlayableLink)) {
              _tmpPlayableLink = null;
            } else {
              _tmpPlayableLink = _cursor.getString(_cursorIndexOfPlayableLink);
            }
            // Positional arguments in VodModel's constructor order, which differs from the series
            // order. For example, stream_type and stream_id come before name here.
            _item = new VodModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpStream_type,_tmpStream_id,_tmpName,_tmpStream_icon,_tmpYear,_tmpRating,_tmpRating_5based,_tmpAdded,_tmpCustom_sid,_tmpContainer_extension,_tmpDirect_source,_tmpUserAgent,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpHidden,_tmpArchive,_tmpTmdb_id,_tmpTmdb_logo,_tmpTmdb_backdrop,_tmpGenre,_tmpRelease_date,_tmpVideo_codec,_tmpAudio_codec,_tmpQuality,_tmpBitrate,_tmpProfileId,_tmpProfileUId,_tmpCertification,_tmpCertificationCountry,_tmpContentKeyword,_tmpBackdrop,_tmpPlot,_tmpCast,_tmpDuration,_tmpDurationSec,_tmpPlayableLink);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup as in the series search: the cursor is closed, then the statement is returned
          // to the pool, even after an exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns matching live channels, each paired with the guide entries and descriptions whose
   * epg_channel_id equals the channel's. The guide data is gathered in two lookup queries, one per
   * list type, rather than one query per channel.
   */
  @Override
  public Object getLiveChannelSearchResults(final long connectionId, final String search_query,
      final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
    // Same filter and pattern rules as the other searches. Only the channel rows are filtered by
    // connectionId, and the guide lookups further down match on epg_channel_id alone.
    final String _sql = "SELECT * From LiveChannelModel WHERE name LIKE ? AND connectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (search_query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search_query);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, connectionId);
    // Cancellation works as in the other searches. The Callable here runs the main query plus both
    // guide lookups, all outside a transaction, since false is passed below.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // Unlike the other two searches, this passes true as the third argument. The cursor is
        // read twice, with a rewind to before the first row in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
          // epg_channel_id is the key that joins each channel to its guide rows. It is read in
          // both passes and again when the model is built.
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // Maps each distinct epg_channel_id to the list that queryEpgModels will fill. Keys are
          // added in the first pass, and the lists are handed to results in the second.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgModels = new ArrayMap<String, ArrayList<EPGModel>>();
          final ArrayMap<String, ArrayList<EPGModelDescription>> _collectionEpgModelDescriptions = new ArrayMap<String, ArrayList<EPGModelDescription>>();
          // The first pass only collects keys and builds no models. That lets both lookups run
          // once, for every matching channel together.
          while (_cursor.moveToNext()) {
            // Channels with no epg_channel_id add no key, so they cause no lookup and later get an
            // empty list.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              ArrayList<EPGModel> _tmpEpgModelsCollection = _collectionEpgModels.get(_tmpKey);
              // A list is created only the first time a key is seen. For example, channels A and B
              // that both carry key "k1" leave one entry, and the same list object later goes to
              // both results.
              if (_tmpEpgModelsCollection == null) {
                _tmpEpgModelsCollection = new ArrayList<EPGModel>();
                _collectionEpgModels.put(_tmpKey, _tmpEpgModelsCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              ArrayList<EPGModelDescription> _tmpEpgModelDescriptionsCollection = _collectionEpgModelDescriptions.get(_tmpKey_1);
              if (_tmpEpgModelDescriptionsCollection == null) {
                _tmpEpgModelDescriptionsCollection = new ArrayList<EPGModelDescription>();
                _collectionEpgModelDescriptions.put(_tmpKey_1, _tmpEpgModelDescriptionsCollection);
              }
            }
          }
          // Rewinds to before the first row, so the moveToNext loop below starts again at row one.
          _cursor.moveToPosition(-1);
          // Both lookups run before the second pass. Each result receives these same list objects,
          // already holding their entries when they are wrapped.
          SearchDaoImpl.this.queryEpgModels(_collectionEpgModels);
          SearchDaoImpl.this.queryEpgDescriptions(_collectionEpgModelDescriptions);
          // The row count is the same cursor's, so each channel row gives exactly one result,
          // including rows whose model ends up null.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelWithEpgModel _item_1;
            final LiveChannelModel _tmpLiveChannelModel;
            // The model is null only if every listed column is NULL. A single non-null column
            // builds a full model, and its NULL numeric columns read as 0.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfProfileUId)) {
              _tmpLiveChannelModel = null;
            } else {
              final long _tmpUid;
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              final long _tmpConnectionId;
              _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
              final long _tmpNum;
              _tmpNum = _cursor.getLong(_cursorIndexOfNum);
              final int _tmpChannel_count_per_group;
              _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
              final int _tmpDefault_category_index;
              _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              final String _tmpCategory_id;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategory_id = null;
              } else {
                _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
              }
              final String _tmpCategory_name;
              if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                _tmpCategory_name = null;
              } else {
                _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpStream_type;
              if (_cursor.isNull(_cursorIndexOfStreamType)) {
                _tmpStream_type = null;
              } else {
                _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
              }
              final String _tmpStream_id;
              if (_cursor.isNull(_cursorIndexOfStreamId)) {
                _tmpStream_id = null;
              } else {
                _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
              }
              final String _tmpStream_icon;
              if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                _tmpStream_icon = null;
              } else {
                _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
              }
              final String _tmpEpg_channel_id;
              if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                _tmpEpg_channel_id = null;
              } else {
                _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
              }
              final String _tmpUserAgent;
              if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                _tmpUserAgent = null;
              } else {
                _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
              }
              final String _tmpAdded;
              if (_cursor.isNull(_cursorIndexOfAdded)) {
                _tmpAdded = null;
              } else {
                _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
              }
              final String _tmpCustom_sid;
              if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                _tmpCustom_sid = null;
              } else {
                _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
              }
              final String _tmpDirect_source;
              if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                _tmpDirect_source = null;
              } else {
                _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
              }
              final String _tmpTv_archive;
              if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                _tmpTv_archive = null;
              } else {
                // Archive fields are kept as text here, while channel_archive further down is
                // turned into a boolean.
                _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
              }
              final String _tmpTv_archive_id;
              if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                _tmpTv_archive_id = null;
              } else {
                _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
              }
              final String _tmpTv_archive_duration;
              if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                _tmpTv_archive_duration = null;
              } else {
                _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
              }
              final boolean _tmpIs_adult;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
              _tmpIs_adult = _tmp != 0;
              final boolean _tmpParental_control;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
              _tmpParental_control = _tmp_1 != 0;
              final boolean _tmpFavourite;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
              _tmpFavourite = _tmp_2 != 0;
              final boolean _tmpSet_as_default;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
              // set_as_default uses the same non-zero-is-true rule as the other flags. For
              // example, 0 or NULL gives false.
              _tmpSet_as_default = _tmp_3 != 0;
              final boolean _tmpHidden;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_4 != 0;
              final boolean _tmpArchive;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_5 != 0;
              final boolean _tmpChannel_archive;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfChannelArchive);
              _tmpChannel_archive = _tmp_6 != 0;
              final String _tmpLinkM3u8;
              if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                _tmpLinkM3u8 = null;
              } else {
                _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
              }
              final String _tmpLinkTS;
              if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                _tmpLinkTS = null;
              } else {
                _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
              }
              final String _tmpProfileId;
              if (_cursor.isNull(_cursorIndexOfProfileId)) {
                _tmpProfileId = null;
              } else {
                _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
              }
              final long _tmpProfileUId;
              _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
              // Positional arguments in LiveChannelModel's constructor order. countryCode sits
              // between default_category_index and category_id, unlike the other two models.
              _tmpLiveChannelModel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCountryCode,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpHidden,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS,_tmpProfileId,_tmpProfileUId);
            }
            ArrayList<EPGModel> _tmpEpgModelsCollection_1;
            // Looks up the list filled by queryEpgModels for this row's key. Rows sharing a key
            // get the identical list object.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpgModelsCollection_1 = _collectionEpgModels.get(_tmpKey_2);
            } else {
              _tmpEpgModelsCollection_1 = null;
            }
            // A row with a null key, or a key absent from the map, gets a fresh empty list. That
            // list is not stored in the map, so it is never shared.
            if (_tmpEpgModelsCollection_1 == null) {
              _tmpEpgModelsCollection_1 = new ArrayList<EPGModel>();
            }
            ArrayList<EPGModelDescription> _tmpEpgModelDescriptionsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpgModelDescriptionsCollection_1 = _collectionEpgModelDescriptions.get(_tmpKey_3);
            } else {
              _tmpEpgModelDescriptionsCollection_1 = null;
            }
            if (_tmpEpgModelDescriptionsCollection_1 == null) {
              _tmpEpgModelDescriptionsCollection_1 = new ArrayList<EPGModelDescription>();
            }
            // Wraps the possibly null model with both lists. Callers receive lists that are never
            // null, though they may be empty.
            _item_1 = new LiveChannelWithEpgModel(_tmpLiveChannelModel,_tmpEpgModelsCollection_1,_tmpEpgModelDescriptionsCollection_1);
            _result.add(_item_1);
          }
          // The order follows the channel cursor, with no ORDER BY applied.
          return _result;
        } finally {
          // Closes the channel cursor and returns the statement to the pool. The two lookup
          // queries close their own cursors inside their own methods.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Fills each list in the map with the EPGModel rows whose epg_channel_id equals that list's key.
   * Results are added to the caller's lists in place, and nothing is returned.
   */
  public final void queryEpgModels(final ArrayMap<String, ArrayList<EPGModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys it returns before building SQL, because an IN clause with zero placeholders is
    // not needed and no rows could match.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into chunks that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<EPGModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<EPGModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Copies keys and their lists into sub-maps of at most MAX_BIND_PARAMETER_CNT entries, which
      // is 999 in Room. For example, 2100 keys give calls of 999, 999 and then 102 keys.
      while (_mapIndex < _limit) {
        // The sub-map holds the same list objects as the original map. Rows added during the
        // recursive call therefore land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full sub-map is queried at once by a recursive call that is small enough to skip this
        // branch. Then a new sub-map is started and the counter is reset.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          queryEpgModels(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<EPGModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last, partly filled sub-map. When the key count is an exact multiple of the
      // limit, this is skipped, because the counter was just reset to 0.
      if (_tmpIndex > 0) {
        queryEpgModels(_tmpInnerMap);
      }
      // Returns so the oversized map itself is never queried directly, since all its keys were
      // covered by the sub-map calls.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names the columns explicitly so their positions are fixed. The hard-coded indexes 0 to 5
    // below depend on this order.
    _stringBuilder.append("SELECT `uid`,`connectionId`,`epg_channel_id`,`programme_title`,`start_time`,`end_time` FROM `EPGModel` WHERE `epg_channel_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas. For example, keys "k1", "k2" and "k3" give IN
    // (?,?,?) and an argument count of 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in keySet iteration order, starting at index 1. Any order works, since IN only
    // tests membership.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs synchronously on the calling thread, which here is the Callable running inside
    // CoroutinesRoom.execute.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks the column up by name with no exception. If it is absent, the method returns early
      // and every list stays empty.
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndex(_cursor, "epg_channel_id");
      if (_cursorIndexOfEpgChannelId == -1) {
        return;
      }
      // Positions follow the SELECT list above. Reordering that list without updating these would
      // read, say, start_time from the title column.
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfConnectionId = 1;
      final int _cursorIndexOfEpgChannelId_1 = 2;
      final int _cursorIndexOfProgrammeTitle = 3;
      final int _cursorIndexOfStartTime = 4;
      final int _cursorIndexOfEndTime = 5;
      // Rows come back in whatever order SQLite returns them, since there is no ORDER BY. That is
      // also the order of entries in each list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          // A row whose key has no list in this map is skipped. Only keys passed in can receive
          // entries.
          final ArrayList<EPGModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EPGModel _item_1;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId_1)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId_1);
            }
            final String _tmpProgrammeTitle;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgrammeTitle = null;
            } else {
              _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final long _tmpStartTime;
            // Start and end times are read as longs without null checks, so a NULL time becomes 0.
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item_1 = new EPGModel(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeTitle,_tmpStartTime,_tmpEndTime);
            // Adds to the list shared with the caller's map, and with every channel that carries
            // this key.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  /**
   * Same procedure as queryEpgModels, over the EPGModelDescription table. It uses empty-map
   * handling, chunking at MAX_BIND_PARAMETER_CNT keys, an IN list of placeholders, and in-place
   * filling of the caller's lists.
   */
  public final void queryEpgDescriptions(final ArrayMap<String, ArrayList<EPGModelDescription>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split into chunks that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Sub-maps share list objects with the original map. For example, 1000 keys make one call
      // with 999 keys and one call with a single key.
      ArrayMap<String, ArrayList<EPGModelDescription>> _tmpInnerMap = new ArrayMap<String, ArrayList<EPGModelDescription>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          queryEpgDescriptions(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<EPGModelDescription>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        queryEpgDescriptions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight named columns, in an order different from EPGModel's: programme_date comes fourth, and
    // programme_title moves to sixth, after the times.
    _stringBuilder.append("SELECT `uid`,`connectionId`,`epg_channel_id`,`programme_date`,`start_time`,`end_time`,`programme_title`,`programme_desc` FROM `EPGModelDescription` WHERE `epg_channel_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing key column leaves every description list empty, with no exception.
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndex(_cursor, "epg_channel_id");
      if (_cursorIndexOfEpgChannelId == -1) {
        return;
      }
      // Fixed positions 0 to 7 must match the SELECT list above. For example, programme_desc is
      // the eighth column, at index 7.
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfConnectionId = 1;
      final int _cursorIndexOfEpgChannelId_1 = 2;
      final int _cursorIndexOfProgrammeDate = 3;
      final int _cursorIndexOfStartTime = 4;
      final int _cursorIndexOfEndTime = 5;
      final int _cursorIndexOfProgrammeTitle = 6;
      final int _cursorIndexOfProgrammeDesc = 7;
      // Every row with a known key adds one description to that key's list, in the order returned.
      // Duplicate rows become duplicate entries.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          final ArrayList<EPGModelDescription> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EPGModelDescription _item_1;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId_1)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId_1);
            }
            final String _tmpProgrammeDate;
            if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
              _tmpProgrammeDate = null;
            } else {
              _tmpProgrammeDate = _cursor.getString(_cursorIndexOfProgrammeDate);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpProgrammeTitle;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgrammeTitle = null;
            } else {
              _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final String _tmpProgrammeDesc;
            if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
              _tmpProgrammeDesc = null;
            } else {
              _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc);
            }
            // Positional arguments in EPGModelDescription's constructor order, which matches the
            // SELECT order above.
            _item_1 = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeDate,_tmpStartTime,_tmpEndTime,_tmpProgrammeTitle,_tmpProgrammeDesc);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor whether the loop finishes, throws, or the method returned early.
      _cursor.close();
    }
  }
}
