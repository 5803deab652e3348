/*
 * Holds one team's table row; every property, including points, wins, draws and losses, is a
 * nullable String.
 */
package es.melrevex.group.datalayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson fills groupName from the group_name key.
 */
data class TeamDto (
	val id: String?,
	val group: String?,
	@SerializedName("group_name")
	val groupName: String?,
	val team: String?,
	val points: String?,
	val wins: String?,
	val draws: String?,
	val losses: String?,
	val gf: String?,
	val ga: String?,
	val avg: String?,
	val mark: String?,
	val pos: String?
)
