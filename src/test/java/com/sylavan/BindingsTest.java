/*
 * Robolectric test that every layout's binding finds all its views. It builds data bindings
 * through DataBindingUtil and view bindings through reflection. It also probes the
 * DataBinderMapperImpl lookups directly for roots that do not match. A shared helper walks the
 * public View fields of any binding by reflection and asserts that none is null.
 */
package com.sylavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Every layout inflates to its binding with all its views; the data-binding mapper refuses wrong roots. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets its own activity and
     * inflater.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    /**
     * getFields returns public fields, including inherited ones, so it covers the view fields
     * declared on the base binding type; non-View fields are skipped, and each failure message
     * reads Class.field.
     */
    private static void assertAllViewsFound(Object binding) throws Exception {
        for (Field f : binding.getClass().getFields()) {
            if (View.class.isAssignableFrom(f.getType())) {
                assertNotNull(binding.getClass().getSimpleName() + "." + f.getName(), f.get(binding));
            }
        }
    }

    @Test
    public void everyMappedLayoutInflatesToItsDataBinding() throws Exception {
        String[] layouts = {"bluetooth_pairedlistview_item", "fragment_bt_connect", "iem_member_grid_list",
                "item_menu", "item_menu_sheemar", "item_report_list_design", "misba_group_loan_repayment_item",
                "print_activity", "report_item", "selectimagebottomsheet", "sheemar_transaction_list",
                "transaction_list_design_mk"};
        for (String layout : layouts) {
            StringBuilder impl = new StringBuilder();
            // Builds the expected class name from the layout name; for example,
            // transaction_list_design_mk becomes TransactionListDesignMkBindingImpl.
            for (String part : layout.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            impl.append("BindingImpl");
            // getIdentifier returns 0 for an unknown name, so a misspelt layout in the list fails
            // at inflating rather than being skipped.
            int id = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
            ViewDataBinding b = DataBindingUtil.inflate(inflater, id, null, false);
            assertEquals(impl.toString(), b.getClass().getSimpleName());
            // Holds because the concrete binding tags its root in its constructor.
            assertSame(b, DataBindingUtil.getBinding(b.getRoot()));
            assertAllViewsFound(b);
            // Binding a separately inflated view must give the same concrete class as inflating
            // through DataBindingUtil.
            assertEquals(b.getClass(), DataBindingUtil.bind(inflater.inflate(id, null, false)).getClass());
        }
    }

    @Test
    public void everyViewBindingBindsItsLayout() throws Exception {
        String[] names = {"CustomDailog", "FragmentMemberKyc", "FundTransferFragment", "GroupLoanBorrowerList",
                "Layoutfingerptint", "LoanCalculatorFragment", "LoanPayListItemDesign", "PopupTitleMessageButton",
                "PrintFragment", "QueryFragment"};
        for (String name : names) {
            // Finds the single-argument static inflate by reflection on the name plus "Binding"
            // and calls it with a null receiver.
            ViewBinding b = (ViewBinding) Class.forName("com.sylavan.databinding." + name + "Binding")
                    .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertAllViewsFound(b);
        }
    }

    @Test
    public void mapperRefusesRootsWithoutTheirTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View reportItem = inflater.inflate(R.layout.report_item, null, false);
        // The test expects a report_item root paired with another layout's id to be refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, reportItem, R.layout.item_menu));
        // A plain view has no layout tag, and the test expects a RuntimeException for it.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View(activity), R.layout.item_menu));
        // custom_dailog is among the view-binding layouts, so the mapper has no data binder for it
        // and returns null.
        assertNull(mapper.getDataBinder(null, reportItem, R.layout.custom_dailog));
        // Tag keys map back to layout ids, and the mapper answers 0 for a key it does not know.
        assertEquals(R.layout.report_item, mapper.getLayoutId("layout/report_item_0"));
        assertEquals(0, mapper.getLayoutId("layout/custom_dailog_0"));
        // Maps a BR field id back to its variable name.
        assertEquals("device", mapper.convertBrIdToString(BR.device));
    }
}
