/*
 * Shows a modal dialog with a title, message, result text and a single button, and reports the
 * button press through the given callback. All dialog work is posted to the activity's UI thread,
 * so callers may invoke it from a background thread. The layout binding is held in one shared
 * field that each call overwrites.
 */
package com.prirorex.PopUp

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.sylavan.databinding.PopupTitleMessageButtonBinding

object PopupClass {
    private var cTx: Context? = null
    /**
     * Reassigned on every call, so it refers only to the views of the most recently shown popup.
     */
    private lateinit var binding: PopupTitleMessageButtonBinding

    fun showPopUpWithTitleMessageOneButton(
        mContext: Activity,
        Btn1: String,title: String,
        message: String,result: String,
        popupCallBackOneButton: PopupCallBackOneButton
    ) {
        mContext.runOnUiThread {
            val customDialog = Dialog(mContext)
            customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            customDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back presses and outside touches cannot close the dialog, so the button is the only
            // way to dismiss it.
            customDialog.setCancelable(false)
            binding = PopupTitleMessageButtonBinding.inflate(LayoutInflater.from(mContext))
            customDialog.setContentView(binding.root)
            binding.tvPopupTitle.text = title
            binding.tvPopupMessage.text = message
            binding.tvPopupResult.text = result
            binding.btn1.text = Btn1

            // An empty title hides the title view entirely
            if (title.isEmpty()) {
                binding.tvPopupTitle.visibility = View.GONE
            }
            binding.btn1.setOnClickListener {
                // The callback runs before the dialog is dismissed.
                popupCallBackOneButton.onFirstButtonClick()
                customDialog.dismiss()
            }
            customDialog.show()
        }

    }
}
