/*
 * Maps layout resource ids and view tags to generated binding classes for the twelve layouts
 * listed here. A static table turns each R.layout id into a local constant from 1 to 12.
 * getDataBinder switches on that constant, checks that the root view's tag equals the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other way, from
 * tag to resource id, and convertBrIdToString turns the BR ids 0 and 1 into their names. Ids or
 * tags not in these tables yield 0 or null rather than an error.
 */
package com.sylavan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylavan.databinding.BluetoothPairedlistviewItemBindingImpl;
import com.sylavan.databinding.FragmentBtConnectBindingImpl;
import com.sylavan.databinding.IemMemberGridListBindingImpl;
import com.sylavan.databinding.ItemMenuBindingImpl;
import com.sylavan.databinding.ItemMenuSheemarBindingImpl;
import com.sylavan.databinding.ItemReportListDesignBindingImpl;
import com.sylavan.databinding.MisbaGroupLoanRepaymentItemBindingImpl;
import com.sylavan.databinding.PrintActivityBindingImpl;
import com.sylavan.databinding.ReportItemBindingImpl;
import com.sylavan.databinding.SelectimagebottomsheetBindingImpl;
import com.sylavan.databinding.SheemarTransactionListBindingImpl;
import com.sylavan.databinding.TransactionListDesignMkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, which SparseIntArray.get returns for a missing key, can stand
   * for an unknown layout.
   */
  private static final int LAYOUT_BLUETOOTHPAIREDLISTVIEWITEM = 1;

  private static final int LAYOUT_FRAGMENTBTCONNECT = 2;

  private static final int LAYOUT_IEMMEMBERGRIDLIST = 3;

  private static final int LAYOUT_ITEMMENU = 4;

  private static final int LAYOUT_ITEMMENUSHEEMAR = 5;

  private static final int LAYOUT_ITEMREPORTLISTDESIGN = 6;

  private static final int LAYOUT_MISBAGROUPLOANREPAYMENTITEM = 7;

  private static final int LAYOUT_PRINTACTIVITY = 8;

  private static final int LAYOUT_REPORTITEM = 9;

  private static final int LAYOUT_SELECTIMAGEBOTTOMSHEET = 10;

  private static final int LAYOUT_SHEEMARTRANSACTIONLIST = 11;

  private static final int LAYOUT_TRANSACTIONLISTDESIGNMK = 12;

  /**
   * Capacity 12 matches the twelve put calls below; the table is filled once during class
   * initialisation, before any lookup can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout added here also needs a case in getDataBinder and an entry in
    // InnerLayoutIdLookup, or binding or tag lookup for it will fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_pairedlistview_item, LAYOUT_BLUETOOTHPAIREDLISTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bt_connect, LAYOUT_FRAGMENTBTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iem_member_grid_list, LAYOUT_IEMMEMBERGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_sheemar, LAYOUT_ITEMMENUSHEEMAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_list_design, LAYOUT_ITEMREPORTLISTDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.misba_group_loan_repayment_item, LAYOUT_MISBAGROUPLOANREPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.print_activity, LAYOUT_PRINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_item, LAYOUT_REPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectimagebottomsheet, LAYOUT_SELECTIMAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheemar_transaction_list, LAYOUT_SHEEMARTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_list_design_mk, LAYOUT_TRANSACTIONLISTDESIGNMK);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the twelve
   * layouts. For a known layout the view's tag must be non-null and exactly equal the expected
   * string, otherwise an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.item_menu gives 4, which selects the ItemMenuBindingImpl case, while an
    // unlisted id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails with the same RuntimeException
      // for every known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BLUETOOTHPAIREDLISTVIEWITEM: {
          // equals is called on the literal, so a tag of another type or spelling simply fails the
          // comparison and reaches the throw below.
          if ("layout/bluetooth_pairedlistview_item_0".equals(tag)) {
            return new BluetoothPairedlistviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bluetooth_pairedlistview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBTCONNECT: {
          if ("layout/fragment_bt_connect_0".equals(tag)) {
            return new FragmentBtConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bt_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_IEMMEMBERGRIDLIST: {
          if ("layout/iem_member_grid_list_0".equals(tag)) {
            return new IemMemberGridListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iem_member_grid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUSHEEMAR: {
          if ("layout/item_menu_sheemar_0".equals(tag)) {
            return new ItemMenuSheemarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_sheemar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTLISTDESIGN: {
          if ("layout/item_report_list_design_0".equals(tag)) {
            return new ItemReportListDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_list_design is invalid. Received: " + tag);
        }
        case  LAYOUT_MISBAGROUPLOANREPAYMENTITEM: {
          if ("layout/misba_group_loan_repayment_item_0".equals(tag)) {
            return new MisbaGroupLoanRepaymentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for misba_group_loan_repayment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRINTACTIVITY: {
          if ("layout/print_activity_0".equals(tag)) {
            return new PrintActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for print_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTITEM: {
          if ("layout/report_item_0".equals(tag)) {
            return new ReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIMAGEBOTTOMSHEET: {
          if ("layout/selectimagebottomsheet_0".equals(tag)) {
            return new SelectimagebottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selectimagebottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEEMARTRANSACTIONLIST: {
          if ("layout/sheemar_transaction_list_0".equals(tag)) {
            return new SheemarTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheemar_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONLISTDESIGNMK: {
          if ("layout/transaction_list_design_mk_0".equals(tag)) {
            return new TransactionListDesignMkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_list_design_mk is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup table, because every case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array returns null, and only the tag of views[0] is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout a null tag on the first view still throws, but no switch follows, so
    // every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the table above, from a view tag to its R.layout id; a null or unknown tag returns
   * 0, while for example "layout/report_item_0" gives R.layout.report_item.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing, since HashMap.get returns null for an absent key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names match the BR constants _all = 0 and device = 1; any other id returns null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the androidx base
   * adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so by Java class initialisation rules this table is built only when
   * first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "device");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder compares against, so both must change together
   * when a layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/bluetooth_pairedlistview_item_0", R.layout.bluetooth_pairedlistview_item);
      sKeys.put("layout/fragment_bt_connect_0", R.layout.fragment_bt_connect);
      sKeys.put("layout/iem_member_grid_list_0", R.layout.iem_member_grid_list);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_menu_sheemar_0", R.layout.item_menu_sheemar);
      sKeys.put("layout/item_report_list_design_0", R.layout.item_report_list_design);
      sKeys.put("layout/misba_group_loan_repayment_item_0", R.layout.misba_group_loan_repayment_item);
      sKeys.put("layout/print_activity_0", R.layout.print_activity);
      sKeys.put("layout/report_item_0", R.layout.report_item);
      sKeys.put("layout/selectimagebottomsheet_0", R.layout.selectimagebottomsheet);
      sKeys.put("layout/sheemar_transaction_list_0", R.layout.sheemar_transaction_list);
      sKeys.put("layout/transaction_list_design_mk_0", R.layout.transaction_list_design_mk);
    }
  }
}
