/*
 * Holds the values one SDK request is built from as plain mutable fields, with a getter and
 * usually a setter for each and no checks on what is stored. Many fields are reached through more
 * than one getter or setter name, so a value written under one name is what every other name for
 * it returns. Only getSearchId, isNewConnection and the String overload of setDnsId compute
 * anything; every other method stores or returns a field unchanged. One instance travels with a
 * request (UserIdPinRegisterCallback hands its PSConfig on to LoginResultHandler), so the values
 * set before the call are the ones the response handling gets.
 */
package com.dorvobex.purplesdk.sdkutils;

import com.dorvobex.purplesdk.sdkrequest.PSRequestType;
import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

/**
 * The mutable field set of one SDK request (login, fetch, search...). Several names read and write
 * the same field: baseUrl = domainUrl = url = m3uUrl; username = userName; password = pwd;
 * token = credential = codeModeToken = getCredentialKey() = getOneStreamCredential();
 * streamId = itemId = seriesId; tmdbTitle = searchTmdb; tmdbSearchWord = actorSearchName;
 * omdbApiKey = omdbKey; omdbSeasonTitle = season; omdbEpisodeTitle = episode;
 * updatedGTTime = lastUpdatedTime; dnsName = getDnsTitle(); dnsId = getDnsIdNumber();
 * connectionType = type; isLogin = shouldTrackLogin(). searchId is the OMDB movie title, or the
 * series title when no movie title is set. isNewConnection is the opposite of updateConnection.
 */
public class PSConfig {
    /**
     * The enum fields start as null; nothing in this class picks a default request, stream, login,
     * connection or playlist type.
     */
    private PSRequestType requestType;
    private PSStreamType streamType;
    private PSLoginType loginType;
    private PSConnectionType connectionType;
    private PSPlaylistType playlistType;
    /**
     * Four getters and two setters share this field; there is no setUrl or setM3uUrl, so
     * setBaseUrl or setDomainUrl is the only way to change what getUrl and getM3uUrl return.
     */
    private String baseUrl;
    /**
     * getUsername and getUserName both read it and setUsername is its only writer; Kotlin callers
     * see a read-write property username and a read-only property userName.
     */
    private String username;
    /**
     * Readable as getPassword or getPwd; setPassword is the only writer.
     */
    private String password;
    /**
     * Two setters write this field, so the later call wins: setToken("a") followed by
     * setCodeModeToken("b") makes getCredential() and getToken() both return "b".
     */
    private String token;
    private String playlistName;
    /**
     * No method of this class writes this field; getServerPlaylistName only reads it.
     */
    private String serverPlaylistName;
    private String playlistId;
    private String loginCode;
    private String macAddress;
    private String macKey;
    private String macType;
    private String ipAddress;
    private String deviceType;
    private String appName;
    private String appCode;
    private String applicationId;
    private boolean debug;
    /**
     * The field and its getter share the name isLogin while the setter is setLogin, so Kotlin
     * callers see one read-write property isLogin; shouldTrackLogin() returns the same value.
     */
    private boolean isLogin;
    private boolean isCurrentLogin;
    /**
     * Starts false, so isNewConnection() is true for a fresh instance and turns false only after
     * setUpdateConnection(true).
     */
    private boolean updateConnection;
    /**
     * Stays 0 until setUid is called; it is a number, while userId below is separate text with its
     * own setter.
     */
    private long uid;
    private String userId;
    private String userPin;
    private String resellerCode;
    private String epgUrl;
    private String dnsName;
    /**
     * Boxed so it can be null, either when never set or after setDnsId(String) got text that is no
     * number; Kotlin sees Int?, and Java code that unboxes it to int gets a NullPointerException
     * on null.
     */
    private Integer dnsId;
    /**
     * getItemId and getSeriesId return this same field, so setting an id for one changes what the
     * others return; setStreamId is the only writer.
     */
    private String streamId;
    private String tvArchiveId;
    private String tmdbApiKey;
    private String tmdbId;
    private String tmdbTitle;
    private String tmdbSearchWord;
    private String omdbApiKey;
    private String omdbMovieTitle;
    /**
     * Read by getSearchId only when omdbMovieTitle is null.
     */
    private String omdbSeriesTitle;
    private String omdbSeasonTitle;
    private String omdbEpisodeTitle;
    /**
     * The time is kept as given; nothing in this class parses it or checks its format.
     */
    private String updatedGTTime;
    /**
     * Stored as given with no range check; starts at 0.
     */
    private int withTMDBInfo;
    /**
     * page starts at 1 and perPage at 100; both setters take any int, zero and negatives included,
     * without checks.
     */
    private int page = 1;
    private int perPage = 100;
    /**
     * Only getVodFilter reads it and no method here writes it, so it stays false; clientVersion
     * below is likewise only read.
     */
    private boolean vodFilter;
    private String clientVersion;

