/*
 * Covers the Member KYC screen: the agent's members in a spinner and a searchable list, the
 * document panes of one member, uploads from the camera or the gallery, and the paths for unknown
 * agents, cancelled picks and recreation. open stores the agent id under USER_ID and taps
 * home-menu row 4, after which the screen shows the first member's documents in imagesLin; openRow
 * goes back to the list and taps a row. art tells placeholder art from a loaded image by the
 * drawable's type, and pick drives an upload sheet and feeds an activity result back through
 * ShadowActivity.
 */
package com.sylavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavan.Fragment.MemberKycFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;

/** Member KYC: the agent's members, a member's documents, uploads, and the error paths. */
@RunWith(RobolectricTestRunner.class)
public class MemberKycTest {
    /**
     * Colours of the placeholder drawables in the profile and adhrBackImg panes; art() returning
     * one of them means that pane still shows no document.
     */
    private static final int PROFILE_ART = 0xFFF48FB1, ADHR_BACK_ART = 0xFFA1887F;
    @ClassRule
    public static final ExternalResource SERVER = TestSupport.server();

    /**
     * Kept so that a test can recreate the activity; activity is then replaced with the new
     * instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Opens Member KYC from the home menu as the given agent. */
    private void open(String agent) {
        controller = Robolectric.buildActivity(MainActivity.class);
        TestSupport.signIn(controller.get());
        controller.get().getSharedPreferences("AppPreferences", 0).edit().putString("USER_ID", agent).commit();
        activity = controller.setup().get();
        ((LinearLayout) activity.findViewById(R.id.menuList)).getChildAt(4).performClick();
    }

    private boolean shown(int id) {
        // Checks the view's own visibility, unlike isShown, which also needs every parent to be
        // visible.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The colour of a pane's placeholder art, 0 once it shows an image. */
    private int art(int id) {
        Drawable d = ((ImageView) activity.findViewById(id)).getDrawable();
        // Placeholders are GradientDrawables; any other drawable, such as the BitmapDrawable an
        // upload sets, gives 0.
        return d instanceof GradientDrawable ? ((GradientDrawable) d).getColor().getDefaultColor() : 0;
    }

    /** The member list's rows as "number name", after a layout pass. */
    private String rows() {
        // Lets layout run first, so the recycler has children for the current data and filter.
        TestSupport.await(() -> true);
        RecyclerView list = activity.findViewById(R.id.memberListRecycler);
        StringBuilder s = new StringBuilder();
        // Only laid-out children are read, so the string lists the rows that are currently bound
        // to views.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            s.append(((TextView) row.findViewById(R.id.memberNo)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.memberName)).getText()).append(';');
        }
        return s.toString();
    }

    /** Back to the list (reply 30 opens the spinner's first member), then taps the member's row. */
    private void openRow(int position) {
        // Waits until the first member's documents are shown, so the back tap starts from the
        // settled document view.
        TestSupport.await(() -> shown(R.id.imagesLin));
        activity.findViewById(R.id.ivback).performClick();
        // Called for its layout pass, so the row children exist before one is tapped.
        rows();
        ((RecyclerView) activity.findViewById(R.id.memberListRecycler)).getChildAt(position).performClick();
        TestSupport.await(() -> shown(R.id.imagesLin));
    }

    /** Taps a document's upload link and an option of its sheet, and returns the result to the screen. */
    private Dialog pick(int link, int option, int result, Intent data) {
        activity.findViewById(link).performClick();
        // The sheet is the latest dialog, the one the link tap opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(option).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Answers the intent the option started with the given code and data, as the camera or
        // gallery app would.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, result, data);
        return sheet;
    }

    @Test
    public void memberListLoadsAndSearchFiltersIt() {
        open("AG01");
        TestSupport.await(() -> shown(R.id.imagesLin));
        Spinner spinner = activity.findViewById(R.id.spnrMember);
        // AG01 has three members, each labelled in the spinner as number, dash, name.
        assertEquals(3, spinner.getCount());
        assertEquals("M003 - Chetan Patel", spinner.getItemAtPosition(2));
        // Back hides the documents and shows the full member list.
        activity.findViewById(R.id.ivback).performClick();
        assertEquals("M001 Anil Sharma;M002 Bina Das;M003 Chetan Patel;", rows());
        EditText search = activity.findViewById(R.id.search);
        // The search ignores case and matches names here and member numbers below.
        search.setText("bina");
        assertEquals("M002 Bina Das;", rows());
        search.setText("m003");
        assertEquals("M003 Chetan Patel;", rows());
        // Clearing the search brings back every row.
        search.setText("");
        assertEquals("M001 Anil Sharma;M002 Bina Das;M003 Chetan Patel;", rows());
    }

