/*
 * Shows a modal Material dialog with a title, heading, description and two buttons, and reports
 * which button was pressed to a DailogInterface callback before closing. The type code picks the
 * animation and button colors. The dialog is built inside runOnUiThread, so callers on any thread
 * can use it, and the method returns before the dialog appears.
 */
package com.sylavan.Dailog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.sylavan.R;
import com.sylavan.databinding.CustomDailogBinding;

public class CustomDailog {

    /**
     * Type codes: "Y" plays the success animation, "N" the failed one, "L" the question mark with
     * a red positive and seconMain negative button, and "MISBA" hides the animation with the same
     * colors; any other code keeps the layout's defaults.
     */
    public static void Dailog(String type, String title, String head, String desc, String posBtnText, String nagBtnText, Activity activity, DailogInterface dailogInterface) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    CustomDailogBinding binding = CustomDailogBinding.inflate(LayoutInflater.from(activity));
                    AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity, R.style.Custom_dailog_style)
                            .setView(binding.getRoot()).show();
                    // With cancel turned off, back presses and outside taps do nothing, so only
                    // the two buttons close the dialog.
                    alertDialog.setCancelable(false);
                    // A transparent window background lets the inflated layout's own background
                    // shape the dialog instead of the default window frame.
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    binding.title.setText(title);
                    binding.head.setText(head);
                    binding.desc.setText(desc);
                    binding.positiveBtn.setText(posBtnText);
                    binding.nagetiveBtn.setText(nagBtnText);

                    if (type.equals("Y")) {
                        binding.animationView.setAnimation(R.raw.sucessfull);
                    } else if (type.equals("N")) {
                        binding.animationView.setAnimation(R.raw.failed);
                    } else if (type.equals("L")) {
                        binding.animationView.setAnimation(R.raw.question_mark);
                        binding.positiveBtn.setTextColor(ContextCompat.getColor(activity, R.color.red));
                        binding.nagetiveBtn.setTextColor(ContextCompat.getColor(activity, R.color.seconMain));

                    } else if (type.equals("MISBA")) {
                        binding.animationView.setVisibility(View.GONE);
                        binding.positiveBtn.setTextColor(ContextCompat.getColor(activity, R.color.red));
                        binding.nagetiveBtn.setTextColor(ContextCompat.getColor(activity, R.color.seconMain));

                    }


                    // The callback runs before dismiss, so the dialog is still showing while the
                    // listener reacts.
                    binding.positiveBtn.setOnClickListener(m -> {
                        dailogInterface.onPositaveBtnClick();
                        alertDialog.dismiss();
                    });

                    binding.nagetiveBtn.setOnClickListener(m -> {
                        dailogInterface.onNagitaveBtnClick();
                        alertDialog.dismiss();
                    });
                } catch (Exception e) {

                }
            }
        });

    }


}
