/*
 * Tests the Print Receipt screen, home-menu row 5: connecting through PrintActivity's paired and
 * discovered device lists, the printer status, the receipt layout and the JXPrinter commands sent
 * for feeds, positions and copies, and the refusals. Before each test, permissions are granted,
 * JXPrinter.poweredOn is set, any connection left by an earlier test is dropped through the
 * PrinterManager singleton, JXLog is cleared, and a fresh screen is opened. The print tests parse
 * JXLog's lines to check which printer calls were made, in what order and how often.
 * PrinterManager, JXPrinter.poweredOn and PrintFragment.selectMaxPrinterWidth are static, so their
 * state carries across tests unless it is reset here.
 */
package com.sylavan;

import static android.Manifest.permission.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.printer.jxsdk.JXLog;
import com.brirorex.printer.jxsdk.JXPrinter;
import com.sylavan.Printer.PrintActivity;
import com.sylavan.Printer.PrintFragment;
import com.sylavan.Printer.PrinterManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Print Receipt: connecting a Bluetooth printer, its status, and the receipt on the JX stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PrintReceiptTest {
    /**
     * Used both as the paired device's address and for connecting directly through PrinterManager.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";
    private MainActivity main;

    @Before
    public void openPrintReceipt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION, WRITE_EXTERNAL_STORAGE, BLUETOOTH_CONNECT, BLUETOOTH_SCAN);
        // One test switches this off to make connecting fail, so it is set back on before every
        // test.
        JXPrinter.poweredOn = true;
        PrinterManager.getInstance().connectBluetooth("none"); // drops an earlier test's connection
        // Cleared after the disconnect, so lines logged while dropping the connection are not
        // counted.
        JXLog.clear();
        open();
    }

    private void open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        TestSupport.signIn(controller.get());
        main = controller.setup().get();
        ((LinearLayout) main.findViewById(R.id.menuList)).getChildAt(5).performClick();
        // btnPrint exists once the print fragment's view has been created.
        TestSupport.await(() -> main.findViewById(R.id.btnPrint) != null);
    }

    @Test
    public void connectsPairedPrinterAndRelabelsButton() {
        // One bonded device with a name, so the paired list shows exactly one entry.
        BluetoothDevice paired = ShadowBluetoothDevice.newInstance(ADDRESS);
        shadowOf(paired).setName("X30 Printer");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(paired));
        TextView connect = main.findViewById(R.id.btnConnectPrinter);
        connect.performClick();
        // The connect button starts PrintActivity for a result; Robolectric does not launch it, so
        // the test builds it from the same intent.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        PrintActivity screen = Robolectric.buildActivity(PrintActivity.class, started.intent).setup().get();
        RecyclerView pairedList = screen.findViewById(R.id.lvPaired);
        RecyclerView newList = screen.findViewById(R.id.lvNew);
        TestSupport.await(() -> pairedList.getChildCount() == 1);
        assertEquals("X30 Printer", text(pairedList.getChildAt(0), R.id.tvDeviceName));

        // Discovery shows its progress indicator while scanning.
        screen.findViewById(R.id.ibDiscover).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressDiscover).getVisibility());
        // A found broadcast adds the device to the new-device list; it was given no name, so its
        // address is what gets checked.
        screen.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE,
                ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB")));
        TestSupport.await(() -> newList.getChildCount() == 1);
        assertEquals("66:77:88:99:AA:BB", text(newList.getChildAt(0), R.id.tvDeviceAddress));

        // With the printer off, tapping the paired device fails with a toast and the screen stays
        // open.
        JXPrinter.poweredOn = false;
        pairedList.getChildAt(0).performClick();
        TestSupport.await(() -> "Could not connect to the printer".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        JXPrinter.poweredOn = true;
        pairedList.getChildAt(0).performClick();
        // A successful connection shows the device and finishes the screen with RESULT_OK.
        TestSupport.await(screen::isFinishing);
        assertEquals("Connected: X30 Printer " + ADDRESS, text(screen, R.id.tvConnectedDevice));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result is delivered to MainActivity by hand, and that relabels its connect button.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals("Connected (Bluetooth)", connect.getText().toString());
    }

    @Test
    public void printsReceiptCopiesWithFeedsAndPositions() {
        // Today's date in the dd-MM-yyyy form the screen uses.
        String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        // Header fields and defaults joined with spaces: branch, collector, date and the receipt
        // labels.
        assertEquals("BR01 Central Branch AG01 Ravi Kumar " + date + " COLLECTION RECEIPT LOAN ID EMI NO CASH",
                String.join(" ", text(main, R.id.brCode), text(main, R.id.brName), text(main, R.id.collCode),
                        text(main, R.id.collName), text(main, R.id.date), text(main, R.id.tvPaymentType),
                        text(main, R.id.policyOrLoan), text(main, R.id.emiOrInstallmentNo), text(main, R.id.payMode)));
        Spinner model = main.findViewById(R.id.spinnerModel);
        // Selecting model 3 sets the static max width to 384 and model 2 sets it to 576.
        model.setSelection(3);
        TestSupport.await(() -> PrintFragment.selectMaxPrinterWidth == 384);
        model.setSelection(2);
        TestSupport.await(() -> PrintFragment.selectMaxPrinterWidth == 576);

        PrinterManager.getInstance().connectBluetooth(ADDRESS);
        // Cleared after connecting, so only the print job's commands are logged.
        JXLog.clear();
        type(R.id.etFeed, "5");
        main.findViewById(R.id.rb_position_label).performClick();
        main.findViewById(R.id.rb_backward_after).performClick();
        type(R.id.etFeedAfter, "3");
        main.findViewById(R.id.rb_position_black_label_after).performClick();
        // Two copies, one second apart.
        type(R.id.etPrintCount, "2");
        type(R.id.etPrintInterval, "1");
        long start = System.currentTimeMillis();
        main.findViewById(R.id.btnPrint).performClick();
        // Waits until the last motor command of a copy has been logged twice, once per copy.
        TestSupport.await(() -> Collections.frequency(JXLog.lines(), "JXPrinter: gj_motor_control 3 800 0") == 2);
        // At least 1000 ms elapsed, which covers the one-second interval between the two copies.
        assertTrue(System.currentTimeMillis() - start >= 1000);

        List<String> motor = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        for (String line : JXLog.lines()) {
            // substring(28) drops the prefix "JXPrinter: gj_motor_control ", which is 11 plus 17
            // characters, leaving the arguments; 26 likewise drops "JXPrinter: esc_print_text ".
            if (line.startsWith("JXPrinter: gj_motor_control ")) motor.add(line.substring(28));
            if (line.startsWith("JXPrinter: esc_print_text ")) lines.add(line.substring(26).trim());
        }
        String feeds = "0 40 0|1 800 0|0 0 24|3 800 0";
        // Each copy sends the same four motor commands, so the logged list is that sequence twice.
        assertEquals(feeds + "|" + feeds, String.join("|", motor));
        // Expected receipt lines for one copy; the member, loan, EMI, amount and remarks fields
        // are empty because nothing was picked, and each line is trimmed before comparing.
        String receipt = String.join("|", main.getString(R.string.companyName), "COLLECTION RECEIPT", date,
                "BRANCH CODE : BR01", "BRANCH NAME : Central Branch", "MEMBER CODE :", "MEMBER NAME :",
                "LOAN ID :", "EMI NO :", "PAY AMOUNT :", "PAY MODE : CASH", "REMARKS :",
                "COLLECTOR CODE : AG01", "COLLECTOR NAME : Ravi Kumar", "--------------------",
                "this is software genarated recipet");
        assertEquals(receipt + "|" + receipt, String.join("|", lines));
    }

    @Test
    public void deniedPermissionWarnsAndClosesScreen() {
        // With BLUETOOTH_SCAN denied, the newly opened screen requests its permissions.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(BLUETOOTH_SCAN);
        open();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED, so every entry in the answer is a denial.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1, -1, -1, -1});
        TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.dialog_msg_auth_permission), shadowOf(dialog).getMessage().toString());
        // The dialog's positive button closes the screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.await(main::isFinishing);
    }

    @Test
    public void statusShowsPrinterAnswer() {
        // Once connected, a status refresh shows the printer's answer.
        PrinterManager.getInstance().connectBluetooth(ADDRESS);
        main.findViewById(R.id.ibStatusRefresh).performClick();
        TestSupport.await(() -> text(main, R.id.tvStatus).equals("Printer status: ready"));
    }

    @Test
    public void refusesWithoutConnectionOrWithBadFeedOrCopies() {
        // With no connection, both status and print are refused with the same toast.
        assertEquals("Please connect a printer first", toastAfterClick(R.id.ibStatusRefresh));
        assertEquals("Please connect a printer first", toastAfterClick(R.id.btnPrint));
        PrinterManager.getInstance().connectBluetooth(ADDRESS);
        JXLog.clear();
        // An empty feed before printing is refused, and so is a non-numeric feed after printing.
        type(R.id.etFeed, "");
        assertEquals("Invalid feed length before printing", toastAfterClick(R.id.btnPrint));
        type(R.id.etFeed, "0");
        type(R.id.etFeedAfter, "x");
        assertEquals("Invalid feed length after printing", toastAfterClick(R.id.btnPrint));
        type(R.id.etFeedAfter, "0");
        // A print count of 0 is refused; at least one copy is needed.
        type(R.id.etPrintCount, "0");
        assertEquals("Print count must be at least 1", toastAfterClick(R.id.btnPrint));
        // None of the refused attempts sent anything to the printer.
        assertEquals(List.of(), JXLog.lines());
    }

    private String toastAfterClick(int id) {
        // Clearing the toasts makes the null check wait for a toast caused by this click.
        ShadowToast.reset();
        main.findViewById(id).performClick();
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    private static String text(Object parent, int id) {
        // Accepts either an Activity or a View as the root of the search.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
