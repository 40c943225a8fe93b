/*
 * Robolectric tests for CustomDailog and PopupClass. They check that the texts land in the right
 * views, that each dialog type shows its own animation and button colours, and that a button runs
 * its callback while the dialog is still showing and then closes it. The callbacks append to a
 * shared list, which the assertions compare as one string.
 */
package com.sylavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.prirorex.PopUp.PopupClass;
import com.sylavan.Dailog.CustomDailog;
import com.sylavan.Dailog.DailogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** CustomDailog and PopupClass: texts, per-type look, and buttons that run their callback, then close. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * A new test instance per method gives each test its own activity and an empty call log.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    /** The button callback records whether the dialog was still showing when it ran. */
    private final DailogInterface callback = new DailogInterface() {
        // Recording isShowing shows that the callback runs before the dialog is dismissed; "yes
        // true" means it was still open.
        public void onPositaveBtnClick() {
            calls.add("yes " + ShadowDialog.getLatestDialog().isShowing());
        }

        public void onNagitaveBtnClick() {
            calls.add("no " + ShadowDialog.getLatestDialog().isShowing());
        }
    };

    /**
     * Opens a CustomDailog of the given type and returns the newest dialog, failing if it is the
     * previous one, which means no new dialog appeared; pass null on the first call.
     */
    private Dialog show(String type, Dialog previous) {
        CustomDailog.Dailog(type, "Done", "Deposit saved", "Txn T1", "OK", "Close", activity, callback);
        TestSupport.await(() -> true);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotSame("no dialog for " + type, previous, d);
        assertTrue(d.isShowing());
        return d;
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not a TextView.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void dialogButtonRunsItsCallbackThenCloses() {
        Dialog d = show("Y", null);
        // The arguments of CustomDailog.Dailog map in order to title, head, desc, positive button
        // and negative button.
        assertEquals("Done|Deposit saved|Txn T1|OK|Close", String.join("|", text(d, R.id.title),
                text(d, R.id.head), text(d, R.id.desc), text(d, R.id.positiveBtn), text(d, R.id.nagetiveBtn)));
        // The dialog must not be dismissable by back or outside touch, only by its buttons.
        assertFalse(shadowOf(d).isCancelable());
        assertEquals(R.style.Custom_dailog_style, ((ContextThemeWrapper) d.getContext()).getThemeResId());
        d.findViewById(R.id.positiveBtn).performClick();
        assertEquals("[yes true]", calls.toString());
        assertFalse(d.isShowing());
    }

    @Test
    public void eachDialogTypeHasItsAnimationAndColours() {
        // Parallel arrays: a raw of 0 means MISBA shows no animation and its animation view is not
        // visible.
        String[] types = {"Y", "N", "L", "MISBA"};
        int[] raws = {R.raw.sucessfull, R.raw.failed, R.raw.question_mark, 0};
        int red = ContextCompat.getColor(activity, R.color.red);
        int blue = ContextCompat.getColor(activity, R.color.seconMain);
        Dialog d = null;
        for (int i = 0; i < types.length; i++) {
            // Passing the previous dialog makes each iteration prove that a new dialog opened.
            d = show(types[i], d);
            LottieAnimationView anim = d.findViewById(R.id.animationView);
            TextView pos = d.findViewById(R.id.positiveBtn), neg = d.findViewById(R.id.nagetiveBtn);
            if (raws[i] != 0) {
                // The view and the factory share the composition cache: same instance, same animation.
                LottieComposition[] loaded = new LottieComposition[1];
                LottieCompositionFactory.fromRawRes(activity, raws[i]).addListener(c -> loaded[0] = c);
                // Waits until both the factory and the view have a composition, since loading is
                // asynchronous.
                TestSupport.await(() -> loaded[0] != null && anim.getComposition() != null);
                assertSame(loaded[0], anim.getComposition());
            }
            assertEquals(raws[i] != 0, anim.getVisibility() == View.VISIBLE);
            // Only L and MISBA, indexes 2 and 3, recolour the buttons: positive red and negative
            // seconMain; Y and N keep the default colours.
            boolean recoloured = i >= 2;
            assertEquals(recoloured, pos.getCurrentTextColor() == red);
            assertEquals(recoloured, neg.getCurrentTextColor() == blue);
            neg.performClick();
            assertFalse(d.isShowing());
        }
        // One negative click per type, four in all, each made while its dialog was still showing.
        assertEquals("[no true, no true, no true, no true]", calls.toString());
    }

    @Test
    public void popupButtonRunsItsCallbackThenCloses() {
        // Argument order, as the texts asserted below show: button text, title, message, result,
        // then the click callback.
        PopupClass.INSTANCE.showPopUpWithTitleMessageOneButton(activity, "OK", "Saved", "Deposit done", "T1",
                () -> calls.add("ok " + ShadowDialog.getLatestDialog().isShowing()));
        TestSupport.await(() -> true);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertFalse(shadowOf(d).isCancelable());
        assertEquals("Saved|Deposit done|T1|OK", String.join("|", text(d, R.id.tvPopupTitle),
                text(d, R.id.tvPopupMessage), text(d, R.id.tvPopupResult), text(d, R.id.btn1)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvPopupTitle).getVisibility());
        d.findViewById(R.id.btn1).performClick();
        assertEquals("[ok true]", calls.toString());
        assertFalse(d.isShowing());
    }

    @Test
    public void popupHidesAnEmptyTitle() {
        // An empty title must hide the title view entirely rather than show an empty line.
        PopupClass.INSTANCE.showPopUpWithTitleMessageOneButton(activity, "OK", "", "Deposit done", "T1", () -> { });
        TestSupport.await(() -> true);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tvPopupTitle).getVisibility());
    }
}
