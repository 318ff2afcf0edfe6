/*
 * Maps Android layout resource ids and root-view tag strings to the data binding classes for the
 * app's layouts, by overriding the androidx DataBinderMapper methods. A layout id passed to
 * getDataBinder is first turned into a dense local number by INTERNAL_LAYOUT_ID_LOOKUP. That
 * number picks one of three helper switches by blocks of fifty, and the chosen case checks the
 * root view's tag against the one string it accepts before building the binding. getLayoutId goes
 * the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All tables are static, filled once in static
 * initializers and only read afterwards.
 */
package sw.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sw.app.databinding.ActivityAddAddressBindingImpl;
import sw.app.databinding.ActivityAddressListBindingImpl;
import sw.app.databinding.ActivityAnswerDetailBindingImpl;
import sw.app.databinding.ActivityCashRecordBindingImpl;
import sw.app.databinding.ActivityCookbookDetailBindingImpl;
import sw.app.databinding.ActivityDeliverInfoBindingImpl;
import sw.app.databinding.ActivityDrawPieceBindingImpl;
import sw.app.databinding.ActivityEditAddressBindingImpl;
import sw.app.databinding.ActivityEditExchangeInfoBindingImpl;
import sw.app.databinding.ActivityEditServiceInfoBindingImpl;
import sw.app.databinding.ActivityExchangeRecordBindingImpl;
import sw.app.databinding.ActivityFeedbackBindingImpl;
import sw.app.databinding.ActivityFriendBindingImpl;
import sw.app.databinding.ActivityH5BindingImpl;
import sw.app.databinding.ActivityIdiomKonwledgeDetailBindingImpl;
import sw.app.databinding.ActivityInviteBindingImpl;
import sw.app.databinding.ActivityLoginBindingImpl;
import sw.app.databinding.ActivityLogoutBindingImpl;
import sw.app.databinding.ActivityMainBindingImpl;
import sw.app.databinding.ActivityMainDemoBindingImpl;
import sw.app.databinding.ActivityMainVestBindingImpl;
import sw.app.databinding.ActivityMyBagBindingImpl;
import sw.app.databinding.ActivityPetDetailBindingImpl;
import sw.app.databinding.ActivityPetSearchBindingImpl;
import sw.app.databinding.ActivityPhotoViewBindingImpl;
import sw.app.databinding.ActivityProductInfoBindingImpl;
import sw.app.databinding.ActivityPuzzleComposeBindingImpl;
import sw.app.databinding.ActivityQuestionDetailBindingImpl;
import sw.app.databinding.ActivityRankingBindingImpl;
import sw.app.databinding.ActivityRedChatBindingImpl;
import sw.app.databinding.ActivityRedChatSendBindingImpl;
import sw.app.databinding.ActivitySearchBindingImpl;
import sw.app.databinding.ActivitySelectAddressBindingImpl;
import sw.app.databinding.ActivityServiceRecordListBindingImpl;
import sw.app.databinding.ActivityServiceReplyBindingImpl;
import sw.app.databinding.ActivityShareOrderBindingImpl;
import sw.app.databinding.ActivitySplashBindingImpl;
import sw.app.databinding.ActivityStoryDetailBindingImpl;
import sw.app.databinding.ActivityStoryIdiomTwoDetailBindingImpl;
import sw.app.databinding.ActivityUpdateExchangeInfoBindingImpl;
import sw.app.databinding.ActivityUserCenterBindingImpl;
import sw.app.databinding.ActivityWallpaperDetailBindingImpl;
import sw.app.databinding.ActivityWallpaperDetailThreeBindingImpl;
import sw.app.databinding.ActivityWallpaperTwoDetailBindingImpl;
import sw.app.databinding.ActivityWallpaperTwoListBindingImpl;
import sw.app.databinding.DialogAskLocationPermissionBindingImpl;
import sw.app.databinding.DialogAskPermissionBindingImpl;
import sw.app.databinding.DialogBindInviteBindingImpl;
import sw.app.databinding.DialogBindcodeBindingImpl;
import sw.app.databinding.DialogBindingWxBindingImpl;
import sw.app.databinding.DialogBoxRewardAlertBindingImpl;
import sw.app.databinding.DialogConfirmBindBindingImpl;
import sw.app.databinding.DialogDailyCashBindingImpl;
import sw.app.databinding.DialogExitBindingImpl;
import sw.app.databinding.DialogGoldCashAlertBindingImpl;
import sw.app.databinding.DialogGoldWithdrawAskingBindingImpl;
import sw.app.databinding.DialogGoldWithdrawBindingImpl;
import sw.app.databinding.DialogGoldWithdrawTaskAlertBindingImpl;
import sw.app.databinding.DialogGoldWithdrawTipBindingImpl;
import sw.app.databinding.DialogInviteTipBindingImpl;
import sw.app.databinding.DialogLevelTipBindingImpl;
import sw.app.databinding.DialogLotteryAlertBindingImpl;
import sw.app.databinding.DialogLotteryWheelRewardBindingImpl;
import sw.app.databinding.DialogLotteryWheelTaskBindingImpl;
import sw.app.databinding.DialogLotteryWheelVideoBindingImpl;
import sw.app.databinding.DialogRedPacketWithdrawTipBindingImpl;
import sw.app.databinding.DialogRedWithdrawAskingBindingImpl;
import sw.app.databinding.DialogRedWithdrawTaskAlertBindingImpl;
import sw.app.databinding.DialogRuleBindingImpl;
import sw.app.databinding.DialogSignBindingImpl;
import sw.app.databinding.DialogSignRuleBindingImpl;
import sw.app.databinding.DialogWithdrawChanceBindingImpl;
import sw.app.databinding.DialogWithdrawDayBindingImpl;
import sw.app.databinding.DialogWithdrawSuccessReturnGoldBindingImpl;
import sw.app.databinding.DialogWxLoginInBindingImpl;
import sw.app.databinding.FragmentAnswerBindingImpl;
import sw.app.databinding.FragmentCashBindingImpl;
import sw.app.databinding.FragmentCharConvertBindingImpl;
import sw.app.databinding.FragmentCookbookBindingImpl;
import sw.app.databinding.FragmentGuessIdiomBindingImpl;
import sw.app.databinding.FragmentHappyQuoteBindingImpl;
import sw.app.databinding.FragmentHistoryTodayBindingImpl;
import sw.app.databinding.FragmentIdiomConnectBindingImpl;
import sw.app.databinding.FragmentIdiomKnowledgeBindingImpl;
import sw.app.databinding.FragmentJokeBindingImpl;
import sw.app.databinding.FragmentLanternRiddlesBindingImpl;
import sw.app.databinding.FragmentLifeHealthBindingImpl;
import sw.app.databinding.FragmentMusicBindingImpl;
import sw.app.databinding.FragmentNetHotBindingImpl;
import sw.app.databinding.FragmentNewsBindingImpl;
import sw.app.databinding.FragmentOneDayWordBindingImpl;
import sw.app.databinding.FragmentPetBindingImpl;
import sw.app.databinding.FragmentPetListBindingImpl;
import sw.app.databinding.FragmentPoetriesBindingImpl;
import sw.app.databinding.FragmentProductBindingImpl;
import sw.app.databinding.FragmentQuestionBindingImpl;
import sw.app.databinding.FragmentRedChatBindingImpl;
import sw.app.databinding.FragmentRedPaperSendBindingImpl;
import sw.app.databinding.FragmentRedpacketRecordListBindingImpl;
import sw.app.databinding.FragmentSentenceBindingImpl;
import sw.app.databinding.FragmentSettingVestBindingImpl;
import sw.app.databinding.FragmentStoryBindingImpl;
import sw.app.databinding.FragmentStoryIdiomTwoBindingImpl;
import sw.app.databinding.FragmentTaskBindingImpl;
import sw.app.databinding.FragmentVideoDemoBindingImpl;
import sw.app.databinding.FragmentVideoTopBindingImpl;
import sw.app.databinding.FragmentWallpaperBindingImpl;
import sw.app.databinding.FragmentWallpaperFiveBindingImpl;
import sw.app.databinding.FragmentWallpaperFourBindingImpl;
import sw.app.databinding.FragmentWallpaperListBindingImpl;
import sw.app.databinding.FragmentWallpaperThreeBindingImpl;
import sw.app.databinding.FragmentWallpaperTwoBindingImpl;
import sw.app.databinding.FragmentWelfareBindingImpl;
import sw.app.databinding.GuideBagBindingImpl;
import sw.app.databinding.GuideRankingBindingImpl;
import sw.app.databinding.GuideTask2BindingImpl;
import sw.app.databinding.GuideTask3BindingImpl;
import sw.app.databinding.GuideTaskBindingImpl;
import sw.app.databinding.IncludeError404BindingImpl;
import sw.app.databinding.IncludeToolbarBindingImpl;
import sw.app.databinding.IncludeToolbarRedBindingImpl;
import sw.app.databinding.IncludeToolbarTransparentBindingImpl;
import sw.app.databinding.ItemAddressBindingImpl;
import sw.app.databinding.ItemBagBindingImpl;
import sw.app.databinding.ItemDrawPieceResultBindingImpl;
import sw.app.databinding.ItemDrawRecordBindingImpl;
import sw.app.databinding.ItemExchangeListBindingImpl;
import sw.app.databinding.ItemFriendBindingImpl;
import sw.app.databinding.ItemGoldWithdrawRecordBindingImpl;
import sw.app.databinding.ItemPictureBindingImpl;
import sw.app.databinding.ItemProductBindingImpl;
import sw.app.databinding.ItemProductDetailImageBindingImpl;
import sw.app.databinding.ItemRankingBindingImpl;
import sw.app.databinding.ItemRedWithdrawRecordBindingImpl;
import sw.app.databinding.ItemServiceRecordBindingImpl;
import sw.app.databinding.ItemServiceReplyBindingImpl;
import sw.app.databinding.ItemServiceTypeBindingImpl;
import sw.app.databinding.ItemShareBindingImpl;
import sw.app.databinding.ItemSignItemBindingImpl;
import sw.app.databinding.ItemSizeTypeBindingImpl;
import sw.app.databinding.ItemTaskBindingImpl;
import sw.app.databinding.ItemTaskTodayBindingImpl;
import sw.app.databinding.LayoutTopBalanceBindingImpl;

