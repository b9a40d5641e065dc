/*
 * Maps Android layout resource ids to their generated binding classes for the data-binding
 * framework. The static block fills INTERNAL_LAYOUT_ID_LOOKUP so each R.layout id becomes a small
 * internal constant from 1 to 34. getDataBinder switches on that constant, checks the root view's
 * tag and then builds the matching binding. InnerLayoutIdLookup runs the reverse path, from tag
 * string back to R.layout id, for getLayoutId, and InnerBrLookup turns binding-variable ids into
 * names for convertBrIdToString. collectDependencies returns two further mappers so that layouts
 * from those packages resolve as well.
 */
package com.wang.franch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.franch.databinding.ActivityAmountSettingBindingImpl;
import com.wang.franch.databinding.ActivityBigimgBindingImpl;
import com.wang.franch.databinding.ActivityBoughtRecordBindingImpl;
import com.wang.franch.databinding.ActivityChangePassBindingImpl;
import com.wang.franch.databinding.ActivityDeliverGoodsBindingImpl;
import com.wang.franch.databinding.ActivityDeliverRecordBindingImpl;
import com.wang.franch.databinding.ActivityForgetBindingImpl;
import com.wang.franch.databinding.ActivityFormInfoBindingImpl;
import com.wang.franch.databinding.ActivityImageCropBindingImpl;
import com.wang.franch.databinding.ActivityImageViewBindingImpl;
import com.wang.franch.databinding.ActivityLoginBindingImpl;
import com.wang.franch.databinding.ActivityMainBindingImpl;
import com.wang.franch.databinding.ActivityPdfReceiverBindingImpl;
import com.wang.franch.databinding.ActivityReceiveRecordBindingImpl;
import com.wang.franch.databinding.ActivityRegisterBindingImpl;
import com.wang.franch.databinding.ActivityWebBindingImpl;
import com.wang.franch.databinding.DialogLoadingBindingImpl;
import com.wang.franch.databinding.DialogPdfReceiverBindingImpl;
import com.wang.franch.databinding.FragmentBxBindingImpl;
import com.wang.franch.databinding.FragmentIndex2BindingImpl;
import com.wang.franch.databinding.FragmentIndex3BindingImpl;
import com.wang.franch.databinding.FragmentIndexBindingImpl;
import com.wang.franch.databinding.FragmentMeBindingImpl;
import com.wang.franch.databinding.ItemBankRecordBindingImpl;
import com.wang.franch.databinding.ItemBoughtRecordComplexBindingImpl;
import com.wang.franch.databinding.ItemBoughtRecordSimpleBindingImpl;
import com.wang.franch.databinding.ItemDeliverRecordBindingImpl;
import com.wang.franch.databinding.ItemFormInfoBindingImpl;
import com.wang.franch.databinding.ItemGoodsBindingImpl;
import com.wang.franch.databinding.ItemOtherRecordBindingImpl;
import com.wang.franch.databinding.ItemReceiveRecordBindingImpl;
import com.wang.franch.databinding.LayoutTitleBarBindingImpl;
import com.wang.franch.databinding.ViewTabTvBindingImpl;
import com.wang.franch.databinding.ViewTabTvSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the framework's DataBinderMapper in which every lookup is table-driven; a layout id
 * or tag absent from the tables yields null or 0 rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 34 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any value not greater than 0 as an
   * unknown layout. A new layout needs a fresh constant here, a put in the static block, a switch
   * case and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAMOUNTSETTING = 1;

  private static final int LAYOUT_ACTIVITYBIGIMG = 2;

  private static final int LAYOUT_ACTIVITYBOUGHTRECORD = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASS = 4;

  private static final int LAYOUT_ACTIVITYDELIVERGOODS = 5;

  private static final int LAYOUT_ACTIVITYDELIVERRECORD = 6;

  private static final int LAYOUT_ACTIVITYFORGET = 7;

  private static final int LAYOUT_ACTIVITYFORMINFO = 8;

  private static final int LAYOUT_ACTIVITYIMAGECROP = 9;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYPDFRECEIVER = 13;

  private static final int LAYOUT_ACTIVITYRECEIVERECORD = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYWEB = 16;

  private static final int LAYOUT_DIALOGLOADING = 17;

  private static final int LAYOUT_DIALOGPDFRECEIVER = 18;

  private static final int LAYOUT_FRAGMENTBX = 19;

  private static final int LAYOUT_FRAGMENTINDEX = 20;

  private static final int LAYOUT_FRAGMENTINDEX2 = 21;

  private static final int LAYOUT_FRAGMENTINDEX3 = 22;

  private static final int LAYOUT_FRAGMENTME = 23;

  private static final int LAYOUT_ITEMBANKRECORD = 24;

  private static final int LAYOUT_ITEMBOUGHTRECORDCOMPLEX = 25;

  private static final int LAYOUT_ITEMBOUGHTRECORDSIMPLE = 26;

  private static final int LAYOUT_ITEMDELIVERRECORD = 27;

  private static final int LAYOUT_ITEMFORMINFO = 28;

  private static final int LAYOUT_ITEMGOODS = 29;

  private static final int LAYOUT_ITEMOTHERRECORD = 30;

  private static final int LAYOUT_ITEMRECEIVERECORD = 31;

  private static final int LAYOUT_LAYOUTTITLEBAR = 32;

  private static final int LAYOUT_VIEWTABTV = 33;

  private static final int LAYOUT_VIEWTABTVSELECT = 34;

  /**
   * Keyed by R.layout resource id and valued by the constants above; the capacity of 34 matches
   * the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table.
    // Example: R.layout.activity_login maps to 11, so a lookup for that resource id selects the
    // LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amount_setting, LAYOUT_ACTIVITYAMOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bigimg, LAYOUT_ACTIVITYBIGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bought_record, LAYOUT_ACTIVITYBOUGHTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pass, LAYOUT_ACTIVITYCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deliver_goods, LAYOUT_ACTIVITYDELIVERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deliver_record, LAYOUT_ACTIVITYDELIVERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_info, LAYOUT_ACTIVITYFORMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_crop, LAYOUT_ACTIVITYIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_receiver, LAYOUT_ACTIVITYPDFRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_record, LAYOUT_ACTIVITYRECEIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pdf_receiver, LAYOUT_DIALOGPDFRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bx, LAYOUT_FRAGMENTBX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index2, LAYOUT_FRAGMENTINDEX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index3, LAYOUT_FRAGMENTINDEX3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_record, LAYOUT_ITEMBANKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bought_record_complex, LAYOUT_ITEMBOUGHTRECORDCOMPLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bought_record_simple, LAYOUT_ITEMBOUGHTRECORDSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deliver_record, LAYOUT_ITEMDELIVERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_info, LAYOUT_ITEMFORMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_record, LAYOUT_ITEMOTHERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_record, LAYOUT_ITEMRECEIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_tv, LAYOUT_VIEWTABTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_tv_select, LAYOUT_VIEWTABTVSELECT);
  }

  /**
   * Builds the binding for a single root view. Trace: layoutId R.layout.fragment_me gives 23, the
   * root tag must equal "layout/fragment_me_0", and a FragmentMeBindingImpl wrapping that view is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was not put in the static block comes back as the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to return null, so the caller
    // gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's; it carries the
      // string that the switch compares against.
      final Object tag = view.getTag();
      // For any known layout, a missing tag is reported as a RuntimeException before the switch
      // runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and then either returns that layout's
      // binding or throws. No case falls through to the next, so a view can never receive another
      // layout's binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAMOUNTSETTING: {
          // equals is called on the String constant, so a tag that is not a String simply fails
          // the comparison. A tag such as "layout/activity_amount_setting_1" also fails and
          // reaches the throw below.
          if ("layout/activity_amount_setting_0".equals(tag)) {
            return new ActivityAmountSettingBindingImpl(component, view);
          }
          // A tag that is present but different from the expected string stops construction, and
          // the received value is quoted in the message.
          throw new IllegalArgumentException("The tag for activity_amount_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGIMG: {
          if ("layout/activity_bigimg_0".equals(tag)) {
            return new ActivityBigimgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bigimg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOUGHTRECORD: {
          if ("layout/activity_bought_record_0".equals(tag)) {
            return new ActivityBoughtRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bought_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASS: {
          if ("layout/activity_change_pass_0".equals(tag)) {
            return new ActivityChangePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERGOODS: {
          if ("layout/activity_deliver_goods_0".equals(tag)) {
            return new ActivityDeliverGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deliver_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERRECORD: {
          if ("layout/activity_deliver_record_0".equals(tag)) {
            return new ActivityDeliverRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deliver_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMINFO: {
          if ("layout/activity_form_info_0".equals(tag)) {
            return new ActivityFormInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGECROP: {
          if ("layout/activity_image_crop_0".equals(tag)) {
            return new ActivityImageCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEW: {
          if ("layout/activity_image_view_0".equals(tag)) {
            return new ActivityImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Same pattern as every other case: this binding class is built only when the tag is
        // exactly "layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFRECEIVER: {
          if ("layout/activity_pdf_receiver_0".equals(tag)) {
            return new ActivityPdfReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVERECORD: {
          if ("layout/activity_receive_record_0".equals(tag)) {
            return new ActivityReceiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPDFRECEIVER: {
          if ("layout/dialog_pdf_receiver_0".equals(tag)) {
            return new DialogPdfReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdf_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBX: {
          if ("layout/fragment_bx_0".equals(tag)) {
            return new FragmentBxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        // fragment_index, fragment_index2 and fragment_index3 each have their own constant, tag
        // and binding class. Because the comparison is exact, "layout/fragment_index_0" does not
        // satisfy this case.
        case  LAYOUT_FRAGMENTINDEX2: {
          if ("layout/fragment_index2_0".equals(tag)) {
            return new FragmentIndex2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX3: {
          if ("layout/fragment_index3_0".equals(tag)) {
            return new FragmentIndex3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKRECORD: {
          if ("layout/item_bank_record_0".equals(tag)) {
            return new ItemBankRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUGHTRECORDCOMPLEX: {
          if ("layout/item_bought_record_complex_0".equals(tag)) {
            return new ItemBoughtRecordComplexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bought_record_complex is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOUGHTRECORDSIMPLE: {
          if ("layout/item_bought_record_simple_0".equals(tag)) {
            return new ItemBoughtRecordSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bought_record_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERRECORD: {
          if ("layout/item_deliver_record_0".equals(tag)) {
            return new ItemDeliverRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deliver_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMINFO: {
          if ("layout/item_form_info_0".equals(tag)) {
            return new ItemFormInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERRECORD: {
          if ("layout/item_other_record_0".equals(tag)) {
            return new ItemOtherRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVERECORD: {
          if ("layout/item_receive_record_0".equals(tag)) {
            return new ItemReceiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABTV: {
          if ("layout/view_tab_tv_0".equals(tag)) {
            return new ViewTabTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_tv is invalid. Received: " + tag);
        }
        // The last of the 34 cases. A constant in the lookup table with no case here would match
        // nothing in the switch and reach the return null below.
        case  LAYOUT_VIEWTABTVSELECT: {
          if ("layout/view_tab_tv_select_0".equals(tag)) {
            return new ViewTabTvSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_tv_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known constant
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. A null or empty array gives null. For a
   * known layout it only checks that the first view is tagged. For every layout id it ends by
   * returning null, because no switch follows the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup. For example,
   * "layout/item_goods_0" yields R.layout.item_goods.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once, without touching the map, which matches the 0 returned for any
    // unrecognized tag.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, so a missing key gives null. The next line turns that null
    // into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup. Id 9 yields "viewModel", while an
   * id outside 0 to 9 finds no entry and SparseArray.get returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mappers of dependent modules so the framework can resolve layouts and variable
   * ids that this class's own tables do not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. Each call builds fresh instances with no-argument
    // constructors rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is filled only when convertBrIdToString first touches it,
   * through Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by the consecutive ids 0 to 9; capacity 10 matches the ten puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is bound to "_all"; ids 1 to 9 follow the variable names in alphabetical order, so
      // toolbarInfo (7) comes before totalAmount (8).
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "activity");
      sKeys.put(3, "fragment");
      sKeys.put(4, "item");
      sKeys.put(5, "position");
      sKeys.put(6, "selected");
      sKeys.put(7, "toolbarInfo");
      sKeys.put(8, "totalAmount");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Nested so the map is built on the first getLayoutId call rather than when the mapper class
   * loads. Its tag strings must equal, character for character, the ones tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 34 rounds up to a 64-slot table whose default threshold of 48 holds
     * all 34 entries without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is the layout name wrapped in "layout/" and "_0", the same pattern the switch
      // cases compare against, so getLayoutId and getDataBinder agree on each of the 34 layouts.
      sKeys.put("layout/activity_amount_setting_0", R.layout.activity_amount_setting);
      sKeys.put("layout/activity_bigimg_0", R.layout.activity_bigimg);
      sKeys.put("layout/activity_bought_record_0", R.layout.activity_bought_record);
      sKeys.put("layout/activity_change_pass_0", R.layout.activity_change_pass);
      sKeys.put("layout/activity_deliver_goods_0", R.layout.activity_deliver_goods);
      sKeys.put("layout/activity_deliver_record_0", R.layout.activity_deliver_record);
      sKeys.put("layout/activity_forget_0", R.layout.activity_forget);
      sKeys.put("layout/activity_form_info_0", R.layout.activity_form_info);
      sKeys.put("layout/activity_image_crop_0", R.layout.activity_image_crop);
      sKeys.put("layout/activity_image_view_0", R.layout.activity_image_view);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pdf_receiver_0", R.layout.activity_pdf_receiver);
      sKeys.put("layout/activity_receive_record_0", R.layout.activity_receive_record);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_pdf_receiver_0", R.layout.dialog_pdf_receiver);
      sKeys.put("layout/fragment_bx_0", R.layout.fragment_bx);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_index2_0", R.layout.fragment_index2);
      sKeys.put("layout/fragment_index3_0", R.layout.fragment_index3);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/item_bank_record_0", R.layout.item_bank_record);
      sKeys.put("layout/item_bought_record_complex_0", R.layout.item_bought_record_complex);
      sKeys.put("layout/item_bought_record_simple_0", R.layout.item_bought_record_simple);
      sKeys.put("layout/item_deliver_record_0", R.layout.item_deliver_record);
      sKeys.put("layout/item_form_info_0", R.layout.item_form_info);
      sKeys.put("layout/item_goods_0", R.layout.item_goods);
      sKeys.put("layout/item_other_record_0", R.layout.item_other_record);
      sKeys.put("layout/item_receive_record_0", R.layout.item_receive_record);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/view_tab_tv_0", R.layout.view_tab_tv);
      sKeys.put("layout/view_tab_tv_select_0", R.layout.view_tab_tv_select);
    }
  }
}
