/*
 * Callback that CustomDailog calls when its positive or negative button is tapped.
 */
package com.sylavan.Dailog;

public interface DailogInterface {
    void onPositaveBtnClick();
    void onNagitaveBtnClick();
}
