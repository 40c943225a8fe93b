/*
 * Subclasses may call these from any thread, because each one switches to the UI thread. The
 * progress dialog is built once, on the first show, and reused after that.
 */
package com.sylavan.Printer;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavan.R;

/**
 * Base of the app's activities: short messages and one shared progress dialog.
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    public void toast(int resId) {
        toast(getString(resId));
    }

    public void toast(String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    public void showProgress() {
        runOnUiThread(() -> {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.pleaseWait));
                // The user cannot dismiss it with back; only hideProgress closes it.
                progressDialog.setCancelable(false);
            }
            progressDialog.show();
        });
    }

    public void hideProgress() {
        runOnUiThread(() -> {
            // Hiding before any show does nothing.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        });
    }
}
