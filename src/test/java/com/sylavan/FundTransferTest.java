/*
 * Drives the Deposit and Withdrawal screens of MainActivity under Robolectric against the server
 * that the class rule brings up, and asserts on views, dialogs and snackbars. Each test calls open
 * first, which builds a signed-in activity, taps a home-menu row and polls until the account
 * spinner is filled. pick and transfer then act on that activity field, and the text and
 * awaitDialog helpers read the results back. The last test points the sylavan.server system
 * property at a closed port for its own run and restores the old value afterwards.
 */
package com.sylavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Duration;

/** Deposit and withdrawal from the home menu, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FundTransferTest {
    /**
     * Because this is a class rule, the resource is set up once before the first test and torn
     * down after the last, so every test here talks to the same server instance.
     */
    @ClassRule
    public static final ExternalResource SERVER = TestSupport.server();

    /**
     * Set by open and used by every helper, so open must run before pick, transfer or text(int).
     */
    private MainActivity activity;

    /** Opens home-menu row 0 (Deposit) or 1 (Withdrawal) and waits until the spinner holds that many accounts. */
    private void open(int row, int accounts) {
        var controller = Robolectric.buildActivity(MainActivity.class);
        // signIn gets the activity before setup() runs its lifecycle, so whatever sign-in state it
        // stores is already in place when onCreate runs.
        TestSupport.signIn(controller.get());
        activity = controller.setup().get();
        ((LinearLayout) activity.findViewById(R.id.menuList)).getChildAt(row).performClick();
        // The null check comes first because the spinner exists only once the menu tap has shown
        // the transfer screen, and the count then waits for the accounts to arrive. With accounts
        // 0 the wait ends as soon as the spinner exists, which the unreachable-server test relies
        // on.
        TestSupport.await(() -> activity.findViewById(R.id.tvAuto_member) != null
                && ((Spinner) activity.findViewById(R.id.tvAuto_member)).getCount() == accounts);
    }

    private void pick(int position) {
        ((Spinner) activity.findViewById(R.id.tvAuto_member)).setSelection(position);
        // The condition is always true, so await stops polling at once; callers use this call so
        // that the selection's effects reach the views before they assert.
        TestSupport.await(() -> true);
    }

    /**
     * Deposit and withdrawal share these field and button ids, so which operation runs depends
     * only on the menu row that open tapped.
     */
    private void transfer(String amount) {
        ((EditText) activity.findViewById(R.id.transferAmount)).setText(amount);
        activity.findViewById(R.id.brnFundTransfer).performClick();
        TestSupport.await(() -> true);
    }

    /**
     * The three overloads read activity views, dialog views and views inside any root in the same
     * way; the activity and dialog forms search from the window's decor view, which also holds the
     * snackbar.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    private Dialog awaitDialog(int id) {
        // The wait needs the latest dialog to contain the given view, so an earlier dialog without
        // it does not end the wait; the dialog is then returned for reading.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void depositIsAcceptedAndShownWithTheNewBalance() {
        // Row 0 is Deposit, and the signed-in agent has three accounts.
        open(0, 3);
        pick(1);
        // Picking position 1 fills the account number and beneficiary from that account.
        assertEquals("SB1002", text(R.id.AccountNumber));
        assertEquals("Bina Das", text(R.id.BeneficiaryName));
        transfer("250");
        Dialog d = awaitDialog(R.id.head);
        // The title is a transaction id: TXN followed by exactly four digits.
        assertTrue(text(d, R.id.title).matches("TXN\\d{4}"));
        // The amount 250 is shown with two decimals as 250.00, and the balance shown is the
        // account's balance after this deposit.
        assertEquals("Amount 250.00 deposited to SB1002. Balance 400.00", text(d, R.id.head));
    }

    @Test
    public void withdrawalPickShowsKycPopupFingerprintCapturesAndOkClears() {
        open(1, 3);
        pick(1);
        // Picking this member opens a KYC popup, while the account fields are still filled in
        // behind it.
        Dialog popup = awaitDialog(R.id.tvPopupMessage);
        assertEquals("KYC NOT COMPLETED", text(popup, R.id.tvPopupMessage));
        assertEquals("SB1002", text(R.id.AccountNumber));
        // The verify icon opens the fingerprint dialog; btnInit is tapped before the capture
        // button.
        activity.findViewById(R.id.ivVerify).performClick();
        Dialog finger = awaitDialog(R.id.btnSyncCapture);
        finger.findViewById(R.id.btnInit).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen settles before the finger is read
        finger.findViewById(R.id.btnSyncCapture).performClick();
        Slider quality = activity.findViewById(R.id.fingerValue);
        // The capture closes the dialog and shows the quality slider; the height check waits for a
        // layout pass so the slider has a real size.
        TestSupport.await(() -> !finger.isShowing() && quality.isShown() && quality.getHeight() > 0);
        assertEquals(80f, quality.getValue(), 0);
        transfer("100"); // no enrolled fingerprint to match against: refused with a message
        assertEquals("No enrolled fingerprint for this member", text(com.google.android.material.R.id.snackbar_text));
        // The KYC popup has stayed open through all the steps above, and its OK button clears the
        // picked account and hides the verify icon.
        popup.findViewById(R.id.btn1).performClick();
        assertEquals("", text(R.id.AccountNumber));
        assertEquals("", text(R.id.BeneficiaryName));
        assertEquals(View.GONE, activity.findViewById(R.id.ivVerify).getVisibility());
    }

    @Test
    public void depositRefusesEmptyOrSmallAmountsAndShowsTheServersRefusal() {
        open(0, 3);
        // A blank amount sets an error on the field and nothing is sent.
        transfer(" ");
        assertNotNull(((EditText) activity.findViewById(R.id.transferAmount)).getError());
        // 0.5 is refused on the device with a snackbar and the field is cleared; no dialog appears
        // because no request was made.
        transfer("0.5");
        assertEquals("Enter valid amount", text(com.google.android.material.R.id.snackbar_text));
        assertEquals("", text(R.id.transferAmount));
        assertNull(ShadowDialog.getLatestDialog());
        ((TextView) activity.findViewById(R.id.AccountNumber)).setText("SB9999");
        transfer("10");
        Dialog d = awaitDialog(R.id.head);
        assertEquals("!Failed", text(d, R.id.title));
        assertEquals("Account SB9999 not found for this agent", text(d, R.id.head));
    }

    @Test
    public void serverErrorIsShownAndDepositWithoutAccountIsRefused() throws Exception {
        // Saved so the finally block can restore it; MemberKycTest also reads this property to
        // reach the server.
        String url = System.getProperty("sylavan.server");
        int port;
        // Binding port 0 gets a free port, and closing it at once leaves a port where nothing
        // listens, so every request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        System.setProperty("sylavan.server", "http://localhost:" + port + "/");
        try {
            // With no server the spinner stays empty, so open waits for zero accounts.
            open(0, 0);
            TestSupport.await(() -> activity.getWindow().getDecorView()
                    .findViewById(com.google.android.material.R.id.snackbar_text) != null);
            // The error snackbar's text includes the unreachable port.
            assertTrue(text(com.google.android.material.R.id.snackbar_text).contains(":" + port));
            transfer("10");
            // With no account picked, the transfer sets an error on the account number field
            // instead of sending.
            assertNotNull(((TextView) activity.findViewById(R.id.AccountNumber)).getError());
        } finally {
            System.setProperty("sylavan.server", url);
        }
    }
}
