/*
 * Shows members as cards with number and name. Tapping a card passes that member's number to the
 * fragment's showKycLin.
 */
package com.sylavan.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylavan.Fragment.MemberKycFragment
import com.sylavan.Models.MemberListDetails.MemberListDetailsDataItem
import com.sylavan.databinding.IemMemberGridListBinding

class MemberListAdapter(
    private val fragment: MemberKycFragment,
    private var list: ArrayList<MemberListDetailsDataItem>
) : RecyclerView.Adapter<MemberListAdapter.ViewHolder>() {

    class ViewHolder(val binding: IemMemberGridListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(IemMemberGridListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.memberNo.text = item.memberNo
        holder.binding.memberName.text = item.memberName
        holder.binding.memberCard.setOnClickListener {
            // A missing member number is passed as an empty string, so the fragment never receives
            // null.
            fragment.showKycLin(item.memberNo.orEmpty())
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Keeps the caller's list instance, not a copy. Every row is redrawn because no single changed
     * item is known.
     */
    fun updateList(newList: ArrayList<MemberListDetailsDataItem>) {
        list = newList
        notifyDataSetChanged()
    }
}
