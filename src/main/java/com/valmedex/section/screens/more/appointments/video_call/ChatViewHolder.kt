/*
 * Fills one chat row. A message from someone else goes in the left layout and the user's own goes
 * in the right, each with its text and a 24-hour time.
 */
package com.valmedex.section.screens.more.appointments.video_call

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.time.toLocalDateTime
import unnamed.BindableRecyclerViewHolder
import unnamed.ChatMessageRowBinding
import unnamed.DataMessageModel
import unnamed.ViewTypePools
import org.threeten.bp.format.DateTimeFormatter

class ChatViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>? = null,
    recyclerView: RecyclerView? = null) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Nothing needs releasing, because every bind sets the text and time of the side it shows.
     */
    override fun recycle() {}

    override fun bind(
        index: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewPool: ViewTypePools?) {
        // Casts the binding to ChatMessageRowBinding. If no binding exists, the row is left
        // unchanged.
        dataBinding?.let { it as ChatMessageRowBinding }?.apply {
                val mine = (item as DataMessageModel).isMine
                // Both layouts are set on every bind, so a recycled row never keeps the other side
                // visible.
                leftChatLayout.showCondition(!mine)
                rightChatLayout.showCondition(mine)
                val dataMessage = item.dataMessage
                if (!mine) {
                    // Decodes the payload bytes with the platform default charset.
                    val inputText = String(dataMessage.data)
                    leftMessageText.text = inputText
                    // Converts the millisecond timestamp to a local date-time and formats it as
                    // HH:mm, e.g. 14:05 for five past two in the afternoon.
                    leftTimeText.text = DateTimeFormatter.ofPattern("HH:mm").format(dataMessage.timestampMs.toLocalDateTime())
                } else {
                    val responseText = String(dataMessage.data)
                    rightMessageText.text = responseText
                    rightTimeText.text = DateTimeFormatter.ofPattern("HH:mm").format(dataMessage.timestampMs.toLocalDateTime())
                }
            }
    }
}
