/*
 * Converts a station into a ProgramVo by chaining list converters. The station is wrapped in a
 * one-element list, and its first StationItemVo goes through stationToLiveItem, liveItemToLiveVo
 * and voLiveToProgram. Returns null when boToVoStationItemList gives null or an empty list.
 */
package es.melrevex.group.presentationlayer.feature.player.extension

import android.content.Context

import es.melrevex.group.domainlayer.domain.StationItemBo
import es.melrevex.group.presentationlayer.domain.ProgramVo
import es.melrevex.group.presentationlayer.domain.StationItemVo
import es.melrevex.group.presentationlayer.domain.boToVoStationItemList
import es.melrevex.group.presentationlayer.domain.liveItemToLiveVo
import es.melrevex.group.presentationlayer.domain.stationToLiveItem
import es.melrevex.group.presentationlayer.domain.voLiveToProgram

fun StationItemBo.toProgramVo(context: Context? = null): ProgramVo? {
    return this.let { station ->
        listOf(station).boToVoStationItemList()?.firstOrNull()?.let { program: StationItemVo ->
            liveItemToLiveVo(listOf(program.stationToLiveItem(context))).first().voLiveToProgram()
        }
    }
}
