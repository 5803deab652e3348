/*
 * Shows an artist's biography from an ArtistDetailsVo passed in the arguments under
 * "artist_details". newInstance stores the bundle, then onViewCreated reads it and renderArtistBio
 * fills each view, hiding a row when its field is null or empty. The view fields are looked up
 * lazily on first access, so they can only be touched once onCreateView has returned a view.
 * Labelled rows are built by renderInfoLabel, and social icons get click handlers that open the
 * network URL through openLink.
 */
package es.melrevex.group.presentationlayer.feature.artists_details.view.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import es.melrevex.group.presentationlayer.R
import es.melrevex.group.presentationlayer.domain.ArtistDetailsVo
import es.melrevex.group.presentationlayer.domain.SocialNetworksVo
import es.melrevex.group.presentationlayer.utils.CustomTypefaceSpan
import es.melrevex.group.presentationlayer.utils.UlTagHandler
import es.melrevex.group.presentationlayer.utils.dateFormat
import es.melrevex.group.presentationlayer.utils.fromHtml
import es.melrevex.group.presentationlayer.utils.openLink
import es.melrevex.group.presentationlayer.utils.setVisibility

class ArtistBioFragment : Fragment() {

    /**
     * Each lookup runs on first use and is then cached for this fragment instance, and reading it
     * while view is null throws because of view!!.
     */
    private val realNameLabel by lazy { view!!.findViewById<TextView>(R.id.fragment_artist_bio__label__real_name) }
    private val birthplaceLabel by lazy { view!!.findViewById<TextView>(R.id.fragment_artist_bio__label__birthplace) }
    private val birthdayLabel by lazy { view!!.findViewById<TextView>(R.id.fragment_artist_bio__label__birthday) }
    private val membersLabel by lazy { view!!.findViewById<TextView>(R.id.fragment_artist_bio__label__members) }
    private val genresLabel by lazy { view!!.findViewById<TextView>(R.id.fragment_artist_bio__label__genres) }
    private val recordLabel by lazy { view!!.findViewById<TextView>(R.id.fragment_artist_bio__label__record_label) }
    private val awardsHeader by lazy { view!!.findViewById<TextView>(R.id.fragment_artist_bio__label__awards_header) }
    private val awardsLabel by lazy { view!!.findViewById<TextView>(R.id.fragment_artist_bio__label__awards) }
    private val webLabel by lazy { view!!.findViewById<TextView>(R.id.fragment_artist_bio__label__website) }
    private val tvTitleBio by lazy { view!!.findViewById<TextView>(R.id.fragment_artist_bio__label__title) }
    private val socialNetworksContainer by lazy { view!!.findViewById<LinearLayout>(R.id.fragment_artist_bio__container__social_networks) }
    private val facebookImg by lazy { view!!.findViewById<ImageView>(R.id.fragment_artist_bio__img__facebook) }
    private val twitterImg by lazy { view!!.findViewById<ImageView>(R.id.fragment_artist_bio__img__twitter) }
    private val instagramImg by lazy { view!!.findViewById<ImageView>(R.id.fragment_artist_bio__img__instagram) }
    private val youtubeImg by lazy { view!!.findViewById<ImageView>(R.id.fragment_artist_bio__img__youtube) }
    private val bioLabel by lazy { view!!.findViewById<TextView>(R.id.fragment_artist_bio__label__bio) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_artist_bio, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the bundle or the key is missing, nothing is rendered and the layout stays as
        // inflated.
        arguments?.getParcelable<ArtistDetailsVo>("artist_details")?.let {
            renderArtistBio(it)
        }
    }

