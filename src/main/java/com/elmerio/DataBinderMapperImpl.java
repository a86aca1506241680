/*
 * Binds root views to data binding classes for 139 layouts and maps tag strings back to layout
 * ids. INTERNAL_LAYOUT_ID_LOOKUP turns an incoming layout id into a local number from 1 to 139.
 * getDataBinder requires a tag on the view, routes that number to one of three switch blocks by
 * range, and the matching case checks the tag against its "layout/<name>_0" string before it
 * constructs the binding. getLayoutId uses the nested InnerLayoutIdLookup table for the reverse
 * step. The constants, both static tables and the switch cases must list the same layouts, or a
 * layout resolves in one direction only.
 */
package com.elmerio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nilecode.adelpharma.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActionViewBinding;
import app.databinding.ActivityBranchesBinding;
import app.databinding.ActivityIntroImagesBinding;
import app.databinding.ActivitySplashAppPreviewBinding;
import app.databinding.AddToCartBinding;
import app.databinding.AdViewBinding;
import app.databinding.AddressCardBinding;
import app.databinding.AppBarBinding;
import app.databinding.AttachmentImageBinding;
import app.databinding.AttachmentItemBinding;
import app.databinding.AttachmentItemBinding2;
import app.databinding.AuthFormBinding;
import app.databinding.BaseUrlBinding;
import app.databinding.BannerBinding;
import app.databinding.BottomSheetFragmentAddAddressNameBinding;
import app.databinding.BottomSheetFragmentAddCuoponBinding;
import app.databinding.BrandCellBinding;
import app.databinding.BrandsSearchBinding;
import app.databinding.BrandsSectionBinding;
import app.databinding.CartCouponBinding;
import app.databinding.CartItemBindingImpl;
import app.databinding.CartSummaryBinding;
import app.databinding.CategoriesBindingImpl;
import app.databinding.CategoryItemBinding;
import app.databinding.ChangeContactBinding;
import app.databinding.CellCartBinding;
import app.databinding.CellOneOptionImageBinding;
import app.databinding.CellSearchProductBinding;
import app.databinding.CellSquareImagesBinding2;
import app.databinding.ColorOptionBinding;
import app.databinding.CommentInputBinding;
import app.databinding.CommentItemBindingImpl;
import app.databinding.CommentsBinding2;
import app.databinding.ContactInfoBinding;
import app.databinding.DeliveryInfoBinding;
import app.databinding.DeliveryOptionsBinding2;
import app.databinding.DialogBindingImpl;
import app.databinding.DialogExchangePointsBinding;
import app.databinding.DialogSelectGenderBinding;
import app.databinding.EditProfileBinding;
import app.databinding.ErrorMessageBinding;
import app.databinding.FavoritesBinding;
import app.databinding.FragmentAllCommentsBinding;
import app.databinding.FragmentBrandDetailsBinding;
import app.databinding.FragmentCartBinding;
import app.databinding.FragmentMenuBinding;
import app.databinding.FragmentProductDetailsBinding;
import app.databinding.FragmentProductOptionsBinding;
import app.databinding.FragmentRatingDetailsBinding;
import app.databinding.FragmentRestaurantProfileBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.GiftMessageBinding;
import app.databinding.GiftOptionsBinding;
import app.databinding.ImageItemBindingImpl;
import app.databinding.ImageSliderBinding;
import app.databinding.IconNameBindingImpl;
import app.databinding.IconTitleBinding;
import app.databinding.IndicatorBinding;
import app.databinding.InputFieldBindingImpl;
import app.databinding.InstallmentItemBinding;
import app.databinding.LoyaltyHeaderImplBinding;
import app.databinding.LoyaltyPointBinding;
import app.databinding.LoyaltyPointsBinding;
import app.databinding.LoyaltyPointsBinding2;
import app.databinding.LoyaltyPrizeItemBinding;
import app.databinding.LoyaltyProgramBindingImpl;
import app.databinding.LoyaltyProgramBinding3;
import app.databinding.MainActivityBinding2;
import app.databinding.MainActivityBinding3;
import app.databinding.MapLocationBinding;
import app.databinding.MapLocationBinding2;
import app.databinding.MessageDialogBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationsBinding;
import app.databinding.NoteBindingImpl;
import app.databinding.OrderDetailsBinding2;
import app.databinding.OrderItemBinding;
import app.databinding.OrderOptionsBinding;
import app.databinding.OrderProductBindingImpl;
import app.databinding.OrderRatingBinding2;
import app.databinding.OrderRatingBinding3;
import app.databinding.OrderRatingBindingImpl;
import app.databinding.OrdersLoginBinding;
import app.databinding.OrdersRatingBinding;
import app.databinding.OutOfStockBinding;
import app.databinding.PageWebBinding;
import app.databinding.PhoneAuthBinding;
import app.databinding.PhoneVerifyBinding;
import app.databinding.ProductCardItemBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductDetailsBinding;
import app.databinding.ProductDetailsBinding2;
import app.databinding.ProductDetailsBinding3;
import app.databinding.ProductInfoBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProductRatingBinding;
import app.databinding.ProductSectionBinding;
import app.databinding.ProductSectionBinding2;
import app.databinding.ProductsFragmentBinding;
import app.databinding.ProductsListBinding;
import app.databinding.ProgressBinding;
import app.databinding.QrScannerBinding2;
import app.databinding.QuickOrderBinding;
import app.databinding.RadioSectionBinding2;
import app.databinding.RatingItemBinding;
import app.databinding.RegisterFormBinding;
import app.databinding.ScannerHomeBinding;
import app.databinding.SearchBarBinding3;
import app.databinding.SearchProductsBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SearchResultsBinding2;
import app.databinding.SectionBinding;
import app.databinding.SectionCardBinding;
import app.databinding.SectionGridBinding;
import app.databinding.SectionRecyclerBinding;
import app.databinding.SectionSpecialCounterBinding;
import app.databinding.ObsaVikBinding;
import app.databinding.SignInBinding2;
import app.databinding.SimilarProductsBinding;
import app.databinding.SplashBinding2;
import app.databinding.SquareImagesSectionBinding;
import app.databinding.StartIconItemBinding;
import app.databinding.SwipeWebBinding2;
import app.databinding.TabSortingBinding;
import app.databinding.TitleIconsBinding;
import app.databinding.UploadImageBinding2;
import app.databinding.VerifyCodeBinding;
import app.databinding.VerifyPhoneBinding;
import app.databinding.VideoSwitchBinding;
import app.databinding.ViewBrandInfoBinding;
import app.databinding.ViewDateAndTimeBinding;
import app.databinding.ViewEmptyStateBinding;
import app.databinding.ViewRecyclerWithIndicatorBinding;
import app.databinding.ViewStepperBinding;
import app.databinding.ViewWeightAndSizeTableBinding2;
import app.databinding.WarningDialogBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.WebViewBinding2;
import app.databinding.WebViewBinding4;

