/*
 * Robolectric test of the home menu. For each of the six menu rows it starts a fresh signed-in
 * MainActivity, checks the row count and the row's label, and clicks the row. It then asserts the
 * navigation destination and, where the destination has a title view, that the title matches the
 * label. The three arrays run in parallel and are indexed by row position.
 */
package com.sylavan;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: the launcher shows the home menu, and each row opens its screen under its title. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Set up once by the class rule around all tests of this class, before any activity is built.
     */
    @ClassRule
    public static final ExternalResource SERVER = TestSupport.server();

    @Test
    public void homeMenuOpensEachScreenWithItsTitle() {
        String[] titles = {"Deposit", "Withdrawal", "EMI Loan Statement", "Non-EMI Loan Statement",
                "Member KYC", "Print Receipt"};
        // Deposit and Withdrawal share one destination, as do both loan statements; they are told
        // apart only by the title checked below.
        int[] destinations = {R.id.fundTransferFragment, R.id.fundTransferFragment, R.id.queryFragment,
                R.id.queryFragment, R.id.memberKycFragment, R.id.printFragment};
        // A 0 marks rows whose destination title is not checked, here Member KYC and Print
        // Receipt.
        int[] titleViews = {R.id.tvTitle, R.id.tvTitle, R.id.title, R.id.title, 0, 0};
        for (int i = 0; i < titles.length; i++) {
            // A new activity for each row makes every click start from the home menu with no back
            // stack left by the previous row.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
            // Runs on the activity instance before setup drives its lifecycle, so the sign-in is
            // in place when onCreate runs.
            TestSupport.signIn(controller.get());
            MainActivity activity = controller.setup().get();
            LinearLayout menu = activity.findViewById(R.id.menuList);
            // Checks the menu has exactly one child per expected title before indexing into it.
            assertEquals(titles.length, menu.getChildCount());
            TextView name = menu.getChildAt(i).findViewById(R.id.name);
            assertEquals(titles[i], name.getText().toString());
            System.out.println("home menu row " + (i + 1) + ": " + name.getText());
            menu.getChildAt(i).performClick();
            TestSupport.await(() -> true);
            assertEquals(destinations[i], Navigation.findNavController(activity, R.id.nav_host_fragment)
                    .getCurrentDestination().getId());
            if (titleViews[i] != 0) {
                assertEquals(titles[i], ((TextView) activity.findViewById(titleViews[i])).getText().toString());
            }
            // Ends the lifecycle so each iteration's activity is torn down before the next is
            // built.
            controller.pause().stop().destroy();
        }
    }
}
