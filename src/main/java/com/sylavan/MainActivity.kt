/*
 * Only sets the main layout; toast and progress helpers come from BaseActivity.
 */
package com.sylavan

import android.os.Bundle
import com.sylavan.Printer.BaseActivity

/**
 * Launcher: hosts the navigation graph whose first screen is the home menu.
 */
class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
