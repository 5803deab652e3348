/*
 * Maps tag names from article description markup to an ItemType and to an integer view type, and
 * maps that integer back. An unknown or null tag falls to TEXT. DescriptionItem runs both steps on
 * its tag string and hands the resulting number to BaseViewTypeItem. The private constructor
 * leaves nested classes as the only direct subclasses, so other code extends through
 * DescriptionItem.
 */
package es.melrevex.group.presentationlayer.feature.detail.view.adapter.viewtype

import es.braratra.component.recyclercomponent.BaseViewTypeItem

abstract class ItemDescriptionViewType private constructor(viewType: Int) : BaseViewTypeItem(viewType) {

	enum class ItemType {
		FACEBOOK,
		INSTAGRAM,
		TWITTER,
		YOUTUBE,
		PLAYBUZZ,
		SCRIPT,
		AMP_IFRAME,
		IFRAME,
		TEXT;

		companion object {

			fun getItemType(type: String?): ItemType {
				return when (type) {
					"amp-facebook" -> FACEBOOK
					"amp-twitter" -> TWITTER
					"amp-youtube" -> YOUTUBE
					"amp-instagram" -> INSTAGRAM
					"amp-playbuzz" -> PLAYBUZZ
					"amp-iframe" -> AMP_IFRAME
					"iframe" -> IFRAME
					"script" -> SCRIPT
					else -> TEXT
				}
			}

			fun getViewTypeByItemDescription(itemType: ItemType) =
				when (itemType) {
					FACEBOOK -> 0
					INSTAGRAM -> 1
					TWITTER -> 2
					YOUTUBE -> 3
					PLAYBUZZ -> 4
					SCRIPT -> 5
					AMP_IFRAME -> 6
					IFRAME -> 7
					else -> 8
				}

			/**
			 * Reverses getViewTypeByItemDescription for 0 to 7. Every other number, including 8,
			 * gives TEXT, so every ItemType survives a round trip.
			 */
			fun getIdByViewType(viewType: Int) = when (viewType) {
				0 -> FACEBOOK
				1 -> INSTAGRAM
				2 -> TWITTER
				3 -> YOUTUBE
				4 -> PLAYBUZZ
				5 -> SCRIPT
				6 -> AMP_IFRAME
				7 -> IFRAME
				else -> TEXT
			}
		}
	}

	/**
	 * No argument means a null tag, which resolves to TEXT and view type 8, while "amp-youtube"
	 * gives YOUTUBE and view type 3.
	 */
	open class DescriptionItem(itemType: String? = null) : ItemDescriptionViewType(ItemType.getViewTypeByItemDescription(ItemType.getItemType(itemType)))
}
