/*
 * Decides which chat rows are the same message and whether a row's visible content changed, so
 * list updates redraw only changed rows.
 */
package com.valmedex.section.screens.more.appointments.video_call

import unnamed.DataMessageModel
import unnamed.ItemDiffCallback

class ChatDiffCallback : ItemDiffCallback(itemClass = DataMessageModel::class) {

   /**
    * Identity is the sender attendee plus the millisecond timestamp, so two messages from one
    * sender in the same millisecond count as one item.
    */
   override fun itemsTheSame(
        oldItem: Any,
        newItem: Any
    ) = oldItem is DataMessageModel && newItem is DataMessageModel && oldItem.dataMessage.senderAttendeeId == newItem.dataMessage.senderAttendeeId &&
        oldItem.dataMessage.timestampMs == newItem.dataMessage.timestampMs

    /**
     * Content compares the payload bytes as decoded strings and the ownership flag that picks the
     * row side.
     */
    override fun contentsTheSame(
        oldItem: Any,
        newItem: Any
    ) = oldItem is DataMessageModel && newItem is DataMessageModel && String(oldItem.dataMessage.data) == String(newItem.dataMessage.data) &&
        oldItem.isMine == newItem.isMine
}
