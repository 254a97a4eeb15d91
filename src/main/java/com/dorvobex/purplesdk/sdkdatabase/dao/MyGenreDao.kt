package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dorvobex.purplesdk.sdkmodels.entity_models.MyGenreModel

@Dao
interface MyGenreDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(genre: MyGenreModel)

    @Update
    suspend fun updateGenre(genre: MyGenreModel)

    /**
     * A null profileId matches rows stored with a null profileId, here and in the queries below.
     */
    @Query("SELECT * FROM MyGenreModel WHERE connectionId = :connectionId AND streamType = :streamType AND (:profileId IS NULL AND profileId IS NULL OR profileId = :profileId)")
    suspend fun getGenres(connectionId: Long, streamType: String, profileId: String?): List<MyGenreModel>

    /**
     * No streamType filter, and LIMIT 1 picks one row. A row with a contentId may be returned
     * while another is still empty, which adds a new row.
     */
    @Query("\n        SELECT * FROM MyGenreModel \n        WHERE connectionId = :connectionId \n        AND (:profileId IS NULL AND profileId IS NULL OR profileId = :profileId)\n        AND genreName = :genreName\n        LIMIT 1\n    ")
    suspend fun getGenreByName(connectionId: Long?, profileId: String?, genreName: String?): MyGenreModel?


    @Transaction
    suspend fun insertOrUpdateGenre(
        connectionId: Long, profileId: String?, genreName: String, streamType: String? = null,
        contentId: String? = null
    ) {
        // Runs in one transaction, so the lookup and the write cannot interleave with another
        // call.
        val currentGenre = getGenreByName(connectionId, profileId, genreName)
        if (currentGenre == null) {
            // No existing entry, so insert a new one
            insert(
                MyGenreModel(
                    connectionId = connectionId, profileId = profileId, genreName = genreName,
                    contentId = contentId, streamType = streamType
                )
            )
        } else {
            // Entry exists, update contentId if it is null or empty
            val currentGenreObject = currentGenre
            // An empty contentId is filled in on the found row when its streamType matches.
            // Otherwise another row is added, so one genre holds one contentId per row. For
            // example, "a" then "b" gives two rows.
            if (currentGenreObject.contentId.isNullOrEmpty() && currentGenreObject.streamType == streamType) {
                currentGenreObject.contentId = contentId
                updateGenre(currentGenreObject)
            } else {
                // ContentId is already set, so insert a new entry
                insert(
                    MyGenreModel(
                        connectionId = connectionId, profileId = profileId, genreName = genreName,
                        contentId = contentId, streamType = streamType
                    )
                )
            }
        }
    }

    @Query("DELETE FROM MyGenreModel WHERE connectionId = :connectionId AND streamType = :streamType AND genreName = :genre AND (:profileId IS NULL AND profileId IS NULL OR profileId = :profileId)")
    fun deleteGenre(connectionId: Long, streamType: String, genre: String, profileId: String?)

    @Query("SELECT * FROM MyGenreModel WHERE connectionId = :connectionId AND streamType = :streamType AND genreName = :genre AND (:profileId IS NULL AND profileId IS NULL OR profileId = :profileId)")
    suspend fun getGenresByName(
        connectionId: Long,
        streamType: String,
        genre: String,
        profileId: String?
    ): List<MyGenreModel>

    @Query("SELECT contentId FROM MyGenreModel WHERE connectionId = :connectionId AND streamType = :streamType AND genreName = :genre And (:profileId IS NULL AND profileId IS NULL OR profileId = :profileId) AND contentId IS NOT NULL")
    suspend fun getContentIds(connectionId: Long, streamType: String, genre: String, profileId: String?): List<String>
}