    @Test
    public void uploadedDocumentIsShownAndTheNextMemberShowsOnlyItsOwn() {
        open("AG01");
        // M001 has a profile image on the server, so the wait ends when its placeholder is
        // replaced.
        TestSupport.await(() -> art(R.id.profile_image) == 0);
        assertEquals("M001", ((TextView) activity.findViewById(R.id.memberNumber)).getText().toString());
        // The member list is hidden while a member's documents are shown.
        assertFalse(shown(R.id.memberListLin));
        // The adhrBackImg pane keeps its placeholder because M001 has no document for it.
        assertEquals(ADHR_BACK_ART, art(R.id.adhrBackImg));
        openRow(2);
        // Row 2 is M003, whose profile pane shows the placeholder, so the previous member's image
        // is not carried over.
        assertEquals(PROFILE_ART, art(R.id.profile_image));
    }

    @Test
    public void photoAndGalleryImageAreShownAndUploadedForTheTappedMember() throws Exception {
        open("AG01");
        // Row 1 is M002, the member that the uploads below must go to.
        openRow(1);
        // With both permissions granted, the camera and gallery options start their pick at once
        // instead of asking.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // A camera result carries the picture in the data extra; the sheet closes and panImg shows
        // that same Bitmap object.
        assertFalse(pick(R.id.panDp, R.id.camera, Activity.RESULT_OK, new Intent().putExtra("data", photo)).isShowing());
        assertSame(photo, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.panImg)).getDrawable()).getBitmap());
        TestSupport.await(() -> "PAN Card uploaded for M002".equals(ShadowToast.getTextOfLatestToast()));
        // An image file from the server's document folder serves as the gallery pick.
        Uri image = Uri.fromFile(new File("stubs/docs/M001/Profile_Image.png"));
        pick(R.id.SingDp, R.id.gallery, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(0, art(R.id.img_sign));
        TestSupport.await(() -> "Signature uploaded for M002".equals(ShadowToast.getTextOfLatestToast()));
        // Asks the server directly for M002's documents, to check that both uploads were stored
        // under M002.
        String docs = new String(new URL(System.getProperty("sylavan.server") + "api/MemberDoc?MemberCode=M002")
                .openStream().readAllBytes());
        assertTrue(docs, docs.contains("M002/PAN_Card.jpg") && docs.contains("M002/Signature.jpg"));
        ((Spinner) activity.findViewById(R.id.spnrMember)).setSelection(2); // uploads now go to the picked member
        TestSupport.await(() -> true);
        // Changing the member shows a loading dialog, and the next upload waits until it has
        // closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestSupport.await(() -> !loading.isShowing());
        pick(R.id.panDp, R.id.camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        TestSupport.await(() -> "PAN Card uploaded for M003".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unknownAgentAndMemberShowNothingAndACancelledPickKeepsTheSheet() {
        // An unknown agent gets a NO DATA FOUND toast, an empty spinner and an empty list.
        open("AG99");
        TestSupport.await(() -> "NO DATA FOUND".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((Spinner) activity.findViewById(R.id.spnrMember)).getCount());
        assertEquals("", rows());
        // The fragment is reached through the nav host's primary navigation fragment, so a member
        // that is in no list can be opened directly.
        MemberKycFragment kyc = (MemberKycFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        kyc.showKycLin("M999");
        TestSupport.await(() -> shown(R.id.imagesLin));
        assertEquals(PROFILE_ART, art(R.id.profile_image));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A cancelled camera result leaves the sheet open and the placeholder in place.
        Dialog sheet = pick(R.id.uploadDp, R.id.camera, Activity.RESULT_CANCELED, null);
        assertTrue(sheet.isShowing());
        assertEquals(PROFILE_ART, art(R.id.profile_image));
        // READ_MEDIA_IMAGES was not granted, so the gallery option shows a toast and requests that
        // permission.
        sheet.findViewById(R.id.gallery).performClick();
        assertEquals("NEED PERMISSION", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The sheet's cancel icon closes it.
        sheet.findViewById(R.id.img_cancel).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void turningTheScreenWhileDocumentsLoadKeepsTheAppRunning() {
        open("AG01");
        TestSupport.await(() -> "M001".equals(((TextView) activity.findViewById(R.id.memberNumber)).getText().toString()));
        // The latest dialog is the progress shown while the member's documents load.
        Dialog progress = ShadowDialog.getLatestDialog();
        // recreate destroys and rebuilds the activity during the load; the old instance's dialog
        // must end up closed and the new instance must still show the documents.
        activity = controller.recreate().get();
        TestSupport.await(() -> !progress.isShowing() && shown(R.id.imagesLin));
    }
}
