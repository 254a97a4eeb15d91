/*
 * Exercises the media-management cloud: user login and registration, profiles, favourites, watch
 * history, categories and subtitle download. Each test starts from initialize with cloud sync on.
 * A generic call helper turns any builder's callbacks into either a (code, result) pair or a
 * PSCloudError. Many tests check both the cloud's answer and the local Room profile table, since
 * profile calls are expected to update the device copy too. Most steps assume a prior successful
 * loginMMUser.
 */
package com.dorvobex.purplesdk.sdkcore

import android.app.Activity
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.AccessProfileModel
import com.dorvobex.purplesdk.sdkmodels.EditProfileReqModel
import com.dorvobex.purplesdk.sdkmodels.HistoryAPIResponseModel
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitleItem
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitlesUrl
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.MediaFavouriteModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudMediaFavouriteModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkretrofit.deserilizer.HistoryDeserializer
import com.dorvobex.purplesdk.sdknums.PSLoadPreference
import com.google.gson.GsonBuilder
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Media-management cloud (userMediaDataBaseUrl): the app started with cloud sync on, pointed at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MediaCloudTest : SdkTestBase() {
    /**
     * Runs before every test, so each one starts with cloud sync on and both cloud URLs under
     * base.
     */
    @Before
    fun cloudSyncOn() = PurpleSDK.initialize(
        RuntimeEnvironment.getApplication(), false, "en", true, true, "$base/cloud/", "$base/media/",
        false, PSLoadPreference.PREFER_TIME, false
    )

    /**
     * Returns the success code or the PSCloudError; the second callback argument is ignored.
     */
    private fun login(password: String) = await<Any?> { done ->
        PurpleSDK.loginMMUser().setUserName("demo").setPassword(password)
            .onSuccessResponse { code, _ -> done(code) }.onErrorResponse { done(it) }.execute()
    }

    /** Runs a cloud builder and gives back (code, object), or the PSCloudError. */
    private fun call(run: ((Int, Any?) -> Unit, (PSCloudError) -> Unit) -> Unit) =
        await<Any?> { done -> run({ c, r -> done(c to r) }, { done(it) }) }

    /**
     * The profile DAO is suspending, so runBlocking reads all local profiles synchronously.
     */
    private fun profiles() = runBlocking { PSDatabase.getInstance(RuntimeEnvironment.getApplication()).userProfileDao.getAllProfiles() }

    /**
     * Logs in, creates one profile named "Kids" with PIN "1234", and returns the one local row;
     * single() fails unless exactly one profile is stored.
     */
    private fun createKids(): UserProfileModel {
        assertEquals(1, login("demo123"))
        // The result is not checked here; the single() below shows whether a profile was stored.
        call { ok, err -> PurpleSDK.createProfileMMUser().setRequiredParams("1", "Kids", "1234", "img1", "0000", "dev1", null, null).onSuccessResponse(ok).onErrorResponse(err).execute() }
        return profiles().single()
    }

    @Test
    fun wrongPasswordIsRefused() {
        assertEquals(27, (login("wrong") as PSCloudError).errorCode)
    }

    @Test
    fun profileCreatedRenamedAndDeleted() {
        val kids = createKids()
        assertEquals("Kids", kids.profile_name)
        // A profile without a name is refused by the cloud and not kept on the device.
        val refused = call { ok, err -> PurpleSDK.createProfileMMUser().setRequiredParams("1", "", "1234", "img1", "0000", "dev1", null, null).onSuccessResponse(ok).onErrorResponse(err).execute() }
        // An empty name is refused with errorCode 27.
        assertEquals(27, (refused as PSCloudError).errorCode)
        // The cloud's field message is passed through in errorMessage.
        assertTrue(refused.errorMessage!!.contains("The profile name field is required."))
        // The refused profile was not stored, so the earlier "Kids" row is still the only one.
        assertEquals("Kids", profiles().single().profile_name)
        // Rename reports 16, and the local row takes the new name as well.
        assertEquals(16, (call { ok, err -> PurpleSDK.renameProfileMMUser().setRequiredParams(kids.uId, kids.profile_id, "Family").onSuccessResponse(ok).onErrorResponse(err).execute() } as Pair<*, *>).first)
        assertEquals("Family", profiles().single().profile_name)
        // Delete reports 17 and removes the local row too.
        assertEquals(17, (call { ok, err -> PurpleSDK.deleteProfileMMUser().setRequiredParams(kids.profile_id, kids.uId).onSuccessResponse(ok).onErrorResponse(err).execute() } as Pair<*, *>).first)
        assertTrue(profiles().isEmpty())
    }

    @Test
    fun profilePinsImageAndAccess() {
        val kids = createKids()
        // The three change calls go unchecked one by one; their effect is checked at the end on
        // both the cloud and local copies.
        call { ok, err -> PurpleSDK.changeProfilePinMMUser().setRequiredParams(kids.profile_id, "4321", kids.uId).onSuccessResponse(ok).onErrorResponse(err).execute() }
        call { ok, err -> PurpleSDK.changeProfileParentalPinMMUser().setRequiredParams(kids.profile_id, "9999", kids.uId).onSuccessResponse(ok).onErrorResponse(err).execute() }
        call { ok, err -> PurpleSDK.changeProfileImageMMUser().setRequiredParams(kids.profile_id, "img2", kids.uId).onSuccessResponse(ok).onErrorResponse(err).execute() }
        // The old PIN "1234" is refused with 27 once it has been changed to "4321".
        val refused = call { ok, err -> PurpleSDK.accessProfileMMUser().setRequiredParams(kids.profile_id, "1234", kids.uId).onSuccessResponse(ok).onErrorResponse(err).execute() }
        assertEquals(27, (refused as PSCloudError).errorCode)
        val access = call { ok, err -> PurpleSDK.accessProfileMMUser().setRequiredParams(kids.profile_id, "4321", kids.uId).onSuccessResponse(ok).onErrorResponse(err).execute() } as Pair<*, *>
        // The profile in the access response is the cloud's copy, compared below with the local
        // row.
        val cloud = (access.second as AccessProfileModel).profile!!
        val local = profiles().single()
        assertEquals(listOf("4321", "9999", "img2"), listOf(cloud.pin, cloud.parental_pin, cloud.profile_image))
        assertEquals(listOf("4321", "9999", "img2"), listOf(local.pin, local.parental_pin, local.profile_image))
    }

    @Test
    fun favouriteRoundTrip() {
        assertEquals(1, login("demo123"))
        // The favourite comes back as a CloudMediaFavouriteModel carrying the content id and type
        // sent.
        val fav = call { ok, err -> PurpleSDK.addFavToCloudMMUser().setParams(mapOf("profile_id" to "p1", "content_id" to "501", "content_type" to "movie")).onSuccessResponse(ok).onErrorResponse(err).execute() } as Pair<*, *>
        val added = fav.second as CloudMediaFavouriteModel
        assertEquals(listOf("501", "movie"), listOf(added.content_id, added.content_type))
        // all is a lambda so that each use fetches the list again.
        val all = { call { ok, err -> PurpleSDK.getAllFavToCloudMMUser().setProfileId("p1").onSuccessResponse(ok).onErrorResponse(err).execute() } as Pair<*, *> }
        // The list holds only the added favourite, with the same favorite_id.
        assertEquals(listOf(added.favorite_id to "501"), (all().second as List<*>).map { (it as MediaFavouriteModel).favorite_id to it.content_id })
        call { ok, err -> PurpleSDK.deleteFavToCloudMMUser().setFavouriteId(added.favorite_id).onSuccessResponse(ok).onErrorResponse(err).execute() }
        // After the delete the fetched list is empty.
        assertEquals(0, (all().second as List<*>).size)
    }

    @Test
    fun historyRoundTrip() {
        assertEquals(1, login("demo123"))
        // progress is sent as an Int, and the row read back must hold the same 40.
        call { ok, err -> PurpleSDK.updateContentHistory().setParams(hashMapOf("profile_id" to "p1", "content_id" to "501", "content_type" to "movie", "progress" to 40)).onSuccessResponse(ok).onErrorResponse(err).execute() }
        val all = { (call { ok, err -> PurpleSDK.fetchContentHistoryFromCloud("p1", 0).onSuccessResponse(ok).onErrorResponse(err).execute() } as Pair<*, *>).second as List<*> }
        // single() fails unless the update stored exactly one history row.
        val row = all().single() as HistoryAPIResponseModel
        assertEquals(listOf("501", 40), listOf(row.content_id, row.progress))
        call { ok, err -> PurpleSDK.deleteContentHistory().setHistoryId(row.history_id).onSuccessResponse(ok).onErrorResponse(err).execute() }
        // all() fetches again, so the delete by history_id must have emptied the list.
        assertTrue(all().isEmpty())
    }

    @Test
    fun aMovieHistoryRowWithNullEpisodeAndSeasonIsRead() {
        // The deserializer is registered on a plain Gson, so this test runs without the network.
        val gson = GsonBuilder().registerTypeAdapter(HistoryAPIResponseModel::class.java, HistoryDeserializer()).create()
        val row = gson.fromJson("""{"content_id":"501","content_type":"movie","episode":null,"season":null,"progress":40}""", HistoryAPIResponseModel::class.java)
        // Explicit null episode and season are read as null while the other fields still parse.
        assertEquals(listOf("501", null, null, 40), listOf(row.content_id, row.episode, row.season, row.progress))
    }

    @Test
    fun categoryCreatedAndListed() {
        assertEquals(1, login("demo123"))
        call { ok, err -> PurpleSDK.createCategoryToCloud().setRequiredParams("p1", "Weekend", "movie", 1).onSuccessResponse(ok).onErrorResponse(err).execute() }
        val listed = call { ok, err -> PurpleSDK.fetchCategoriesByProfileIdFromCloud().setProfileId("p1").onSuccessResponse(ok).onErrorResponse(err).execute() } as Pair<*, *>
        // Exactly one category is listed for profile "p1" after the create.
        assertEquals(1, (listed.second as List<*>).size)
    }

    @Test
    fun subtitleFoundAndDownloadedToTheFilesFolder() {
        // A real Activity from Robolectric provides the filesDir that the download writes into.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The search URL takes its language from lang; the success listener gives the item list,
        // and the cast fails if an error arrives instead.
        val search = { lang: String -> await<Any?> { done ->
            PurpleSDK.searchSubtitle(activity, OpenSubtitlesUrl("$base/subtitles/search/imdbid-0111161/sublanguageid-$lang"),
                hSuccessListener = { _, items -> done(items) }, hErrorListener = { done(it) })
        } as List<*> }
        // The "nor" search finds exactly one item, in Norwegian.
        assertEquals("Norwegian", (search("nor").single() as OpenSubtitleItem).languageName)
        val item = search("eng").single() as OpenSubtitleItem
        // Both callbacks go to done, so the String check below tells success from failure.
        val uri = await<Any?> { done -> PurpleSDK.downloadSubtitle(item, "501", { done(it) }, { done(it) }) }
        assertTrue(uri is String)
        // The subtitle lands under filesDir/subtitles with the name shown.
        val file = File(activity.filesDir, "subtitles/English-shawshank.en.srt")
        assertTrue(file.readText().contains("Hope is a good thing."))
    }

    @Test
    fun userRegisteredThenDefaultProfileEditedAndSynced() {
        // Registration reports 4 and login 1, the same codes as the account cloud.
        assertEquals(4, (call { ok, err -> PurpleSDK.registerMMUser().setUserName("neo").setPassword("matrix1").onSuccessResponse(ok).onErrorResponse(err).execute() } as Pair<*, *>).first)
        assertEquals(1, (call { ok, err -> PurpleSDK.loginMMUser().setUserName("neo").setPassword("matrix1").onSuccessResponse(ok).onErrorResponse(err).execute() } as Pair<*, *>).first)
        // The default profile is the only local row afterwards, and its ids are used for the edit.
        call { ok, err -> PurpleSDK.createDefaultProfileMMUser().setRequiredParams("7", "dev1").onSuccessResponse(ok).onErrorResponse(err).execute() }
        val default = profiles().single()
        call { ok, err -> PurpleSDK.editProfileMMUser().setEditRequiredParams(EditProfileReqModel(name = "Neo", image = "i9", category = "2"), default.profile_id, default.uId).onSuccessResponse(ok).onErrorResponse(err).execute() }
        val byId = call { ok, err -> PurpleSDK.getProfileByProfileIdMMUser().setRequiredParams(default.profile_id).onSuccessResponse(ok).onErrorResponse(err).execute() } as Pair<*, *>
        // The profile-by-id result is a raw JSON string, so the edited name is checked as text.
        assertTrue((byId.second as String).contains("\"profile_name\":\"Neo\""))
        // A device without the row gets it back from the cloud list, and the caller gets that list.
        val dao = PSDatabase.getInstance(RuntimeEnvironment.getApplication()).userProfileDao
        // Deleting only the local row shows that the list call below restores it from the cloud.
        runBlocking { dao.deleteProfile(default.profile_id, default.uId) }
        val all = call { ok, err -> PurpleSDK.getAllProfilesMMUser().onSuccessResponse(ok).onErrorResponse(err).execute() } as Pair<*, *>
        // Code 12 is the profile-list success code.
        assertEquals(12, all.first)
        assertEquals(listOf("Neo"), (all.second as List<*>).map { (it as UserProfileModel).profile_name })
        val synced = profiles().single()
        // The restored row carries the edited name and image, with is_kids_profile true.
        assertEquals(listOf("Neo", "i9", true), listOf(synced.profile_name, synced.profile_image, synced.is_kids_profile))
    }
}
