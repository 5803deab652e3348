/*
 * Fetches podcast sections, sub-sections and audio lists through the injected bridge and exposes
 * them as media-browser items, while ready listeners wait for each fetch to end.
 * askForPodcastSections and askForPodcastSubSections each reset their list, set INITIALIZING and
 * start an async request. On success, the handler rebuilds the list and sets INITIALIZED; on
 * failure, it sets ERROR. Either state releases the queued whenReady actions. Sub-section handling
 * also fills a map of audios keyed by sub-section media id, and getAudioList turns one entry into
 * currentAudioList. onCurrentProgramChanged later rebuilds that list so the playing marker follows
 * currentAudioTitle.
 */
package es.melrevex.group.presentationlayer.feature.player.service

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.net.toUri
import es.melrevex.group.domainlayer.base.FailureBo
import es.melrevex.group.domainlayer.domain.ComponentBo
import es.melrevex.group.domainlayer.domain.ItemBo
import es.melrevex.group.domainlayer.domain.LinkBo
import es.melrevex.group.domainlayer.domain.LiveBo
import es.melrevex.group.domainlayer.domain.ProgramDetailsBo
import es.melrevex.group.domainlayer.domain.mediaXBoToLiveBo
import es.melrevex.group.domainlayer.feature.program_details.PodcastDomainLayerBridge
import es.melrevex.group.domainlayer.utils.durationStringToLong
import es.melrevex.group.domainlayer.utils.isNull
import es.melrevex.group.presentationlayer.feature.player.constant.State
import es.melrevex.group.presentationlayer.feature.player.extension.MediaItem
import es.melrevex.group.presentationlayer.feature.player.extension.toMediaItem
import es.braratra.library.androidextensions.isURL
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

/**
 * Provides the podcast sections, subsections and audios as media browser items.
 */
