/*
 * Builds the menu when the view is created. Each table entry inflates one item_menu view into
 * menuList and labels it; a tap navigates to the entry's destination with the entry's own bundle.
 */
package com.sylavan.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sylavan.R
import com.sylavan.databinding.ItemMenuBinding

/**
 * Home menu: one item_menu row per screen, each opening it with the arguments that screen reads.
 */
class HomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        val menuList: LinearLayout = root.findViewById(R.id.menuList)
        // Each entry holds a label resource, a navigation destination and arguments. Deposit and
        // withdrawal share one destination and differ only in "type"; so do the two statements.
        val rows = listOf(
            Triple(R.string.menu_deposit, R.id.fundTransferFragment, bundleOf("type" to "DEPOSIT")),
            Triple(R.string.menu_withdrawal, R.id.fundTransferFragment, bundleOf("type" to "WITHDRAWAL")),
            Triple(R.string.menu_emi_statement, R.id.queryFragment, bundleOf("type" to "Emi")),
            Triple(R.string.menu_non_emi_statement, R.id.queryFragment, bundleOf("type" to "NonEmi")),
            Triple(R.string.menu_member_kyc, R.id.memberKycFragment, bundleOf()),
            Triple(R.string.menu_print_receipt, R.id.printFragment, bundleOf(
                "payType" to "COLLECTION RECEIPT", "loanOrPolicy" to "LOAN ID",
                "emiOrInstallment" to "EMI NO", "payMode" to "CASH"))
        )
        for ((title, destination, args) in rows) {
            // Each row is inflated straight into menuList, so rows appear in table order.
            val row = ItemMenuBinding.inflate(inflater, menuList, true)
            row.name.setText(title)
            // Every destination also gets its menu label under "title". It is written into the
            // entry's bundle before any tap, so the deposit screen gets type DEPOSIT plus the
            // deposit label.
            args.putString("title", getString(title))
            row.homeItem.setOnClickListener { findNavController().navigate(destination, args) }
        }
        return root
    }
}