/**
 * Keeps four parallel records for each of the 143 layouts: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one helper switch, and its tag in InnerLayoutIdLookup. A
 * layout works only if all four agree. Adding a layout means adding all four, with the case placed
 * in the helper whose fifty-number block holds its constant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 143 with no gaps, and none is 0. This matters because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout it does
   * not own. The numbers also follow the sorted order of the layout names, so keeping that order
   * for a new name that sorts between existing ones means shifting later numbers. Such a shift can
   * move a layout across a block of fifty into a different helper. Activity layouts take 1 to 45,
   * all in the first block.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_ACTIVITYANSWERDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCASHRECORD = 4;

  private static final int LAYOUT_ACTIVITYCOOKBOOKDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDELIVERINFO = 6;

  private static final int LAYOUT_ACTIVITYDRAWPIECE = 7;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 8;

  private static final int LAYOUT_ACTIVITYEDITEXCHANGEINFO = 9;

  private static final int LAYOUT_ACTIVITYEDITSERVICEINFO = 10;

  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYFRIEND = 13;

  private static final int LAYOUT_ACTIVITYH5 = 14;

  private static final int LAYOUT_ACTIVITYIDIOMKONWLEDGEDETAIL = 15;

  private static final int LAYOUT_ACTIVITYINVITE = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYLOGOUT = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMAINDEMO = 20;

  private static final int LAYOUT_ACTIVITYMAINVEST = 21;

  private static final int LAYOUT_ACTIVITYMYBAG = 22;

  private static final int LAYOUT_ACTIVITYPETDETAIL = 23;

  private static final int LAYOUT_ACTIVITYPETSEARCH = 24;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 25;

  private static final int LAYOUT_ACTIVITYPRODUCTINFO = 26;

  private static final int LAYOUT_ACTIVITYPUZZLECOMPOSE = 27;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 28;

  private static final int LAYOUT_ACTIVITYRANKING = 29;

  private static final int LAYOUT_ACTIVITYREDCHAT = 30;

  private static final int LAYOUT_ACTIVITYREDCHATSEND = 31;

  private static final int LAYOUT_ACTIVITYSEARCH = 32;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 33;

  private static final int LAYOUT_ACTIVITYSERVICERECORDLIST = 34;

  private static final int LAYOUT_ACTIVITYSERVICEREPLY = 35;

  private static final int LAYOUT_ACTIVITYSHAREORDER = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYSTORYDETAIL = 38;

  private static final int LAYOUT_ACTIVITYSTORYIDIOMTWODETAIL = 39;

  private static final int LAYOUT_ACTIVITYUPDATEEXCHANGEINFO = 40;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 41;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 42;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAILTHREE = 43;

  private static final int LAYOUT_ACTIVITYWALLPAPERTWODETAIL = 44;

  private static final int LAYOUT_ACTIVITYWALLPAPERTWOLIST = 45;

  /**
   * Dialog layouts take 46 to 75, so they straddle the first block boundary. Numbers 46 to 50 are
   * built in internalGetViewDataBinding0, and 51 to 75 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGASKLOCATIONPERMISSION = 46;

  private static final int LAYOUT_DIALOGASKPERMISSION = 47;

  private static final int LAYOUT_DIALOGBINDINVITE = 48;

  private static final int LAYOUT_DIALOGBINDCODE = 49;

  /**
   * Last number of the first block. (50 - 1) / 50 = 0, so this layout's case must sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGBINDINGWX = 50;

  /**
   * First number of the second block. (51 - 1) / 50 = 1, so from here through 100 the cases belong
   * in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGBOXREWARDALERT = 51;

  private static final int LAYOUT_DIALOGCONFIRMBIND = 52;

  private static final int LAYOUT_DIALOGDAILYCASH = 53;

  private static final int LAYOUT_DIALOGEXIT = 54;

  private static final int LAYOUT_DIALOGGOLDCASHALERT = 55;

  private static final int LAYOUT_DIALOGGOLDWITHDRAW = 56;

  private static final int LAYOUT_DIALOGGOLDWITHDRAWASKING = 57;

  private static final int LAYOUT_DIALOGGOLDWITHDRAWTASKALERT = 58;

  private static final int LAYOUT_DIALOGGOLDWITHDRAWTIP = 59;

  private static final int LAYOUT_DIALOGINVITETIP = 60;

  private static final int LAYOUT_DIALOGLEVELTIP = 61;

  private static final int LAYOUT_DIALOGLOTTERYALERT = 62;

  private static final int LAYOUT_DIALOGLOTTERYWHEELREWARD = 63;

  private static final int LAYOUT_DIALOGLOTTERYWHEELTASK = 64;

  private static final int LAYOUT_DIALOGLOTTERYWHEELVIDEO = 65;

  private static final int LAYOUT_DIALOGREDPACKETWITHDRAWTIP = 66;

  private static final int LAYOUT_DIALOGREDWITHDRAWASKING = 67;

  private static final int LAYOUT_DIALOGREDWITHDRAWTASKALERT = 68;

  private static final int LAYOUT_DIALOGRULE = 69;

  private static final int LAYOUT_DIALOGSIGN = 70;

  private static final int LAYOUT_DIALOGSIGNRULE = 71;

  private static final int LAYOUT_DIALOGWITHDRAWCHANCE = 72;

  private static final int LAYOUT_DIALOGWITHDRAWDAY = 73;

  private static final int LAYOUT_DIALOGWITHDRAWSUCCESSRETURNGOLD = 74;

  private static final int LAYOUT_DIALOGWXLOGININ = 75;

  /**
   * Fragment layouts take 76 to 113 and also straddle a boundary. Numbers 76 to 100 belong to the
   * second helper and 101 to 113 to the third, so a helper never corresponds to one kind of
   * layout.
   */
  private static final int LAYOUT_FRAGMENTANSWER = 76;

  private static final int LAYOUT_FRAGMENTCASH = 77;

  private static final int LAYOUT_FRAGMENTCHARCONVERT = 78;

  private static final int LAYOUT_FRAGMENTCOOKBOOK = 79;

  private static final int LAYOUT_FRAGMENTGUESSIDIOM = 80;

  private static final int LAYOUT_FRAGMENTHAPPYQUOTE = 81;

  private static final int LAYOUT_FRAGMENTHISTORYTODAY = 82;

  private static final int LAYOUT_FRAGMENTIDIOMCONNECT = 83;

  private static final int LAYOUT_FRAGMENTIDIOMKNOWLEDGE = 84;

  private static final int LAYOUT_FRAGMENTJOKE = 85;

  private static final int LAYOUT_FRAGMENTLANTERNRIDDLES = 86;

  private static final int LAYOUT_FRAGMENTLIFEHEALTH = 87;

  private static final int LAYOUT_FRAGMENTMUSIC = 88;

  private static final int LAYOUT_FRAGMENTNETHOT = 89;

  private static final int LAYOUT_FRAGMENTNEWS = 90;

  private static final int LAYOUT_FRAGMENTONEDAYWORD = 91;

  private static final int LAYOUT_FRAGMENTPET = 92;

  private static final int LAYOUT_FRAGMENTPETLIST = 93;

  private static final int LAYOUT_FRAGMENTPOETRIES = 94;

  private static final int LAYOUT_FRAGMENTPRODUCT = 95;

  private static final int LAYOUT_FRAGMENTQUESTION = 96;

  private static final int LAYOUT_FRAGMENTREDCHAT = 97;

  private static final int LAYOUT_FRAGMENTREDPAPERSEND = 98;

  private static final int LAYOUT_FRAGMENTREDPACKETRECORDLIST = 99;

  /**
   * Last number of the second block. (100 - 1) / 50 = 1 still routes it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSENTENCE = 100;

  /**
   * (101 - 1) / 50 = 2 opens the third block, so this constant and every later one are handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSETTINGVEST = 101;

  private static final int LAYOUT_FRAGMENTSTORY = 102;

  private static final int LAYOUT_FRAGMENTSTORYIDIOMTWO = 103;

  private static final int LAYOUT_FRAGMENTTASK = 104;

  private static final int LAYOUT_FRAGMENTVIDEODEMO = 105;

  private static final int LAYOUT_FRAGMENTVIDEOTOP = 106;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 107;

  private static final int LAYOUT_FRAGMENTWALLPAPERFIVE = 108;

  private static final int LAYOUT_FRAGMENTWALLPAPERFOUR = 109;

  private static final int LAYOUT_FRAGMENTWALLPAPERLIST = 110;

  private static final int LAYOUT_FRAGMENTWALLPAPERTHREE = 111;

  private static final int LAYOUT_FRAGMENTWALLPAPERTWO = 112;

  private static final int LAYOUT_FRAGMENTWELFARE = 113;

  /**
   * Guide layouts take 114 to 118, all in the third block.
   */
  private static final int LAYOUT_GUIDEBAG = 114;

  private static final int LAYOUT_GUIDERANKING = 115;

  private static final int LAYOUT_GUIDETASK = 116;

  private static final int LAYOUT_GUIDETASK2 = 117;

  private static final int LAYOUT_GUIDETASK3 = 118;

  /**
   * The four include layouts take 119 to 122.
   */
  private static final int LAYOUT_INCLUDEERROR404 = 119;

  private static final int LAYOUT_INCLUDETOOLBAR = 120;

  private static final int LAYOUT_INCLUDETOOLBARRED = 121;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENT = 122;

  /**
   * Item layouts take 123 to 142, and layout_top_balance takes 143. All of them are handled by the
   * third helper.
   */
  private static final int LAYOUT_ITEMADDRESS = 123;

  private static final int LAYOUT_ITEMBAG = 124;

  private static final int LAYOUT_ITEMDRAWPIECERESULT = 125;

  private static final int LAYOUT_ITEMDRAWRECORD = 126;

  private static final int LAYOUT_ITEMEXCHANGELIST = 127;

  private static final int LAYOUT_ITEMFRIEND = 128;

  private static final int LAYOUT_ITEMGOLDWITHDRAWRECORD = 129;

  private static final int LAYOUT_ITEMPICTURE = 130;

  private static final int LAYOUT_ITEMPRODUCT = 131;

  private static final int LAYOUT_ITEMPRODUCTDETAILIMAGE = 132;

  private static final int LAYOUT_ITEMRANKING = 133;

  private static final int LAYOUT_ITEMREDWITHDRAWRECORD = 134;

  private static final int LAYOUT_ITEMSERVICERECORD = 135;

  private static final int LAYOUT_ITEMSERVICEREPLY = 136;

  private static final int LAYOUT_ITEMSERVICETYPE = 137;

  private static final int LAYOUT_ITEMSHARE = 138;

  private static final int LAYOUT_ITEMSIGNITEM = 139;

  private static final int LAYOUT_ITEMSIZETYPE = 140;

  private static final int LAYOUT_ITEMTASK = 141;

  private static final int LAYOUT_ITEMTASKTODAY = 142;

  /**
   * Highest number. (143 - 1) / 50 = 2. A constant of 151 or more would give block 3, which the
   * switch in getDataBinder has no case for, so that layout would fall through and return null.
   */
  private static final int LAYOUT_LAYOUTTOPBALANCE = 143;

  /**
   * Maps the app's R.layout id, whose values are large and scattered, to the dense local number. A
   * sparse array keeps this compact, and each lookup is a binary search over sorted keys. The
   * capacity of 143 equals the number of puts in the static block below, so the array does not
   * grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(143);

  static {
    // Each put pairs a resource id with its own LAYOUT_ constant. Pairing a layout with another
    // layout's constant would send getDataBinder to the wrong case. For example, if activity_login
    // were put with LAYOUT_ACTIVITYLOGOUT, a view tagged "layout/activity_login_0" would fail the
    // activity_logout tag check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_detail, LAYOUT_ACTIVITYANSWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_record, LAYOUT_ACTIVITYCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cookbook_detail, LAYOUT_ACTIVITYCOOKBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deliver_info, LAYOUT_ACTIVITYDELIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_piece, LAYOUT_ACTIVITYDRAWPIECE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_exchange_info, LAYOUT_ACTIVITYEDITEXCHANGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_service_info, LAYOUT_ACTIVITYEDITSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend, LAYOUT_ACTIVITYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idiom_konwledge_detail, LAYOUT_ACTIVITYIDIOMKONWLEDGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_demo, LAYOUT_ACTIVITYMAINDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_vest, LAYOUT_ACTIVITYMAINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bag, LAYOUT_ACTIVITYMYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_detail, LAYOUT_ACTIVITYPETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_search, LAYOUT_ACTIVITYPETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_info, LAYOUT_ACTIVITYPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_compose, LAYOUT_ACTIVITYPUZZLECOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_detail, LAYOUT_ACTIVITYQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_chat, LAYOUT_ACTIVITYREDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_chat_send, LAYOUT_ACTIVITYREDCHATSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_record_list, LAYOUT_ACTIVITYSERVICERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_reply, LAYOUT_ACTIVITYSERVICEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_order, LAYOUT_ACTIVITYSHAREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_detail, LAYOUT_ACTIVITYSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_idiom_two_detail, LAYOUT_ACTIVITYSTORYIDIOMTWODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_exchange_info, LAYOUT_ACTIVITYUPDATEEXCHANGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_detail_three, LAYOUT_ACTIVITYWALLPAPERDETAILTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_two_detail, LAYOUT_ACTIVITYWALLPAPERTWODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_two_list, LAYOUT_ACTIVITYWALLPAPERTWOLIST);
    // From here the dialog layouts continue the numbering at 46, straight after the last activity
    // at 45. Their block is decided purely by that number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_location_permission, LAYOUT_DIALOGASKLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_permission, LAYOUT_DIALOGASKPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_invite, LAYOUT_DIALOGBINDINVITE);
    // dialog_bind_invite, dialog_bindcode and dialog_binding_wx get 48, 49 and 50 in that order
    // because an underscore sorts before the letters c and i. The first fifty-number block ends
    // with the last of these three.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bindcode, LAYOUT_DIALOGBINDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_binding_wx, LAYOUT_DIALOGBINDINGWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_reward_alert, LAYOUT_DIALOGBOXREWARDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_bind, LAYOUT_DIALOGCONFIRMBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_cash, LAYOUT_DIALOGDAILYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_cash_alert, LAYOUT_DIALOGGOLDCASHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_withdraw, LAYOUT_DIALOGGOLDWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_withdraw_asking, LAYOUT_DIALOGGOLDWITHDRAWASKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_withdraw_task_alert, LAYOUT_DIALOGGOLDWITHDRAWTASKALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_withdraw_tip, LAYOUT_DIALOGGOLDWITHDRAWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_tip, LAYOUT_DIALOGINVITETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_tip, LAYOUT_DIALOGLEVELTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_alert, LAYOUT_DIALOGLOTTERYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_wheel_reward, LAYOUT_DIALOGLOTTERYWHEELREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_wheel_task, LAYOUT_DIALOGLOTTERYWHEELTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_wheel_video, LAYOUT_DIALOGLOTTERYWHEELVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_withdraw_tip, LAYOUT_DIALOGREDPACKETWITHDRAWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_withdraw_asking, LAYOUT_DIALOGREDWITHDRAWASKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_withdraw_task_alert, LAYOUT_DIALOGREDWITHDRAWTASKALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rule, LAYOUT_DIALOGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_rule, LAYOUT_DIALOGSIGNRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_chance, LAYOUT_DIALOGWITHDRAWCHANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_day, LAYOUT_DIALOGWITHDRAWDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_success_return_gold, LAYOUT_DIALOGWITHDRAWSUCCESSRETURNGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx_login_in, LAYOUT_DIALOGWXLOGININ);
    // The first fragment is number 76, which lands in the middle of the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash, LAYOUT_FRAGMENTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_char_convert, LAYOUT_FRAGMENTCHARCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cookbook, LAYOUT_FRAGMENTCOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guess_idiom, LAYOUT_FRAGMENTGUESSIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_happy_quote, LAYOUT_FRAGMENTHAPPYQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_today, LAYOUT_FRAGMENTHISTORYTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idiom_connect, LAYOUT_FRAGMENTIDIOMCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idiom_knowledge, LAYOUT_FRAGMENTIDIOMKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_joke, LAYOUT_FRAGMENTJOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lantern_riddles, LAYOUT_FRAGMENTLANTERNRIDDLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_health, LAYOUT_FRAGMENTLIFEHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_hot, LAYOUT_FRAGMENTNETHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_day_word, LAYOUT_FRAGMENTONEDAYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet, LAYOUT_FRAGMENTPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pet_list, LAYOUT_FRAGMENTPETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poetries, LAYOUT_FRAGMENTPOETRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_chat, LAYOUT_FRAGMENTREDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_paper_send, LAYOUT_FRAGMENTREDPAPERSEND);
    // fragment_red_chat, fragment_red_paper_send and fragment_redpacket_record_list take 97, 98
    // and 99. The names differ only after "red", and in that position c sorts before p and an
    // underscore sorts before p.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redpacket_record_list, LAYOUT_FRAGMENTREDPACKETRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sentence, LAYOUT_FRAGMENTSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_vest, LAYOUT_FRAGMENTSETTINGVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_idiom_two, LAYOUT_FRAGMENTSTORYIDIOMTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_demo, LAYOUT_FRAGMENTVIDEODEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_top, LAYOUT_FRAGMENTVIDEOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_five, LAYOUT_FRAGMENTWALLPAPERFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_four, LAYOUT_FRAGMENTWALLPAPERFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_list, LAYOUT_FRAGMENTWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_three, LAYOUT_FRAGMENTWALLPAPERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_two, LAYOUT_FRAGMENTWALLPAPERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_bag, LAYOUT_GUIDEBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_ranking, LAYOUT_GUIDERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_task, LAYOUT_GUIDETASK);
    // guide_task, guide_task2 and guide_task3 are three separate layouts numbered 116, 117 and
    // 118. The bare name sorts first because it is a prefix of the other two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_task2, LAYOUT_GUIDETASK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_task3, LAYOUT_GUIDETASK3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_error_404, LAYOUT_INCLUDEERROR404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_red, LAYOUT_INCLUDETOOLBARRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent, LAYOUT_INCLUDETOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag, LAYOUT_ITEMBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_piece_result, LAYOUT_ITEMDRAWPIECERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_record, LAYOUT_ITEMDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_list, LAYOUT_ITEMEXCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_withdraw_record, LAYOUT_ITEMGOLDWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_image, LAYOUT_ITEMPRODUCTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_withdraw_record, LAYOUT_ITEMREDWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_record, LAYOUT_ITEMSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_reply, LAYOUT_ITEMSERVICEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_type, LAYOUT_ITEMSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_item, LAYOUT_ITEMSIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_type, LAYOUT_ITEMSIZETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_today, LAYOUT_ITEMTASKTODAY);
    // Last entry, number 143. If two puts used the same resource id, the later one would overwrite
    // the earlier, and the first layout would no longer be reachable through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_balance, LAYOUT_LAYOUTTOPBALANCE);
  }

  /**
   * Variant for a layout made of several root views. It returns null for a null or empty array.
   * For a layout this mapper knows, it requires the first view to carry a tag and throws a
   * RuntimeException if it does not. In every case that does not throw, it returns null, whatever
   * the tag holds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup so that views[0] below is never read from a null reference or an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // An id that is not in the table comes back as 0, and the test below reads that as a layout
    // this mapper does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. The other views in the array are not read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag is rejected with the same message as the
      // single-view getDataBinder.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Turns a root-view tag string into its R.layout id using InnerLayoutIdLookup, the reverse of
   * the tag checks in the helper switches. A null or unrecognised tag yields 0. For example,
   * "layout/item_task_0" gives R.layout.item_task, while "layout/item_task_1" is not a key and
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for a null tag. The first access to InnerLayoutIdLookup.sKeys is what
    // initialises that nested class and fills its 143 entries, so a null tag never triggers that
    // work.
    if (tag == null) {
      return 0;
    }
    // Kept as an Integer so a missing key, which comes back as null, can be detected before
    // unboxing. Unboxing null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxes a found value. 0 stands for not found, and no key maps to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding variable id to its name through InnerBrLookup. Only 0 and 1 are
   * registered, as "_all" and "bean". SparseArray.get returns null for any other id, including
   * negative ones, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other DataBinderMapper instances this one depends on: the androidx base adapters
   * mapper and the mapper in the com.chad.library package. Each call builds new instances and a
   * new list, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Named with its full package because it shares the simple name DataBinderMapperImpl with this
    // class, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified, for the same clash of simple names.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local numbers 1 to 50, from activity_add_address through
   * dialog_binding_wx. Each case accepts exactly one tag string, the layout name written as
   * "layout/NAME_0". A match constructs that layout's binding class with the given component and
   * view, and any other tag throws. A number outside 1 to 50 matches no case and falls through to
   * return null.
   */
  private  final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The switch works because each LAYOUT_ value is a compile-time constant. Two constants with
    // the same value in one switch would stop the class from compiling.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDADDRESS: {
        // equals is called on the literal, so a tag that is not a String, such as an Integer,
        // simply compares false and reaches the throw instead of causing a ClassCastException.
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        // The message names the expected layout and the tag received. For example, a view tagged
        // "layout/activity_address_list_0" passed in as activity_add_address yields "The tag for
        // activity_add_address is invalid. Received: layout/activity_address_list_0".
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANSWERDETAIL: {
        if ("layout/activity_answer_detail_0".equals(tag)) {
          return new ActivityAnswerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHRECORD: {
        if ("layout/activity_cash_record_0".equals(tag)) {
          return new ActivityCashRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOKBOOKDETAIL: {
        if ("layout/activity_cookbook_detail_0".equals(tag)) {
          return new ActivityCookbookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cookbook_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERINFO: {
        if ("layout/activity_deliver_info_0".equals(tag)) {
          return new ActivityDeliverInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deliver_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWPIECE: {
        if ("layout/activity_draw_piece_0".equals(tag)) {
          return new ActivityDrawPieceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_piece is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITEXCHANGEINFO: {
        if ("layout/activity_edit_exchange_info_0".equals(tag)) {
          return new ActivityEditExchangeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_exchange_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSERVICEINFO: {
        if ("layout/activity_edit_service_info_0".equals(tag)) {
          return new ActivityEditServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_service_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGERECORD: {
        if ("layout/activity_exchange_record_0".equals(tag)) {
          return new ActivityExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIEND: {
        if ("layout/activity_friend_0".equals(tag)) {
          return new ActivityFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
      }
      // Digits in a layout name carry straight into the tag and the class name: activity_h5
      // becomes "layout/activity_h5_0" and ActivityH5BindingImpl.
      case  LAYOUT_ACTIVITYH5: {
        if ("layout/activity_h5_0".equals(tag)) {
          return new ActivityH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDIOMKONWLEDGEDETAIL: {
        if ("layout/activity_idiom_konwledge_detail_0".equals(tag)) {
          return new ActivityIdiomKonwledgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idiom_konwledge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUT: {
        if ("layout/activity_logout_0".equals(tag)) {
          return new ActivityLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
      }
      // activity_main, activity_main_demo and activity_main_vest are distinct layouts numbered 19
      // to 21. The whole tag string is compared, so "layout/activity_main_demo_0" is rejected here
      // even though it starts with activity_main.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINDEMO: {
        if ("layout/activity_main_demo_0".equals(tag)) {
          return new ActivityMainDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINVEST: {
        if ("layout/activity_main_vest_0".equals(tag)) {
          return new ActivityMainVestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_vest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBAG: {
        if ("layout/activity_my_bag_0".equals(tag)) {
          return new ActivityMyBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETDETAIL: {
        if ("layout/activity_pet_detail_0".equals(tag)) {
          return new ActivityPetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETSEARCH: {
        if ("layout/activity_pet_search_0".equals(tag)) {
          return new ActivityPetSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTINFO: {
        if ("layout/activity_product_info_0".equals(tag)) {
          return new ActivityProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUZZLECOMPOSE: {
        if ("layout/activity_puzzle_compose_0".equals(tag)) {
          return new ActivityPuzzleComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_puzzle_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONDETAIL: {
        if ("layout/activity_question_detail_0".equals(tag)) {
          return new ActivityQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKING: {
        if ("layout/activity_ranking_0".equals(tag)) {
          return new ActivityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDCHAT: {
        if ("layout/activity_red_chat_0".equals(tag)) {
          return new ActivityRedChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDCHATSEND: {
        if ("layout/activity_red_chat_send_0".equals(tag)) {
          return new ActivityRedChatSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_chat_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICERECORDLIST: {
        if ("layout/activity_service_record_list_0".equals(tag)) {
          return new ActivityServiceRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEREPLY: {
        if ("layout/activity_service_reply_0".equals(tag)) {
          return new ActivityServiceReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREORDER: {
        if ("layout/activity_share_order_0".equals(tag)) {
          return new ActivityShareOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORYDETAIL: {
        if ("layout/activity_story_detail_0".equals(tag)) {
          return new ActivityStoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORYIDIOMTWODETAIL: {
        if ("layout/activity_story_idiom_two_detail_0".equals(tag)) {
          return new ActivityStoryIdiomTwoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_idiom_two_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEEXCHANGEINFO: {
        if ("layout/activity_update_exchange_info_0".equals(tag)) {
          return new ActivityUpdateExchangeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_exchange_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCENTER: {
        if ("layout/activity_user_center_0".equals(tag)) {
          return new ActivityUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
      }
      // activity_wallpaper_detail, activity_wallpaper_detail_three and
      // activity_wallpaper_two_detail take 42 to 44. Each case accepts only its own full tag.
      case  LAYOUT_ACTIVITYWALLPAPERDETAIL: {
        if ("layout/activity_wallpaper_detail_0".equals(tag)) {
          return new ActivityWallpaperDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLPAPERDETAILTHREE: {
        if ("layout/activity_wallpaper_detail_three_0".equals(tag)) {
          return new ActivityWallpaperDetailThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper_detail_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLPAPERTWODETAIL: {
        if ("layout/activity_wallpaper_two_detail_0".equals(tag)) {
          return new ActivityWallpaperTwoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper_two_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLPAPERTWOLIST: {
        if ("layout/activity_wallpaper_two_list_0".equals(tag)) {
          return new ActivityWallpaperTwoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper_two_list is invalid. Received: " + tag);
      }
      // First dialog case, number 46. The five dialogs numbered 46 to 50 sit in this helper, and
      // the rest of the dialogs move to the next helper.
      case  LAYOUT_DIALOGASKLOCATIONPERMISSION: {
        if ("layout/dialog_ask_location_permission_0".equals(tag)) {
          return new DialogAskLocationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_location_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGASKPERMISSION: {
        if ("layout/dialog_ask_permission_0".equals(tag)) {
          return new DialogAskPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDINVITE: {
        if ("layout/dialog_bind_invite_0".equals(tag)) {
          return new DialogBindInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDCODE: {
        if ("layout/dialog_bindcode_0".equals(tag)) {
          return new DialogBindcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bindcode is invalid. Received: " + tag);
      }
      // Last case of this helper, number 50. The next number, 51, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_DIALOGBINDINGWX: {
        if ("layout/dialog_binding_wx_0".equals(tag)) {
          return new DialogBindingWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_binding_wx is invalid. Received: " + tag);
      }
    }
    // Reached only when the number matched none of the cases above, for example 51 if it were
    // routed here by mistake.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100, from dialog_box_reward_alert through
   * fragment_sentence, with the same one-tag-per-case rule as the first helper. getDataBinder
   * reaches it only when (localizedLayoutId - 1) / 50 is 1.
   */
  private  final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The case labels here must all lie between 51 and 100. A label outside that range would
    // compile but could never be reached from getDataBinder.
    switch(localizedLayoutId) {
      // Number 51, the first of this block. Moving this case to another helper without changing
      // its number would make getDataBinder return null for the layout.
      case  LAYOUT_DIALOGBOXREWARDALERT: {
        if ("layout/dialog_box_reward_alert_0".equals(tag)) {
          return new DialogBoxRewardAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_reward_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMBIND: {
        if ("layout/dialog_confirm_bind_0".equals(tag)) {
          return new DialogConfirmBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYCASH: {
        if ("layout/dialog_daily_cash_0".equals(tag)) {
          return new DialogDailyCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXIT: {
        if ("layout/dialog_exit_0".equals(tag)) {
          return new DialogExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOLDCASHALERT: {
        if ("layout/dialog_gold_cash_alert_0".equals(tag)) {
          return new DialogGoldCashAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_cash_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOLDWITHDRAW: {
        if ("layout/dialog_gold_withdraw_0".equals(tag)) {
          return new DialogGoldWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOLDWITHDRAWASKING: {
        if ("layout/dialog_gold_withdraw_asking_0".equals(tag)) {
          return new DialogGoldWithdrawAskingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_withdraw_asking is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOLDWITHDRAWTASKALERT: {
        if ("layout/dialog_gold_withdraw_task_alert_0".equals(tag)) {
          return new DialogGoldWithdrawTaskAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_withdraw_task_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOLDWITHDRAWTIP: {
        if ("layout/dialog_gold_withdraw_tip_0".equals(tag)) {
          return new DialogGoldWithdrawTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_withdraw_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITETIP: {
        if ("layout/dialog_invite_tip_0".equals(tag)) {
          return new DialogInviteTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEVELTIP: {
        if ("layout/dialog_level_tip_0".equals(tag)) {
          return new DialogLevelTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOTTERYALERT: {
        if ("layout/dialog_lottery_alert_0".equals(tag)) {
          return new DialogLotteryAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOTTERYWHEELREWARD: {
        if ("layout/dialog_lottery_wheel_reward_0".equals(tag)) {
          return new DialogLotteryWheelRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_wheel_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOTTERYWHEELTASK: {
        if ("layout/dialog_lottery_wheel_task_0".equals(tag)) {
          return new DialogLotteryWheelTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_wheel_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOTTERYWHEELVIDEO: {
        if ("layout/dialog_lottery_wheel_video_0".equals(tag)) {
          return new DialogLotteryWheelVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_wheel_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDPACKETWITHDRAWTIP: {
        if ("layout/dialog_red_packet_withdraw_tip_0".equals(tag)) {
          return new DialogRedPacketWithdrawTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_withdraw_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDWITHDRAWASKING: {
        if ("layout/dialog_red_withdraw_asking_0".equals(tag)) {
          return new DialogRedWithdrawAskingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_withdraw_asking is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDWITHDRAWTASKALERT: {
        if ("layout/dialog_red_withdraw_task_alert_0".equals(tag)) {
          return new DialogRedWithdrawTaskAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_withdraw_task_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRULE: {
        if ("layout/dialog_rule_0".equals(tag)) {
          return new DialogRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGN: {
        if ("layout/dialog_sign_0".equals(tag)) {
          return new DialogSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNRULE: {
        if ("layout/dialog_sign_rule_0".equals(tag)) {
          return new DialogSignRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWCHANCE: {
        if ("layout/dialog_withdraw_chance_0".equals(tag)) {
          return new DialogWithdrawChanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_chance is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWDAY: {
        if ("layout/dialog_withdraw_day_0".equals(tag)) {
          return new DialogWithdrawDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_day is invalid. Received: " + tag);
      }
      // A mismatch here reports the bare layout name dialog_withdraw_success_return_gold, without
      // the "layout/" prefix or the "_0" suffix that the tag carries.
      case  LAYOUT_DIALOGWITHDRAWSUCCESSRETURNGOLD: {
        if ("layout/dialog_withdraw_success_return_gold_0".equals(tag)) {
          return new DialogWithdrawSuccessReturnGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_success_return_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWXLOGININ: {
        if ("layout/dialog_wx_login_in_0".equals(tag)) {
          return new DialogWxLoginInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wx_login_in is invalid. Received: " + tag);
      }
      // Fragment layouts start at 76 inside this block, which shows that block boundaries ignore
      // the activity, dialog and fragment groups. Only the number decides the helper.
      case  LAYOUT_FRAGMENTANSWER: {
        if ("layout/fragment_answer_0".equals(tag)) {
          return new FragmentAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASH: {
        if ("layout/fragment_cash_0".equals(tag)) {
          return new FragmentCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARCONVERT: {
        if ("layout/fragment_char_convert_0".equals(tag)) {
          return new FragmentCharConvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_char_convert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOOKBOOK: {
        if ("layout/fragment_cookbook_0".equals(tag)) {
          return new FragmentCookbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cookbook is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESSIDIOM: {
        if ("layout/fragment_guess_idiom_0".equals(tag)) {
          return new FragmentGuessIdiomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guess_idiom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHAPPYQUOTE: {
        if ("layout/fragment_happy_quote_0".equals(tag)) {
          return new FragmentHappyQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_happy_quote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYTODAY: {
        if ("layout/fragment_history_today_0".equals(tag)) {
          return new FragmentHistoryTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_today is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDIOMCONNECT: {
        if ("layout/fragment_idiom_connect_0".equals(tag)) {
          return new FragmentIdiomConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_idiom_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDIOMKNOWLEDGE: {
        if ("layout/fragment_idiom_knowledge_0".equals(tag)) {
          return new FragmentIdiomKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_idiom_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOKE: {
        if ("layout/fragment_joke_0".equals(tag)) {
          return new FragmentJokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_joke is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANTERNRIDDLES: {
        if ("layout/fragment_lantern_riddles_0".equals(tag)) {
          return new FragmentLanternRiddlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lantern_riddles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFEHEALTH: {
        if ("layout/fragment_life_health_0".equals(tag)) {
          return new FragmentLifeHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_health is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSIC: {
        if ("layout/fragment_music_0".equals(tag)) {
          return new FragmentMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETHOT: {
        if ("layout/fragment_net_hot_0".equals(tag)) {
          return new FragmentNetHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_net_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONEDAYWORD: {
        if ("layout/fragment_one_day_word_0".equals(tag)) {
          return new FragmentOneDayWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_day_word is invalid. Received: " + tag);
      }
      // fragment_pet and fragment_pet_list, numbers 92 and 93, need different tags.
      // "layout/fragment_pet_list_0" fails this case because equals compares the whole string.
      case  LAYOUT_FRAGMENTPET: {
        if ("layout/fragment_pet_0".equals(tag)) {
          return new FragmentPetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPETLIST: {
        if ("layout/fragment_pet_list_0".equals(tag)) {
          return new FragmentPetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOETRIES: {
        if ("layout/fragment_poetries_0".equals(tag)) {
          return new FragmentPoetriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poetries is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      // The three red layouts numbered 97 to 99 each demand their own exact tag. For example,
      // "layout/fragment_red_chat_0" would be rejected by the fragment_redpacket_record_list case.
      case  LAYOUT_FRAGMENTREDCHAT: {
        if ("layout/fragment_red_chat_0".equals(tag)) {
          return new FragmentRedChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDPAPERSEND: {
        if ("layout/fragment_red_paper_send_0".equals(tag)) {
          return new FragmentRedPaperSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_paper_send is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDPACKETRECORDLIST: {
        if ("layout/fragment_redpacket_record_list_0".equals(tag)) {
          return new FragmentRedpacketRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redpacket_record_list is invalid. Received: " + tag);
      }
      // Number 100 closes this block, since (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSENTENCE: {
        if ("layout/fragment_sentence_0".equals(tag)) {
          return new FragmentSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sentence is invalid. Received: " + tag);
      }
    }
    // Falls through to null for any number outside 51 to 100.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 143, from fragment_setting_vest through
   * layout_top_balance. This block is not full: numbers 144 to 150 would also route here, and with
   * no case for them they would return null.
   */
  private  final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 101 is the first number routed here, and the remaining fragments run up to 113.
      case  LAYOUT_FRAGMENTSETTINGVEST: {
        if ("layout/fragment_setting_vest_0".equals(tag)) {
          return new FragmentSettingVestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_vest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORY: {
        if ("layout/fragment_story_0".equals(tag)) {
          return new FragmentStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYIDIOMTWO: {
        if ("layout/fragment_story_idiom_two_0".equals(tag)) {
          return new FragmentStoryIdiomTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_idiom_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODEMO: {
        if ("layout/fragment_video_demo_0".equals(tag)) {
          return new FragmentVideoDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOTOP: {
        if ("layout/fragment_video_top_0".equals(tag)) {
          return new FragmentVideoTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_top is invalid. Received: " + tag);
      }
      // Six wallpaper fragment layouts, numbered 107 to 112, sorted by name: the bare name, then
      // five, four, list, three and two.
      case  LAYOUT_FRAGMENTWALLPAPER: {
        if ("layout/fragment_wallpaper_0".equals(tag)) {
          return new FragmentWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLPAPERFIVE: {
        if ("layout/fragment_wallpaper_five_0".equals(tag)) {
          return new FragmentWallpaperFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_five is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLPAPERFOUR: {
        if ("layout/fragment_wallpaper_four_0".equals(tag)) {
          return new FragmentWallpaperFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_four is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLPAPERLIST: {
        if ("layout/fragment_wallpaper_list_0".equals(tag)) {
          return new FragmentWallpaperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLPAPERTHREE: {
        if ("layout/fragment_wallpaper_three_0".equals(tag)) {
          return new FragmentWallpaperThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLPAPERTWO: {
        if ("layout/fragment_wallpaper_two_0".equals(tag)) {
          return new FragmentWallpaperTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELFARE: {
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new FragmentWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
      }
      // Guide layouts 114 to 118 share this helper with the include and item layouts that follow.
      case  LAYOUT_GUIDEBAG: {
        if ("layout/guide_bag_0".equals(tag)) {
          return new GuideBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDERANKING: {
        if ("layout/guide_ranking_0".equals(tag)) {
          return new GuideRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_ranking is invalid. Received: " + tag);
      }
      // guide_task has a tag without a digit. guide_task2 and guide_task3 below each need their
      // own digit in the tag.
      case  LAYOUT_GUIDETASK: {
        if ("layout/guide_task_0".equals(tag)) {
          return new GuideTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_task is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDETASK2: {
        if ("layout/guide_task2_0".equals(tag)) {
          return new GuideTask2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_task2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDETASK3: {
        if ("layout/guide_task3_0".equals(tag)) {
          return new GuideTask3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_task3 is invalid. Received: " + tag);
      }
      // The digits in include_error_404 appear unchanged in the tag and in
      // IncludeError404BindingImpl.
      case  LAYOUT_INCLUDEERROR404: {
        if ("layout/include_error_404_0".equals(tag)) {
          return new IncludeError404BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_error_404 is invalid. Received: " + tag);
      }
      // include_toolbar, include_toolbar_red and include_toolbar_transparent are separate layouts,
      // numbered 120 to 122, each with its own binding class.
      case  LAYOUT_INCLUDETOOLBAR: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARRED: {
        if ("layout/include_toolbar_red_0".equals(tag)) {
          return new IncludeToolbarRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_red is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARTRANSPARENT: {
        if ("layout/include_toolbar_transparent_0".equals(tag)) {
          return new IncludeToolbarTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_transparent is invalid. Received: " + tag);
      }
      // Item layouts begin at 123 and continue to 142, all in this helper.
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBAG: {
        if ("layout/item_bag_0".equals(tag)) {
          return new ItemBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWPIECERESULT: {
        if ("layout/item_draw_piece_result_0".equals(tag)) {
          return new ItemDrawPieceResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_piece_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWRECORD: {
        if ("layout/item_draw_record_0".equals(tag)) {
          return new ItemDrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGELIST: {
        if ("layout/item_exchange_list_0".equals(tag)) {
          return new ItemExchangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIEND: {
        if ("layout/item_friend_0".equals(tag)) {
          return new ItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOLDWITHDRAWRECORD: {
        if ("layout/item_gold_withdraw_record_0".equals(tag)) {
          return new ItemGoldWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_withdraw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICTURE: {
        if ("layout/item_picture_0".equals(tag)) {
          return new ItemPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILIMAGE: {
        if ("layout/item_product_detail_image_0".equals(tag)) {
          return new ItemProductDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKING: {
        if ("layout/item_ranking_0".equals(tag)) {
          return new ItemRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDWITHDRAWRECORD: {
        if ("layout/item_red_withdraw_record_0".equals(tag)) {
          return new ItemRedWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_withdraw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICERECORD: {
        if ("layout/item_service_record_0".equals(tag)) {
          return new ItemServiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEREPLY: {
        if ("layout/item_service_reply_0".equals(tag)) {
          return new ItemServiceReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICETYPE: {
        if ("layout/item_service_type_0".equals(tag)) {
          return new ItemServiceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHARE: {
        if ("layout/item_share_0".equals(tag)) {
          return new ItemShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNITEM: {
        if ("layout/item_sign_item_0".equals(tag)) {
          return new ItemSignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIZETYPE: {
        if ("layout/item_size_type_0".equals(tag)) {
          return new ItemSizeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_size_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKTODAY: {
        if ("layout/item_task_today_0".equals(tag)) {
          return new ItemTaskTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_today is invalid. Received: " + tag);
      }
      // Highest number, 143. A layout added after it with a number from 144 to 150 would need its
      // case here.
      case  LAYOUT_LAYOUTTOPBALANCE: {
        if ("layout/layout_top_balance_0".equals(tag)) {
          return new LayoutTopBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_balance is invalid. Received: " + tag);
      }
    }
    // Reached for numbers this switch has no case for.
    return null;
  }

  /**
   * Main single-view entry point. It resolves the app's resource id to a local number and returns
   * null at once when the layout is not one of the 143 known here. Otherwise it checks that the
   * root view is tagged, then hands off to one of three helpers by block of fifty numbers. For
   * example, R.layout.dialog_box_reward_alert maps to 51, and (51 - 1) / 50 = 1 picks
   * internalGetViewDataBinding1. A tag of "layout/dialog_box_reward_alert_0" then yields a
   * DialogBoxRewardAlertBindingImpl, while any other tag makes that helper throw
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put in the static block reads as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout requires a non-null view, since getTag is called on it. For an unknown layout
    // the view is never touched and may be null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, which compares it against the single string
      // its case accepts.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException before any helper runs. A tag that is
      // present but wrong fails later, inside the helper, with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids start at 1, so each helper covers ids (50 * n + 1) to (50 * n + 50).
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50. For example, 37 gives (37 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100. For example, 76 gives 75 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150. For example, 143 gives 142 / 50 = 2. There is no block 3 because the
        // highest number is 143.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any block number without a case.
    return null;
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString. As a static nested class, it
   * is initialised on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 equals the two entries below. The keys are small ints, so a SparseArray avoids
     * boxing them as a HashMap with Integer keys would.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId. Each key must be the same string that the matching
   * helper case compares against. If the two drift apart, getLayoutId and getDataBinder disagree
   * about which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 143 with HashMap's default load factor of 0.75 rounds the table up to 256 buckets
     * with a resize threshold of 192, so all 143 entries go in without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
      // Keys follow the same sorted order and the same "layout/NAME_0" form as the helper cases.
      // The values are the app's R.layout ids, not the local numbers, so an id returned by
      // getLayoutId can be passed back to getDataBinder and resolved through
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_answer_detail_0", R.layout.activity_answer_detail);
      sKeys.put("layout/activity_cash_record_0", R.layout.activity_cash_record);
      sKeys.put("layout/activity_cookbook_detail_0", R.layout.activity_cookbook_detail);
      sKeys.put("layout/activity_deliver_info_0", R.layout.activity_deliver_info);
      sKeys.put("layout/activity_draw_piece_0", R.layout.activity_draw_piece);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_exchange_info_0", R.layout.activity_edit_exchange_info);
      sKeys.put("layout/activity_edit_service_info_0", R.layout.activity_edit_service_info);
      sKeys.put("layout/activity_exchange_record_0", R.layout.activity_exchange_record);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_friend_0", R.layout.activity_friend);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_idiom_konwledge_detail_0", R.layout.activity_idiom_konwledge_detail);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logout_0", R.layout.activity_logout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_demo_0", R.layout.activity_main_demo);
      sKeys.put("layout/activity_main_vest_0", R.layout.activity_main_vest);
      sKeys.put("layout/activity_my_bag_0", R.layout.activity_my_bag);
      sKeys.put("layout/activity_pet_detail_0", R.layout.activity_pet_detail);
      sKeys.put("layout/activity_pet_search_0", R.layout.activity_pet_search);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_product_info_0", R.layout.activity_product_info);
      sKeys.put("layout/activity_puzzle_compose_0", R.layout.activity_puzzle_compose);
      sKeys.put("layout/activity_question_detail_0", R.layout.activity_question_detail);
      sKeys.put("layout/activity_ranking_0", R.layout.activity_ranking);
      sKeys.put("layout/activity_red_chat_0", R.layout.activity_red_chat);
      sKeys.put("layout/activity_red_chat_send_0", R.layout.activity_red_chat_send);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
      sKeys.put("layout/activity_service_record_list_0", R.layout.activity_service_record_list);
      sKeys.put("layout/activity_service_reply_0", R.layout.activity_service_reply);
      sKeys.put("layout/activity_share_order_0", R.layout.activity_share_order);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_story_detail_0", R.layout.activity_story_detail);
      sKeys.put("layout/activity_story_idiom_two_detail_0", R.layout.activity_story_idiom_two_detail);
      sKeys.put("layout/activity_update_exchange_info_0", R.layout.activity_update_exchange_info);
      sKeys.put("layout/activity_user_center_0", R.layout.activity_user_center);
      sKeys.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
      sKeys.put("layout/activity_wallpaper_detail_three_0", R.layout.activity_wallpaper_detail_three);
      sKeys.put("layout/activity_wallpaper_two_detail_0", R.layout.activity_wallpaper_two_detail);
      sKeys.put("layout/activity_wallpaper_two_list_0", R.layout.activity_wallpaper_two_list);
      // Dialog tags begin here, in the same sequence as the dialog constants 46 to 75.
      sKeys.put("layout/dialog_ask_location_permission_0", R.layout.dialog_ask_location_permission);
      sKeys.put("layout/dialog_ask_permission_0", R.layout.dialog_ask_permission);
      sKeys.put("layout/dialog_bind_invite_0", R.layout.dialog_bind_invite);
      sKeys.put("layout/dialog_bindcode_0", R.layout.dialog_bindcode);
      // A duplicate key would replace the earlier value, so if two layouts shared one tag string,
      // only the later one would be reachable through getLayoutId.
      sKeys.put("layout/dialog_binding_wx_0", R.layout.dialog_binding_wx);
      sKeys.put("layout/dialog_box_reward_alert_0", R.layout.dialog_box_reward_alert);
      sKeys.put("layout/dialog_confirm_bind_0", R.layout.dialog_confirm_bind);
      sKeys.put("layout/dialog_daily_cash_0", R.layout.dialog_daily_cash);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/dialog_gold_cash_alert_0", R.layout.dialog_gold_cash_alert);
      sKeys.put("layout/dialog_gold_withdraw_0", R.layout.dialog_gold_withdraw);
      sKeys.put("layout/dialog_gold_withdraw_asking_0", R.layout.dialog_gold_withdraw_asking);
      sKeys.put("layout/dialog_gold_withdraw_task_alert_0", R.layout.dialog_gold_withdraw_task_alert);
      sKeys.put("layout/dialog_gold_withdraw_tip_0", R.layout.dialog_gold_withdraw_tip);
      sKeys.put("layout/dialog_invite_tip_0", R.layout.dialog_invite_tip);
      sKeys.put("layout/dialog_level_tip_0", R.layout.dialog_level_tip);
      sKeys.put("layout/dialog_lottery_alert_0", R.layout.dialog_lottery_alert);
      sKeys.put("layout/dialog_lottery_wheel_reward_0", R.layout.dialog_lottery_wheel_reward);
      sKeys.put("layout/dialog_lottery_wheel_task_0", R.layout.dialog_lottery_wheel_task);
      sKeys.put("layout/dialog_lottery_wheel_video_0", R.layout.dialog_lottery_wheel_video);
      sKeys.put("layout/dialog_red_packet_withdraw_tip_0", R.layout.dialog_red_packet_withdraw_tip);
      sKeys.put("layout/dialog_red_withdraw_asking_0", R.layout.dialog_red_withdraw_asking);
      sKeys.put("layout/dialog_red_withdraw_task_alert_0", R.layout.dialog_red_withdraw_task_alert);
      sKeys.put("layout/dialog_rule_0", R.layout.dialog_rule);
      sKeys.put("layout/dialog_sign_0", R.layout.dialog_sign);
      sKeys.put("layout/dialog_sign_rule_0", R.layout.dialog_sign_rule);
      sKeys.put("layout/dialog_withdraw_chance_0", R.layout.dialog_withdraw_chance);
      sKeys.put("layout/dialog_withdraw_day_0", R.layout.dialog_withdraw_day);
      sKeys.put("layout/dialog_withdraw_success_return_gold_0", R.layout.dialog_withdraw_success_return_gold);
      sKeys.put("layout/dialog_wx_login_in_0", R.layout.dialog_wx_login_in);
      // Fragment tags begin here, matching local numbers 76 onward.
      sKeys.put("layout/fragment_answer_0", R.layout.fragment_answer);
      sKeys.put("layout/fragment_cash_0", R.layout.fragment_cash);
      sKeys.put("layout/fragment_char_convert_0", R.layout.fragment_char_convert);
      sKeys.put("layout/fragment_cookbook_0", R.layout.fragment_cookbook);
      sKeys.put("layout/fragment_guess_idiom_0", R.layout.fragment_guess_idiom);
      sKeys.put("layout/fragment_happy_quote_0", R.layout.fragment_happy_quote);
      sKeys.put("layout/fragment_history_today_0", R.layout.fragment_history_today);
      sKeys.put("layout/fragment_idiom_connect_0", R.layout.fragment_idiom_connect);
      sKeys.put("layout/fragment_idiom_knowledge_0", R.layout.fragment_idiom_knowledge);
      sKeys.put("layout/fragment_joke_0", R.layout.fragment_joke);
      sKeys.put("layout/fragment_lantern_riddles_0", R.layout.fragment_lantern_riddles);
      sKeys.put("layout/fragment_life_health_0", R.layout.fragment_life_health);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/fragment_net_hot_0", R.layout.fragment_net_hot);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_one_day_word_0", R.layout.fragment_one_day_word);
      sKeys.put("layout/fragment_pet_0", R.layout.fragment_pet);
      sKeys.put("layout/fragment_pet_list_0", R.layout.fragment_pet_list);
      sKeys.put("layout/fragment_poetries_0", R.layout.fragment_poetries);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_question_0", R.layout.fragment_question);
      sKeys.put("layout/fragment_red_chat_0", R.layout.fragment_red_chat);
      sKeys.put("layout/fragment_red_paper_send_0", R.layout.fragment_red_paper_send);
      sKeys.put("layout/fragment_redpacket_record_list_0", R.layout.fragment_redpacket_record_list);
      sKeys.put("layout/fragment_sentence_0", R.layout.fragment_sentence);
      sKeys.put("layout/fragment_setting_vest_0", R.layout.fragment_setting_vest);
      sKeys.put("layout/fragment_story_0", R.layout.fragment_story);
      sKeys.put("layout/fragment_story_idiom_two_0", R.layout.fragment_story_idiom_two);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_video_demo_0", R.layout.fragment_video_demo);
      sKeys.put("layout/fragment_video_top_0", R.layout.fragment_video_top);
      sKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
      sKeys.put("layout/fragment_wallpaper_five_0", R.layout.fragment_wallpaper_five);
      sKeys.put("layout/fragment_wallpaper_four_0", R.layout.fragment_wallpaper_four);
      sKeys.put("layout/fragment_wallpaper_list_0", R.layout.fragment_wallpaper_list);
      sKeys.put("layout/fragment_wallpaper_three_0", R.layout.fragment_wallpaper_three);
      sKeys.put("layout/fragment_wallpaper_two_0", R.layout.fragment_wallpaper_two);
      sKeys.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
      sKeys.put("layout/guide_bag_0", R.layout.guide_bag);
      sKeys.put("layout/guide_ranking_0", R.layout.guide_ranking);
      sKeys.put("layout/guide_task_0", R.layout.guide_task);
      // guide_task2 and guide_task3 map to their own resource ids, distinct from guide_task above,
      // because their keys differ by the digit.
      sKeys.put("layout/guide_task2_0", R.layout.guide_task2);
      sKeys.put("layout/guide_task3_0", R.layout.guide_task3);
      sKeys.put("layout/include_error_404_0", R.layout.include_error_404);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/include_toolbar_red_0", R.layout.include_toolbar_red);
      sKeys.put("layout/include_toolbar_transparent_0", R.layout.include_toolbar_transparent);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_bag_0", R.layout.item_bag);
      sKeys.put("layout/item_draw_piece_result_0", R.layout.item_draw_piece_result);
      sKeys.put("layout/item_draw_record_0", R.layout.item_draw_record);
      sKeys.put("layout/item_exchange_list_0", R.layout.item_exchange_list);
      sKeys.put("layout/item_friend_0", R.layout.item_friend);
      sKeys.put("layout/item_gold_withdraw_record_0", R.layout.item_gold_withdraw_record);
      sKeys.put("layout/item_picture_0", R.layout.item_picture);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_detail_image_0", R.layout.item_product_detail_image);
      sKeys.put("layout/item_ranking_0", R.layout.item_ranking);
      sKeys.put("layout/item_red_withdraw_record_0", R.layout.item_red_withdraw_record);
      sKeys.put("layout/item_service_record_0", R.layout.item_service_record);
      sKeys.put("layout/item_service_reply_0", R.layout.item_service_reply);
      sKeys.put("layout/item_service_type_0", R.layout.item_service_type);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_sign_item_0", R.layout.item_sign_item);
      sKeys.put("layout/item_size_type_0", R.layout.item_size_type);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_task_today_0", R.layout.item_task_today);
      // Last of the 143 keys, matching the highest local number in the outer class.
      sKeys.put("layout/layout_top_balance_0", R.layout.layout_top_balance);
    }
  }
}
