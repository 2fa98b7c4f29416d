/*
 * Binds one transaction row: the item is cast to TransactionModel, and its type, signed amount,
 * date and balance are written into the row's binding. recycle does nothing.
 */
package com.valmedex.section.screens.more.credits.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.credits.TransactionModel
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.manager.DatesFormatManager
import unnamed.BindableRecyclerViewHolder
import unnamed.ItemTransactionBinding
import unnamed.ViewTypePools

class TransactionsViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePools: ViewTypePools?
    ) {
        // The cast throws if any other item type is handed in. A null binding skips all text
        // updates.
        val model = item as TransactionModel
        (dataBinding as ItemTransactionBinding?)?.apply {
            txtPaymentType.text = model.type.name.capitalizeWord()
            // A credit shows '+' and the credit amount, else '-' and the debit amount. For
            // example, credit null and debit 5 gives "-5"; both null gives just "-".
            val sign = (if (model.creditAmount != null) '+' else '-')
            txtAmount.text = sign + (model.creditAmount?.toString() ?: model.debitAmount?.toString() ?: "")
            txtDate.text = model.createdAt.format(DatesFormatManager.format_DD_MM_YYYY_DOTTED)
            // A missing balance shows as "0".
            txtBalance.text = model.balanceAmount?.toString() ?: "0"
        }
    }

    override fun recycle() {

    }


}