    public PSRequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(PSRequestType requestType) {
        this.requestType = requestType;
    }

    public PSStreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(PSStreamType streamType) {
        this.streamType = streamType;
    }

    public PSLoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(PSLoginType loginType) {
        this.loginType = loginType;
    }

    public PSConnectionType getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(PSConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * Kotlin sees getType and setType as a property named type, backed by the same field as
     * connectionType.
     */
    public PSConnectionType getType() {
        return connectionType;
    }

    public void setType(PSConnectionType type) {
        this.connectionType = type;
    }

    public PSPlaylistType getPlaylistType() {
        return playlistType;
    }

    public void setPlaylistType(PSPlaylistType playlistType) {
        this.playlistType = playlistType;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getDomainUrl() {
        return baseUrl;
    }

    public void setDomainUrl(String domainUrl) {
        this.baseUrl = domainUrl;
    }

    /**
     * Without a get prefix this is no Kotlin property and must be called as domainUrl();
     * playlistName() and epgUrl() below work the same way.
     */
    public String domainUrl() {
        return baseUrl;
    }

    public String getUrl() {
        return baseUrl;
    }

    public String getM3uUrl() {
        return baseUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserName() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPwd() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCredential() {
        return token;
    }

    public String getCodeModeToken() {
        return token;
    }

    public void setCodeModeToken(String codeModeToken) {
        this.token = codeModeToken;
    }

    public String getCredentialKey() {
        return token;
    }

    public String getOneStreamCredential() {
        return token;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public String playlistName() {
        return playlistName;
    }

    public String getServerPlaylistName() {
        return serverPlaylistName;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacKey() {
        return macKey;
    }

    public void setMacKey(String macKey) {
        this.macKey = macKey;
    }

    public String getMacType() {
        return macType;
    }

    public void setMacType(String macType) {
        this.macType = macType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Kotlin reads this as the property debug, paired with setDebug.
     */
    public boolean getDebug() {
        return debug;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean shouldTrackLogin() {
        return isLogin;
    }

    public boolean isCurrentLogin() {
        return isCurrentLogin;
    }

    public void setCurrentLogin(boolean isCurrentLogin) {
        this.isCurrentLogin = isCurrentLogin;
    }

    public boolean getUpdateConnection() {
        return updateConnection;
    }

    public void setUpdateConnection(boolean updateConnection) {
        this.updateConnection = updateConnection;
    }

    public boolean isNewConnection() {
        return !updateConnection;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPin() {
        return userPin;
    }

    public void setUserPin(String userPin) {
        this.userPin = userPin;
    }

    public String getResellerCode() {
        return resellerCode;
    }

    public void setResellerCode(String resellerCode) {
        this.resellerCode = resellerCode;
    }

    public String getEpgUrl() {
        return epgUrl;
    }

    public void setEpgUrl(String epgUrl) {
        this.epgUrl = epgUrl;
    }

    public String epgUrl() {
        return epgUrl;
    }

    public String getDnsName() {
        return dnsName;
    }

    public void setDnsName(String dnsName) {
        this.dnsName = dnsName;
    }

    public String getDnsTitle() {
        return dnsName;
    }

    public Integer getDnsId() {
        return dnsId;
    }

    public void setDnsId(Integer dnsId) {
        // Stores null as is, so a caller can clear the id through this overload.
        this.dnsId = dnsId;
    }

    /** The DNS id as text (the config DNS list keeps ids as text); text that is no number gives null. */
    public void setDnsId(String dnsId) {
        // Worked: " 42 " is trimmed to 42; "4x", text that trims to nothing, or "2147483648" (past
        // Integer.MAX_VALUE) throw NumberFormatException and leave null.
        try {
            // A null argument is checked before trim() so it gives null, not a
            // NullPointerException; in Java a bare setDnsId(null) does not compile, since both
            // overloads match, and needs a cast.
            this.dnsId = dnsId == null ? null : Integer.valueOf(dnsId.trim());
        } catch (NumberFormatException e) {
            // Any earlier id is dropped, so bad text clears the field instead of keeping the last
            // good value.
            this.dnsId = null;
        }
    }

    public Integer getDnsIdNumber() {
        return dnsId;
    }

    /**
     * Writes the same field as both setDnsId overloads; whichever of the three is called last
     * decides the value.
     */
    public void setDnsIdNumber(Integer dnsIdNumber) {
        this.dnsId = dnsIdNumber;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getItemId() {
        return streamId;
    }

    public String getSeriesId() {
        return streamId;
    }

    public String getTvArchiveId() {
        return tvArchiveId;
    }

    public void setTvArchiveId(String tvArchiveId) {
        this.tvArchiveId = tvArchiveId;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public void setTmdbApiKey(String tmdbApiKey) {
        this.tmdbApiKey = tmdbApiKey;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getTmdbTitle() {
        return tmdbTitle;
    }

    public void setTmdbTitle(String tmdbTitle) {
        this.tmdbTitle = tmdbTitle;
    }

    public String getSearchTmdb() {
        return tmdbTitle;
    }

    public String getTmdbSearchWord() {
        return tmdbSearchWord;
    }

    public void setTmdbSearchWord(String tmdbSearchWord) {
        this.tmdbSearchWord = tmdbSearchWord;
    }

    public String getActorSearchName() {
        return tmdbSearchWord;
    }

    public String getOmdbApiKey() {
        return omdbApiKey;
    }

    public void setOmdbApiKey(String omdbApiKey) {
        this.omdbApiKey = omdbApiKey;
    }

    public String getOmdbKey() {
        return omdbApiKey;
    }

    public String getOmdbMovieTitle() {
        return omdbMovieTitle;
    }

    public void setOmdbMovieTitle(String omdbMovieTitle) {
        this.omdbMovieTitle = omdbMovieTitle;
    }

    public String getOmdbSeriesTitle() {
        return omdbSeriesTitle;
    }

    public void setOmdbSeriesTitle(String omdbSeriesTitle) {
        this.omdbSeriesTitle = omdbSeriesTitle;
    }

    /**
     * Worked: movie "Up" and series "Lost" give "Up"; movie null gives "Lost"; both null give
     * null. Only null falls back, so a blank movie title is still returned.
     */
    public String getSearchId() {
        return omdbMovieTitle != null ? omdbMovieTitle : omdbSeriesTitle;
    }

    public String getOmdbSeasonTitle() {
        return omdbSeasonTitle;
    }

    public void setOmdbSeasonTitle(String omdbSeasonTitle) {
        this.omdbSeasonTitle = omdbSeasonTitle;
    }

    public String getSeason() {
        return omdbSeasonTitle;
    }

    public String getOmdbEpisodeTitle() {
        return omdbEpisodeTitle;
    }

    public void setOmdbEpisodeTitle(String omdbEpisodeTitle) {
        this.omdbEpisodeTitle = omdbEpisodeTitle;
    }

    public String getEpisode() {
        return omdbEpisodeTitle;
    }

    public String getUpdatedGTTime() {
        return updatedGTTime;
    }

    public void setUpdatedGTTime(String updatedGTTime) {
        this.updatedGTTime = updatedGTTime;
    }

    public String getLastUpdatedTime() {
        return updatedGTTime;
    }

    public int getWithTMDBInfo() {
        return withTMDBInfo;
    }

    public void setWithTMDBInfo(int withTMDBInfo) {
        this.withTMDBInfo = withTMDBInfo;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public boolean getVodFilter() {
        return vodFilter;
    }

    public String getClientVersion() {
        return clientVersion;
    }

}
