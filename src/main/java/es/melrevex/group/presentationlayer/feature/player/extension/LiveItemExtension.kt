/*
 * Copies each field of a live-item domain object one-to-one into its presentation counterpart,
 * with no conversion, defaulting or filtering, so a field added to both types must also be added
 * here.
 */
package es.melrevex.group.presentationlayer.feature.player.extension

import es.melrevex.group.domainlayer.domain.LiveItemBo
import es.melrevex.group.presentationlayer.domain.LiveItemVo

fun LiveItemBo.toVo() = LiveItemVo(
    id = this.id,
    labels = this.labels,
    startTime = this.startTime,
    endTime = this.endTime,
    type = this.type,
    typeProgram = this.typeProgram,
    title = this.title,
    slugId = this.slugId,
    description = this.description,
    hours = this.hours,
    imageApp = this.imageApp,
    streamingId = this.streamingId,
    urlStreaming = this.urlStreaming,
    image = this.image,
    host = this.host,
    contentApiUrl = this.contentApiUrl,
    programApiUrl = this.programApiUrl
)
