/*
 * Exercises the EMI and Non-EMI loan statement screens: the loan list in a spinner and an
 * auto-complete, the header and installment ledger of the selected loan, the PDF export and the
 * viewer intent, and the refusals for unknown agents, loans without installments and server
 * errors. open stores the agent id under USER_ID in AppPreferences before setup, so the screen
 * loads that agent's loans, then taps the menu row; openLoaded also waits for the ledger block
 * llMk. pictures reads a generated PDF with iText, collects each image's bytes and checks that the
 * pages carry no text. The taller h800dp configuration leaves room for the ledger rows, which the
 * tests count as laid-out children.
 */
package com.sylavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.SimpleTextExtractionStrategy;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

/** EMI / Non-EMI loan statement: loan list, ledger of the picked loan, and its PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class LoanStatementTest {
    /**
     * As a class rule, the server is started once for all tests in the class and stopped after
     * them.
     */
    @ClassRule
    public static final ExternalResource SERVER = TestSupport.server();

    /** Opens home-menu row 2 (EMI) or 3 (Non-EMI) as agent userId. */
    private static MainActivity open(int row, String userId) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        TestSupport.signIn(controller.get());
        // commit writes synchronously, so the agent id is stored before setup creates the screen
        // that reads it.
        controller.get().getSharedPreferences("AppPreferences", 0).edit().putString("USER_ID", userId).commit();
        MainActivity a = controller.setup().windowFocusChanged(true).get();
        ((LinearLayout) a.findViewById(R.id.menuList)).getChildAt(row).performClick();
        return a;
    }

    private static MainActivity openLoaded(int row) {
        MainActivity a = open(row, "AG01");
        // llMk is shown only once a loan's ledger has loaded, so this waits for the first loan's
        // data and not just for the screen.
        TestSupport.await(() -> a.findViewById(R.id.llMk) != null && a.findViewById(R.id.llMk).isShown());
        return a;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(MainActivity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Types into the loan auto-complete and taps the one suggestion. Robolectric's legacy window
     * is never app-visible, so the filter does not open the list by itself: the test opens it.
     */
    private static void pick(MainActivity a, String typed) {
        AutoCompleteTextView auto = a.findViewById(R.id.tvAutoPolicy);
        auto.requestFocus();
        auto.setText(typed);
        // The filter has to narrow the adapter to exactly one loan, so the typed prefix must match
        // a single applicant.
        TestSupport.await(() -> auto.getAdapter().getCount() == 1);
        auto.showDropDown();
        ListPopupWindow list = ShadowListPopupWindow.getLatestListPopupWindow();
        // The popup's list gets its row view only after a layout pass, hence a second wait.
        TestSupport.await(() -> list.getListView().getChildCount() == 1);
        // Toasts are cleared so that the caller's wait sees only a toast caused by this selection.
        ShadowToast.reset();
        list.performItemClick(0);
    }

    @Test
    public void loanListFillsPickersAndTheSelectedLoanShowsItsLedger() {
        MainActivity a = openLoaded(2); // the spinner selects its first loan once filled
        Spinner spinner = a.findViewById(R.id.spnrPolicy);
        // Agent AG01 has two EMI loans, each labelled with the applicant name, a dash and the loan
        // id.
        assertEquals(2, spinner.getCount());
        assertEquals("Anil Sharma - L001", spinner.getItemAtPosition(0));
        assertEquals("Chetan Patel - L003", spinner.getItemAtPosition(1));
        assertEquals("L001", text(a, R.id.tvPolicyNo));
        // Expected values line up with header by index; amounts, EMI and rate come back as doubles
        // printed with one decimal, and Term does not.
        int[] ids = {R.id.LoanName, R.id.LoanAmount, R.id.MemberID, R.id.EMI, R.id.Mode, R.id.ApplicantName, R.id.ROI,
                R.id.Term};
        String[] header = {"Business Loan", "13440.0", "M001", "1120.0", "Monthly", "Anil Sharma", "12.0", "12"};
        for (int i = 0; i < ids.length; i++) assertEquals(header[i], text(a, ids[i]));
        RecyclerView rows = a.findViewById(R.id.rvLedger);
        // One row per installment: all three have the same amounts and differ only in number and
        // date, one month apart.
        assertEquals(3, rows.getChildCount());
        int[] cells = {R.id.instNo, R.id.payDate, R.id.payAmount, R.id.principal, R.id.interest};
        String[][] want = {{"1", "05-01-2024"}, {"2", "05-02-2024"}, {"3", "05-03-2024"}};
        for (int r = 0; r < 3; r++) {
            String[] row = {want[r][0], want[r][1], "1120.0", "1000.0", "120.0"};
            for (int c = 0; c < cells.length; c++) assertEquals(row[c], text(rows.getChildAt(r), cells[c]));
        }
        // The download button appears together with the loaded ledger.
        assertTrue(a.findViewById(R.id.fltDownload).isShown());
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1); // a selection without its row view
        // The listener was called with position 1 and no view, and L003 is still loaded, so the
        // selection works from the position alone.
        TestSupport.await(() -> "L003".equals(text(a, R.id.tvPolicyNo)));
    }

    /** The PDF's pictures in order, as byte strings; the PDF holds no text. */
    private static List<String> pictures(File file) throws Exception {
        PdfReader pdf = new PdfReader(file.getPath());
        List<String> images = new ArrayList<>();
        // Page text is collected only to assert that it is empty, because the statement is drawn
        // as pictures.
        String text = "";
        // iText numbers pages from 1, so the loop runs up to and including getNumberOfPages.
        for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
            text += PdfTextExtractor.getTextFromPage(pdf, page, new SimpleTextExtractionStrategy() {
                @Override
                public void renderImage(ImageRenderInfo image) {
                    try {
                        // ISO-8859-1 maps every byte to one char and back, so two strings are
                        // equal exactly when the image bytes are equal, and a HashSet can count
                        // distinct pictures.
                        images.add(new String(image.getImage().getImageAsBytes(), StandardCharsets.ISO_8859_1));
                    } catch (Exception e) {
                        // renderImage cannot throw checked exceptions, so a failure to read an
                        // image is wrapped to fail the test.
                        throw new RuntimeException(e);
                    }
                }
            });
        }
        assertEquals("", text.trim());
        return images;
    }

    /** Native graphics draw real pixels, so each row's picture shows its own values. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadWritesStatementPdfAndOffersItToViewer() throws Exception {
        MainActivity a = openLoaded(2);
        a.findViewById(R.id.fltDownload).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Success", shadowOf(dialog).getTitle().toString());
        // The file is named after the loan id and written to the app's external files directory;
        // the dialog message names this path.
        File file = new File(a.getExternalFilesDir(null), "acc_statement_rrL001.pdf");
        assertEquals("PDF File Generated Successfully.\n" + file, shadowOf(dialog).getMessage().toString());
        List<String> images = pictures(file);
        assertEquals(4, images.size()); // the header and the three installments
        // All four pictures are distinct, so every installment row is drawn with its own values
        // even though their amounts match.
        assertEquals(4, new HashSet<>(images).size());
        // The positive button starts the PDF viewer; the await lets that start be recorded before
        // it is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> true);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The viewer reads through a content URI, so the intent must grant read permission.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI resolves to the written file: its size as reported through the content resolver
        // equals the file's length.
        assertEquals(file.length(), a.getContentResolver().openFileDescriptor(view.getData(), "r").getStatSize());

        MainActivity c = openLoaded(3); // non-EMI loan L002: each of its two rows shows its own values
        c.findViewById(R.id.fltDownload).performClick();
        images = pictures(new File(c.getExternalFilesDir(null), "acc_statement_rrL002.pdf"));
        // The header and the two rows give three distinct pictures.
        assertEquals(3, new HashSet<>(images).size());
    }

    @Test
    public void noLoanEmptyLedgerOrErrorCodeShowNoStatement() {
        MainActivity a = open(2, "AG09"); // an agent the server does not know: no loans, nothing selected
        // An unknown agent gets a Not found toast and the spinner stays empty.
        TestSupport.await(() -> "Not found".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.tvShow).performClick();
        // Show with no loan id sets an error on the loan field and sends nothing.
        assertNotNull(((TextView) a.findViewById(R.id.tvPolicyNo)).getError());
        a.findViewById(R.id.fltDownload).performClick(); // hidden, but its rule holds
        assertEquals("STATEMENT NOT LOADED", ShadowToast.getTextOfLatestToast());

        MainActivity b = openLoaded(2);
        pick(b, "Ch"); // L003 has no installments
        TestSupport.await(() -> "No loan received".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("L003", text(b, R.id.tvPolicyNo));
        // No ledger rows are laid out, and both the ledger block and the download button are
        // hidden.
        assertEquals(0, ((RecyclerView) b.findViewById(R.id.rvLedger)).getChildCount());
        assertTrue(!b.findViewById(R.id.llMk).isShown() && !b.findViewById(R.id.fltDownload).isShown());
        // Picking L001 again brings the ledger back, so the next step starts from a shown
        // statement.
        pick(b, "An");
        TestSupport.await(() -> b.findViewById(R.id.llMk).isShown());
        ((TextView) b.findViewById(R.id.tvPolicyNo)).setText("L002"); // a non-EMI loan: the server answers an error
        // The same No loan received toast was shown above, so clearing it makes the wait depend on
        // this tap.
        ShadowToast.reset();
        b.findViewById(R.id.tvShow).performClick();
        TestSupport.await(() -> "No loan received".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!b.findViewById(R.id.llMk).isShown() && !b.findViewById(R.id.fltDownload).isShown());

        MainActivity c = openLoaded(3); // Non-EMI lists and loads non-EMI loans only
        // AG01 has a single non-EMI loan, and its header loads on its own.
        assertEquals(1, ((Spinner) c.findViewById(R.id.spnrPolicy)).getCount());
        assertEquals("Gold Loan", text(c, R.id.LoanName));
    }
}