class PodcastManagerImpl(
) : PodcastManager, KoinComponent {

    //region Section
    private var currentAudioList : List<MediaBrowserCompat.MediaItem>? = null
    /**
     * Compared by exact string equality with each audio title when bundles are built, so at most
     * the items with this title get the playback status extra.
     */
    private var currentAudioTitle : String? = null

    private val podcastBridge: PodcastDomainLayerBridge by inject(named("podcastDomainLayerBridge"))

    /**
     * Returned by reference from getPodcastSections, so callers see the clear on reset and the
     * later fills in place.
     */
    internal val mediaItemPodcastSections = mutableListOf<MediaBrowserCompat.MediaItem>()
    internal val mediaItemPodcastSubSections = mutableListOf<MediaBrowserCompat.MediaItem>()
    /**
     * Keyed by "<component id>PodcastSubsection", the same string used as the sub-section media
     * id. Resets do not clear it, so keys from earlier sub-section requests stay until the same
     * key is written again.
     */
    private val mediaItemPodcastAudios = mutableMapOf<String, List<ItemBo>>()

    private val onReadySectionListeners = mutableListOf<(ready: Boolean) -> Unit>()
    /**
     * Only the terminal states, INITIALIZED and ERROR, notify listeners, inside the lock. Each
     * listener gets true only for INITIALIZED, and runs once: the list is cleared after notifying.
     */
    private var sectionState = State.STATE_CREATED
        set(value) {
            if (value == State.STATE_INITIALIZED || value == State.STATE_ERROR) {
                synchronized(onReadySectionListeners) {
                    Log.i("PodcastManager", "sectionState set synchronized $value")
                    field = value
                    onReadySectionListeners.forEach {
                        Log.i("PodcastManager", "sectionState onReadyListeners $field")
                        it(field == State.STATE_INITIALIZED)
                    }
                    onReadySectionListeners.clear()
                }
            } else {
                Log.i("PodcastManager", "state  ${value}")
                field = value
            }
        }

    private val onReadySubSectionListeners = mutableListOf<(ready: Boolean) -> Unit>()
    private var subSectionState = State.STATE_CREATED
        set(value) {
            if (value == State.STATE_INITIALIZED || value == State.STATE_ERROR) {
                synchronized(onReadySubSectionListeners) {
                    Log.i("PodcastManager", "subSectionState set synchronized $value")
                    field = value
                    onReadySubSectionListeners.forEach {
                        Log.i("PodcastManager", "subSectionState onReadyListeners $field")
                        it(field == State.STATE_INITIALIZED)
                    }
                    onReadySubSectionListeners.clear()
                }
            } else {
                Log.i("PodcastManager", "subSectionState: ${value}")
                field = value
            }
        }

    /**
     * Returns false when the action was queued for a later INITIALIZED or ERROR. Returns true when
     * it ran at once; after ERROR it runs with false but still returns true.
     */
    override fun whenReadySection(action: (success: Boolean) -> Unit): Boolean {
        val isReady = if (sectionState == State.STATE_CREATED || sectionState == State.STATE_INITIALIZING) {
            Log.i("PodcastManager", "whenReadySections: $sectionState")
            onReadySectionListeners += action
            false
        } else {
            Log.i("PodcastManager", "whenReadySections STATE_INITIALIZED")
            action(sectionState == State.STATE_INITIALIZED)
            true
        }
        return isReady
    }

    /**
     * Same contract as whenReadySection, applied to the sub-section state and its own listener
     * list.
     */
    override fun whenReadySubSection(action: (success: Boolean) -> Unit): Boolean  {
        val isReady = if (subSectionState == State.STATE_CREATED || subSectionState == State.STATE_INITIALIZING) {
            Log.i("PodcastManager", "whenReadySubSection: $subSectionState")
            onReadySubSectionListeners += action
            false
        } else {
            Log.i("PodcastManager", "whenReadySubSection STATE_INITIALIZED")
            action(subSectionState == State.STATE_INITIALIZED)
            true
        }
        return isReady
    }

    /**
     * Resetting sets CREATED, which notifies no one, and clears the list before INITIALIZING. A
     * failed request logs and sets ERROR, so queued actions are called with false.
     */
    override fun askForPodcastSections(coroutineScope: CoroutineScope) {
        resetPodcastSections()
        sectionState = State.STATE_INITIALIZING
        requestPodcastSections(coroutineScope)
    }

    /**
     * The context parameter is not read; only urlSection and the scope reach the request.
     */
    override fun askForPodcastSubSections(
        urlSection: String,
        coroutineScope: CoroutineScope,
        context: Context
    ) {
        resetPodcastSubSections()
        subSectionState = State.STATE_INITIALIZING
        requestPodcastSubSections(urlSection, coroutineScope)
    }

    override fun getPodcastSections(): MutableList<MediaBrowserCompat.MediaItem> {
        return mediaItemPodcastSections
    }

    override fun getPodcastSectionTitle(mediaId: String?): String {
        // If no section has this id, the safe-call chain yields null and toString() turns it into
        // the text "null", not an empty string.
        return mediaItemPodcastSections.firstOrNull { it.mediaId == mediaId }?.description?.title.toString()
    }

    override fun getPodcastSectionUrl(mediaId: String?): String {
        // Falls back to the same channel URL that requestPodcastSections fetches, which is also
        // the URL of the "Portada" entry.
        return mediaItemPodcastSections.firstOrNull { it.mediaId == mediaId }?.description?.extras?.getString("Url")
            ?: "https://www.radio.example/api/es/appbeta/channel/136"
    }

    override fun getPodcastSubSections(): MutableList<MediaBrowserCompat.MediaItem> {
        return mediaItemPodcastSubSections
    }

    override fun getPodcastAudios(): Map<String, List<ItemBo>> {
        return mediaItemPodcastAudios
    }

    override fun getCurrentAudioList(): List<MediaBrowserCompat.MediaItem>? {
        return currentAudioList
    }

    override fun setCurrentAudioList(podcastList: List<MediaBrowserCompat.MediaItem>) {
        currentAudioList = podcastList
    }

    override fun getAudioList(parentId: String, context: Context): List<MediaBrowserCompat.MediaItem>? {
        // createCurrentAudioList returns Unit, so run { currentAudioList } returns the list it
        // just stored. An unknown parentId leaves currentAudioList unchanged and returns null.
        return mediaItemPodcastAudios[parentId]?.let { createCurrentAudioList(it, context, parentId) }?.run { currentAudioList }
    }

    override fun isPodcastMediaItem(id: String?): Boolean {
        // For example, "42PodcastAudio" is true, "42PodcastSection" is false, and a null id is
        // false.
        return id?.contains("PodcastAudio") ?: false
    }

    override fun getCurrentProgram(mediaItem: MediaBrowserCompat.MediaItem): LiveBo? {
        val subSection = mediaItem.description.extras?.getString("subSection")
        val items = mediaItemPodcastAudios[subSection]
        // Takes the text before "PodcastAudio" as the item id: for "42PodcastAudio" it matches the
        // ItemBo whose id prints as "42". The "subSection" extra must hold the map key, as the
        // audio bundles set it.
        val audio = items?.firstOrNull { it.id.toString() == mediaItem.mediaId?.substringBefore("PodcastAudio") }
        val program = audio?.media?.firstOrNull()
        return program.mediaXBoToLiveBo()
    }

    /**
     * The title is stored before the refresh, so the rebuilt bundles mark the new title, and the
     * listener runs only after currentAudioList has been replaced.
     */
    override fun onCurrentProgramChanged(title: String, context: Context, listener: () -> Unit) {
        currentAudioTitle = title
        updateMediaItemPlayingIndicator(context)
        listener.invoke()
    }

    private fun updateMediaItemPlayingIndicator(context: Context) {
        refreshCurrentAudioList(context)
    }

    private fun refreshCurrentAudioList(context: Context) {
         // Rebuilds every item from its own description so that only the playback status extra is
         // recomputed; a null list stays null.
         this@PodcastManagerImpl.currentAudioList = currentAudioList?.map {
            val podcastAudioId: String = it.description.mediaId.toString()
            val podcastAudioTitle: String = it.description.title.toString()
            val podcastAudioSubTitle: String = it.description.subtitle.toString()
            val podcastAudioIconUri: Uri = it.description.iconUri.toString().toUri()
            val podcastAudioMediaUri: Uri = it.description.mediaUri.toString().toUri()
            val podcastResources = context.resources
            // Bundle.getLong returns 0 when "Duration" is missing, so an item built without a
            // duration gets 0 here. Null extras give a null duration, which adds no key, and the
            // strings "null" for sub-section and type.
            val podcastAudioBundle: Bundle = getPodcastAudioBundle(it.description.extras?.getString("subSection").toString(), it.description.extras?.getString("Audio Type").toString(), it.description.extras?.getLong("Duration"), it.description.title.toString())

            MediaItem.buildPlayableMediaItem(
                podcastAudioId,
                podcastAudioTitle,
                podcastAudioSubTitle,
                podcastAudioIconUri,
                podcastAudioMediaUri,
                podcastResources,
                podcastAudioBundle
            )
        }
    }

    //endregion

    //region Private
    private fun resetPodcastSections() {
        // CREATED is not a terminal state, so this assignment notifies no listener.
        sectionState = State.STATE_CREATED
        mediaItemPodcastSections.clear()
    }

    private fun resetPodcastSubSections() {
        subSectionState = State.STATE_CREATED
        mediaItemPodcastSubSections.clear()
    }

    private fun requestPodcastSections(coroutineScope: CoroutineScope) {
        // The callback result is split by either: the failure branch logs and sets ERROR, and the
        // success branch parses the response.
        podcastBridge.requestPodcast("https://www.radio.example/api/es/appbeta/channel/136", coroutineScope) {
            it.either({ failure -> handleFailure(failure); sectionState = State.STATE_ERROR }, ::handlePodcastSectionsSuccess)
        }
    }

    private fun handleFailure(failure: FailureBo) {
        Log.i("PodcastManager", failure.toString())
    }

    private fun handlePodcastSectionsSuccess(response: ProgramDetailsBo) {
        Log.i("PodcastManager", "Request Sections Existoso")
        // Clears again because a response can arrive after another reset or refill of the shared
        // list.
        mediaItemPodcastSections.clear()
        // Add section from API
        val sections = response.header?.links.orEmpty()
        getLinkData(sections)
    }

    /**
     * Appends one item per link in API order, then puts the front page at index 0. For links with
     * ids 5 and 7, the ids end up as "0PodcastSection", "5PodcastSection", "7PodcastSection".
     */
    internal fun getLinkData(sections: List<LinkBo>) {
        sections.forEach {
            buildBrowsablePodcastSectionItem(it)
        }

        // Front page section goes first
        mediaItemPodcastSections.add(0,
            MediaItem.buildBrowsableMediaItem(
                "0PodcastSection",
                "Portada",
                extras = getPodcastSectionBundle("https://www.radio.example/api/es/appbeta/channel/136")
            )
        )

        // Set only after the front page is inserted, so released listeners read the complete list.
        sectionState = State.STATE_INITIALIZED
    }

    private fun buildBrowsablePodcastSectionItem(section: LinkBo) {
        mediaItemPodcastSections.add(
            MediaItem.buildBrowsableMediaItem(
                "${section.id}PodcastSection",
                section.title.toString(),
                extras = getPodcastSectionBundle(section.contentApiUrl)
            )
        )
    }

    private fun requestPodcastSubSections(urlSection: String, coroutineScope: CoroutineScope) {
        podcastBridge.requestPodcast(urlSection, coroutineScope) {
            it.either({ failure -> handleFailure(failure); subSectionState = State.STATE_ERROR }, ::handlePodcastSubSectionsSuccess)
        }
    }

    private fun handlePodcastSubSectionsSuccess(response: ProgramDetailsBo) {
        Log.i("PodcastManager", "Request SubSections Existoso")
        mediaItemPodcastSubSections.clear()
        // Keeps components with a non-null id and a non-null title that is not a URL; a null
        // components list becomes empty and still leads to INITIALIZED.
        val subSections = response.components?.filter { it.id != null && !it.title.isNull() && it.title?.isURL() == false }
        buildBrowsablePodcastSubSectionItem(subSections.orEmpty())
    }

    /**
     * Each component gives one browsable item and, when it has items, one map entry under the same
     * id string, so getAudioList(subsectionMediaId) finds its audios.
     */
    internal fun buildBrowsablePodcastSubSectionItem(subsections: List<ComponentBo>) {
        subsections.forEach { subSection->
            subSection.items?.run {
                if (isNotEmpty()) {
                }
            }
            mediaItemPodcastSubSections.add(
                MediaItem.buildBrowsableMediaItem(
                    "${subSection.id}PodcastSubsection",
                    subSection.title.toString(),
                )
            )
            // Components whose items are null add a browsable item but no map entry, so
            // getAudioList returns null for them.
            buildPodcastAudios(subSection)
        }
        subSectionState = State.STATE_INITIALIZED
    }

    private fun buildPodcastAudios(subsection: ComponentBo) {
        subsection.items?.run {
            // Replaces any earlier list stored under the same key.
            mediaItemPodcastAudios["${subsection.id}PodcastSubsection"] = this
        }
    }

    private fun getPodcastSectionBundle(sectionUrl: String?): Bundle {
        val extras = Bundle()
        extras.setSectionUrlExtra(sectionUrl)
        return extras
    }

    private fun Bundle.setSectionUrlExtra(sectionUrl: String?) {
        putString("Url", sectionUrl)
    }

    /**
     * Both callers pass every argument, so the defaults "podcast" and -1 apply only to other
     * calls; a null duration leaves the "Duration" key out.
     */
    private fun getPodcastAudioBundle(subSectionId: String, audioType: String = "podcast", duration: Long? = -1, title: String): Bundle {
        val extras = Bundle()
        extras.setAudioTypeExtra(audioType)
        extras.setDurationExtra(duration)
        extras.setSubSectionExtra(subSectionId)
        extras.setCurrentMediaItemPlayingExtra(title)
        return extras
    }

    private fun Bundle.setAudioTypeExtra(audioType: String) {
        putString("Audio Type", audioType)
    }

    private fun Bundle.setDurationExtra(duration: Long?) {
        // Leaving the key out is what makes refreshCurrentAudioList read 0 for that item.
        duration?.let { putLong("Duration", it) }
    }

    private fun Bundle.setSubSectionExtra(subSectionId: String) {
        putString("subSection", subSectionId)
    }

    private fun Bundle.setCurrentMediaItemPlayingExtra(title: String) {
        // Only an exact title match adds the key; other items get no playback status key at all,
        // not a cleared one.
        if (currentAudioTitle == title) {
            putInt("android.media.extra.PLAYBACK_STATUS", PlaybackStateCompat.STATE_NONE)
        }
    }

    /**
     * Builds the items in ItemBo order and stores them through setCurrentAudioList instead of
     * returning them, which is why getAudioList reads the field afterward.
     */
    private fun createCurrentAudioList(
        items: List<ItemBo>,
        context: Context,
        subSectionId: String,
    ) {
        val playableMediaItemList = mutableListOf<MediaBrowserCompat.MediaItem>()
        items.forEach {
            // Uses the duration of the first media entry inside the first media of the item; any
            // missing level gives null, so the bundle gets no duration.
            val bundleDuration: Long? = it.media?.firstOrNull()?.media?.firstOrNull()?.duration?.durationStringToLong()
            playableMediaItemList.add(it.toMediaItem(context, getPodcastAudioBundle(subSectionId, it.type ?: "podcast", bundleDuration, it.title.toString())))
        }
        setCurrentAudioList(playableMediaItemList)
    }
//endregion
}
