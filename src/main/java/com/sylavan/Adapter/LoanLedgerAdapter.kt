/*
 * Backs a RecyclerView with a loan ledger list. Each row binds a TransactionListDesignMkBinding
 * from the item at its position, and the item count is the list size.
 */
package com.sylavan.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylavan.Models.loanLedger.LoanAccountLedgerDataItem
import com.sylavan.databinding.TransactionListDesignMkBinding

/**
 * One row per installment: number, pay date, pay amount, principal and interest.
 */
class LoanLedgerAdapter(context: Context, private val list: ArrayList<LoanAccountLedgerDataItem>) :
    RecyclerView.Adapter<LoanLedgerAdapter.ViewHolder>() {

    /**
     * Keeps the row binding, so binding a row only sets texts and does no view lookups.
     */
    class ViewHolder(val binding: TransactionListDesignMkBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TransactionListDesignMkBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.instNo.text = item.payNo
        holder.binding.payDate.text = item.payDate
        // Numeric fields show Double.toString, so 1500 appears as "1500.0". A missing value gives
        // null, which TextView shows as empty text.
        holder.binding.payAmount.text = item.payAmount?.toString()
        holder.binding.principal.text = item.principal?.toString()
        holder.binding.interest.text = item.interest?.toString()
    }

    override fun getItemCount(): Int = list.size
}
