/*
 * Room data-access interface that stores playlist connection records and reconciles them with
 * lists fetched elsewhere. Simple queries read rows by uid, login type, login code or field
 * matches, and a set of flag updates records deletion state: a date string in deletedFromLocal for
 * local deletion, and isDeletedFromServer for rows missing from the latest server list. The
 * transactional default methods combine these queries: each looks up existing rows, reuses their
 * uid and profileColor for matching incoming items, updates them, and inserts the rest with a
 * freshly generated color.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import app.api.randomColorHex

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType

@Dao
interface ConnectionInfoDao {

    @Query("SELECT * From ConnectionInfoModel")
    suspend fun getAllConnections():MutableList<ConnectionInfoModel>

    /**
     * Rows count as present locally when no deletion date is stored; clearDeletedFromLocal writes
     * the empty string, which this query also accepts.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE deletedFromLocal IS NULL OR deletedFromLocal == ''")
    suspend fun getLocalConnections():MutableList<ConnectionInfoModel>

    /**
     * A SQL NULL in deletedFromLocal makes both comparisons NULL, so such rows are left out; rows
     * holding a date from updateDeletedFromLocal are returned.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE deletedFromLocal != 'null' AND deletedFromLocal != ''")
    suspend fun getLocallyDeletedConnections():MutableList<ConnectionInfoModel>

    /**
     * markDeletedFromServer and markAllDeletedFromServer set this flag to '1'; the reconciliation
     * methods clear it again on a match.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE isDeletedFromServer == '0'")
    suspend fun getConnectionsNotDeletedFromServer():MutableList<ConnectionInfoModel>

    /**
     * Returns null when no row has this uid.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE uid = :uid")
    suspend fun getConnectionByUid(uid:Long): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl AND password IS :password AND username IS :username")
    suspend fun getConnectionByDetails(type: PSConnectionType?, playlistName: String?, domainUrl: String?, password: String?, username: String?): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl")
    suspend fun getConnectionByTypeNameAndDomain(type: PSConnectionType?, playlistName: String?, domainUrl: String?): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl")
    suspend fun findConnectionByTypeNameAndDomain(type: PSConnectionType?, playlistName: String?, domainUrl: String?): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE playlistName = :playlistName")
    suspend fun getConnectionByPlaylistName(playlistName: String?): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE loginType = :loginType")
    suspend fun getConnectionsByLoginType(loginType: PSLoginType?): MutableList<ConnectionInfoModel>?

    @Query("SELECT * From ConnectionInfoModel WHERE loginCode = :code")
    suspend fun getConnectionsByLoginCode(code: String?): MutableList<ConnectionInfoModel>?

    @Query(
        "SELECT * FROM ConnectionInfoModel " +
                "WHERE uid = :connectionId AND loginType = :loginType AND playlistType = :playListType")
    /**
     * The uid filter narrows the result to the rows with that uid, further limited to the given
     * login and playlist types.
     */
    suspend fun getConnectionsByUidAndTypes(
       connectionId: Long,
       loginType: PSLoginType?,
       playListType: PSPlaylistType): MutableList<ConnectionInfoModel>?


    @Query("SELECT COUNT(*) From ConnectionInfoModel")
    suspend fun countConnections():Long

    @Query("SELECT COUNT(*) From ConnectionInfoModel WHERE loginCode = :code")
    suspend fun countConnectionsByLoginCode(code: String?): Long

    /**
     * GROUP BY yields each distinct login type once.
     */
    @Query("SELECT loginType FROM ConnectionInfoModel GROUP By loginType")
    suspend fun getLoginTypes(): MutableList<PSLoginType>?

    @Insert
    suspend fun updateConnectionList(items:MutableList<ConnectionInfoModel>)

    /**
     * Runs as one Room transaction, so a failure part way through rolls back every update, flag
     * and insert made here.
     */
    @Transaction
    suspend fun replaceConnectionListByLoginType(items: MutableList<ConnectionInfoModel>, loginType: PSLoginType?) {
        // Works on a copy so that removing matched items does not shrink the caller's list.
        val mutableList = ArrayList(items)
        val listOfConnectionsFromDb = getConnectionsByLoginType(loginType)
        // Each stored row is paired with the first incoming item equal on type, name, domain,
        // username and password. For example, with stored A and B and incoming A' and C, A is
        // updated from A', B is flagged deleted from server, and C is inserted.
        listOfConnectionsFromDb?.forEach {   connectionsFromDB ->
            mutableList.find { new ->
                new.type == connectionsFromDB.type &&
                new.playlistName == connectionsFromDB.playlistName &&
                new.domainUrl == connectionsFromDB.domainUrl &&
                new.username == connectionsFromDB.username &&
                new.password == connectionsFromDB.password
            }?.apply {
                // Keeping the stored uid makes updateConnectionRecord overwrite the existing row,
                // and keeping profileColor keeps its color stable across syncs.
                uid = connectionsFromDB.uid
                profileColor = connectionsFromDB.profileColor
                isDeletedFromServer = false
                updateConnectionRecord(this)
                // apply returns the non-null item, so the elvis branch runs only when find
                // returned null.
                mutableList.remove(this)
            } ?: markDeletedFromServer(connectionsFromDB.uid)
        }
        // Items left here had no stored counterpart and become new rows.
        mutableList.forEach {
            it.profileColor = randomColorHex()
            insertNewConnection(it)
        }
    }


    /**
     * Returns the new row id from insertNewConnection, or -1 when a matching row was found and
     * overwritten instead.
     */
    @Transaction
    suspend fun insertConnection(connectionInfo: ConnectionInfoModel):Long? {
        val rowId : Long?
        val getInDb = getConnectionByDetails(
            type = connectionInfo.type,
            playlistName = connectionInfo.playlistName,
            domainUrl = connectionInfo.domainUrl,
            password = connectionInfo.password,
            username = connectionInfo.username)
        // The lookup compares password and username with IS, so null matches null there; type,
        // name and domain use =, so a null in any of them never matches and the item is inserted.
        if(getInDb == null){
           connectionInfo.profileColor = randomColorHex()
           rowId = insertNewConnection(connectionInfo)
        }else {
           connectionInfo.uid = getInDb.uid
           connectionInfo.profileColor = getInDb.profileColor
           updateConnectionRecord(connectionInfo)
            rowId = -1
        }
        return  rowId
    }

    /**
     * Same lookup, color handling and -1 result as insertConnection.
     */
    @Transaction
    suspend fun insertConnectionCopy(connectionInfo: ConnectionInfoModel): Long? {
        val getInDb = getConnectionByDetails(
            type = connectionInfo.type,
            playlistName = connectionInfo.playlistName,
            domainUrl = connectionInfo.domainUrl,
            password = connectionInfo.password,
            username = connectionInfo.username)
        val rowId : Long?
        if(getInDb == null){
            connectionInfo.profileColor = randomColorHex()
            rowId = insertNewConnection(connectionInfo)
        }else {
            connectionInfo.uid = getInDb.uid
            connectionInfo.profileColor = getInDb.profileColor
            updateConnectionRecord(connectionInfo)
            rowId = -1
        }
        return  rowId
    }

    /**
     * Matches on playlistName alone. An existing row with that name is overwritten with the
     * incoming fields; a null name never matches, so it always inserts.
     */
    @Transaction
    suspend fun insertOrIgnoreConnection(connectionInfo: ConnectionInfoModel):Long? {
        val rowId : Long?
        val getInDb = getConnectionByPlaylistName(playlistName = connectionInfo.playlistName)
        if(getInDb == null){
            connectionInfo.profileColor = randomColorHex()
            rowId = insertNewConnection(connectionInfo)
        }else {
            connectionInfo.uid = getInDb.uid
            connectionInfo.profileColor = getInDb.profileColor
            updateConnectionRecord(connectionInfo)
            rowId = -1
        }
        return  rowId
    }

    /**
     * Scoped to rows with the given login code, and pairs items on type and playlistId only,
     * unlike the field-by-field match in the other reconciliation methods.
     */
    @Transaction
    suspend fun replaceConnectionListByCode(items: MutableList<ConnectionInfoModel>, code: String?) {
        val mutableList = ArrayList(items)
        val listOfConnectionsFromDb = getConnectionsByLoginCode(code)
        listOfConnectionsFromDb?.forEach {   connectionsFromDB ->
            mutableList.find { new ->
                new.type == connectionsFromDB.type && new.playlistId == connectionsFromDB.playlistId
            }?.apply {
                uid = connectionsFromDB.uid
                profileColor = connectionsFromDB.profileColor
                isDeletedFromServer = false
                updateConnectionRecord(this)
                mutableList.remove(this)
            } ?: markDeletedFromServer(connectionsFromDB.uid)
        }
        mutableList.forEach {
            it.profileColor = randomColorHex()
            insertNewConnection(it)
        }
    }

    /**
     * Same reconciliation as replaceConnectionListByLoginType, but the stored rows are chosen by
     * login code instead of login type.
     */
    @Transaction
    suspend fun saveConnectionListByCode(items: MutableList<ConnectionInfoModel>, loginCode: String?) {
        val mutableList = ArrayList(items)
        val listOfConnectionsFromDb = getConnectionsByLoginCode(loginCode)
        listOfConnectionsFromDb?.forEach {   connectionsFromDB ->
            mutableList.find { new ->
                new.type == connectionsFromDB.type &&
                        new.playlistName == connectionsFromDB.playlistName &&
                        new.domainUrl == connectionsFromDB.domainUrl &&
                        new.username == connectionsFromDB.username &&
                        new.password == connectionsFromDB.password
            }?.apply {
                uid = connectionsFromDB.uid
                profileColor = connectionsFromDB.profileColor
                isDeletedFromServer = false
                updateConnectionRecord(this)
                mutableList.remove(this)
            } ?: markDeletedFromServer(connectionsFromDB.uid)
        }
        mutableList.forEach {
            it.profileColor = randomColorHex()
            insertNewConnection(it)
        }
    }

    /**
     * Room locates the row by the entity's primary key; the reconciliation methods set uid first
     * so the stored row is the one changed.
     */
    @Update
    suspend fun updateConnectionRecord(connectionInfo: ConnectionInfoModel)

    @Insert
    suspend fun insertNewConnection(connectionInfo: ConnectionInfoModel):Long

    /**
     * Not a suspend function, so it runs on the calling thread and blocks it until the delete
     * finishes.
     */
    @Query("DELETE FROM ConnectionInfoModel")
    fun deleteAllConnections()

    /**
     * Blocking twin of deleteConnectionByUid, for callers outside a coroutine.
     */
    @Query("DELETE FROM ConnectionInfoModel WHERE uid = :uid")
    fun deleteConnectionByUidNow(uid:Long)

    @Query("DELETE FROM ConnectionInfoModel WHERE uid = :uid")
    suspend fun deleteConnectionByUid(uid:Long)

    @Query("UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = :uid")
    suspend fun markDeletedFromServer(uid:Long)

    @Query("UPDATE ConnectionInfoModel SET isDeletedFromServer = '1'")
    suspend fun markAllDeletedFromServer()

    @Query("UPDATE ConnectionInfoModel SET deletedFromLocal = '' WHERE uid = :uid")
    suspend fun clearDeletedFromLocal(uid:Long)

    /**
     * Any non-empty dateString moves the row from getLocalConnections to
     * getLocallyDeletedConnections.
     */
    @Query("UPDATE ConnectionInfoModel SET deletedFromLocal = :dateString WHERE uid = :uid")
    suspend fun updateDeletedFromLocal(uid:Long, dateString: String)

    @Query("UPDATE ConnectionInfoModel SET domainUrl = :dnsUrl WHERE uid= :uid")
    suspend fun updateDomainUrl(uid:Long, dnsUrl:String)

    @Query("UPDATE ConnectionInfoModel SET domainUrl = :dnsUrl, username = :username, password = :password WHERE uid= :uid")
    suspend fun updateConnectionCredentials(
        uid:Long,
        dnsUrl:String,
        username: String,
        password:String)
}