/**
 * Each override answers one kind of lookup from static data alone and keeps no per-instance state,
 * so any number of instances behave alike. An unknown layout gives null from getDataBinder and 0
 * from getLayoutId rather than an exception, which lets a caller holding several mappers,
 * including those returned by collectDependencies, go on to the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as a layout it does not handle; a constant set to 0
   * would make its layout unbindable. With value 1 this layout lands in the first range, since (1
   * - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;

  /**
   * The numbers follow the alphabetical order of the layout names (activity_authentication,
   * activity_branches, activity_images_zoom, and so on). Slotting a new name into the middle and
   * renumbering therefore shifts every later number by one, and cell_send_comment at 50 would
   * become 51 and have to move from the first switch into the second.
   */
  private static final int LAYOUT_ACTIVITYBRANCHES = 2;

  /**
   * These constants are private and appear only as put values and case labels, so other classes
   * see the numbers only through the public INTERNAL_LAYOUT_ID_LOOKUP values. As compile-time
   * constants they can serve as case labels, and two of them with the same value inside one switch
   * are a compile error rather than a silent clash.
   */
  private static final int LAYOUT_ACTIVITYIMAGESZOOM = 3;

  private static final int LAYOUT_ACTIVITYINTROIMAGES = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMAINRESTAURANT = 6;

  private static final int LAYOUT_ACTIVITYMAP = 7;

  private static final int LAYOUT_ACTIVITYQRCODEAPPPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYSPLASHAPPPREVIEW = 11;

  private static final int LAYOUT_ACTIVITYTEST = 12;

  /**
   * The bottom_sheet_fragment_ layouts take 13 to 23, eleven numbers, all inside the first range
   * and so all bound in the group == 0 switch.
   */
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTADDADDRESSNAME = 13;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTADDCUOPON = 14;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTBRANCHDETAILS = 15;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTEDITUSERINFORMATION = 16;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTINSTALLMENTS = 17;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTLOYALTYPROGRAM = 18;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTORDEROPTIONS = 19;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTPAYMENT = 20;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTSELECTOPTION = 21;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTUPLOADIMAGE = 22;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTWRITENOTE = 23;

  /**
   * First of the cell_ names. The cell_ layouts run from 24 to 55 and straddle the 50 boundary:
   * the first 27 of them (24 to 50) are in the first switch and the last 5 (51 to 55) in the
   * second.
   */
  private static final int LAYOUT_CELLACTIONORDEROPTIONS = 24;

  private static final int LAYOUT_CELLADDRESS = 25;

  private static final int LAYOUT_CELLATTACHMENT = 26;

  private static final int LAYOUT_CELLCART = 27;

  private static final int LAYOUT_CELLCATEGORY = 28;

  private static final int LAYOUT_CELLCOLOR = 29;

  private static final int LAYOUT_CELLCOMMENT = 30;

  private static final int LAYOUT_CELLFAMOUSBRAND = 31;

  private static final int LAYOUT_CELLGIFTIMAGE = 32;

  private static final int LAYOUT_CELLGRID = 33;

  private static final int LAYOUT_CELLINSTALLMENT = 34;

  private static final int LAYOUT_CELLLOGINITEM = 35;

  private static final int LAYOUT_CELLLOGINORADDADDRESS = 36;

  private static final int LAYOUT_CELLLOYALTYPOINT = 37;

  private static final int LAYOUT_CELLLOYALTYPRIZE = 38;

  private static final int LAYOUT_CELLNOTIFICATION = 39;

  private static final int LAYOUT_CELLONEOPTIONIMAGE = 40;

  private static final int LAYOUT_CELLORDER = 41;

  private static final int LAYOUT_CELLORDERRATING = 42;

  /**
   * cell_porduct_order sorts just before cell_product_rating because "po" orders before "pr", so
   * this layout takes 43 and cell_product_rating takes 44. The spelling must match exactly across
   * the table entry, the case label and the tag string.
   */
  private static final int LAYOUT_CELLPORDUCTORDER = 43;

  private static final int LAYOUT_CELLPRODUCTRATING = 44;

  private static final int LAYOUT_CELLRATEUS = 45;

  private static final int LAYOUT_CELLRESTAURANTSLIDERMENU = 46;

  private static final int LAYOUT_CELLRESTUARANTPRODUCT = 47;

  private static final int LAYOUT_CELLRESTURANTPRODUCTINFO = 48;

  private static final int LAYOUT_CELLSEARCHPRODUCT = 49;

  /**
   * 50 is the last number routed to the first switch, since (50 - 1) / 50 = 49 / 50 = 0 with
   * integer division.
   */
  private static final int LAYOUT_CELLSENDCOMMENT = 50;

  /**
   * 51 is the first number of the second range: (51 - 1) / 50 = 1, so this layout's case sits in
   * the group == 1 switch and not in the first one that lists the other cell_ layouts.
   */
  private static final int LAYOUT_CELLSIDECATEGORY = 51;

  private static final int LAYOUT_CELLSLIDERIMAGE = 52;

  private static final int LAYOUT_CELLSQUAREIMAGES = 53;

  private static final int LAYOUT_CELLSTORERATING = 54;

  private static final int LAYOUT_CELLUPLOADIMAGE = 55;

  /**
   * The dialog_ layouts take 56 to 63 and lie wholly inside the second range.
   */
  private static final int LAYOUT_DIALOGEXCHANGEPOINTS = 56;

  private static final int LAYOUT_DIALOGMAIN = 57;

  private static final int LAYOUT_DIALOGNOTIFIYME = 58;

  private static final int LAYOUT_DIALOGPAYMENTDISABLE = 59;

  private static final int LAYOUT_DIALOGQUICKORDER = 60;

  private static final int LAYOUT_DIALOGREPORTCOMMENT = 61;

  private static final int LAYOUT_DIALOGSELECTGENDER = 62;

  private static final int LAYOUT_DIALOGUPDATEMOBILE = 63;

  /**
   * fragment_3d_image comes before fragment_add_new_address because the digit '3' orders ahead of
   * any lowercase letter, so it takes 64 and the address layout takes 65. It opens the fragment_
   * block, 64 to 99, which lies wholly in the second range.
   */
  private static final int LAYOUT_FRAGMENT3DIMAGE = 64;

  private static final int LAYOUT_FRAGMENTADDNEWADDRESS = 65;

  private static final int LAYOUT_FRAGMENTALLCOMMENTS = 66;

  private static final int LAYOUT_FRAGMENTBRANDDETAILS = 67;

  private static final int LAYOUT_FRAGMENTBRANDS = 68;

  private static final int LAYOUT_FRAGMENTCART = 69;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 70;

  private static final int LAYOUT_FRAGMENTCOMMENTSANDOFFERS = 71;

  private static final int LAYOUT_FRAGMENTFAVORITESLIST = 72;

  private static final int LAYOUT_FRAGMENTLOGINSOCIAL = 73;

  private static final int LAYOUT_FRAGMENTLOYALTYPROGRAM = 74;

  private static final int LAYOUT_FRAGMENTMENU = 75;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 76;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 77;

  private static final int LAYOUT_FRAGMENTORDERLIST = 78;

  private static final int LAYOUT_FRAGMENTPAGEINFO = 79;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 80;

  private static final int LAYOUT_FRAGMENTPRODUCTINFO = 81;

  private static final int LAYOUT_FRAGMENTPRODUCTOPTIONS = 82;

  private static final int LAYOUT_FRAGMENTPRODUCTSCATEGORY = 83;

  private static final int LAYOUT_FRAGMENTPRODUCTSRESTAURANT = 84;

  private static final int LAYOUT_FRAGMENTPROFILE = 85;

  private static final int LAYOUT_FRAGMENTQRCODE = 86;

  private static final int LAYOUT_FRAGMENTRATING = 87;

  private static final int LAYOUT_FRAGMENTRATINGDETAILS = 88;

  private static final int LAYOUT_FRAGMENTREGISTERUSER = 89;

  private static final int LAYOUT_FRAGMENTREGISTRATIONWEBVIEW = 90;

  private static final int LAYOUT_FRAGMENTRESTAURANTBRANCHES = 91;

  private static final int LAYOUT_FRAGMENTRESTAURANTPRODUCTOPTIONS = 92;

  private static final int LAYOUT_FRAGMENTRESTAURANTPROFILE = 93;

  private static final int LAYOUT_FRAGMENTSENDASGIFT = 94;

  private static final int LAYOUT_FRAGMENTSETTINGS = 95;

  private static final int LAYOUT_FRAGMENTSHOPPINGFEED = 96;

  private static final int LAYOUT_FRAGMENTSIGNIN = 97;

  private static final int LAYOUT_FRAGMENTUPDATEUSERINFO = 98;

  private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 99;

  /**
   * 100 is the top of the second range, since (100 - 1) / 50 = 99 / 50 = 1. It stays in the group
   * == 1 switch even though the remaining section_ layouts continue in the helper from 101.
   */
  private static final int LAYOUT_SECTIONFAMOUSBRANDS = 100;

  /**
   * From 101 on, (101 - 1) / 50 = 2, so this constant and every later one are resolved by
   * getDataBinderForLayoutsAbove100 rather than by a switch inside getDataBinder.
   */
  private static final int LAYOUT_SECTIONFIXEDBANNER = 101;

  private static final int LAYOUT_SECTIONGRID = 102;

  private static final int LAYOUT_SECTIONSPECIALCOUNTER = 103;

  private static final int LAYOUT_SECTIONTEXTANDPICTURE = 104;

  /**
   * shimmer_cell_store_rating and cell_store_rating are separate entries in different ranges.
   * cell_store_rating is 54 and goes to the second switch, because (54 - 1) / 50 = 1, while this
   * one is 105 and goes to the helper, because (105 - 1) / 50 = 2.
   */
  private static final int LAYOUT_SHIMMERCELLSTORERATING = 105;

  /**
   * The view_ layouts run from 106 to 139, 34 numbers, and are all handled by the helper.
   */
  private static final int LAYOUT_VIEWBRANDINFO = 106;

  private static final int LAYOUT_VIEWCARTTOTAL = 107;

  private static final int LAYOUT_VIEWCHANGELOYALTYPOINT = 108;

  private static final int LAYOUT_VIEWCOMMENTSWITHSECTION = 109;

  private static final int LAYOUT_VIEWCONSTRAINTLOADING = 110;

  private static final int LAYOUT_VIEWCUSTOMTOAST = 111;

  private static final int LAYOUT_VIEWDATEANDTIME = 112;

  private static final int LAYOUT_VIEWDELIVERYTYPE = 113;

  private static final int LAYOUT_VIEWDESCRIPTIONPRODUCTDETAILS = 114;

  private static final int LAYOUT_VIEWEMPTYSTATE = 115;

  private static final int LAYOUT_VIEWGIFTINFORMATION = 116;

  private static final int LAYOUT_VIEWHEADERLOYALTY = 117;

  private static final int LAYOUT_VIEWINFOPRODUCTOPTION = 118;

  private static final int LAYOUT_VIEWITEMINPUTFIELD = 119;

  private static final int LAYOUT_VIEWLOYALTYSECTION = 120;

  private static final int LAYOUT_VIEWMAINSLIDERHEADER = 121;

  private static final int LAYOUT_VIEWNOTIFYMEBUTTON = 122;

  private static final int LAYOUT_VIEWPAGERINDICATOR = 123;

  private static final int LAYOUT_VIEWPRODUCTINFO = 124;

  private static final int LAYOUT_VIEWPRODUCTSSLIDER = 125;

  private static final int LAYOUT_VIEWQUICKORDER = 126;

  private static final int LAYOUT_VIEWRADIOGROUPWITHTITLE = 127;

  private static final int LAYOUT_VIEWRECEIVERINFORMATION = 128;

  private static final int LAYOUT_VIEWRECYCLERWITHINDICATOR = 129;

  private static final int LAYOUT_VIEWRECYCLERWITHSECTION = 130;

  private static final int LAYOUT_VIEWRESTAURANTTOTAL = 131;

  private static final int LAYOUT_VIEWSEARCHBARWITHAUTOCOMPLETE = 132;

  private static final int LAYOUT_VIEWSEARCHCATEGORIES = 133;

  private static final int LAYOUT_VIEWSORTING = 134;

  private static final int LAYOUT_VIEWSQUAREIMAGE = 135;

  private static final int LAYOUT_VIEWSTEPPER = 136;

  private static final int LAYOUT_VIEWSUGGESTIONSPRODUCTS = 137;

  private static final int LAYOUT_VIEWTESTIMONIALS = 138;

  /**
   * 139 is the highest number. The formula would still send 140 to 150 to the helper, but 151
   * gives (151 - 1) / 50 = 3, for which getDataBinder has no branch, so a layout numbered that
   * high would get null.
   */
  private static final int LAYOUT_VIEWWEIGHTANDSIZETABLE = 139;

  /**
   * Keys are the incoming layout ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, and get(key) returns 0 for a key never put,
   * which getDataBinder reads as not handled here. The constructor's 139 is the initial capacity
   * and equals the entry count, so the static block fills the table without growing its arrays.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);

  static {
    // Runs once when this class initializes, so the table is complete before any getDataBinder
    // call reads it. SparseIntArray.put replaces the value for a key already present, so if two
    // lines used the same layout id the later number would win and the earlier layout's case would
    // become unreachable through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branches, LAYOUT_ACTIVITYBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images_zoom, LAYOUT_ACTIVITYIMAGESZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_images, LAYOUT_ACTIVITYINTROIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_restaurant, LAYOUT_ACTIVITYMAINRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_app_preview, LAYOUT_ACTIVITYQRCODEAPPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_app_preview, LAYOUT_ACTIVITYSPLASHAPPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    // The put order has no effect on lookups, because SparseIntArray inserts each key at its
    // sorted position by layout id, not by the order of these lines or by the local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_add_address_name, LAYOUT_BOTTOMSHEETFRAGMENTADDADDRESSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_add_cuopon, LAYOUT_BOTTOMSHEETFRAGMENTADDCUOPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_branch_details, LAYOUT_BOTTOMSHEETFRAGMENTBRANCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_edit_user_information, LAYOUT_BOTTOMSHEETFRAGMENTEDITUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_installments, LAYOUT_BOTTOMSHEETFRAGMENTINSTALLMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_loyalty_program, LAYOUT_BOTTOMSHEETFRAGMENTLOYALTYPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_order_options, LAYOUT_BOTTOMSHEETFRAGMENTORDEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_payment, LAYOUT_BOTTOMSHEETFRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_select_option, LAYOUT_BOTTOMSHEETFRAGMENTSELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_upload_image, LAYOUT_BOTTOMSHEETFRAGMENTUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_write_note, LAYOUT_BOTTOMSHEETFRAGMENTWRITENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_action_order_options, LAYOUT_CELLACTIONORDEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_address, LAYOUT_CELLADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_attachment, LAYOUT_CELLATTACHMENT);
    // Example round trip: getLayoutId("layout/cell_cart_0") returns R.layout.cell_cart, this entry
    // maps that to 27, and (27 - 1) / 50 = 0 picks the first switch. A view tagged
    // "layout/cell_cart_0" then gets a CellCartBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cart, LAYOUT_CELLCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_category, LAYOUT_CELLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_color, LAYOUT_CELLCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_comment, LAYOUT_CELLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_famous_brand, LAYOUT_CELLFAMOUSBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gift_image, LAYOUT_CELLGIFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_grid, LAYOUT_CELLGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_installment, LAYOUT_CELLINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_login_item, LAYOUT_CELLLOGINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_login_or_add_address, LAYOUT_CELLLOGINORADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loyalty_point, LAYOUT_CELLLOYALTYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loyalty_prize, LAYOUT_CELLLOYALTYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_notification, LAYOUT_CELLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_one_option_image, LAYOUT_CELLONEOPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_order, LAYOUT_CELLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_order_rating, LAYOUT_CELLORDERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_porduct_order, LAYOUT_CELLPORDUCTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_rating, LAYOUT_CELLPRODUCTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rate_us, LAYOUT_CELLRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_restaurant_slider_menu, LAYOUT_CELLRESTAURANTSLIDERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_restuarant_product, LAYOUT_CELLRESTUARANTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_resturant_product_info, LAYOUT_CELLRESTURANTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_product, LAYOUT_CELLSEARCHPRODUCT);
    // Last entry of the first range; the value 50 keeps it in the group == 0 switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_send_comment, LAYOUT_CELLSENDCOMMENT);
    // First entry valued above 50 and routed to the second switch; the entries from here through
    // section_famous_brands cover 51 to 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_side_category, LAYOUT_CELLSIDECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_slider_image, LAYOUT_CELLSLIDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_square_images, LAYOUT_CELLSQUAREIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_rating, LAYOUT_CELLSTORERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_upload_image, LAYOUT_CELLUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_points, LAYOUT_DIALOGEXCHANGEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main, LAYOUT_DIALOGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notifiy_me, LAYOUT_DIALOGNOTIFIYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_disable, LAYOUT_DIALOGPAYMENTDISABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_order, LAYOUT_DIALOGQUICKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_comment, LAYOUT_DIALOGREPORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_gender, LAYOUT_DIALOGSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_mobile, LAYOUT_DIALOGUPDATEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_3d_image, LAYOUT_FRAGMENT3DIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_address, LAYOUT_FRAGMENTADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_comments, LAYOUT_FRAGMENTALLCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_details, LAYOUT_FRAGMENTBRANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brands, LAYOUT_FRAGMENTBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments_and_offers, LAYOUT_FRAGMENTCOMMENTSANDOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_list, LAYOUT_FRAGMENTFAVORITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_social, LAYOUT_FRAGMENTLOGINSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_program, LAYOUT_FRAGMENTLOYALTYPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_info, LAYOUT_FRAGMENTPAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_info, LAYOUT_FRAGMENTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_options, LAYOUT_FRAGMENTPRODUCTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_category, LAYOUT_FRAGMENTPRODUCTSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_restaurant, LAYOUT_FRAGMENTPRODUCTSRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_details, LAYOUT_FRAGMENTRATINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_user, LAYOUT_FRAGMENTREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_web_view, LAYOUT_FRAGMENTREGISTRATIONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_branches, LAYOUT_FRAGMENTRESTAURANTBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_product_options, LAYOUT_FRAGMENTRESTAURANTPRODUCTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_profile, LAYOUT_FRAGMENTRESTAURANTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_as_gift, LAYOUT_FRAGMENTSENDASGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_feed, LAYOUT_FRAGMENTSHOPPINGFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_user_info, LAYOUT_FRAGMENTUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_famous_brands, LAYOUT_SECTIONFAMOUSBRANDS);
    // Entries from here to the end carry 101 to 139 and are resolved by
    // getDataBinderForLayoutsAbove100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_fixed_banner, LAYOUT_SECTIONFIXEDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_grid, LAYOUT_SECTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_special_counter, LAYOUT_SECTIONSPECIALCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_text_and_picture, LAYOUT_SECTIONTEXTANDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_cell_store_rating, LAYOUT_SHIMMERCELLSTORERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_brand_info, LAYOUT_VIEWBRANDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_total, LAYOUT_VIEWCARTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_change_loyalty_point, LAYOUT_VIEWCHANGELOYALTYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comments_with_section, LAYOUT_VIEWCOMMENTSWITHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_constraint_loading, LAYOUT_VIEWCONSTRAINTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_toast, LAYOUT_VIEWCUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_and_time, LAYOUT_VIEWDATEANDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_type, LAYOUT_VIEWDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_description_product_details, LAYOUT_VIEWDESCRIPTIONPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_state, LAYOUT_VIEWEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gift_information, LAYOUT_VIEWGIFTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_loyalty, LAYOUT_VIEWHEADERLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_product_option, LAYOUT_VIEWINFOPRODUCTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_input_field, LAYOUT_VIEWITEMINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loyalty_section, LAYOUT_VIEWLOYALTYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_slider_header, LAYOUT_VIEWMAINSLIDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notify_me_button, LAYOUT_VIEWNOTIFYMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_indicator, LAYOUT_VIEWPAGERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_info, LAYOUT_VIEWPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_products_slider, LAYOUT_VIEWPRODUCTSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_order, LAYOUT_VIEWQUICKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radio_group_with_title, LAYOUT_VIEWRADIOGROUPWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receiver_information, LAYOUT_VIEWRECEIVERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler_with_indicator, LAYOUT_VIEWRECYCLERWITHINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler_with_section, LAYOUT_VIEWRECYCLERWITHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_restaurant_total, LAYOUT_VIEWRESTAURANTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_bar_with_autocomplete, LAYOUT_VIEWSEARCHBARWITHAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_categories, LAYOUT_VIEWSEARCHCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sorting, LAYOUT_VIEWSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_square_image, LAYOUT_VIEWSQUAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stepper, LAYOUT_VIEWSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_suggestions_products, LAYOUT_VIEWSUGGESTIONSPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_testimonials, LAYOUT_VIEWTESTIMONIALS);
    // This is the 139th entry, matching the constructor's capacity and the 139 keys in
    // InnerLayoutIdLookup.sKeys. If a layout's tag were in sKeys but its layout id were missing
    // here, getLayoutId would return a layout id that getDataBinder then answers with null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weight_and_size_table, LAYOUT_VIEWWEIGHTANDSIZETABLE);
  }

  // Handles the layouts numbered 101 to 139.
  public static ViewDataBinding getDataBinderForLayoutsAbove100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The helper checks for a null tag of its own. Through getDataBinder a null tag has already
    // thrown, but a direct call with a null tag and a number from 101 to 139 fails the equals test
    // and throws IllegalArgumentException ending in "Received: null". Numbers outside 101 to 139,
    // including 1 to 100, fall to the default and yield null.
    switch(localizedLayoutId) {
      case  LAYOUT_SECTIONFIXEDBANNER: {
        // The literal is on the left of equals, so the comparison works for any tag object. A tag
        // that is not a String, or a String with other text, yields false and drops through to the
        // throw.
        if ("layout/section_fixed_banner_0".equals(tag)) {
          return new BannerBinding(view, component);
        }
        // A wrong tag for a listed layout is an error rather than a null result, so the call does
        // not pass to another mapper. The message embeds the received tag by concatenation: a view
        // tagged "layout/section_grid_0" reaching this case produces "The tag for
        // section_fixed_banner is invalid. Received: layout/section_grid_0".
        throw new IllegalArgumentException("The tag for section_fixed_banner is invalid. Received: " + tag);
      }
      // Each case in this helper has one equals test, one constructor call with the view and
      // component, and one throw. Every path ends in return or throw, so no case falls through
      // into the next.
      case  LAYOUT_SECTIONGRID: {
        if ("layout/section_grid_0".equals(tag)) {
          return new SectionGridBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONSPECIALCOUNTER: {
        if ("layout/section_special_counter_0".equals(tag)) {
          return new SectionSpecialCounterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_special_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONTEXTANDPICTURE: {
        if ("layout/section_text_and_picture_0".equals(tag)) {
          return new SectionCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for section_text_and_picture is invalid. Received: " + tag);
      }
      // Number 105 shares the words "store_rating" with cell_store_rating at 54, but the two tags
      // differ by the "shimmer_" prefix, so a view tagged for one layout is rejected by the
      // other's case.
      case  LAYOUT_SHIMMERCELLSTORERATING: {
        if ("layout/shimmer_cell_store_rating_0".equals(tag)) {
          return new ProductRatingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for shimmer_cell_store_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBRANDINFO: {
        if ("layout/view_brand_info_0".equals(tag)) {
          return new ViewBrandInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_brand_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARTTOTAL: {
        if ("layout/view_cart_total_0".equals(tag)) {
          return new CartCouponBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_cart_total is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHANGELOYALTYPOINT: {
        if ("layout/view_change_loyalty_point_0".equals(tag)) {
          return new LoyaltyPointsBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for view_change_loyalty_point is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMENTSWITHSECTION: {
        if ("layout/view_comments_with_section_0".equals(tag)) {
          return new CommentsBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for view_comments_with_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONSTRAINTLOADING: {
        if ("layout/view_constraint_loading_0".equals(tag)) {
          return new ProgressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_constraint_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMTOAST: {
        if ("layout/view_custom_toast_0".equals(tag)) {
          return new ErrorMessageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_custom_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATEANDTIME: {
        if ("layout/view_date_and_time_0".equals(tag)) {
          return new ViewDateAndTimeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_date_and_time is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDELIVERYTYPE: {
        if ("layout/view_delivery_type_0".equals(tag)) {
          return new DeliveryInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_delivery_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDESCRIPTIONPRODUCTDETAILS: {
        if ("layout/view_description_product_details_0".equals(tag)) {
          return new ProductDetailsBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for view_description_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYSTATE: {
        if ("layout/view_empty_state_0".equals(tag)) {
          return new ViewEmptyStateBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGIFTINFORMATION: {
        if ("layout/view_gift_information_0".equals(tag)) {
          return new GiftMessageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_gift_information is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADERLOYALTY: {
        if ("layout/view_header_loyalty_0".equals(tag)) {
          return new LoyaltyPointsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_header_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINFOPRODUCTOPTION: {
        if ("layout/view_info_product_option_0".equals(tag)) {
          return new CartItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_info_product_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMINPUTFIELD: {
        if ("layout/view_item_input_field_0".equals(tag)) {
          return new InputFieldBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_item_input_field is invalid. Received: " + tag);
      }
      // Trace for 120: (120 - 1) / 50 = 119 / 50 = 2 sends it here, and only the exact string
      // "layout/view_loyalty_section_0" passes the check below.
      case  LAYOUT_VIEWLOYALTYSECTION: {
        if ("layout/view_loyalty_section_0".equals(tag)) {
          return new SearchResultsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_loyalty_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINSLIDERHEADER: {
        if ("layout/view_main_slider_header_0".equals(tag)) {
          return new LoyaltyHeaderImplBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_main_slider_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFYMEBUTTON: {
        if ("layout/view_notify_me_button_0".equals(tag)) {
          return new OutOfStockBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_notify_me_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERINDICATOR: {
        if ("layout/view_pager_indicator_0".equals(tag)) {
          return new IndicatorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_pager_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTINFO: {
        if ("layout/view_product_info_0".equals(tag)) {
          return new ProductDetailsBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for view_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTSSLIDER: {
        if ("layout/view_products_slider_0".equals(tag)) {
          return new ProductSectionBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for view_products_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUICKORDER: {
        if ("layout/view_quick_order_0".equals(tag)) {
          return new QuickOrderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_quick_order is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRADIOGROUPWITHTITLE: {
        if ("layout/view_radio_group_with_title_0".equals(tag)) {
          return new RadioSectionBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for view_radio_group_with_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECEIVERINFORMATION: {
        if ("layout/view_receiver_information_0".equals(tag)) {
          return new GiftOptionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_receiver_information is invalid. Received: " + tag);
      }
      // view_recycler_with_indicator (129) and view_recycler_with_section (130) differ only after
      // "view_recycler_with_", and each case accepts only its own full tag. A view carrying the
      // other one's tag therefore throws in either case.
      case  LAYOUT_VIEWRECYCLERWITHINDICATOR: {
        if ("layout/view_recycler_with_indicator_0".equals(tag)) {
          return new ViewRecyclerWithIndicatorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_recycler_with_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECYCLERWITHSECTION: {
        if ("layout/view_recycler_with_section_0".equals(tag)) {
          return new ProductSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_recycler_with_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESTAURANTTOTAL: {
        if ("layout/view_restaurant_total_0".equals(tag)) {
          return new CartSummaryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_restaurant_total is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHBARWITHAUTOCOMPLETE: {
        if ("layout/view_search_bar_with_autocomplete_0".equals(tag)) {
          return new SearchProductsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_search_bar_with_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHCATEGORIES: {
        if ("layout/view_search_categories_0".equals(tag)) {
          return new SearchBarBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for view_search_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSORTING: {
        if ("layout/view_sorting_0".equals(tag)) {
          return new TabSortingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sorting is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSQUAREIMAGE: {
        if ("layout/view_square_image_0".equals(tag)) {
          return new SquareImagesSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_square_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTEPPER: {
        if ("layout/view_stepper_0".equals(tag)) {
          return new ViewStepperBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_stepper is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUGGESTIONSPRODUCTS: {
        if ("layout/view_suggestions_products_0".equals(tag)) {
          return new SimilarProductsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_suggestions_products is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTESTIMONIALS: {
        if ("layout/view_testimonials_0".equals(tag)) {
          return new SectionRecyclerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_testimonials is invalid. Received: " + tag);
      }
      // Number 139, the last case. A new layout added past it needs a constant, a table entry, a
      // case here and a key in InnerLayoutIdLookup.sKeys, and once numbers pass 150 it also needs
      // a further range check in getDataBinder.
      case  LAYOUT_VIEWWEIGHTANDSIZETABLE: {
        if ("layout/view_weight_and_size_table_0".equals(tag)) {
          return new ViewWeightAndSizeTableBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for view_weight_and_size_table is invalid. Received: " + tag);
      }
      // Reached by any number without a case here, for example 0, 100 or 140; the null lets
      // getDataBinder return null for it.
      default:
        return null;
    }
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a new one-element list on each call, holding a fresh instance of the data binding
    // library's base-adapters mapper. Callers that merge mappers also consult the dependencies
    // listed here, so lookups this class answers with null or 0 may still be resolved there.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the incoming layout id to a local number from 1 to 139, or to 0 if the id was never
    // put in the table. For example, R.layout.fragment_cart gives 69, while a layout id not in the
    // table gives 0 and the method skips straight to the final return null without reading the
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to be listed, so an untagged view of an
    // unlisted layout returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag raises RuntimeException before the range split, so on this path none of the
      // three switch blocks, including the helper, sees a null tag. The per-case
      // IllegalArgumentException covers only a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50.
      int group = (localizedLayoutId - 1) / 50;
      // With integer division, 1 to 50 give group 0, 51 to 100 give 1, and 101 to 139 give 2. For
      // example, 27 gives 26 / 50 = 0 and 69 gives 68 / 50 = 1. Local numbers are at least 1 here,
      // so the group is never negative.
      if(group == 0) {
        // Each number from 1 to 50 has a case in this switch, and each case ends in return or
        // throw.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYAUTHENTICATION: {
            // Example: the layout id R.layout.activity_authentication with a view tagged
            // "layout/activity_authentication_0" has number 1 and group 0. It passes this check
            // and yields a new AppBarBinding built from that view and the component.
            if ("layout/activity_authentication_0".equals(tag)) {
              return new AppBarBinding(view, component);
            }
            // The same layout id with a view tagged "layout/activity_branches_0" fails the check
            // and throws here, with activity_authentication named in the message, even though the
            // tag names another listed layout. The case is chosen by the layout id, and the tag
            // only validates it.
            throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBRANCHES: {
            if ("layout/activity_branches_0".equals(tag)) {
              return new ActivityBranchesBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_branches is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYIMAGESZOOM: {
            if ("layout/activity_images_zoom_0".equals(tag)) {
              return new ImageSliderBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_images_zoom is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINTROIMAGES: {
            if ("layout/activity_intro_images_0".equals(tag)) {
              return new ActivityIntroImagesBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_intro_images is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new MainActivityBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAINRESTAURANT: {
            if ("layout/activity_main_restaurant_0".equals(tag)) {
              return new MainActivityBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_main_restaurant is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAP: {
            if ("layout/activity_map_0".equals(tag)) {
              return new MapLocationBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYQRCODEAPPPREVIEW: {
            if ("layout/activity_qr_code_app_preview_0".equals(tag)) {
              return new ScannerHomeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_qr_code_app_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCH: {
            if ("layout/activity_search_0".equals(tag)) {
              return new SearchResultsBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            // activity_splash (10) and activity_splash_app_preview (11) have tags that share the
            // start "layout/activity_splash_", but equals compares whole strings, so each case
            // accepts only its own tag.
            if ("layout/activity_splash_0".equals(tag)) {
              return new SplashBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASHAPPPREVIEW: {
            if ("layout/activity_splash_app_preview_0".equals(tag)) {
              return new ActivitySplashAppPreviewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_splash_app_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTEST: {
            if ("layout/activity_test_0".equals(tag)) {
              return new BaseUrlBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTADDADDRESSNAME: {
            if ("layout/bottom_sheet_fragment_add_address_name_0".equals(tag)) {
              return new BottomSheetFragmentAddAddressNameBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_add_address_name is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTADDCUOPON: {
            if ("layout/bottom_sheet_fragment_add_cuopon_0".equals(tag)) {
              return new BottomSheetFragmentAddCuoponBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_add_cuopon is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTBRANCHDETAILS: {
            if ("layout/bottom_sheet_fragment_branch_details_0".equals(tag)) {
              return new ContactInfoBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_branch_details is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTEDITUSERINFORMATION: {
            if ("layout/bottom_sheet_fragment_edit_user_information_0".equals(tag)) {
              return new VerifyPhoneBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_edit_user_information is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTINSTALLMENTS: {
            if ("layout/bottom_sheet_fragment_installments_0".equals(tag)) {
              return new WebViewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_installments is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTLOYALTYPROGRAM: {
            if ("layout/bottom_sheet_fragment_loyalty_program_0".equals(tag)) {
              return new LoyaltyProgramBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_loyalty_program is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTORDEROPTIONS: {
            if ("layout/bottom_sheet_fragment_order_options_0".equals(tag)) {
              return new OrderOptionsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_order_options is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTPAYMENT: {
            if ("layout/bottom_sheet_fragment_payment_0".equals(tag)) {
              return new AdViewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_payment is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTSELECTOPTION: {
            if ("layout/bottom_sheet_fragment_select_option_0".equals(tag)) {
              return new SectionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_select_option is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTUPLOADIMAGE: {
            if ("layout/bottom_sheet_fragment_upload_image_0".equals(tag)) {
              return new UploadImageBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_upload_image is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFRAGMENTWRITENOTE: {
            if ("layout/bottom_sheet_fragment_write_note_0".equals(tag)) {
              return new NoteBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_fragment_write_note is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLACTIONORDEROPTIONS: {
            if ("layout/cell_action_order_options_0".equals(tag)) {
              return new ActionViewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_action_order_options is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLADDRESS: {
            if ("layout/cell_address_0".equals(tag)) {
              return new AddressCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_address is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLATTACHMENT: {
            if ("layout/cell_attachment_0".equals(tag)) {
              return new AttachmentItemBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_attachment is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCART: {
            // cell_cart is 27, and (27 - 1) / 50 = 0 routes it to this switch. The tag
            // "layout/cell_cart_0", which getLayoutId maps to R.layout.cell_cart, is the same
            // string checked here.
            if ("layout/cell_cart_0".equals(tag)) {
              return new CellCartBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCATEGORY: {
            if ("layout/cell_category_0".equals(tag)) {
              return new CategoryItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_category is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCOLOR: {
            if ("layout/cell_color_0".equals(tag)) {
              return new ColorOptionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_color is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLCOMMENT: {
            if ("layout/cell_comment_0".equals(tag)) {
              return new CommentItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_comment is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLFAMOUSBRAND: {
            if ("layout/cell_famous_brand_0".equals(tag)) {
              return new ImageItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_famous_brand is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLGIFTIMAGE: {
            if ("layout/cell_gift_image_0".equals(tag)) {
              return new AttachmentItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_gift_image is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLGRID: {
            if ("layout/cell_grid_0".equals(tag)) {
              return new BrandCellBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_grid is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLINSTALLMENT: {
            if ("layout/cell_installment_0".equals(tag)) {
              return new InstallmentItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_installment is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLLOGINITEM: {
            if ("layout/cell_login_item_0".equals(tag)) {
              return new TitleIconsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_login_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLLOGINORADDADDRESS: {
            if ("layout/cell_login_or_add_address_0".equals(tag)) {
              return new IconNameBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_login_or_add_address is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLLOYALTYPOINT: {
            if ("layout/cell_loyalty_point_0".equals(tag)) {
              return new LoyaltyPointBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_loyalty_point is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLLOYALTYPRIZE: {
            if ("layout/cell_loyalty_prize_0".equals(tag)) {
              return new LoyaltyPrizeItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_loyalty_prize is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLNOTIFICATION: {
            if ("layout/cell_notification_0".equals(tag)) {
              return new NotificationItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLONEOPTIONIMAGE: {
            if ("layout/cell_one_option_image_0".equals(tag)) {
              return new CellOneOptionImageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_one_option_image is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLORDER: {
            if ("layout/cell_order_0".equals(tag)) {
              return new OrderItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_order is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLORDERRATING: {
            if ("layout/cell_order_rating_0".equals(tag)) {
              return new OrderRatingBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_order_rating is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLPORDUCTORDER: {
            // The case label, the tag literal, the table entry and the sKeys key all use the
            // "porduct" spelling. Changing it in one place but not the others makes the tag check
            // here fail and throw, or leaves the layout unlisted.
            if ("layout/cell_porduct_order_0".equals(tag)) {
              return new OrderProductBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_porduct_order is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLPRODUCTRATING: {
            if ("layout/cell_product_rating_0".equals(tag)) {
              return new OrderRatingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_product_rating is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLRATEUS: {
            if ("layout/cell_rate_us_0".equals(tag)) {
              return new RatingItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_rate_us is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLRESTAURANTSLIDERMENU: {
            if ("layout/cell_restaurant_slider_menu_0".equals(tag)) {
              return new StartIconItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_restaurant_slider_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLRESTUARANTPRODUCT: {
            if ("layout/cell_restuarant_product_0".equals(tag)) {
              return new ProductCardItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_restuarant_product is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLRESTURANTPRODUCTINFO: {
            if ("layout/cell_resturant_product_info_0".equals(tag)) {
              return new ProductDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_resturant_product_info is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSEARCHPRODUCT: {
            if ("layout/cell_search_product_0".equals(tag)) {
              return new CellSearchProductBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_search_product is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSENDCOMMENT: {
            // Number 50, the last case of this switch; the next layout, cell_side_category at 51,
            // is handled in the group == 1 block.
            if ("layout/cell_send_comment_0".equals(tag)) {
              return new CommentInputBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_send_comment is invalid. Received: " + tag);
          }
          // The numbers 1 to 50 that the table holds all have cases, so none of them reach this
          // default. It is hit only if a number in that range is put in the table without a case,
          // and then the view gets null rather than an exception.
          default:
            break;
        }
        // Range 0 ends here, so a number from 1 to 50 without a case returns null and is never
        // passed to the helper.
        return null;
      }
      // (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1, so this block covers 51 to 100.
      if(group == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_CELLSIDECATEGORY: {
            // Example: R.layout.cell_side_category maps to 51, and with the tag
            // "layout/cell_side_category_0" this returns an IconTitleBinding. The similarly named
            // cell_category, at 28, is bound in the first switch.
            if ("layout/cell_side_category_0".equals(tag)) {
              return new IconTitleBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_side_category is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSLIDERIMAGE: {
            if ("layout/cell_slider_image_0".equals(tag)) {
              return new VideoSwitchBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_slider_image is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSQUAREIMAGES: {
            if ("layout/cell_square_images_0".equals(tag)) {
              return new CellSquareImagesBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_square_images is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLSTORERATING: {
            if ("layout/cell_store_rating_0".equals(tag)) {
              return new OrderRatingBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_store_rating is invalid. Received: " + tag);
          }
          case  LAYOUT_CELLUPLOADIMAGE: {
            if ("layout/cell_upload_image_0".equals(tag)) {
              return new AttachmentImageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for cell_upload_image is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXCHANGEPOINTS: {
            if ("layout/dialog_exchange_points_0".equals(tag)) {
              return new DialogExchangePointsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_exchange_points is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMAIN: {
            if ("layout/dialog_main_0".equals(tag)) {
              return new DialogBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_main is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGNOTIFIYME: {
            if ("layout/dialog_notifiy_me_0".equals(tag)) {
              return new AuthFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_notifiy_me is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPAYMENTDISABLE: {
            if ("layout/dialog_payment_disable_0".equals(tag)) {
              return new MessageDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_payment_disable is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGQUICKORDER: {
            if ("layout/dialog_quick_order_0".equals(tag)) {
              return new PhoneAuthBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_quick_order is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREPORTCOMMENT: {
            if ("layout/dialog_report_comment_0".equals(tag)) {
              return new WarningDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_report_comment is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSELECTGENDER: {
            if ("layout/dialog_select_gender_0".equals(tag)) {
              return new DialogSelectGenderBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_select_gender is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGUPDATEMOBILE: {
            if ("layout/dialog_update_mobile_0".equals(tag)) {
              return new PhoneVerifyBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_update_mobile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENT3DIMAGE: {
            // fragment_3d_image is 64, and (64 - 1) / 50 = 63 / 50 = 1 sends it here.
            if ("layout/fragment_3d_image_0".equals(tag)) {
              return new WebViewBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_3d_image is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDNEWADDRESS: {
            if ("layout/fragment_add_new_address_0".equals(tag)) {
              return new MapLocationBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_add_new_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALLCOMMENTS: {
            if ("layout/fragment_all_comments_0".equals(tag)) {
              return new FragmentAllCommentsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_all_comments is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBRANDDETAILS: {
            if ("layout/fragment_brand_details_0".equals(tag)) {
              return new FragmentBrandDetailsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_brand_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBRANDS: {
            if ("layout/fragment_brands_0".equals(tag)) {
              return new BrandsSearchBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_brands is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCART: {
            // fragment_cart (69) is distinct from cell_cart (27) in the first switch and from
            // view_cart_total (107) in the helper. Each has its own tag literal, so a cell_cart
            // view passed with the fragment_cart layout id is rejected here.
            if ("layout/fragment_cart_0".equals(tag)) {
              return new FragmentCartBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCATEGORIES: {
            if ("layout/fragment_categories_0".equals(tag)) {
              return new CategoriesBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOMMENTSANDOFFERS: {
            if ("layout/fragment_comments_and_offers_0".equals(tag)) {
              return new ProductDetailsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_comments_and_offers is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFAVORITESLIST: {
            if ("layout/fragment_favorites_list_0".equals(tag)) {
              return new FavoritesBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_favorites_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGINSOCIAL: {
            if ("layout/fragment_login_social_0".equals(tag)) {
              return new WebViewBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_login_social is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOYALTYPROGRAM: {
            if ("layout/fragment_loyalty_program_0".equals(tag)) {
              return new LoyaltyProgramBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_loyalty_program is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMENU: {
            if ("layout/fragment_menu_0".equals(tag)) {
              return new FragmentMenuBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATIONS: {
            if ("layout/fragment_notifications_0".equals(tag)) {
              return new NotificationsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERDETAILS: {
            if ("layout/fragment_order_details_0".equals(tag)) {
              return new OrderDetailsBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERLIST: {
            if ("layout/fragment_order_list_0".equals(tag)) {
              return new OrdersLoginBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAGEINFO: {
            if ("layout/fragment_page_info_0".equals(tag)) {
              return new PageWebBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_page_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
            if ("layout/fragment_product_details_0".equals(tag)) {
              return new FragmentProductDetailsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTINFO: {
            if ("layout/fragment_product_info_0".equals(tag)) {
              return new ProductInfoBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTOPTIONS: {
            if ("layout/fragment_product_options_0".equals(tag)) {
              return new FragmentProductOptionsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTSCATEGORY: {
            if ("layout/fragment_products_category_0".equals(tag)) {
              return new ProductsFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_products_category is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTSRESTAURANT: {
            if ("layout/fragment_products_restaurant_0".equals(tag)) {
              return new ProductListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_products_restaurant is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROFILE: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new EditProfileBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTQRCODE: {
            if ("layout/fragment_qr_code_0".equals(tag)) {
              return new QrScannerBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRATING: {
            // fragment_rating (87) and fragment_rating_details (88) have tags that differ at the
            // character after "rating". Because equals compares whole strings, each case accepts
            // only its own tag and not the other's.
            if ("layout/fragment_rating_0".equals(tag)) {
              return new OrdersRatingBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRATINGDETAILS: {
            if ("layout/fragment_rating_details_0".equals(tag)) {
              return new FragmentRatingDetailsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_rating_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTERUSER: {
            if ("layout/fragment_register_user_0".equals(tag)) {
              return new RegisterFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_register_user is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREGISTRATIONWEBVIEW: {
            if ("layout/fragment_registration_web_view_0".equals(tag)) {
              return new SwipeWebBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_registration_web_view is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESTAURANTBRANCHES: {
            if ("layout/fragment_restaurant_branches_0".equals(tag)) {
              return new DeliveryOptionsBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_restaurant_branches is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESTAURANTPRODUCTOPTIONS: {
            if ("layout/fragment_restaurant_product_options_0".equals(tag)) {
              return new AddToCartBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_restaurant_product_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESTAURANTPROFILE: {
            if ("layout/fragment_restaurant_profile_0".equals(tag)) {
              return new FragmentRestaurantProfileBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_restaurant_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSENDASGIFT: {
            if ("layout/fragment_send_as_gift_0".equals(tag)) {
              return new ObsaVikBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_send_as_gift is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGS: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new FragmentSettingsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHOPPINGFEED: {
            if ("layout/fragment_shopping_feed_0".equals(tag)) {
              return new ProductsListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shopping_feed is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNIN: {
            if ("layout/fragment_sign_in_0".equals(tag)) {
              return new SignInBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPDATEUSERINFO: {
            if ("layout/fragment_update_user_info_0".equals(tag)) {
              return new ChangeContactBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_update_user_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
            if ("layout/fragment_verification_code_0".equals(tag)) {
              return new VerifyCodeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
          }
          case  LAYOUT_SECTIONFAMOUSBRANDS: {
            // Number 100, the last case of this switch; (100 - 1) / 50 = 1 keeps it here.
            // section_fixed_banner at 101 goes to the helper instead, because the ranges split by
            // number and not by name prefix.
            if ("layout/section_famous_brands_0".equals(tag)) {
              return new BrandsSectionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for section_famous_brands is invalid. Received: " + tag);
          }
          // As with the first switch, the numbers from 51 to 100 that the table holds all have
          // cases, so none of them reach this default.
          default:
            break;
        }
        // A number from 51 to 100 without a case ends here with null.
        return null;
      }
      // By the formula, group 2 covers local numbers 101 to 150. The helper receives a tag already
      // known to be non-null, and the null it returns for a number with no case is passed back
      // unchanged.
      if(group == 2) {
        return getDataBinderForLayoutsAbove100(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is not in the table (local number 0) and when the group exceeds
    // 2, for example a local number of 151, which gives (151 - 1) / 50 = 3.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is inspected, and only when the array is non-empty and the layout id is in the
    // table. The && chain stops early, so an empty array never reads views[0], while a null array
    // throws NullPointerException at views.length.
    if(views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Any call that does not throw returns null, including a listed layout whose first view is
    // tagged, so this mapper builds no binding from an array of root views.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so the caller cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer,
    // so the string table is built on the first getLayoutId call rather than when
    // DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Matching is exact and case-sensitive: "layout/cell_cart_0" returns R.layout.cell_cart, while
    // "layout/cell_cart_1" or "Layout/cell_cart_0" returns 0. The Integer is unboxed only after
    // the null test, so a missing key cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId; this class holds no table from such ids to names.
    return null;
  }

  /**
   * Holds the reverse map from tag string to layout id. As a nested class with its own static
   * initializer, it is initialized on first access to sKeys, separately from the outer class's
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 139 up to a 256-bucket table with a resize
     * threshold of 256 * 0.75 = 192 at the default load factor, so the 139 puts below fit without
     * a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(139);

    static {
      // Each key must be the exact string that its switch case in getDataBinder or
      // getDataBinderForLayoutsAbove100 compares against. If the two differ, a view carrying this
      // key as its tag resolves to a layout id here and is then rejected by that case with
      // IllegalArgumentException.
      sKeys.put("layout/activity_authentication_0", com.nilecode.adelpharma.R.layout.activity_authentication);
      sKeys.put("layout/activity_branches_0", com.nilecode.adelpharma.R.layout.activity_branches);
      sKeys.put("layout/activity_images_zoom_0", com.nilecode.adelpharma.R.layout.activity_images_zoom);
      sKeys.put("layout/activity_intro_images_0", com.nilecode.adelpharma.R.layout.activity_intro_images);
      sKeys.put("layout/activity_main_0", com.nilecode.adelpharma.R.layout.activity_main);
      sKeys.put("layout/activity_main_restaurant_0", com.nilecode.adelpharma.R.layout.activity_main_restaurant);
      sKeys.put("layout/activity_map_0", com.nilecode.adelpharma.R.layout.activity_map);
      sKeys.put("layout/activity_qr_code_app_preview_0", com.nilecode.adelpharma.R.layout.activity_qr_code_app_preview);
      sKeys.put("layout/activity_search_0", com.nilecode.adelpharma.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", com.nilecode.adelpharma.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_app_preview_0", com.nilecode.adelpharma.R.layout.activity_splash_app_preview);
      sKeys.put("layout/activity_test_0", com.nilecode.adelpharma.R.layout.activity_test);
      sKeys.put("layout/bottom_sheet_fragment_add_address_name_0", com.nilecode.adelpharma.R.layout.bottom_sheet_fragment_add_address_name);
      // HashMap lookups ignore insertion order, so these lines follow the alphabetical layout
      // order only for reading. HashMap.put replaces the value for a repeated key, so a duplicated
      // key line would keep only the last layout id.
      sKeys.put("layout/bottom_sheet_fragment_add_cuopon_0", com.nilecode.adelpharma.R.layout.bottom_sheet_fragment_add_cuopon);
      sKeys.put("layout/bottom_sheet_fragment_branch_details_0", com.nilecode.adelpharma.R.layout.bottom_sheet_fragment_branch_details);
      sKeys.put("layout/bottom_sheet_fragment_edit_user_information_0", com.nilecode.adelpharma.R.layout.bottom_sheet_fragment_edit_user_information);
      sKeys.put("layout/bottom_sheet_fragment_installments_0", com.nilecode.adelpharma.R.layout.bottom_sheet_fragment_installments);
      sKeys.put("layout/bottom_sheet_fragment_loyalty_program_0", com.nilecode.adelpharma.R.layout.bottom_sheet_fragment_loyalty_program);
      sKeys.put("layout/bottom_sheet_fragment_order_options_0", com.nilecode.adelpharma.R.layout.bottom_sheet_fragment_order_options);
      sKeys.put("layout/bottom_sheet_fragment_payment_0", com.nilecode.adelpharma.R.layout.bottom_sheet_fragment_payment);
      sKeys.put("layout/bottom_sheet_fragment_select_option_0", com.nilecode.adelpharma.R.layout.bottom_sheet_fragment_select_option);
      sKeys.put("layout/bottom_sheet_fragment_upload_image_0", com.nilecode.adelpharma.R.layout.bottom_sheet_fragment_upload_image);
      sKeys.put("layout/bottom_sheet_fragment_write_note_0", com.nilecode.adelpharma.R.layout.bottom_sheet_fragment_write_note);
      sKeys.put("layout/cell_action_order_options_0", com.nilecode.adelpharma.R.layout.cell_action_order_options);
      sKeys.put("layout/cell_address_0", com.nilecode.adelpharma.R.layout.cell_address);
      sKeys.put("layout/cell_attachment_0", com.nilecode.adelpharma.R.layout.cell_attachment);
      sKeys.put("layout/cell_cart_0", com.nilecode.adelpharma.R.layout.cell_cart);
      sKeys.put("layout/cell_category_0", com.nilecode.adelpharma.R.layout.cell_category);
      sKeys.put("layout/cell_color_0", com.nilecode.adelpharma.R.layout.cell_color);
      sKeys.put("layout/cell_comment_0", com.nilecode.adelpharma.R.layout.cell_comment);
      sKeys.put("layout/cell_famous_brand_0", com.nilecode.adelpharma.R.layout.cell_famous_brand);
      sKeys.put("layout/cell_gift_image_0", com.nilecode.adelpharma.R.layout.cell_gift_image);
      sKeys.put("layout/cell_grid_0", com.nilecode.adelpharma.R.layout.cell_grid);
      sKeys.put("layout/cell_installment_0", com.nilecode.adelpharma.R.layout.cell_installment);
      sKeys.put("layout/cell_login_item_0", com.nilecode.adelpharma.R.layout.cell_login_item);
      sKeys.put("layout/cell_login_or_add_address_0", com.nilecode.adelpharma.R.layout.cell_login_or_add_address);
      sKeys.put("layout/cell_loyalty_point_0", com.nilecode.adelpharma.R.layout.cell_loyalty_point);
      sKeys.put("layout/cell_loyalty_prize_0", com.nilecode.adelpharma.R.layout.cell_loyalty_prize);
      sKeys.put("layout/cell_notification_0", com.nilecode.adelpharma.R.layout.cell_notification);
      sKeys.put("layout/cell_one_option_image_0", com.nilecode.adelpharma.R.layout.cell_one_option_image);
      sKeys.put("layout/cell_order_0", com.nilecode.adelpharma.R.layout.cell_order);
      sKeys.put("layout/cell_order_rating_0", com.nilecode.adelpharma.R.layout.cell_order_rating);
      sKeys.put("layout/cell_porduct_order_0", com.nilecode.adelpharma.R.layout.cell_porduct_order);
      sKeys.put("layout/cell_product_rating_0", com.nilecode.adelpharma.R.layout.cell_product_rating);
      sKeys.put("layout/cell_rate_us_0", com.nilecode.adelpharma.R.layout.cell_rate_us);
      sKeys.put("layout/cell_restaurant_slider_menu_0", com.nilecode.adelpharma.R.layout.cell_restaurant_slider_menu);
      sKeys.put("layout/cell_restuarant_product_0", com.nilecode.adelpharma.R.layout.cell_restuarant_product);
      sKeys.put("layout/cell_resturant_product_info_0", com.nilecode.adelpharma.R.layout.cell_resturant_product_info);
      sKeys.put("layout/cell_search_product_0", com.nilecode.adelpharma.R.layout.cell_search_product);
      sKeys.put("layout/cell_send_comment_0", com.nilecode.adelpharma.R.layout.cell_send_comment);
      // From here the keys belong to layouts numbered 51 and above. This table carries no local
      // numbers, so the range split does not affect it.
      sKeys.put("layout/cell_side_category_0", com.nilecode.adelpharma.R.layout.cell_side_category);
      sKeys.put("layout/cell_slider_image_0", com.nilecode.adelpharma.R.layout.cell_slider_image);
      sKeys.put("layout/cell_square_images_0", com.nilecode.adelpharma.R.layout.cell_square_images);
      sKeys.put("layout/cell_store_rating_0", com.nilecode.adelpharma.R.layout.cell_store_rating);
      sKeys.put("layout/cell_upload_image_0", com.nilecode.adelpharma.R.layout.cell_upload_image);
      sKeys.put("layout/dialog_exchange_points_0", com.nilecode.adelpharma.R.layout.dialog_exchange_points);
      sKeys.put("layout/dialog_main_0", com.nilecode.adelpharma.R.layout.dialog_main);
      sKeys.put("layout/dialog_notifiy_me_0", com.nilecode.adelpharma.R.layout.dialog_notifiy_me);
      sKeys.put("layout/dialog_payment_disable_0", com.nilecode.adelpharma.R.layout.dialog_payment_disable);
      sKeys.put("layout/dialog_quick_order_0", com.nilecode.adelpharma.R.layout.dialog_quick_order);
      sKeys.put("layout/dialog_report_comment_0", com.nilecode.adelpharma.R.layout.dialog_report_comment);
      sKeys.put("layout/dialog_select_gender_0", com.nilecode.adelpharma.R.layout.dialog_select_gender);
      sKeys.put("layout/dialog_update_mobile_0", com.nilecode.adelpharma.R.layout.dialog_update_mobile);
      sKeys.put("layout/fragment_3d_image_0", com.nilecode.adelpharma.R.layout.fragment_3d_image);
      sKeys.put("layout/fragment_add_new_address_0", com.nilecode.adelpharma.R.layout.fragment_add_new_address);
      sKeys.put("layout/fragment_all_comments_0", com.nilecode.adelpharma.R.layout.fragment_all_comments);
      sKeys.put("layout/fragment_brand_details_0", com.nilecode.adelpharma.R.layout.fragment_brand_details);
      sKeys.put("layout/fragment_brands_0", com.nilecode.adelpharma.R.layout.fragment_brands);
      sKeys.put("layout/fragment_cart_0", com.nilecode.adelpharma.R.layout.fragment_cart);
      sKeys.put("layout/fragment_categories_0", com.nilecode.adelpharma.R.layout.fragment_categories);
      sKeys.put("layout/fragment_comments_and_offers_0", com.nilecode.adelpharma.R.layout.fragment_comments_and_offers);
      sKeys.put("layout/fragment_favorites_list_0", com.nilecode.adelpharma.R.layout.fragment_favorites_list);
      sKeys.put("layout/fragment_login_social_0", com.nilecode.adelpharma.R.layout.fragment_login_social);
      sKeys.put("layout/fragment_loyalty_program_0", com.nilecode.adelpharma.R.layout.fragment_loyalty_program);
      sKeys.put("layout/fragment_menu_0", com.nilecode.adelpharma.R.layout.fragment_menu);
      sKeys.put("layout/fragment_notifications_0", com.nilecode.adelpharma.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_order_details_0", com.nilecode.adelpharma.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_list_0", com.nilecode.adelpharma.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_page_info_0", com.nilecode.adelpharma.R.layout.fragment_page_info);
      sKeys.put("layout/fragment_product_details_0", com.nilecode.adelpharma.R.layout.fragment_product_details);
      sKeys.put("layout/fragment_product_info_0", com.nilecode.adelpharma.R.layout.fragment_product_info);
      sKeys.put("layout/fragment_product_options_0", com.nilecode.adelpharma.R.layout.fragment_product_options);
      sKeys.put("layout/fragment_products_category_0", com.nilecode.adelpharma.R.layout.fragment_products_category);
      sKeys.put("layout/fragment_products_restaurant_0", com.nilecode.adelpharma.R.layout.fragment_products_restaurant);
      sKeys.put("layout/fragment_profile_0", com.nilecode.adelpharma.R.layout.fragment_profile);
      sKeys.put("layout/fragment_qr_code_0", com.nilecode.adelpharma.R.layout.fragment_qr_code);
      sKeys.put("layout/fragment_rating_0", com.nilecode.adelpharma.R.layout.fragment_rating);
      sKeys.put("layout/fragment_rating_details_0", com.nilecode.adelpharma.R.layout.fragment_rating_details);
      sKeys.put("layout/fragment_register_user_0", com.nilecode.adelpharma.R.layout.fragment_register_user);
      sKeys.put("layout/fragment_registration_web_view_0", com.nilecode.adelpharma.R.layout.fragment_registration_web_view);
      sKeys.put("layout/fragment_restaurant_branches_0", com.nilecode.adelpharma.R.layout.fragment_restaurant_branches);
      sKeys.put("layout/fragment_restaurant_product_options_0", com.nilecode.adelpharma.R.layout.fragment_restaurant_product_options);
      sKeys.put("layout/fragment_restaurant_profile_0", com.nilecode.adelpharma.R.layout.fragment_restaurant_profile);
      sKeys.put("layout/fragment_send_as_gift_0", com.nilecode.adelpharma.R.layout.fragment_send_as_gift);
      sKeys.put("layout/fragment_settings_0", com.nilecode.adelpharma.R.layout.fragment_settings);
      sKeys.put("layout/fragment_shopping_feed_0", com.nilecode.adelpharma.R.layout.fragment_shopping_feed);
      sKeys.put("layout/fragment_sign_in_0", com.nilecode.adelpharma.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_update_user_info_0", com.nilecode.adelpharma.R.layout.fragment_update_user_info);
      sKeys.put("layout/fragment_verification_code_0", com.nilecode.adelpharma.R.layout.fragment_verification_code);
      sKeys.put("layout/section_famous_brands_0", com.nilecode.adelpharma.R.layout.section_famous_brands);
      sKeys.put("layout/section_fixed_banner_0", com.nilecode.adelpharma.R.layout.section_fixed_banner);
      sKeys.put("layout/section_grid_0", com.nilecode.adelpharma.R.layout.section_grid);
      sKeys.put("layout/section_special_counter_0", com.nilecode.adelpharma.R.layout.section_special_counter);
      sKeys.put("layout/section_text_and_picture_0", com.nilecode.adelpharma.R.layout.section_text_and_picture);
      sKeys.put("layout/shimmer_cell_store_rating_0", com.nilecode.adelpharma.R.layout.shimmer_cell_store_rating);
      sKeys.put("layout/view_brand_info_0", com.nilecode.adelpharma.R.layout.view_brand_info);
      sKeys.put("layout/view_cart_total_0", com.nilecode.adelpharma.R.layout.view_cart_total);
      sKeys.put("layout/view_change_loyalty_point_0", com.nilecode.adelpharma.R.layout.view_change_loyalty_point);
      sKeys.put("layout/view_comments_with_section_0", com.nilecode.adelpharma.R.layout.view_comments_with_section);
      sKeys.put("layout/view_constraint_loading_0", com.nilecode.adelpharma.R.layout.view_constraint_loading);
      sKeys.put("layout/view_custom_toast_0", com.nilecode.adelpharma.R.layout.view_custom_toast);
      sKeys.put("layout/view_date_and_time_0", com.nilecode.adelpharma.R.layout.view_date_and_time);
      sKeys.put("layout/view_delivery_type_0", com.nilecode.adelpharma.R.layout.view_delivery_type);
      sKeys.put("layout/view_description_product_details_0", com.nilecode.adelpharma.R.layout.view_description_product_details);
      sKeys.put("layout/view_empty_state_0", com.nilecode.adelpharma.R.layout.view_empty_state);
      sKeys.put("layout/view_gift_information_0", com.nilecode.adelpharma.R.layout.view_gift_information);
      sKeys.put("layout/view_header_loyalty_0", com.nilecode.adelpharma.R.layout.view_header_loyalty);
      sKeys.put("layout/view_info_product_option_0", com.nilecode.adelpharma.R.layout.view_info_product_option);
      sKeys.put("layout/view_item_input_field_0", com.nilecode.adelpharma.R.layout.view_item_input_field);
      sKeys.put("layout/view_loyalty_section_0", com.nilecode.adelpharma.R.layout.view_loyalty_section);
      sKeys.put("layout/view_main_slider_header_0", com.nilecode.adelpharma.R.layout.view_main_slider_header);
      sKeys.put("layout/view_notify_me_button_0", com.nilecode.adelpharma.R.layout.view_notify_me_button);
      sKeys.put("layout/view_pager_indicator_0", com.nilecode.adelpharma.R.layout.view_pager_indicator);
      sKeys.put("layout/view_product_info_0", com.nilecode.adelpharma.R.layout.view_product_info);
      sKeys.put("layout/view_products_slider_0", com.nilecode.adelpharma.R.layout.view_products_slider);
      sKeys.put("layout/view_quick_order_0", com.nilecode.adelpharma.R.layout.view_quick_order);
      sKeys.put("layout/view_radio_group_with_title_0", com.nilecode.adelpharma.R.layout.view_radio_group_with_title);
      sKeys.put("layout/view_receiver_information_0", com.nilecode.adelpharma.R.layout.view_receiver_information);
      sKeys.put("layout/view_recycler_with_indicator_0", com.nilecode.adelpharma.R.layout.view_recycler_with_indicator);
      sKeys.put("layout/view_recycler_with_section_0", com.nilecode.adelpharma.R.layout.view_recycler_with_section);
      sKeys.put("layout/view_restaurant_total_0", com.nilecode.adelpharma.R.layout.view_restaurant_total);
      sKeys.put("layout/view_search_bar_with_autocomplete_0", com.nilecode.adelpharma.R.layout.view_search_bar_with_autocomplete);
      sKeys.put("layout/view_search_categories_0", com.nilecode.adelpharma.R.layout.view_search_categories);
      sKeys.put("layout/view_sorting_0", com.nilecode.adelpharma.R.layout.view_sorting);
      sKeys.put("layout/view_square_image_0", com.nilecode.adelpharma.R.layout.view_square_image);
      sKeys.put("layout/view_stepper_0", com.nilecode.adelpharma.R.layout.view_stepper);
      sKeys.put("layout/view_suggestions_products_0", com.nilecode.adelpharma.R.layout.view_suggestions_products);
      sKeys.put("layout/view_testimonials_0", com.nilecode.adelpharma.R.layout.view_testimonials);
      // Last of the 139 keys, one per constant. A layout listed in INTERNAL_LAYOUT_ID_LOOKUP but
      // missing here can still be bound from its layout id, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_weight_and_size_table_0", com.nilecode.adelpharma.R.layout.view_weight_and_size_table);
    }
  }
}
