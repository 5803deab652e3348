/*
 * Holds one menu entry as a value with read-only properties, all of them nullable; entries nest
 * into a tree through submenuoptions.
 */
package es.melrevex.group.domainlayer.domain

/**
 * Generated equals and hashCode walk the whole nested submenu tree.
 */
data class MenuoptionBo(
        val id: Int?,
        val lastModifiedDate: String?,
        val links: List<OptionBo>?,
        val linksta: List<OptionBo>?,
        val linkstb: List<OptionBo>?,
        val linkstc: List<OptionBo>?,
        val option: OptionBo?,
        val publicationDate: String?,
        val submenuoptions: List<MenuoptionBo>?,
        val txtlinksta: String?,
        val type: TypeBo?
)
