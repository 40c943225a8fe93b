/*
 * Shows a payment receipt filled from the fragment arguments and saved user preferences, and
 * prints it on a connected thermal printer. onCreateView asks for permissions, fills the views and
 * wires the buttons. The connect button opens PrintActivity, and the printer comes back through
 * the shared PrinterManager. The Print button checks the feed, count and interval inputs and
 * passes them to print, which queues a job. For each copy, that job feeds and positions the paper
 * around sdkPrintText, which sends the receipt line by line using text read back from the views.
 */
package com.sylavan.Printer;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.brirorex.printer.jxsdk.JXPrinter;
import com.brirorex.printer.model.JXPrinterStatus;
import com.sylavan.R;
import com.sylavan.Utility.AppPreferences;
import com.sylavan.Utility.MkUtilis;
import com.sylavan.databinding.PrintFragmentBinding;

import java.io.BufferedInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PrintFragment extends Fragment {
    /**
     * Request code passed to requestPermissions in checkPermission.
     */
    private static final int REQUEST_PERMISSION=100;
    /**
     * Request code for PrintActivity; onActivityResult matches it to relabel the connect button.
     */
    private static final int REQUEST_CONNECT_PRINTER=101;
    /**
     * Requested as one group: if any single entry is missing, checkPermission asks for the whole
     * array.
     */
    private static final String [] PERMISSIONS={
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
    };
    /**
     * The spinner lists the models in this order, and the selected position indexes this array
     * directly.
     */
    public final static String [] MODEL_ARRAY={"X30","X301","C30","M20"};
    /**
     * Width values stored in selectMaxPrinterWidth: 384 for M20, 576 for every other model.
     */
    public final static int X30_MAX_PRINTER_WIDTH=576;
    public final static int M20_MAX_PRINTER_WIDTH=384;
    /**
     * Public static, so the spinner choice outlives this fragment instance and can be read from
     * other classes; it starts at X30 with width 576.
     */
    public  static String selectedModel=MODEL_ARRAY[0];
    public  static int selectMaxPrinterWidth=X30_MAX_PRINTER_WIDTH;
    /**
     * Paper positioning choices read from the before and after radio groups; print turns them into
     * motor control calls.
     */
    private static final int TYPE_POSITION_NONE=0;
    private static final int TYPE_POSITION_LABEL=1;
    private static final int TYPE_POSITION_BLACK_LABEL=2;
    /**
     * Static, so one worker thread serves every instance of this fragment.
     */
    private static final ExecutorService PRINT_QUEUE=Executors.newSingleThreadExecutor();
    private PrintFragmentBinding binding;
    /**
     * Context kept from onAttach and used for strings, toasts, preferences and, through a cast,
     * BaseActivity helpers.
     */
    private Context cTx;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so cTx is already set when setData and the listeners
        // use it.
        cTx=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding = PrintFragmentBinding.inflate(getLayoutInflater(),container,false);
        // The permission answer arrives later in onRequestPermissionsResult, while the rest of the
        // screen is built now.
        checkPermission();
        setData();
        clickMethod();
        setAdapter();
        setLayout();
        return binding.getRoot();
    }

    /**
     * sdkPrintText reads its text back from these views, so what is shown is what gets printed.
     * The fragment must be given an arguments bundle; without one, getArguments() returns null and
     * the first getString call throws.
     */
    private void setData() {
        binding.brCode.setText(AppPreferences.INSTANCE.getUserBranchCode(cTx));
        binding.brName.setText(AppPreferences.INSTANCE.getUserBranchName(cTx));
        binding.tvPaymentType.setText(getArguments().getString("payType"));
        binding.memberCode.setText(getArguments().getString("memberCode"));
        binding.memberName.setText(getArguments().getString("memberName"));
        binding.policyOrLoan.setText(getArguments().getString("loanOrPolicy"));
        binding.policyLoanId.setText(getArguments().getString("loanIdPolicyId"));
        binding.emiOrInstallmentNo.setText(getArguments().getString("emiOrInstallment"));
        binding.emiNo.setText(getArguments().getString("emiOrInstallmentNo"));
        binding.amount.setText(getArguments().getString("payAmount"));
        binding.payMode.setText(getArguments().getString("payMode"));
        binding.remarks.setText(getArguments().getString("remarks"));
        binding.collCode.setText(AppPreferences.INSTANCE.getUSER_ID(cTx));
        binding.collName.setText(AppPreferences.INSTANCE.getUserName(cTx));
        // The date is captured when the view is created, not when a copy is printed.
        binding.date.setText(MkUtilis.INSTANCE.setCurrentDate());
    }

    private void clickMethod() {
        binding.btnConnectPrinter.setOnClickListener(v -> {
            // The result comes back in onActivityResult under REQUEST_CONNECT_PRINTER.
            startActivityForResult(new Intent(cTx,PrintActivity.class),REQUEST_CONNECT_PRINTER);

        });
    }

    private void setAdapter() {
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(cTx, android.R.layout.simple_spinner_dropdown_item,
                Arrays.asList(MODEL_ARRAY));
        binding.spinnerModel.setAdapter(spinnerAdapter);
        binding.spinnerModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedModel=MODEL_ARRAY[position];
                // Example: position 3 selects M20 and width 384, while positions 0 to 2 select
                // width 576.
                if (selectedModel.equals("M20")){
                    selectMaxPrinterWidth=M20_MAX_PRINTER_WIDTH;
                }else{
                    selectMaxPrinterWidth=X30_MAX_PRINTER_WIDTH;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Stops at the first missing permission and requests the whole PERMISSIONS array at once. If
     * every permission is already granted, nothing happens.
     */
    private void checkPermission() {
        for (String permission:PERMISSIONS){
            int result= ActivityCompat.checkSelfPermission(cTx,permission);
            if (result!= PackageManager.PERMISSION_GRANTED){
                requestPermissions(PERMISSIONS,REQUEST_PERMISSION);
                return;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The outcome is judged by the first entry of grantResults, which matches the first entry
        // of PERMISSIONS. An empty array, as Android returns for an interrupted request, leads to
        // the warning dialog.
        if (grantResults.length>0&& grantResults[0]==PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(cTx,R.string.msg_authorized,Toast.LENGTH_SHORT).show();
        }else {
            showWaringDialog();
        }
    }

    /**
     * Confirming the dialog finishes the host activity. It is shown both when permission is
     * refused and when a printed copy fails.
     */
    private void showWaringDialog() {
        new AlertDialog.Builder(cTx)
                .setTitle(R.string.dialog_title_warning)
                .setMessage(R.string.dialog_msg_auth_permission)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    getActivity().finish();
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        // Every child fragment receives the same result before this fragment checks its own
        // request codes.
        List<Fragment>fragments=getChildFragmentManager().getFragments();
        for (Fragment fragment:fragments){
            fragment.onActivityResult(requestCode,resultCode,data);
        }
        // Only a successful result counts, so a cancelled PrintActivity leaves the button text
        // unchanged.
        if (resultCode==Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CONNECT_PRINTER:
                    int connectType = PrinterManager.getInstance().getType();
                    // Other connection types keep the button's original text.
                    if (connectType == PrinterManager.CONNECT_BLUETOOTH) {
                        binding.btnConnectPrinter.setText(R.string.connect_state_bt);
                    }
                break;
                default:
                    break;
            }
        }
    }
    private void setLayout() {
        // Both buttons need a connected printer from PrinterManager; otherwise they show a toast
        // and stop.
        binding.ibStatusRefresh.setOnClickListener(v -> {
            if (!PrinterManager.getInstance().isConnected()) {
                Toast.makeText(cTx, R.string.warn_connect_printer, Toast.LENGTH_SHORT).show();
                return;
            }
            getPrinterStatus(PrinterManager.getInstance().getPrinter());
        });

        binding.btnPrint.setOnClickListener(v -> {
            if (!PrinterManager.getInstance().isConnected()) {
                Toast.makeText(cTx, R.string.warn_connect_printer, Toast.LENGTH_SHORT).show();
                return;
            }

            // Any checked id other than the backward button means a forward feed.
            boolean isBackwardFeedBefore = binding.rgFeedBefore.getCheckedRadioButtonId() == R.id.rb_backward;
            int lengthFeedBefore = 0;
            // Empty or non-numeric input aborts printing with a toast. The cast requires the host
            // activity to be a BaseActivity.
            try {
                String fb = binding.etFeed.getText().toString();
                lengthFeedBefore = Integer.parseInt(fb);
            } catch (Exception ex) {
                ex.printStackTrace();
                ((BaseActivity) cTx).toast(R.string.warn_invalid_feed_length_before);
                return;
            }

            // If the group has nothing checked (id -1) or an unknown id, the default branch keeps
            // TYPE_POSITION_NONE.
            int positionBefore = TYPE_POSITION_NONE;
            int positionTypeBefore = binding.rgPositionBefore.getCheckedRadioButtonId();
            switch (positionTypeBefore) {
                case R.id.rb_position_label:
                    positionBefore = TYPE_POSITION_LABEL;
                    break;
                case R.id.rb_position_black_label:
                    positionBefore = TYPE_POSITION_BLACK_LABEL;
                    break;
                case R.id.rb_position_none:
                    positionBefore = TYPE_POSITION_NONE;
                    break;
                default:
                    break;
            }

            boolean isBackwardFeedAfter = binding.rgFeedAfter.getCheckedRadioButtonId() == R.id.rb_backward_after;
            int lengthFeedAfter = 0;
            try {
                String fa = binding.etFeedAfter.getText().toString();
                lengthFeedAfter = Integer.parseInt(fa);
            } catch (Exception ex) {
                ex.printStackTrace();
                ((BaseActivity) cTx).toast(R.string.warn_invalid_feed_length_after);
                return;
            }

            int positionAfter = TYPE_POSITION_NONE;
            int positionTypeAfter = binding.rgPositionAfter.getCheckedRadioButtonId();
            switch (positionTypeAfter) {
                case R.id.rb_position_label_after:
                    positionAfter = TYPE_POSITION_LABEL;
                    break;
                case R.id.rb_position_black_label_after:
                    positionAfter = TYPE_POSITION_BLACK_LABEL;
                    break;
                case R.id.rb_position_none_after:
                    positionAfter = TYPE_POSITION_NONE;
                    break;
                default:
                    break;
            }

            // A parse failure leaves 0, and the check below rejects it just like an explicit zero
            // or negative count.
            int printCount = 0;
            try {
                String pc = binding.etPrintCount.getText().toString();
                printCount = Integer.parseInt(pc);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (printCount <= 0) {
                ((BaseActivity) cTx).toast(R.string.warn_print_count);
                return;
            }

            // Unlike the feed lengths, an invalid interval is not reported; it stays 0, which
            // means no pause between copies.
            int printInterval = 0;
            try {
                String pi = binding.etPrintInterval.getText().toString();
                printInterval = Integer.parseInt(pi);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Feed lengths are multiplied by 8 here: entering 3 before and 5 after passes 24 and
            // 40.
            print(printCount, printInterval, 8 * lengthFeedBefore, isBackwardFeedBefore, positionBefore,
                    8 * lengthFeedAfter, isBackwardFeedAfter, positionAfter);
        });
    }

    /**
     * The status query runs on a worker thread. Only the text update is posted back to tvStatus.
     * Its texts come from the activity, which still answers once the user has left this screen.
     */
    private void getPrinterStatus(JXPrinter printer){
        Toast.makeText(cTx, R.string.msg_getting_printer_status, Toast.LENGTH_SHORT).show();
        Thread thread=new Thread(()->{
            JXPrinterStatus status=printer.gj_info_printer_status();
            // The text starts with the printer_status prefix, and each raised flag appends its own
            // message.
            StringBuilder sb=new StringBuilder(cTx.getString(R.string.printer_status));
            if (status!=null){
                if (status.isBatteryLow){
                    sb.append(cTx.getString(R.string.printer_status_low_power));
                }
                if (status.isOverHeat){
                    sb.append(cTx.getString(R.string.printer_status_over_heat));
                }
                if (status.isNoPaper){
                    sb.append(cTx.getString(R.string.printer_status_no_paper));
                }
                if (status.isCoverOpened){
                    sb.append(cTx.getString(R.string.printer_status_cover_open));
                }
                // If no flag appended anything, the length still equals the prefix length, so
                // "ready" is added. Example: no flags gives prefix plus ready; low battery and no
                // paper give prefix, low power, no paper.
                if (sb.length()==cTx.getString(R.string.printer_status).length()){
                    sb.append(cTx.getString(R.string.printer_status_ready));
                }
            }else {
                sb.append(cTx.getString(R.string.printer_status_unknown));
            }
            try {
                // The text update is posted before the cast, so tvStatus still changes even if the
                // host is not a BaseActivity and the cast throws.
                binding.tvStatus.post(() -> binding.tvStatus.setText(sb.toString()));
                ((BaseActivity) cTx).hideProgress();
            }catch (ClassCastException e){
            }catch (Exception e){
            }
        });
        thread.start();
    }
    /**
     * Each copy runs in the same order: feed before, position before, content, feed after,
     * position after. On failure the loop stops only after the after-steps, so paper still
     * advances. Print jobs run one after another on PRINT_QUEUE, so a second tap on Print waits
     * for the receipts already being printed.
     */
    private void print(final int printCount,final int printInterval,
                       final int lengthFeedBefore,final boolean isBackwardFeedBefore,
                       final int positionTypeBefore,final int lengthFeedAfter,
                       final boolean isBackwardFeedAfter,final int positionTypeAfter){
        // The printer is fetched now, on the calling thread, so a queued job keeps this instance
        // even if PrinterManager changes before the job runs.
        JXPrinter printer=PrinterManager.getInstance().getPrinter();
        Runnable job=() -> {
            int count = printCount;
            boolean isSuccessful;
            // count-- > 0 runs exactly printCount times: for 3, the test sees 3, 2 and 1.
            while (count-- > 0) {
                // mode 0 feeds paper forward or backward by the given length
                if (lengthFeedBefore > 0) {
                    // The length goes in the second argument for a forward feed and in the third
                    // for a backward one, with the other set to 0: forward 24 sends (0, 24, 0) and
                    // backward 24 sends (0, 0, 24).
                    printer.gj_motor_control(0, isBackwardFeedBefore ? 0 : lengthFeedBefore,
                            isBackwardFeedBefore ? lengthFeedBefore : 0);
                }

                // Before the content, labels use mode 1 and black labels use mode 4; after the
                // content, black labels use mode 3.
                if (positionTypeBefore == TYPE_POSITION_LABEL) {
                    printer.gj_motor_control(1, 800, 0);
                } else if (positionTypeBefore == TYPE_POSITION_BLACK_LABEL) {
                    printer.gj_motor_control(4, 800, 0);
                }

                isSuccessful = printContent(printer);

                if (lengthFeedAfter > 0) {
                    printer.gj_motor_control(0, isBackwardFeedAfter ? 0 : lengthFeedAfter,
                            isBackwardFeedAfter ? lengthFeedAfter : 0);
                }

                if (positionTypeAfter == TYPE_POSITION_LABEL) {
                    printer.gj_motor_control(1, 800, 0);
                } else if (positionTypeAfter == TYPE_POSITION_BLACK_LABEL) {
                    printer.gj_motor_control(3, 800, 0);
                }
                if (!isSuccessful) {
                    // Dialogs must be built on the main thread, so the warning is posted through a
                    // view. The break skips the remaining copies and the interval wait.
                    binding.btnPrint.post(() -> showWaringDialog());
                    break;
                }
                if (printInterval > 0) {
                    try {
                        // The interval is in seconds, and 1000L makes the product a long, so 5
                        // becomes 5000 ms. The wait also follows the last copy, which holds
                        // PRINT_QUEUE that long before the next job. An interrupt only logs and
                        // the loop continues.
                        Thread.sleep(printInterval * 1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        PRINT_QUEUE.execute(job);

    }

    /**
     * Passes on sdkPrintText's result unchanged.
     */
    private boolean printContent(JXPrinter printer){
        if (!sdkPrintText(printer)){
            return false;
        }
        return true;
    }

    /**
     * Sends the receipt one line at a time, and most blocks reset the formatting, then set
     * alignment and bold before printing their text. The first printer call that returns false
     * ends the method with false and leaves the rest unprinted. Any exception, including an
     * interrupted sleep, also gives false. It runs on the PRINT_QUEUE thread and reads its text
     * from the views filled by setData.
     */
    private boolean sdkPrintText(JXPrinter printer) {
        boolean result=false;
        try {
            //center alignment
            if(!printer.esc_align(1)){
                return false;
            }
            if (!printer.esc_bold(true)){
                return false;
            }
            // The company name prints at character size 8 and the payment type at 5; later lines
            // keep the size that esc_reset restores.
            if (!printer.esc_character_size(8)){
                return false;
            }
            if (!printer.esc_print_text(cTx.getResources().getString(R.string.companyName)+"\n")){
                return false;
            }
            if (!printer.esc_reset()){
                return false;
            }
            if (!printer.esc_align(1)){
                return false;
            }
            if (!printer.esc_character_size(5)){
                return false;
            }

            if (!printer.esc_bold(true)){
                return false;
            }
            if (!printer.esc_print_text(binding.tvPaymentType.getText().toString()+"\n")){
                return false;
            }
            // Waits 10 ms before the next block; every later line is followed by the same pause.
            Thread.sleep(10);
            if (!printer.esc_reset()){
                return false;
            }
            // Under ESC/POS alignment values, 2 right-aligns the date, while every other line uses
            // 1 and is centred.
            if (!printer.esc_align(2)){
                return false;
            }

            if (!printer.esc_bold(true)){
                return false;
            }
            if (!printer.esc_print_text(binding.date.getText().toString()+"\n")){
                return false;
            }

            Thread.sleep(10);


            if (!printer.esc_reset()){
                return false;
            }
            // From here each line is plain centred text, with bold turned off.
            if (!printer.esc_bold(false)){
                return false;
            }
            if(!printer.esc_align(1)){
                return false;
            }
            if (!printer.esc_print_text("BRANCH CODE : "+binding.brCode.getText().toString()+"\n")){
                return false;
            }

            Thread.sleep(10);

            if (!printer.esc_reset()){
                return false;
            }
            if(!printer.esc_align(1)){
                return false;
            }
            if (!printer.esc_bold(false)){
                return false;
            }
            if (!printer.esc_print_text("BRANCH NAME : "+binding.brName.getText().toString()+"\n")){
                return false;
            }

            Thread.sleep(10);

            if (!printer.esc_reset()){
                return false;
            }
            if (!printer.esc_bold(false)){
                return false;
            }
            if(!printer.esc_align(1)){
                return false;
            }
            if (!printer.esc_print_text("MEMBER CODE : "+binding.memberCode.getText().toString()+"\n")){
                return false;
            }

            Thread.sleep(10);

            if (!printer.esc_reset()){
                return false;
            }
            if(!printer.esc_align(1)){
                return false;
            }
            if (!printer.esc_bold(false)){
                return false;
            }
            if (!printer.esc_print_text("MEMBER NAME : "+binding.memberName.getText().toString()+"\n")){
                return false;
            }

            Thread.sleep(10);

            if (!printer.esc_reset()){
                return false;
            }
            if (!printer.esc_bold(false)){
                return false;
            }
            if(!printer.esc_align(1)){
                return false;
            }
            // Both the caption and the value come from the views, so the label reads whatever the
            // arguments chose for policy or loan.
            if (!printer.esc_print_text(binding.policyOrLoan.getText().toString()+" : "+binding.policyLoanId.getText().toString()+"\n")){
                return false;
            }

            Thread.sleep(10);

            if (!printer.esc_reset()){
                return false;
            }
            if(!printer.esc_align(1)){
                return false;
            }
            if (!printer.esc_bold(false)){
                return false;
            }
            // Same pattern: the caption comes from emiOrInstallment and the number from
            // emiOrInstallmentNo.
            if (!printer.esc_print_text(binding.emiOrInstallmentNo.getText().toString()+" : "+binding.emiNo.getText().toString()+"\n")){
                return false;
            }

            Thread.sleep(10);

            if (!printer.esc_reset()){
                return false;
            }
            if (!printer.esc_bold(false)){
                return false;
            }
            if(!printer.esc_align(1)){
                return false;
            }
            if (!printer.esc_print_text("PAY AMOUNT : "+binding.amount.getText().toString()+"\n")){
                return false;
            }

            Thread.sleep(10);

            if (!printer.esc_reset()){
                return false;
            }
            if (!printer.esc_bold(false)){
                return false;
            }
            if(!printer.esc_align(1)){
                return false;
            }
            if (!printer.esc_print_text("PAY MODE : "+binding.payMode.getText().toString()+"\n")){
                return false;
            }

            Thread.sleep(10);

            if (!printer.esc_reset()){
                return false;
            }
            if (!printer.esc_bold(false)){
                return false;
            }
            if(!printer.esc_align(1)){
                return false;
            }
            if (!printer.esc_print_text("REMARKS : "+binding.remarks.getText().toString()+"\n")){
                return false;
            }

            Thread.sleep(10);

            if (!printer.esc_reset()){
                return false;
            }
            if (!printer.esc_bold(false)){
                return false;
            }
            if(!printer.esc_align(1)){
                return false;
            }
            if (!printer.esc_print_text("COLLECTOR CODE : "+binding.collCode.getText().toString()+"\n")){
                return false;
            }

            Thread.sleep(10);

            if (!printer.esc_reset()){
                return false;
            }
            if (!printer.esc_bold(false)){
                return false;
            }
            if(!printer.esc_align(1)){
                return false;
            }
            if (!printer.esc_print_text("COLLECTOR NAME : "+binding.collName.getText().toString()+"\n")){
                return false;
            }

            Thread.sleep(10);

            if (!printer.esc_reset()){
                return false;
            }
            if (!printer.esc_bold(false)){
                return false;
            }
            if(!printer.esc_align(1)){
                return false;
            }
            if (!printer.esc_print_text("--------------------\n")){
                return false;
            }

            Thread.sleep(10);

            if (!printer.esc_reset()){
                return false;
            }
            if (!printer.esc_bold(false)){
                return false;
            }
            if(!printer.esc_align(1)){
                return false;
            }
            // The closing line is sent without a trailing newline.
            if (!printer.esc_print_text("this is software genarated recipet")){
                return false;
            }

            Thread.sleep(10);

            // The method's result comes from this final reset: false here makes the whole receipt
            // count as failed.
            result=printer.esc_reset();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (!result){
            return false;
        }
        return true;
    }

    /**
     * Prints the logo bitmap from resources.
     */
    private boolean sdkPrintPicture(JXPrinter printer){
        BufferedInputStream bis;
        try {
            bis=new BufferedInputStream(getResources().openRawResource(R.drawable.printer_logo));
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        Bitmap bitmap= BitmapFactory.decodeStream(bis);
        if(bitmap==null){
            return false;
        }
        if(!printer.esc_reset()){
            return false;
        }
        if (!printer.esc_print_formfeed()){
            return false;
        }

        if (!printer.esc_align(1)){
            return false;
        }
        if (!printer.esc_relative_print_position(1)){
            return false;
        }
        if (!printer.esc_absolute_print_position(1)){
            return false;
        }
        if (!printer.esc_bitmap_mode(0,bitmap)){
            return false;
        }
        if (!printer.esc_align(0)){
            return false;
        }
        if (!printer.esc_reset()){
            return false;
        }
        if (!printer.esc_print_formfeed()){
            return false;
        }
        return true;
    }

}
