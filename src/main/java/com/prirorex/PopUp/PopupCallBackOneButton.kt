/*
 * Implementations get one call when the popup's only button is pressed.
 */
package com.prirorex.PopUp

/**
 * Callback of PopupClass.showPopUpWithTitleMessageOneButton, run before the popup closes.
 */
interface PopupCallBackOneButton {
    fun onFirstButtonClick()
}