    private fun renderArtistBio(artistDetails: ArtistDetailsVo) {
        // This is a case-insensitive match of the type against the localized artist string. If
        // that resource reads "Artist", a type of "ARTIST" matches and the bio heading is used. A
        // null type or a missing context never matches, so the history heading is shown.
        if (artistDetails.type?.lowercase() == context?.getString(R.string.artist_details__tab__artist)?.lowercase()) {
            tvTitleBio.text = context?.getString(R.string.artist_details__tab__bio)
        } else {
            tvTitleBio.text = context?.getString(R.string.artist_details__tab__history)
        }

        // A null or empty field hides the row with GONE, so it takes no space.
        if (!artistDetails.realName.isNullOrEmpty()) {
            realNameLabel.text =
                renderInfoLabel(getString(R.string.artist_bio__real_name), artistDetails.realName)
        } else {
            realNameLabel.visibility = View.GONE
        }

        if (!artistDetails.origin.isNullOrEmpty()) {
            birthplaceLabel.text =
                renderInfoLabel(getString(R.string.artist_bio__origin), artistDetails.origin)
        } else {
            birthplaceLabel.visibility = View.GONE
        }

        // The raw birthday string is passed to dateFormat with a day, full month name, four-digit
        // year pattern before it is labelled.
        if (!artistDetails.birthday.isNullOrEmpty()) {
            birthdayLabel.text =
                renderInfoLabel(
                    getString(R.string.artist_bio__birthday),
                    dateFormat(artistDetails.birthday, "dd MMMM yyyy")
                )
        } else {
            birthdayLabel.visibility = View.GONE
        }

        // The members, genres and record label rows are hidden whatever the data holds.
        membersLabel.visibility = View.GONE

        genresLabel.visibility = View.GONE

        recordLabel.visibility = View.GONE

        // Awards text is HTML and is parsed by fromHtml, with UlTagHandler passed as the tag
        // handler.
        if (!artistDetails.awards.isNullOrEmpty()) {
            awardsHeader.setVisibility(true)
            awardsLabel.setVisibility(true)
            awardsLabel.text = artistDetails.awards.fromHtml(UlTagHandler())
        } else {
            awardsHeader.setVisibility(false)
            awardsLabel.setVisibility(true)
        }

        if (!artistDetails.website.isNullOrEmpty()) {
            webLabel.text =
                renderInfoLabel(getString(R.string.artist_bio__website), artistDetails.website)
        } else {
            webLabel.visibility = View.GONE
        }

        // A null socialNetworks object hides the whole icon container, and otherwise each network
        // is decided separately.
        artistDetails.socialNetworks?.let {
            renderSocialNetworks(it)
        } ?: run {
            socialNetworksContainer.visibility = View.GONE
        }

        // An empty bio leaves the label with whatever text the layout defines.
        if(!artistDetails.bio.isNullOrEmpty()) {
            bioLabel.text = artistDetails.bio.fromHtml()
        }
    }

    private fun renderSocialNetworks(socialNetworksVo: SocialNetworksVo) {
        // Every network follows the same rule: if it is present, a click opens its url through
        // openLink while the fragment still has a context, and if it is absent, the icon is
        // hidden.
        socialNetworksVo.facebook?.let { facebook->
            facebookImg.setOnClickListener {
                context?.let { openLink(it, facebook.url) }
            }
        } ?: run {
            facebookImg.visibility = View.GONE
        }

        socialNetworksVo.instagram?.let { instagram->
            instagramImg.setOnClickListener {
                context?.let { openLink(it, instagram.url) }
            }
        } ?: run {
            instagramImg.visibility = View.GONE
        }

        socialNetworksVo.twitter?.let { twitter->
            twitterImg.setOnClickListener {
                context?.let { openLink(it, twitter.url) }
            }
        } ?: run {
            twitterImg.visibility = View.GONE
        }

        socialNetworksVo.youtube?.let { youtube->
            youtubeImg.setOnClickListener {
                context?.let { openLink(it, youtube.url) }
            }
        } ?: run {
            youtubeImg.visibility = View.GONE
        }
    }

    // Title in semibold, content in regular weight
    private fun renderInfoLabel(title: String, content: Any?): Spannable {
        // Title and content are joined by two spaces, and a null content prints as "null". For
        // example, "Origin" and "Madrid" give "Origin  Madrid", with characters 0 to 5 set
        // semibold and index 6 onward regular, spaces included.
        return SpannableString("$title  $content")
            .apply {
                // Without a context, no spans are set and the plain string is returned.
                context?.let {
                    val font = ResourcesCompat.getFont(it, R.font.worksans_semibold)
                    this.setSpan(
                        CustomTypefaceSpan(font),
                        0,
                        title.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    this.setSpan(
                        CustomTypefaceSpan(ResourcesCompat.getFont(it, R.font.worksans_regular)),
                        title.length,
                        this.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
    }

    companion object {
        const val TAG = "ArtistBioFragment"
        /**
         * The bundle is kept as the fragment's arguments, so it survives fragment recreation, and
         * the default null leaves the bio unrendered.
         */
        fun newInstance(data: Bundle? = null) =
                ArtistBioFragment().apply {
                    arguments = data
                }
    }
}
