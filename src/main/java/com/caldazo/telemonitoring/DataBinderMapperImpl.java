/*
 * Maps Android layout resource ids to binding classes and builds the right binding for an inflated
 * root view. getDataBinder first turns an R.layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks that the root view's tag
 * equals the expected "layout/<name>_0" string and constructs the matching binding. getLayoutId
 * works in the other direction, from such a tag back to the R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. All three tables are static, are filled once by static initializers and
 * are only read afterwards; collectDependencies supplies one further mapper from the androidx
 * baseAdapters library.
 */
package com.caldazo.telemonitoring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldazo.telemonitoring.databinding.ActivityMainBindingImpl;
import com.caldazo.telemonitoring.databinding.AppTitleServiceBarBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogBloodPressureBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogBloodPressureRecordBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogBloodSugarBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogBloodSugarRecordBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogChecklistBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogConfirmBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogCongenitalDiseaseBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogCountryBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogEmergencyContactBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogFingerprintBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogFoodAllergyBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogIconAndMessageBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogInformationChartBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogInsulinBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogMedicineAllergyBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogNoInternetConnectionBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogNotificationShareInformationBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogOxygenSaturationBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogOxygenSaturationRecordBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogPinBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogRelationshipBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogServiceExpiredMessageBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogServiceStatusBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogSetPinBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogShareInformationBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogSharedTermBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogSwitchProfileBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogTakenMedicineBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogTemperatureBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogTermConditionBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogVirtualBindingImpl;
import com.caldazo.telemonitoring.databinding.DialogWeightBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentBloodPressureBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentBloodSugarBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentBphistoryBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentBpstatisticBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentBshistoryBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentBsstatisticBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentBsstatisticHistoryBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentConfirmPinBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentConnectDeviceBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentDetectDeviceBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentDeviceBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentDeviceDetailBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentEmergencyBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentEmergencyItemBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentExportBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentForgotPinBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentForgotPinConfirmBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentForgotPinConfirmPinBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentForgotPinNewPinBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentGuideBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentGuideItemBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentHelpBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentHistoryBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentHomeBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentIlhistoryBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentIlstatisticBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentInformationBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentInsulinBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentMyDeviceBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentNewPinBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentNotificationBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentNotificationDetailBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentOshistoryBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentOsstatisticBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentOxygenSaturationBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentPrivacyBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentProfileBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentProfileDrugBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentProfileGeneralBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentProfileHealthBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentSettingBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentShareInformationBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentSigninBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentSignupBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentSignupConfirmBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentSignupConfirmPinBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentSignupNewPinBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentSplahScreenBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentSupportDeviceBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentTemperatureBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentTemperatureHistoryBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentTemperatureStatisticBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentTermAndConditionBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentUserSettingBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentUserSettingConfirmPinBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentUserSettingNewPinBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentUserSettingOldPinBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentWeightBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentWeightHistoryBindingImpl;
import com.caldazo.telemonitoring.databinding.FragmentWeightStatisticBindingImpl;
import com.caldazo.telemonitoring.databinding.InfoBloodPressureItemBindingImpl;
import com.caldazo.telemonitoring.databinding.InfoBloodSugarItemBindingImpl;
import com.caldazo.telemonitoring.databinding.InfoInsulinItemBindingImpl;
import com.caldazo.telemonitoring.databinding.InfoOxygenItemBindingImpl;
import com.caldazo.telemonitoring.databinding.InfoTemperatureItemBindingImpl;
import com.caldazo.telemonitoring.databinding.InfoWeightItemBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemBloodPressureHistoryDetailBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemBloodPressureHistoryHeaderBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemBloodSugarHistoryDetailBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemBloodSugarHistoryHeaderBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemChecklistBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemCongenitalDiseaseBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemCountryBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemDeviceBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemEmergencyContactBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemFoodAllergyBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemHistoryBloodPressureBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemHistoryBloodSugarBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemHistoryHeaderBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemHistoryInsulinBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemHistoryOxygenSaturationBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemHistoryTemperatureBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemHistoryWeightBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemInsulinHistoryDetailBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemInsulinHistoryHeaderBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemInsulinStandardBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemMainSwitchProfileBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemMedicineAllergyBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemNotificationDetailBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemOxygenSaturationHistoryDetailBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemOxygenSaturationHistoryHeaderBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemRelationshipBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemServiceStatusBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemShareInformationBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemSpinnerBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemSubSwitchProfileBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemTakenMedicineBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemTemperatureHistoryDetailBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemTemperatureHistoryHeaderBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemWeightHistoryDetailBindingImpl;
import com.caldazo.telemonitoring.databinding.ListItemWeightHistoryHeaderBindingImpl;
import com.caldazo.telemonitoring.databinding.WidgetAutocompletetextviewFloatLabelBindingImpl;
import com.caldazo.telemonitoring.databinding.WidgetEdittextFloatLabelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper with no instance fields: every override reads only the
 * static tables, so any number of instances behave identically and can be created freely. A layout
 * is supported only when it has three matching pieces: a positive LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP and a case in getDataBinder, plus a tag key in InnerLayoutIdLookup for
 * the reverse lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder treats 0 as "not a layout of this mapper", so a layout numbered 0 would always
   * be reported as unknown and get a null binding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Each LAYOUT_ constant is private and used only as a table value and a switch label. Only two
   * properties matter: it must be positive, and it must differ from all the others, since two
   * equal case labels in getDataBinder would fail to compile.
   */
  private static final int LAYOUT_APPTITLESERVICEBAR = 2;

  /**
   * Dialog layouts take the consecutive values 3 through 34, thirty-two constants in all. The
   * values are only compared, never used as array indexes, so a gap in the numbering would be
   * harmless.
   */
  private static final int LAYOUT_DIALOGBLOODPRESSURE = 3;

  /**
   * The record variant is a separate layout with value 4, its own tag and its own binding class.
   * Nothing links it to the plain dialog_blood_pressure entry at 3 beyond the similar name.
   */
  private static final int LAYOUT_DIALOGBLOODPRESSURERECORD = 4;

  private static final int LAYOUT_DIALOGBLOODSUGAR = 5;

  private static final int LAYOUT_DIALOGBLOODSUGARRECORD = 6;

  private static final int LAYOUT_DIALOGCHECKLIST = 7;

  private static final int LAYOUT_DIALOGCONFIRM = 8;

  /**
   * Value 9 is later matched against the tag "layout/dialog_congenital_disease_0". The list-item
   * layout with a similar name has its own value, 106, and its own tag.
   */
  private static final int LAYOUT_DIALOGCONGENITALDISEASE = 9;

  private static final int LAYOUT_DIALOGCOUNTRY = 10;

  private static final int LAYOUT_DIALOGEMERGENCYCONTACT = 11;

  private static final int LAYOUT_DIALOGFINGERPRINT = 12;

  private static final int LAYOUT_DIALOGFOODALLERGY = 13;

  private static final int LAYOUT_DIALOGICONANDMESSAGE = 14;

  private static final int LAYOUT_DIALOGINFORMATIONCHART = 15;

  private static final int LAYOUT_DIALOGINSULIN = 16;

  private static final int LAYOUT_DIALOGMEDICINEALLERGY = 17;

  private static final int LAYOUT_DIALOGNOINTERNETCONNECTION = 18;

  private static final int LAYOUT_DIALOGNOTIFICATIONSHAREINFORMATION = 19;

  private static final int LAYOUT_DIALOGOXYGENSATURATION = 20;

  private static final int LAYOUT_DIALOGOXYGENSATURATIONRECORD = 21;

  /**
   * Trace: INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.dialog_pin) yields 22, the switch enters the
   * case labelled with this name, and the view's tag must then be exactly "layout/dialog_pin_0"
   * for a DialogPinBindingImpl to be returned.
   */
  private static final int LAYOUT_DIALOGPIN = 22;

  private static final int LAYOUT_DIALOGRELATIONSHIP = 23;

  private static final int LAYOUT_DIALOGSERVICEEXPIREDMESSAGE = 24;

  private static final int LAYOUT_DIALOGSERVICESTATUS = 25;

  /**
   * dialog_set_pin (26) is distinct from dialog_pin (22). Passing a dialog_pin root together with
   * the dialog_set_pin id reaches this case and throws, because the tag names the other layout.
   */
  private static final int LAYOUT_DIALOGSETPIN = 26;

  /**
   * Declared before LAYOUT_DIALOGSHAREINFORMATION yet holding 28 against its 27. Declaration order
   * carries no meaning, because the static block and the switch refer to these constants by name,
   * and only the values must stay unique.
   */
  private static final int LAYOUT_DIALOGSHAREDTERM = 28;

  /**
   * Holds 27 even though it is declared after the constant holding 28. The case for this constant
   * likewise appears before the case for 28 in getDataBinder, which works because a switch
   * dispatches on the value and not on position.
   */
  private static final int LAYOUT_DIALOGSHAREINFORMATION = 27;

  private static final int LAYOUT_DIALOGSWITCHPROFILE = 29;

  private static final int LAYOUT_DIALOGTAKENMEDICINE = 30;

  private static final int LAYOUT_DIALOGTEMPERATURE = 31;

  private static final int LAYOUT_DIALOGTERMCONDITION = 32;

  private static final int LAYOUT_DIALOGVIRTUAL = 33;

  /**
   * 34 closes the dialog range; the fragment range starts at 35 with no gap.
   */
  private static final int LAYOUT_DIALOGWEIGHT = 34;

  /**
   * Fragment layouts occupy 35 through 94, sixty constants. The abbreviated names such as
   * BPHISTORY and ILSTATISTIC follow the R.layout names exactly; the tag strings in getDataBinder
   * depend on that spelling.
   */
  private static final int LAYOUT_FRAGMENTBLOODPRESSURE = 35;

  private static final int LAYOUT_FRAGMENTBLOODSUGAR = 36;

  private static final int LAYOUT_FRAGMENTBPHISTORY = 37;

  private static final int LAYOUT_FRAGMENTBPSTATISTIC = 38;

  private static final int LAYOUT_FRAGMENTBSHISTORY = 39;

  private static final int LAYOUT_FRAGMENTBSSTATISTIC = 40;

  /**
   * Value 41 is separate from LAYOUT_FRAGMENTBSSTATISTIC (40), even though its layout name begins
   * with the same text. The tag check is exact string equality, so neither case ever accepts the
   * other's view.
   */
  private static final int LAYOUT_FRAGMENTBSSTATISTICHISTORY = 41;

  /**
   * fragment_confirm_pin (42) is one of four layouts whose names end in confirm_pin; the others
   * use 52, 80 and 89. Each has its own tag, so a confirm-pin screen must be bound with the id of
   * its own layout.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMPIN = 42;

  private static final int LAYOUT_FRAGMENTCONNECTDEVICE = 43;

  private static final int LAYOUT_FRAGMENTDETECTDEVICE = 44;

  private static final int LAYOUT_FRAGMENTDEVICE = 45;

  private static final int LAYOUT_FRAGMENTDEVICEDETAIL = 46;

  private static final int LAYOUT_FRAGMENTEMERGENCY = 47;

  /**
   * fragment_emergency_item (48) sits beside fragment_emergency (47). The item layout is a
   * separate entry with its own binding class, not a part of the parent's binding.
   */
  private static final int LAYOUT_FRAGMENTEMERGENCYITEM = 48;

  private static final int LAYOUT_FRAGMENTEXPORT = 49;

  /**
   * The forgot-pin flow uses four consecutive values, 50 to 53: the base layout, confirm,
   * confirm_pin and new_pin. The names overlap heavily, so a maintainer should match tags by the
   * whole string.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPIN = 50;

  private static final int LAYOUT_FRAGMENTFORGOTPINCONFIRM = 51;

  private static final int LAYOUT_FRAGMENTFORGOTPINCONFIRMPIN = 52;

  private static final int LAYOUT_FRAGMENTFORGOTPINNEWPIN = 53;

  private static final int LAYOUT_FRAGMENTGUIDE = 54;

  private static final int LAYOUT_FRAGMENTGUIDEITEM = 55;

  private static final int LAYOUT_FRAGMENTHELP = 56;

  private static final int LAYOUT_FRAGMENTHISTORY = 57;

  private static final int LAYOUT_FRAGMENTHOME = 58;

  private static final int LAYOUT_FRAGMENTILHISTORY = 59;

  private static final int LAYOUT_FRAGMENTILSTATISTIC = 60;

  private static final int LAYOUT_FRAGMENTINFORMATION = 61;

  private static final int LAYOUT_FRAGMENTINSULIN = 62;

  private static final int LAYOUT_FRAGMENTMYDEVICE = 63;

  /**
   * fragment_new_pin (64) differs from the forgot-pin (53), signup (81) and user-setting (90)
   * new-pin layouts. There are four new-pin layouts in total, each with its own constant.
   */
  private static final int LAYOUT_FRAGMENTNEWPIN = 64;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 65;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 66;

  private static final int LAYOUT_FRAGMENTOSHISTORY = 67;

  private static final int LAYOUT_FRAGMENTOSSTATISTIC = 68;

  private static final int LAYOUT_FRAGMENTOXYGENSATURATION = 69;

  private static final int LAYOUT_FRAGMENTPRIVACY = 70;

  private static final int LAYOUT_FRAGMENTPROFILE = 71;

  private static final int LAYOUT_FRAGMENTPROFILEDRUG = 72;

  private static final int LAYOUT_FRAGMENTPROFILEGENERAL = 73;

  private static final int LAYOUT_FRAGMENTPROFILEHEALTH = 74;

  private static final int LAYOUT_FRAGMENTSETTING = 75;

  private static final int LAYOUT_FRAGMENTSHAREINFORMATION = 76;

  private static final int LAYOUT_FRAGMENTSIGNIN = 77;

  private static final int LAYOUT_FRAGMENTSIGNUP = 78;

  private static final int LAYOUT_FRAGMENTSIGNUPCONFIRM = 79;

  private static final int LAYOUT_FRAGMENTSIGNUPCONFIRMPIN = 80;

  private static final int LAYOUT_FRAGMENTSIGNUPNEWPIN = 81;

  /**
   * The spelling splah is used consistently in this constant, in the R.layout field, in the tag
   * "layout/fragment_splah_screen_0" and in the InnerLayoutIdLookup key. All four must agree for
   * binding and reverse lookup to succeed.
   */
  private static final int LAYOUT_FRAGMENTSPLAHSCREEN = 82;

  private static final int LAYOUT_FRAGMENTSUPPORTDEVICE = 83;

  private static final int LAYOUT_FRAGMENTTEMPERATURE = 84;

  private static final int LAYOUT_FRAGMENTTEMPERATUREHISTORY = 85;

  private static final int LAYOUT_FRAGMENTTEMPERATURESTATISTIC = 86;

  private static final int LAYOUT_FRAGMENTTERMANDCONDITION = 87;

  /**
   * The user-setting group takes 88 through 91: the base layout plus confirm_pin, new_pin and
   * old_pin. Each is dispatched and tag-checked on its own.
   */
  private static final int LAYOUT_FRAGMENTUSERSETTING = 88;

  private static final int LAYOUT_FRAGMENTUSERSETTINGCONFIRMPIN = 89;

  private static final int LAYOUT_FRAGMENTUSERSETTINGNEWPIN = 90;

  private static final int LAYOUT_FRAGMENTUSERSETTINGOLDPIN = 91;

  private static final int LAYOUT_FRAGMENTWEIGHT = 92;

  private static final int LAYOUT_FRAGMENTWEIGHTHISTORY = 93;

  private static final int LAYOUT_FRAGMENTWEIGHTSTATISTIC = 94;

  /**
   * Info item layouts occupy 95 through 100, one for each measurement type listed.
   */
  private static final int LAYOUT_INFOBLOODPRESSUREITEM = 95;

  private static final int LAYOUT_INFOBLOODSUGARITEM = 96;

  private static final int LAYOUT_INFOINSULINITEM = 97;

  private static final int LAYOUT_INFOOXYGENITEM = 98;

  private static final int LAYOUT_INFOTEMPERATUREITEM = 99;

  private static final int LAYOUT_INFOWEIGHTITEM = 100;

  /**
   * List item layouts occupy 101 through 135, thirty-five constants, many in detail/header pairs
   * per measurement type.
   */
  private static final int LAYOUT_LISTITEMBLOODPRESSUREHISTORYDETAIL = 101;

  private static final int LAYOUT_LISTITEMBLOODPRESSUREHISTORYHEADER = 102;

  private static final int LAYOUT_LISTITEMBLOODSUGARHISTORYDETAIL = 103;

  private static final int LAYOUT_LISTITEMBLOODSUGARHISTORYHEADER = 104;

  private static final int LAYOUT_LISTITEMCHECKLIST = 105;

  private static final int LAYOUT_LISTITEMCONGENITALDISEASE = 106;

  private static final int LAYOUT_LISTITEMCOUNTRY = 107;

  private static final int LAYOUT_LISTITEMDEVICE = 108;

  private static final int LAYOUT_LISTITEMEMERGENCYCONTACT = 109;

  private static final int LAYOUT_LISTITEMFOODALLERGY = 110;

  private static final int LAYOUT_LISTITEMHISTORYBLOODPRESSURE = 111;

  private static final int LAYOUT_LISTITEMHISTORYBLOODSUGAR = 112;

  /**
   * list_item_history_header (113) is a general header, separate from the per-type headers such as
   * list_item_weight_history_header (135). Each is bound only when the view carries its own tag.
   */
  private static final int LAYOUT_LISTITEMHISTORYHEADER = 113;

  private static final int LAYOUT_LISTITEMHISTORYINSULIN = 114;

  private static final int LAYOUT_LISTITEMHISTORYOXYGENSATURATION = 115;

  private static final int LAYOUT_LISTITEMHISTORYTEMPERATURE = 116;

  private static final int LAYOUT_LISTITEMHISTORYWEIGHT = 117;

  private static final int LAYOUT_LISTITEMINSULINHISTORYDETAIL = 118;

  private static final int LAYOUT_LISTITEMINSULINHISTORYHEADER = 119;

  private static final int LAYOUT_LISTITEMINSULINSTANDARD = 120;

  /**
   * The main and sub switch-profile list items are separate layouts at 121 and 130. Neither tag
   * matches the other's case.
   */
  private static final int LAYOUT_LISTITEMMAINSWITCHPROFILE = 121;

  private static final int LAYOUT_LISTITEMMEDICINEALLERGY = 122;

  private static final int LAYOUT_LISTITEMNOTIFICATIONDETAIL = 123;

  private static final int LAYOUT_LISTITEMOXYGENSATURATIONHISTORYDETAIL = 124;

  private static final int LAYOUT_LISTITEMOXYGENSATURATIONHISTORYHEADER = 125;

  private static final int LAYOUT_LISTITEMRELATIONSHIP = 126;

  private static final int LAYOUT_LISTITEMSERVICESTATUS = 127;

  private static final int LAYOUT_LISTITEMSHAREINFORMATION = 128;

  private static final int LAYOUT_LISTITEMSPINNER = 129;

  private static final int LAYOUT_LISTITEMSUBSWITCHPROFILE = 130;

  private static final int LAYOUT_LISTITEMTAKENMEDICINE = 131;

  private static final int LAYOUT_LISTITEMTEMPERATUREHISTORYDETAIL = 132;

  private static final int LAYOUT_LISTITEMTEMPERATUREHISTORYHEADER = 133;

  private static final int LAYOUT_LISTITEMWEIGHTHISTORYDETAIL = 134;

  private static final int LAYOUT_LISTITEMWEIGHTHISTORYHEADER = 135;

  /**
   * Two widget layouts end the range, at 136 and 137.
   */
  private static final int LAYOUT_WIDGETAUTOCOMPLETETEXTVIEWFLOATLABEL = 136;

  /**
   * The highest value, 137, equals the number of constants, because the values run from 1 to 137
   * without gaps. It also matches the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WIDGETEDITTEXTFLOATLABEL = 137;

  /**
   * Maps the app's R.layout resource ids, which are arbitrary large ints, to the local constants
   * above. SparseIntArray keeps its keys sorted and finds them by binary search. The initial
   * capacity of 137 matches the number of puts, so the arrays do not need to grow while the static
   * block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call can read it. Each put pairs one R.layout id with one local constant.
    // If some id X is R.layout.activity_main, get(X) later returns 1 and selects the
    // LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.app_title_service_bar, LAYOUT_APPTITLESERVICEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_blood_pressure, LAYOUT_DIALOGBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_blood_pressure_record, LAYOUT_DIALOGBLOODPRESSURERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_blood_sugar, LAYOUT_DIALOGBLOODSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_blood_sugar_record, LAYOUT_DIALOGBLOODSUGARRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_checklist, LAYOUT_DIALOGCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_congenital_disease, LAYOUT_DIALOGCONGENITALDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_country, LAYOUT_DIALOGCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_emergency_contact, LAYOUT_DIALOGEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_fingerprint, LAYOUT_DIALOGFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_food_allergy, LAYOUT_DIALOGFOODALLERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_icon_and_message, LAYOUT_DIALOGICONANDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_information_chart, LAYOUT_DIALOGINFORMATIONCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_insulin, LAYOUT_DIALOGINSULIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_medicine_allergy, LAYOUT_DIALOGMEDICINEALLERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_no_internet_connection, LAYOUT_DIALOGNOINTERNETCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_notification_share_information, LAYOUT_DIALOGNOTIFICATIONSHAREINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_oxygen_saturation, LAYOUT_DIALOGOXYGENSATURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_oxygen_saturation_record, LAYOUT_DIALOGOXYGENSATURATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_pin, LAYOUT_DIALOGPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_relationship, LAYOUT_DIALOGRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_service_expired_message, LAYOUT_DIALOGSERVICEEXPIREDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_service_status, LAYOUT_DIALOGSERVICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_set_pin, LAYOUT_DIALOGSETPIN);
    // Here dialog_share_information (27) is put before dialog_shared_term (28), the reverse of the
    // field declarations. SparseIntArray orders entries by resource id, not by insertion, so put
    // order has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_share_information, LAYOUT_DIALOGSHAREINFORMATION);
    // put replaces the value of a key that is already present. Each R.layout id must therefore
    // appear only once, or the earlier mapping would silently vanish.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_shared_term, LAYOUT_DIALOGSHAREDTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_switch_profile, LAYOUT_DIALOGSWITCHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_taken_medicine, LAYOUT_DIALOGTAKENMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_temperature, LAYOUT_DIALOGTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_term_condition, LAYOUT_DIALOGTERMCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_virtual, LAYOUT_DIALOGVIRTUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.dialog_weight, LAYOUT_DIALOGWEIGHT);
    // The fragment entries start here with value 35. A fragment layout missing from this block
    // would make get return 0, and getDataBinder would return null for it without ever checking
    // the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_blood_pressure, LAYOUT_FRAGMENTBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_blood_sugar, LAYOUT_FRAGMENTBLOODSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_bphistory, LAYOUT_FRAGMENTBPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_bpstatistic, LAYOUT_FRAGMENTBPSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_bshistory, LAYOUT_FRAGMENTBSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_bsstatistic, LAYOUT_FRAGMENTBSSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_bsstatistic_history, LAYOUT_FRAGMENTBSSTATISTICHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_confirm_pin, LAYOUT_FRAGMENTCONFIRMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_connect_device, LAYOUT_FRAGMENTCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_detect_device, LAYOUT_FRAGMENTDETECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_device_detail, LAYOUT_FRAGMENTDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_emergency, LAYOUT_FRAGMENTEMERGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_emergency_item, LAYOUT_FRAGMENTEMERGENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_export, LAYOUT_FRAGMENTEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_forgot_pin, LAYOUT_FRAGMENTFORGOTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_forgot_pin_confirm, LAYOUT_FRAGMENTFORGOTPINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_forgot_pin_confirm_pin, LAYOUT_FRAGMENTFORGOTPINCONFIRMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_forgot_pin_new_pin, LAYOUT_FRAGMENTFORGOTPINNEWPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_guide_item, LAYOUT_FRAGMENTGUIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_ilhistory, LAYOUT_FRAGMENTILHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_ilstatistic, LAYOUT_FRAGMENTILSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_insulin, LAYOUT_FRAGMENTINSULIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_my_device, LAYOUT_FRAGMENTMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_new_pin, LAYOUT_FRAGMENTNEWPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_oshistory, LAYOUT_FRAGMENTOSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_osstatistic, LAYOUT_FRAGMENTOSSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_oxygen_saturation, LAYOUT_FRAGMENTOXYGENSATURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_profile_drug, LAYOUT_FRAGMENTPROFILEDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_profile_general, LAYOUT_FRAGMENTPROFILEGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_profile_health, LAYOUT_FRAGMENTPROFILEHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_share_information, LAYOUT_FRAGMENTSHAREINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_signup_confirm, LAYOUT_FRAGMENTSIGNUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_signup_confirm_pin, LAYOUT_FRAGMENTSIGNUPCONFIRMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_signup_new_pin, LAYOUT_FRAGMENTSIGNUPNEWPIN);
    // The R.layout field name keeps the splah spelling; renaming the layout resource alone would
    // stop this line from compiling, which signals that the tag strings need the same change.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_splah_screen, LAYOUT_FRAGMENTSPLAHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_support_device, LAYOUT_FRAGMENTSUPPORTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_temperature, LAYOUT_FRAGMENTTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_temperature_history, LAYOUT_FRAGMENTTEMPERATUREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_temperature_statistic, LAYOUT_FRAGMENTTEMPERATURESTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_term_and_condition, LAYOUT_FRAGMENTTERMANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_user_setting, LAYOUT_FRAGMENTUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_user_setting_confirm_pin, LAYOUT_FRAGMENTUSERSETTINGCONFIRMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_user_setting_new_pin, LAYOUT_FRAGMENTUSERSETTINGNEWPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_user_setting_old_pin, LAYOUT_FRAGMENTUSERSETTINGOLDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_weight_history, LAYOUT_FRAGMENTWEIGHTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.fragment_weight_statistic, LAYOUT_FRAGMENTWEIGHTSTATISTIC);
    // The info item entries map to 95 through 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.info_blood_pressure_item, LAYOUT_INFOBLOODPRESSUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.info_blood_sugar_item, LAYOUT_INFOBLOODSUGARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.info_insulin_item, LAYOUT_INFOINSULINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.info_oxygen_item, LAYOUT_INFOOXYGENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.info_temperature_item, LAYOUT_INFOTEMPERATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.info_weight_item, LAYOUT_INFOWEIGHTITEM);
    // The list-item entries map to 101 through 135.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_blood_pressure_history_detail, LAYOUT_LISTITEMBLOODPRESSUREHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_blood_pressure_history_header, LAYOUT_LISTITEMBLOODPRESSUREHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_blood_sugar_history_detail, LAYOUT_LISTITEMBLOODSUGARHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_blood_sugar_history_header, LAYOUT_LISTITEMBLOODSUGARHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_checklist, LAYOUT_LISTITEMCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_congenital_disease, LAYOUT_LISTITEMCONGENITALDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_country, LAYOUT_LISTITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_device, LAYOUT_LISTITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_emergency_contact, LAYOUT_LISTITEMEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_food_allergy, LAYOUT_LISTITEMFOODALLERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_history_blood_pressure, LAYOUT_LISTITEMHISTORYBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_history_blood_sugar, LAYOUT_LISTITEMHISTORYBLOODSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_history_header, LAYOUT_LISTITEMHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_history_insulin, LAYOUT_LISTITEMHISTORYINSULIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_history_oxygen_saturation, LAYOUT_LISTITEMHISTORYOXYGENSATURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_history_temperature, LAYOUT_LISTITEMHISTORYTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_history_weight, LAYOUT_LISTITEMHISTORYWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_insulin_history_detail, LAYOUT_LISTITEMINSULINHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_insulin_history_header, LAYOUT_LISTITEMINSULINHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_insulin_standard, LAYOUT_LISTITEMINSULINSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_main_switch_profile, LAYOUT_LISTITEMMAINSWITCHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_medicine_allergy, LAYOUT_LISTITEMMEDICINEALLERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_notification_detail, LAYOUT_LISTITEMNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_oxygen_saturation_history_detail, LAYOUT_LISTITEMOXYGENSATURATIONHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_oxygen_saturation_history_header, LAYOUT_LISTITEMOXYGENSATURATIONHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_relationship, LAYOUT_LISTITEMRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_service_status, LAYOUT_LISTITEMSERVICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_share_information, LAYOUT_LISTITEMSHAREINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_spinner, LAYOUT_LISTITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_sub_switch_profile, LAYOUT_LISTITEMSUBSWITCHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_taken_medicine, LAYOUT_LISTITEMTAKENMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_temperature_history_detail, LAYOUT_LISTITEMTEMPERATUREHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_temperature_history_header, LAYOUT_LISTITEMTEMPERATUREHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_weight_history_detail, LAYOUT_LISTITEMWEIGHTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.list_item_weight_history_header, LAYOUT_LISTITEMWEIGHTHISTORYHEADER);
    // The widget entries come last.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.widget_autocompletetextview_float_label, LAYOUT_WIDGETAUTOCOMPLETETEXTVIEWFLOATLABEL);
    // Final put; after it the table holds 137 pairs. From then on only the get calls in the two
    // getDataBinder overloads touch it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldazo.telemonitoring.R.layout.widget_edittext_float_label, LAYOUT_WIDGETEDITTEXTFLOATLABEL);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated first, and only ids
   * known to this mapper go on to the tag check, so an unknown id returns null even for an
   * untagged view. Trace: with layoutId = R.layout.dialog_weight, get gives 34, the tag must read
   * "layout/dialog_weight_0", and a DialogWeightBindingImpl wrapping the view is returned; any
   * other non-null tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. That is why no constant uses 0 and why the
    // next line tests for a positive value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Negative values cannot come from the table, because every stored constant is between 1 and
    // 137. The test is effectively "present or absent".
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts are
      // never inspected.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException. A wrong tag raises
      // IllegalArgumentException, so code that catches only IllegalArgumentException will not
      // intercept the missing-tag case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to one expected string, return a new
      // binding on a match, otherwise throw IllegalArgumentException with the layout name and the
      // received tag. A value without a case would leave the switch and reach the final return
      // null.
      switch(localizedLayoutId) {
        // The comparison is written as "literal".equals(tag), not tag.equals(...). A tag that is
        // not a String, such as an Integer, simply compares unequal and reaches the throw; the
        // literal also never calls a method on the tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Each call constructs a fresh binding around the given view, and nothing is cached
            // here. Two calls for the same view therefore produce two distinct binding objects.
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the view is tagged for another layout. For example, a dialog_pin root
          // passed with the activity_main id yields "The tag for activity_main is invalid.
          // Received: layout/dialog_pin_0", since the tag is concatenated through its toString.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The case for value 2 follows the same exact-match rule. The tag must name
        // app_title_service_bar and end in _0.
        case  LAYOUT_APPTITLESERVICEBAR: {
          if ("layout/app_title_service_bar_0".equals(tag)) {
            return new AppTitleServiceBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_title_service_bar is invalid. Received: " + tag);
        }
        // The expected string "layout/dialog_blood_pressure_0" is not a prefix of the record
        // layout's tag, because the record tag inserts "_record" before "_0". Even when tags share
        // leading text, exact equals keeps them apart.
        case  LAYOUT_DIALOGBLOODPRESSURE: {
          if ("layout/dialog_blood_pressure_0".equals(tag)) {
            return new DialogBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blood_pressure is invalid. Received: " + tag);
        }
        // Value 4 lands here. A view tagged "layout/dialog_blood_pressure_0" would be rejected by
        // this case even though the two layouts are closely related.
        case  LAYOUT_DIALOGBLOODPRESSURERECORD: {
          if ("layout/dialog_blood_pressure_record_0".equals(tag)) {
            return new DialogBloodPressureRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blood_pressure_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOODSUGAR: {
          if ("layout/dialog_blood_sugar_0".equals(tag)) {
            return new DialogBloodSugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blood_sugar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOODSUGARRECORD: {
          if ("layout/dialog_blood_sugar_record_0".equals(tag)) {
            return new DialogBloodSugarRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blood_sugar_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKLIST: {
          if ("layout/dialog_checklist_0".equals(tag)) {
            return new DialogChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_checklist is invalid. Received: " + tag);
        }
        // dialog_confirm (8) is unrelated to the confirm-pin fragments despite the shared word.
        // Its tag "layout/dialog_confirm_0" matches none of theirs.
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONGENITALDISEASE: {
          if ("layout/dialog_congenital_disease_0".equals(tag)) {
            return new DialogCongenitalDiseaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_congenital_disease is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRY: {
          if ("layout/dialog_country_0".equals(tag)) {
            return new DialogCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMERGENCYCONTACT: {
          if ("layout/dialog_emergency_contact_0".equals(tag)) {
            return new DialogEmergencyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emergency_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFINGERPRINT: {
          if ("layout/dialog_fingerprint_0".equals(tag)) {
            return new DialogFingerprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fingerprint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFOODALLERGY: {
          if ("layout/dialog_food_allergy_0".equals(tag)) {
            return new DialogFoodAllergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_food_allergy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGICONANDMESSAGE: {
          if ("layout/dialog_icon_and_message_0".equals(tag)) {
            return new DialogIconAndMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_icon_and_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORMATIONCHART: {
          if ("layout/dialog_information_chart_0".equals(tag)) {
            return new DialogInformationChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_information_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSULIN: {
          if ("layout/dialog_insulin_0".equals(tag)) {
            return new DialogInsulinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insulin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDICINEALLERGY: {
          if ("layout/dialog_medicine_allergy_0".equals(tag)) {
            return new DialogMedicineAllergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_medicine_allergy is invalid. Received: " + tag);
        }
        // Value 18 selects this case; the binding is built only for a view tagged
        // "layout/dialog_no_internet_connection_0".
        case  LAYOUT_DIALOGNOINTERNETCONNECTION: {
          if ("layout/dialog_no_internet_connection_0".equals(tag)) {
            return new DialogNoInternetConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_internet_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATIONSHAREINFORMATION: {
          if ("layout/dialog_notification_share_information_0".equals(tag)) {
            return new DialogNotificationShareInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_share_information is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOXYGENSATURATION: {
          if ("layout/dialog_oxygen_saturation_0".equals(tag)) {
            return new DialogOxygenSaturationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oxygen_saturation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOXYGENSATURATIONRECORD: {
          if ("layout/dialog_oxygen_saturation_record_0".equals(tag)) {
            return new DialogOxygenSaturationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oxygen_saturation_record is invalid. Received: " + tag);
        }
        // Value 22 from the lookup arrives here. Of the views in this mapper, only one tagged for
        // dialog_pin passes, and a dialog_set_pin root would fail despite the similar name.
        case  LAYOUT_DIALOGPIN: {
          if ("layout/dialog_pin_0".equals(tag)) {
            return new DialogPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRELATIONSHIP: {
          if ("layout/dialog_relationship_0".equals(tag)) {
            return new DialogRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICEEXPIREDMESSAGE: {
          if ("layout/dialog_service_expired_message_0".equals(tag)) {
            return new DialogServiceExpiredMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_expired_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICESTATUS: {
          if ("layout/dialog_service_status_0".equals(tag)) {
            return new DialogServiceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_status is invalid. Received: " + tag);
        }
        // Value 26; the expected tag contains set_pin, so it cannot match the dialog_pin tag even
        // though both end in pin_0.
        case  LAYOUT_DIALOGSETPIN: {
          if ("layout/dialog_set_pin_0".equals(tag)) {
            return new DialogSetPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_pin is invalid. Received: " + tag);
        }
        // This case, for value 27, appears before the case for 28, mirroring the value order
        // although the field declarations are swapped. Block order inside a switch never changes
        // which case runs.
        case  LAYOUT_DIALOGSHAREINFORMATION: {
          if ("layout/dialog_share_information_0".equals(tag)) {
            return new DialogShareInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_information is invalid. Received: " + tag);
        }
        // Value 28 reaches this block; the tag must read "layout/dialog_shared_term_0", with the
        // d, to match.
        case  LAYOUT_DIALOGSHAREDTERM: {
          if ("layout/dialog_shared_term_0".equals(tag)) {
            return new DialogSharedTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shared_term is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHPROFILE: {
          if ("layout/dialog_switch_profile_0".equals(tag)) {
            return new DialogSwitchProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAKENMEDICINE: {
          if ("layout/dialog_taken_medicine_0".equals(tag)) {
            return new DialogTakenMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_taken_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEMPERATURE: {
          if ("layout/dialog_temperature_0".equals(tag)) {
            return new DialogTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMCONDITION: {
          if ("layout/dialog_term_condition_0".equals(tag)) {
            return new DialogTermConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_term_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIRTUAL: {
          if ("layout/dialog_virtual_0".equals(tag)) {
            return new DialogVirtualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_virtual is invalid. Received: " + tag);
        }
        // Last dialog case, value 34. The next block starts the fragment range at 35.
        case  LAYOUT_DIALOGWEIGHT: {
          if ("layout/dialog_weight_0".equals(tag)) {
            return new DialogWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weight is invalid. Received: " + tag);
        }
        // First fragment case, value 35. Its layout name matches a dialog layout's except for the
        // fragment_ prefix, and that prefix is part of the required tag.
        case  LAYOUT_FRAGMENTBLOODPRESSURE: {
          if ("layout/fragment_blood_pressure_0".equals(tag)) {
            return new FragmentBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODSUGAR: {
          if ("layout/fragment_blood_sugar_0".equals(tag)) {
            return new FragmentBloodSugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_sugar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBPHISTORY: {
          if ("layout/fragment_bphistory_0".equals(tag)) {
            return new FragmentBphistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bphistory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBPSTATISTIC: {
          if ("layout/fragment_bpstatistic_0".equals(tag)) {
            return new FragmentBpstatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bpstatistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBSHISTORY: {
          if ("layout/fragment_bshistory_0".equals(tag)) {
            return new FragmentBshistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bshistory is invalid. Received: " + tag);
        }
        // Value 40, for fragment_bsstatistic. A view tagged
        // "layout/fragment_bsstatistic_history_0" throws here, because equality is exact rather
        // than prefix-based.
        case  LAYOUT_FRAGMENTBSSTATISTIC: {
          if ("layout/fragment_bsstatistic_0".equals(tag)) {
            return new FragmentBsstatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bsstatistic is invalid. Received: " + tag);
        }
        // Value 41 lands here; the required tag includes _history before _0, which separates it
        // from the previous case.
        case  LAYOUT_FRAGMENTBSSTATISTICHISTORY: {
          if ("layout/fragment_bsstatistic_history_0".equals(tag)) {
            return new FragmentBsstatisticHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bsstatistic_history is invalid. Received: " + tag);
        }
        // Four confirm-pin layouts exist: fragment_confirm_pin here (42), forgot-pin (52), signup
        // (80) and user-setting (89). Each case accepts only its own full tag.
        case  LAYOUT_FRAGMENTCONFIRMPIN: {
          if ("layout/fragment_confirm_pin_0".equals(tag)) {
            return new FragmentConfirmPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTDEVICE: {
          if ("layout/fragment_connect_device_0".equals(tag)) {
            return new FragmentConnectDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETECTDEVICE: {
          if ("layout/fragment_detect_device_0".equals(tag)) {
            return new FragmentDetectDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detect_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEDETAIL: {
          if ("layout/fragment_device_detail_0".equals(tag)) {
            return new FragmentDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMERGENCY: {
          if ("layout/fragment_emergency_0".equals(tag)) {
            return new FragmentEmergencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency is invalid. Received: " + tag);
        }
        // fragment_emergency_item (48) has its own case. A root inflated from fragment_emergency
        // would carry a different tag and throw here if paired with this id.
        case  LAYOUT_FRAGMENTEMERGENCYITEM: {
          if ("layout/fragment_emergency_item_0".equals(tag)) {
            return new FragmentEmergencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORT: {
          if ("layout/fragment_export_0".equals(tag)) {
            return new FragmentExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export is invalid. Received: " + tag);
        }
        // Start of the four forgot-pin cases, 50 to 53. The base layout's tag
        // "layout/fragment_forgot_pin_0" is shorter than the other three and matches none of them.
        case  LAYOUT_FRAGMENTFORGOTPIN: {
          if ("layout/fragment_forgot_pin_0".equals(tag)) {
            return new FragmentForgotPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_pin is invalid. Received: " + tag);
        }
        // Value 51, forgot_pin_confirm. Its tag differs from forgot_pin_confirm_pin (52) only by
        // the extra _pin, and that difference alone decides which case accepts a view.
        case  LAYOUT_FRAGMENTFORGOTPINCONFIRM: {
          if ("layout/fragment_forgot_pin_confirm_0".equals(tag)) {
            return new FragmentForgotPinConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_pin_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPINCONFIRMPIN: {
          if ("layout/fragment_forgot_pin_confirm_pin_0".equals(tag)) {
            return new FragmentForgotPinConfirmPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_pin_confirm_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPINNEWPIN: {
          if ("layout/fragment_forgot_pin_new_pin_0".equals(tag)) {
            return new FragmentForgotPinNewPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_pin_new_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        // fragment_guide_item (55) is bound separately from fragment_guide (54); the tag decides
        // which binding class wraps the view.
        case  LAYOUT_FRAGMENTGUIDEITEM: {
          if ("layout/fragment_guide_item_0".equals(tag)) {
            return new FragmentGuideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTILHISTORY: {
          if ("layout/fragment_ilhistory_0".equals(tag)) {
            return new FragmentIlhistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ilhistory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTILSTATISTIC: {
          if ("layout/fragment_ilstatistic_0".equals(tag)) {
            return new FragmentIlstatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ilstatistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSULIN: {
          if ("layout/fragment_insulin_0".equals(tag)) {
            return new FragmentInsulinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insulin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDEVICE: {
          if ("layout/fragment_my_device_0".equals(tag)) {
            return new FragmentMyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_device is invalid. Received: " + tag);
        }
        // fragment_new_pin, value 64, is one of the four new-pin layouts; the others are 53, 81
        // and 90, each with its own tag.
        case  LAYOUT_FRAGMENTNEWPIN: {
          if ("layout/fragment_new_pin_0".equals(tag)) {
            return new FragmentNewPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
          if ("layout/fragment_notification_detail_0".equals(tag)) {
            return new FragmentNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOSHISTORY: {
          if ("layout/fragment_oshistory_0".equals(tag)) {
            return new FragmentOshistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oshistory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOSSTATISTIC: {
          if ("layout/fragment_osstatistic_0".equals(tag)) {
            return new FragmentOsstatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_osstatistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOXYGENSATURATION: {
          if ("layout/fragment_oxygen_saturation_0".equals(tag)) {
            return new FragmentOxygenSaturationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oxygen_saturation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        // The profile group spans 71 to 74, the base layout plus drug, general and health. Each is
        // dispatched by its own id and checked against its own tag.
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDRUG: {
          if ("layout/fragment_profile_drug_0".equals(tag)) {
            return new FragmentProfileDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEGENERAL: {
          if ("layout/fragment_profile_general_0".equals(tag)) {
            return new FragmentProfileGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEHEALTH: {
          if ("layout/fragment_profile_health_0".equals(tag)) {
            return new FragmentProfileHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREINFORMATION: {
          if ("layout/fragment_share_information_0".equals(tag)) {
            return new FragmentShareInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_signin_0".equals(tag)) {
            return new FragmentSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPCONFIRM: {
          if ("layout/fragment_signup_confirm_0".equals(tag)) {
            return new FragmentSignupConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPCONFIRMPIN: {
          if ("layout/fragment_signup_confirm_pin_0".equals(tag)) {
            return new FragmentSignupConfirmPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_confirm_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPNEWPIN: {
          if ("layout/fragment_signup_new_pin_0".equals(tag)) {
            return new FragmentSignupNewPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_new_pin is invalid. Received: " + tag);
        }
        // Value 82 leads here. The literal "layout/fragment_splah_screen_0" must use the same
        // spelling as the R.layout name and the InnerLayoutIdLookup key, or a correctly inflated
        // view would be rejected.
        case  LAYOUT_FRAGMENTSPLAHSCREEN: {
          if ("layout/fragment_splah_screen_0".equals(tag)) {
            return new FragmentSplahScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splah_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTDEVICE: {
          if ("layout/fragment_support_device_0".equals(tag)) {
            return new FragmentSupportDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPERATURE: {
          if ("layout/fragment_temperature_0".equals(tag)) {
            return new FragmentTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPERATUREHISTORY: {
          if ("layout/fragment_temperature_history_0".equals(tag)) {
            return new FragmentTemperatureHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temperature_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPERATURESTATISTIC: {
          if ("layout/fragment_temperature_statistic_0".equals(tag)) {
            return new FragmentTemperatureStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temperature_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMANDCONDITION: {
          if ("layout/fragment_term_and_condition_0".equals(tag)) {
            return new FragmentTermAndConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_term_and_condition is invalid. Received: " + tag);
        }
        // User-setting cases 88 to 91 follow. The base layout's tag ends directly in _0, while the
        // pin variants add confirm_pin, new_pin or old_pin.
        case  LAYOUT_FRAGMENTUSERSETTING: {
          if ("layout/fragment_user_setting_0".equals(tag)) {
            return new FragmentUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSETTINGCONFIRMPIN: {
          if ("layout/fragment_user_setting_confirm_pin_0".equals(tag)) {
            return new FragmentUserSettingConfirmPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_setting_confirm_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSETTINGNEWPIN: {
          if ("layout/fragment_user_setting_new_pin_0".equals(tag)) {
            return new FragmentUserSettingNewPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_setting_new_pin is invalid. Received: " + tag);
        }
        // Value 91, the old-pin variant. It has no counterpart in the forgot-pin or signup groups,
        // which have only confirm, confirm_pin and new_pin variants.
        case  LAYOUT_FRAGMENTUSERSETTINGOLDPIN: {
          if ("layout/fragment_user_setting_old_pin_0".equals(tag)) {
            return new FragmentUserSettingOldPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_setting_old_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHT: {
          if ("layout/fragment_weight_0".equals(tag)) {
            return new FragmentWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTHISTORY: {
          if ("layout/fragment_weight_history_0".equals(tag)) {
            return new FragmentWeightHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_history is invalid. Received: " + tag);
        }
        // Last fragment case, value 94. The info item cases start at 95.
        case  LAYOUT_FRAGMENTWEIGHTSTATISTIC: {
          if ("layout/fragment_weight_statistic_0".equals(tag)) {
            return new FragmentWeightStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weight_statistic is invalid. Received: " + tag);
        }
        // First of the six info item cases, 95 to 100. They follow the same tag rule as screens
        // and dialogs.
        case  LAYOUT_INFOBLOODPRESSUREITEM: {
          if ("layout/info_blood_pressure_item_0".equals(tag)) {
            return new InfoBloodPressureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_blood_pressure_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOBLOODSUGARITEM: {
          if ("layout/info_blood_sugar_item_0".equals(tag)) {
            return new InfoBloodSugarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_blood_sugar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOINSULINITEM: {
          if ("layout/info_insulin_item_0".equals(tag)) {
            return new InfoInsulinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_insulin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOOXYGENITEM: {
          if ("layout/info_oxygen_item_0".equals(tag)) {
            return new InfoOxygenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_oxygen_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOTEMPERATUREITEM: {
          if ("layout/info_temperature_item_0".equals(tag)) {
            return new InfoTemperatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_temperature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOWEIGHTITEM: {
          if ("layout/info_weight_item_0".equals(tag)) {
            return new InfoWeightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_weight_item is invalid. Received: " + tag);
        }
        // First list-item case, value 101. Detail and header layouts for the same measurement are
        // separate cases, so a header root needs the header id and tag.
        case  LAYOUT_LISTITEMBLOODPRESSUREHISTORYDETAIL: {
          if ("layout/list_item_blood_pressure_history_detail_0".equals(tag)) {
            return new ListItemBloodPressureHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_blood_pressure_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBLOODPRESSUREHISTORYHEADER: {
          if ("layout/list_item_blood_pressure_history_header_0".equals(tag)) {
            return new ListItemBloodPressureHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_blood_pressure_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBLOODSUGARHISTORYDETAIL: {
          if ("layout/list_item_blood_sugar_history_detail_0".equals(tag)) {
            return new ListItemBloodSugarHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_blood_sugar_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBLOODSUGARHISTORYHEADER: {
          if ("layout/list_item_blood_sugar_history_header_0".equals(tag)) {
            return new ListItemBloodSugarHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_blood_sugar_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHECKLIST: {
          if ("layout/list_item_checklist_0".equals(tag)) {
            return new ListItemChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONGENITALDISEASE: {
          if ("layout/list_item_congenital_disease_0".equals(tag)) {
            return new ListItemCongenitalDiseaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_congenital_disease is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOUNTRY: {
          if ("layout/list_item_country_0".equals(tag)) {
            return new ListItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEVICE: {
          if ("layout/list_item_device_0".equals(tag)) {
            return new ListItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEMERGENCYCONTACT: {
          if ("layout/list_item_emergency_contact_0".equals(tag)) {
            return new ListItemEmergencyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_emergency_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFOODALLERGY: {
          if ("layout/list_item_food_allergy_0".equals(tag)) {
            return new ListItemFoodAllergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_food_allergy is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORYBLOODPRESSURE: {
          if ("layout/list_item_history_blood_pressure_0".equals(tag)) {
            return new ListItemHistoryBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORYBLOODSUGAR: {
          if ("layout/list_item_history_blood_sugar_0".equals(tag)) {
            return new ListItemHistoryBloodSugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history_blood_sugar is invalid. Received: " + tag);
        }
        // Value 113, the general history header. It is distinct from the per-type headers such as
        // list_item_blood_sugar_history_header (104).
        case  LAYOUT_LISTITEMHISTORYHEADER: {
          if ("layout/list_item_history_header_0".equals(tag)) {
            return new ListItemHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORYINSULIN: {
          if ("layout/list_item_history_insulin_0".equals(tag)) {
            return new ListItemHistoryInsulinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history_insulin is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORYOXYGENSATURATION: {
          if ("layout/list_item_history_oxygen_saturation_0".equals(tag)) {
            return new ListItemHistoryOxygenSaturationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history_oxygen_saturation is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORYTEMPERATURE: {
          if ("layout/list_item_history_temperature_0".equals(tag)) {
            return new ListItemHistoryTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHISTORYWEIGHT: {
          if ("layout/list_item_history_weight_0".equals(tag)) {
            return new ListItemHistoryWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_history_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINSULINHISTORYDETAIL: {
          if ("layout/list_item_insulin_history_detail_0".equals(tag)) {
            return new ListItemInsulinHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_insulin_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINSULINHISTORYHEADER: {
          if ("layout/list_item_insulin_history_header_0".equals(tag)) {
            return new ListItemInsulinHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_insulin_history_header is invalid. Received: " + tag);
        }
        // Value 120, list_item_insulin_standard. Its tag shares only the list_item_insulin part
        // with the insulin detail and header items.
        case  LAYOUT_LISTITEMINSULINSTANDARD: {
          if ("layout/list_item_insulin_standard_0".equals(tag)) {
            return new ListItemInsulinStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_insulin_standard is invalid. Received: " + tag);
        }
        // Value 121, the main switch-profile item; the sub item at 130 has its own case further
        // down.
        case  LAYOUT_LISTITEMMAINSWITCHPROFILE: {
          if ("layout/list_item_main_switch_profile_0".equals(tag)) {
            return new ListItemMainSwitchProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_switch_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMEDICINEALLERGY: {
          if ("layout/list_item_medicine_allergy_0".equals(tag)) {
            return new ListItemMedicineAllergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_medicine_allergy is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIFICATIONDETAIL: {
          if ("layout/list_item_notification_detail_0".equals(tag)) {
            return new ListItemNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOXYGENSATURATIONHISTORYDETAIL: {
          if ("layout/list_item_oxygen_saturation_history_detail_0".equals(tag)) {
            return new ListItemOxygenSaturationHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_oxygen_saturation_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOXYGENSATURATIONHISTORYHEADER: {
          if ("layout/list_item_oxygen_saturation_history_header_0".equals(tag)) {
            return new ListItemOxygenSaturationHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_oxygen_saturation_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRELATIONSHIP: {
          if ("layout/list_item_relationship_0".equals(tag)) {
            return new ListItemRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSERVICESTATUS: {
          if ("layout/list_item_service_status_0".equals(tag)) {
            return new ListItemServiceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_service_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSHAREINFORMATION: {
          if ("layout/list_item_share_information_0".equals(tag)) {
            return new ListItemShareInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_share_information is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPINNER: {
          if ("layout/list_item_spinner_0".equals(tag)) {
            return new ListItemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_spinner is invalid. Received: " + tag);
        }
        // Value 130, the sub switch-profile item; a view tagged for the main item at 121 throws
        // here.
        case  LAYOUT_LISTITEMSUBSWITCHPROFILE: {
          if ("layout/list_item_sub_switch_profile_0".equals(tag)) {
            return new ListItemSubSwitchProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sub_switch_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTAKENMEDICINE: {
          if ("layout/list_item_taken_medicine_0".equals(tag)) {
            return new ListItemTakenMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_taken_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTEMPERATUREHISTORYDETAIL: {
          if ("layout/list_item_temperature_history_detail_0".equals(tag)) {
            return new ListItemTemperatureHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_temperature_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTEMPERATUREHISTORYHEADER: {
          if ("layout/list_item_temperature_history_header_0".equals(tag)) {
            return new ListItemTemperatureHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_temperature_history_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWEIGHTHISTORYDETAIL: {
          if ("layout/list_item_weight_history_detail_0".equals(tag)) {
            return new ListItemWeightHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_weight_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWEIGHTHISTORYHEADER: {
          if ("layout/list_item_weight_history_header_0".equals(tag)) {
            return new ListItemWeightHistoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_weight_history_header is invalid. Received: " + tag);
        }
        // First widget case, value 136. The tag uses the lowercase run autocompletetextview
        // exactly as written in the layout name.
        case  LAYOUT_WIDGETAUTOCOMPLETETEXTVIEWFLOATLABEL: {
          if ("layout/widget_autocompletetextview_float_label_0".equals(tag)) {
            return new WidgetAutocompletetextviewFloatLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_autocompletetextview_float_label is invalid. Received: " + tag);
        }
        // Last case, value 137, the top of the range.
        case  LAYOUT_WIDGETEDITTEXTFLOATLABEL: {
          if ("layout/widget_edittext_float_label_0".equals(tag)) {
            return new WidgetEdittextFloatLabelBindingImpl(component, view);
          }
          // As in every case, the message names the layout by its R.layout spelling. A log line
          // such as "The tag for widget_edittext_float_label is invalid" therefore identifies
          // which branch rejected the view.
          throw new IllegalArgumentException("The tag for widget_edittext_float_label is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was absent from INTERNAL_LAYOUT_ID_LOOKUP, or in principle for a
    // local value with no case. A layout unknown to this mapper yields null rather than an
    // exception, and no tag check is made on that path.
    return null;
  }

  /**
   * Overload for a binding given an array of root views instead of one. It shares the id
   * translation and the null-tag rule of the single-view method, but its switch has no cases, so
   * it can only return null or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before any indexing, so views[0] below always refers to an
    // existing slot. For example, an empty array returns null without consulting the lookup table.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload: an unknown id gives 0 and skips
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same unchecked RuntimeException as in the single-view overload, raised when a known
        // layout id comes with an untagged first view.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, a known id and a non-null tag leave the switch at once. Trace:
      // R.layout.activity_main becomes 1, the tag is present, nothing matches, and the method
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    // Reached for an unknown id, and for a known id whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Trace: "layout/dialog_pin_0" returns
   * R.layout.dialog_pin, "layout/unknown_0" finds no key and returns 0, and null returns 0 before
   * the map is touched. So 0 means "not found", the same convention SparseIntArray uses on the
   * forward side.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return avoids asking the HashMap about a null key. It also means a null tag never
    // triggers loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, following Java's
    // class-initialization rules. Its 137-entry HashMap is therefore built on the first
    // getLayoutId call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key produces 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. Trace: 5 returns "viewModel" and 0 returns
   * "_all", while 11, any negative id or any other unlisted value returns null, because
   * SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default replaces the null from SparseArray.get, so a caller receives null for any id
    // outside 0 to 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one freshly constructed mapper from
   * androidx.databinding.library.baseAdapters. Nothing is cached, so repeated calls give separate
   * list and mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. Because it is a separate nested class, the
   * table is built only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 12 leaves room for the 11 entries added below, which use the contiguous keys 0
     * through 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 maps to "_all", the first entry, so a lookup of 0 returns that name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "image");
      sKeys.put(2, "desc2");
      sKeys.put(3, "urlChart");
      sKeys.put(4, "count");
      // Id 5 maps to "viewModel"; convertBrIdToString(5) returns exactly this string.
      sKeys.put(5, "viewModel");
      sKeys.put(6, "index");
      sKeys.put(7, "model");
      sKeys.put(8, "url");
      sKeys.put(9, "isIrregular");
      // Id 10 maps to "desc", the last entry; any higher id has no entry and yields null.
      sKeys.put(10, "desc");
    }
  }

  /**
   * The inverse of the forward path: tag strings to R.layout ids. Its keys must equal, character
   * for character, the literals compared in getDataBinder's cases, or getLayoutId would return an
   * id whose binding then rejects the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A plain HashMap keyed by tag String with boxed Integer values. After its static block it is
     * only read, by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // Round trip for activity_main: getLayoutId("layout/activity_main_0") returns
      // R.layout.activity_main, that id maps to 1, and case 1 accepts the same tag, so the pair of
      // calls succeeds.
      sKeys.put("layout/activity_main_0", com.caldazo.telemonitoring.R.layout.activity_main);
      sKeys.put("layout/app_title_service_bar_0", com.caldazo.telemonitoring.R.layout.app_title_service_bar);
      sKeys.put("layout/dialog_blood_pressure_0", com.caldazo.telemonitoring.R.layout.dialog_blood_pressure);
      sKeys.put("layout/dialog_blood_pressure_record_0", com.caldazo.telemonitoring.R.layout.dialog_blood_pressure_record);
      sKeys.put("layout/dialog_blood_sugar_0", com.caldazo.telemonitoring.R.layout.dialog_blood_sugar);
      sKeys.put("layout/dialog_blood_sugar_record_0", com.caldazo.telemonitoring.R.layout.dialog_blood_sugar_record);
      sKeys.put("layout/dialog_checklist_0", com.caldazo.telemonitoring.R.layout.dialog_checklist);
      sKeys.put("layout/dialog_confirm_0", com.caldazo.telemonitoring.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_congenital_disease_0", com.caldazo.telemonitoring.R.layout.dialog_congenital_disease);
      sKeys.put("layout/dialog_country_0", com.caldazo.telemonitoring.R.layout.dialog_country);
      sKeys.put("layout/dialog_emergency_contact_0", com.caldazo.telemonitoring.R.layout.dialog_emergency_contact);
      sKeys.put("layout/dialog_fingerprint_0", com.caldazo.telemonitoring.R.layout.dialog_fingerprint);
      sKeys.put("layout/dialog_food_allergy_0", com.caldazo.telemonitoring.R.layout.dialog_food_allergy);
      sKeys.put("layout/dialog_icon_and_message_0", com.caldazo.telemonitoring.R.layout.dialog_icon_and_message);
      sKeys.put("layout/dialog_information_chart_0", com.caldazo.telemonitoring.R.layout.dialog_information_chart);
      sKeys.put("layout/dialog_insulin_0", com.caldazo.telemonitoring.R.layout.dialog_insulin);
      sKeys.put("layout/dialog_medicine_allergy_0", com.caldazo.telemonitoring.R.layout.dialog_medicine_allergy);
      sKeys.put("layout/dialog_no_internet_connection_0", com.caldazo.telemonitoring.R.layout.dialog_no_internet_connection);
      sKeys.put("layout/dialog_notification_share_information_0", com.caldazo.telemonitoring.R.layout.dialog_notification_share_information);
      sKeys.put("layout/dialog_oxygen_saturation_0", com.caldazo.telemonitoring.R.layout.dialog_oxygen_saturation);
      sKeys.put("layout/dialog_oxygen_saturation_record_0", com.caldazo.telemonitoring.R.layout.dialog_oxygen_saturation_record);
      // The key for dialog_pin. Its value R.layout.dialog_pin is the same key
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 22, which ties this reverse entry to that forward entry.
      sKeys.put("layout/dialog_pin_0", com.caldazo.telemonitoring.R.layout.dialog_pin);
      sKeys.put("layout/dialog_relationship_0", com.caldazo.telemonitoring.R.layout.dialog_relationship);
      sKeys.put("layout/dialog_service_expired_message_0", com.caldazo.telemonitoring.R.layout.dialog_service_expired_message);
      sKeys.put("layout/dialog_service_status_0", com.caldazo.telemonitoring.R.layout.dialog_service_status);
      sKeys.put("layout/dialog_set_pin_0", com.caldazo.telemonitoring.R.layout.dialog_set_pin);
      // As in the forward table, share_information is put before shared_term. HashMap order does
      // not affect get, so the swap changes nothing.
      sKeys.put("layout/dialog_share_information_0", com.caldazo.telemonitoring.R.layout.dialog_share_information);
      sKeys.put("layout/dialog_shared_term_0", com.caldazo.telemonitoring.R.layout.dialog_shared_term);
      sKeys.put("layout/dialog_switch_profile_0", com.caldazo.telemonitoring.R.layout.dialog_switch_profile);
      sKeys.put("layout/dialog_taken_medicine_0", com.caldazo.telemonitoring.R.layout.dialog_taken_medicine);
      sKeys.put("layout/dialog_temperature_0", com.caldazo.telemonitoring.R.layout.dialog_temperature);
      sKeys.put("layout/dialog_term_condition_0", com.caldazo.telemonitoring.R.layout.dialog_term_condition);
      sKeys.put("layout/dialog_virtual_0", com.caldazo.telemonitoring.R.layout.dialog_virtual);
      sKeys.put("layout/dialog_weight_0", com.caldazo.telemonitoring.R.layout.dialog_weight);
      sKeys.put("layout/fragment_blood_pressure_0", com.caldazo.telemonitoring.R.layout.fragment_blood_pressure);
      sKeys.put("layout/fragment_blood_sugar_0", com.caldazo.telemonitoring.R.layout.fragment_blood_sugar);
      sKeys.put("layout/fragment_bphistory_0", com.caldazo.telemonitoring.R.layout.fragment_bphistory);
      sKeys.put("layout/fragment_bpstatistic_0", com.caldazo.telemonitoring.R.layout.fragment_bpstatistic);
      sKeys.put("layout/fragment_bshistory_0", com.caldazo.telemonitoring.R.layout.fragment_bshistory);
      sKeys.put("layout/fragment_bsstatistic_0", com.caldazo.telemonitoring.R.layout.fragment_bsstatistic);
      sKeys.put("layout/fragment_bsstatistic_history_0", com.caldazo.telemonitoring.R.layout.fragment_bsstatistic_history);
      sKeys.put("layout/fragment_confirm_pin_0", com.caldazo.telemonitoring.R.layout.fragment_confirm_pin);
      sKeys.put("layout/fragment_connect_device_0", com.caldazo.telemonitoring.R.layout.fragment_connect_device);
      sKeys.put("layout/fragment_detect_device_0", com.caldazo.telemonitoring.R.layout.fragment_detect_device);
      sKeys.put("layout/fragment_device_0", com.caldazo.telemonitoring.R.layout.fragment_device);
      sKeys.put("layout/fragment_device_detail_0", com.caldazo.telemonitoring.R.layout.fragment_device_detail);
      sKeys.put("layout/fragment_emergency_0", com.caldazo.telemonitoring.R.layout.fragment_emergency);
      sKeys.put("layout/fragment_emergency_item_0", com.caldazo.telemonitoring.R.layout.fragment_emergency_item);
      sKeys.put("layout/fragment_export_0", com.caldazo.telemonitoring.R.layout.fragment_export);
      sKeys.put("layout/fragment_forgot_pin_0", com.caldazo.telemonitoring.R.layout.fragment_forgot_pin);
      sKeys.put("layout/fragment_forgot_pin_confirm_0", com.caldazo.telemonitoring.R.layout.fragment_forgot_pin_confirm);
      sKeys.put("layout/fragment_forgot_pin_confirm_pin_0", com.caldazo.telemonitoring.R.layout.fragment_forgot_pin_confirm_pin);
      sKeys.put("layout/fragment_forgot_pin_new_pin_0", com.caldazo.telemonitoring.R.layout.fragment_forgot_pin_new_pin);
      sKeys.put("layout/fragment_guide_0", com.caldazo.telemonitoring.R.layout.fragment_guide);
      sKeys.put("layout/fragment_guide_item_0", com.caldazo.telemonitoring.R.layout.fragment_guide_item);
      sKeys.put("layout/fragment_help_0", com.caldazo.telemonitoring.R.layout.fragment_help);
      sKeys.put("layout/fragment_history_0", com.caldazo.telemonitoring.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", com.caldazo.telemonitoring.R.layout.fragment_home);
      sKeys.put("layout/fragment_ilhistory_0", com.caldazo.telemonitoring.R.layout.fragment_ilhistory);
      sKeys.put("layout/fragment_ilstatistic_0", com.caldazo.telemonitoring.R.layout.fragment_ilstatistic);
      sKeys.put("layout/fragment_information_0", com.caldazo.telemonitoring.R.layout.fragment_information);
      sKeys.put("layout/fragment_insulin_0", com.caldazo.telemonitoring.R.layout.fragment_insulin);
      sKeys.put("layout/fragment_my_device_0", com.caldazo.telemonitoring.R.layout.fragment_my_device);
      sKeys.put("layout/fragment_new_pin_0", com.caldazo.telemonitoring.R.layout.fragment_new_pin);
      sKeys.put("layout/fragment_notification_0", com.caldazo.telemonitoring.R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_detail_0", com.caldazo.telemonitoring.R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_oshistory_0", com.caldazo.telemonitoring.R.layout.fragment_oshistory);
      sKeys.put("layout/fragment_osstatistic_0", com.caldazo.telemonitoring.R.layout.fragment_osstatistic);
      sKeys.put("layout/fragment_oxygen_saturation_0", com.caldazo.telemonitoring.R.layout.fragment_oxygen_saturation);
      sKeys.put("layout/fragment_privacy_0", com.caldazo.telemonitoring.R.layout.fragment_privacy);
      sKeys.put("layout/fragment_profile_0", com.caldazo.telemonitoring.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_drug_0", com.caldazo.telemonitoring.R.layout.fragment_profile_drug);
      sKeys.put("layout/fragment_profile_general_0", com.caldazo.telemonitoring.R.layout.fragment_profile_general);
      sKeys.put("layout/fragment_profile_health_0", com.caldazo.telemonitoring.R.layout.fragment_profile_health);
      sKeys.put("layout/fragment_setting_0", com.caldazo.telemonitoring.R.layout.fragment_setting);
      sKeys.put("layout/fragment_share_information_0", com.caldazo.telemonitoring.R.layout.fragment_share_information);
      sKeys.put("layout/fragment_signin_0", com.caldazo.telemonitoring.R.layout.fragment_signin);
      sKeys.put("layout/fragment_signup_0", com.caldazo.telemonitoring.R.layout.fragment_signup);
      sKeys.put("layout/fragment_signup_confirm_0", com.caldazo.telemonitoring.R.layout.fragment_signup_confirm);
      sKeys.put("layout/fragment_signup_confirm_pin_0", com.caldazo.telemonitoring.R.layout.fragment_signup_confirm_pin);
      sKeys.put("layout/fragment_signup_new_pin_0", com.caldazo.telemonitoring.R.layout.fragment_signup_new_pin);
      // The key keeps the splah spelling used by the matching case literal and R.layout field. A
      // tag spelled any other way returns 0 from getLayoutId.
      sKeys.put("layout/fragment_splah_screen_0", com.caldazo.telemonitoring.R.layout.fragment_splah_screen);
      sKeys.put("layout/fragment_support_device_0", com.caldazo.telemonitoring.R.layout.fragment_support_device);
      sKeys.put("layout/fragment_temperature_0", com.caldazo.telemonitoring.R.layout.fragment_temperature);
      sKeys.put("layout/fragment_temperature_history_0", com.caldazo.telemonitoring.R.layout.fragment_temperature_history);
      sKeys.put("layout/fragment_temperature_statistic_0", com.caldazo.telemonitoring.R.layout.fragment_temperature_statistic);
      sKeys.put("layout/fragment_term_and_condition_0", com.caldazo.telemonitoring.R.layout.fragment_term_and_condition);
      sKeys.put("layout/fragment_user_setting_0", com.caldazo.telemonitoring.R.layout.fragment_user_setting);
      sKeys.put("layout/fragment_user_setting_confirm_pin_0", com.caldazo.telemonitoring.R.layout.fragment_user_setting_confirm_pin);
      sKeys.put("layout/fragment_user_setting_new_pin_0", com.caldazo.telemonitoring.R.layout.fragment_user_setting_new_pin);
      sKeys.put("layout/fragment_user_setting_old_pin_0", com.caldazo.telemonitoring.R.layout.fragment_user_setting_old_pin);
      sKeys.put("layout/fragment_weight_0", com.caldazo.telemonitoring.R.layout.fragment_weight);
      sKeys.put("layout/fragment_weight_history_0", com.caldazo.telemonitoring.R.layout.fragment_weight_history);
      sKeys.put("layout/fragment_weight_statistic_0", com.caldazo.telemonitoring.R.layout.fragment_weight_statistic);
      // The info item keys map tags to R.layout ids in the same order as the forward puts.
      sKeys.put("layout/info_blood_pressure_item_0", com.caldazo.telemonitoring.R.layout.info_blood_pressure_item);
      sKeys.put("layout/info_blood_sugar_item_0", com.caldazo.telemonitoring.R.layout.info_blood_sugar_item);
      sKeys.put("layout/info_insulin_item_0", com.caldazo.telemonitoring.R.layout.info_insulin_item);
      sKeys.put("layout/info_oxygen_item_0", com.caldazo.telemonitoring.R.layout.info_oxygen_item);
      sKeys.put("layout/info_temperature_item_0", com.caldazo.telemonitoring.R.layout.info_temperature_item);
      sKeys.put("layout/info_weight_item_0", com.caldazo.telemonitoring.R.layout.info_weight_item);
      // The list-item keys start here. Detail and header tags for one measurement are separate
      // keys and return separate R.layout ids.
      sKeys.put("layout/list_item_blood_pressure_history_detail_0", com.caldazo.telemonitoring.R.layout.list_item_blood_pressure_history_detail);
      sKeys.put("layout/list_item_blood_pressure_history_header_0", com.caldazo.telemonitoring.R.layout.list_item_blood_pressure_history_header);
      sKeys.put("layout/list_item_blood_sugar_history_detail_0", com.caldazo.telemonitoring.R.layout.list_item_blood_sugar_history_detail);
      sKeys.put("layout/list_item_blood_sugar_history_header_0", com.caldazo.telemonitoring.R.layout.list_item_blood_sugar_history_header);
      sKeys.put("layout/list_item_checklist_0", com.caldazo.telemonitoring.R.layout.list_item_checklist);
      sKeys.put("layout/list_item_congenital_disease_0", com.caldazo.telemonitoring.R.layout.list_item_congenital_disease);
      sKeys.put("layout/list_item_country_0", com.caldazo.telemonitoring.R.layout.list_item_country);
      sKeys.put("layout/list_item_device_0", com.caldazo.telemonitoring.R.layout.list_item_device);
      sKeys.put("layout/list_item_emergency_contact_0", com.caldazo.telemonitoring.R.layout.list_item_emergency_contact);
      sKeys.put("layout/list_item_food_allergy_0", com.caldazo.telemonitoring.R.layout.list_item_food_allergy);
      sKeys.put("layout/list_item_history_blood_pressure_0", com.caldazo.telemonitoring.R.layout.list_item_history_blood_pressure);
      sKeys.put("layout/list_item_history_blood_sugar_0", com.caldazo.telemonitoring.R.layout.list_item_history_blood_sugar);
      sKeys.put("layout/list_item_history_header_0", com.caldazo.telemonitoring.R.layout.list_item_history_header);
      sKeys.put("layout/list_item_history_insulin_0", com.caldazo.telemonitoring.R.layout.list_item_history_insulin);
      sKeys.put("layout/list_item_history_oxygen_saturation_0", com.caldazo.telemonitoring.R.layout.list_item_history_oxygen_saturation);
      sKeys.put("layout/list_item_history_temperature_0", com.caldazo.telemonitoring.R.layout.list_item_history_temperature);
      sKeys.put("layout/list_item_history_weight_0", com.caldazo.telemonitoring.R.layout.list_item_history_weight);
      sKeys.put("layout/list_item_insulin_history_detail_0", com.caldazo.telemonitoring.R.layout.list_item_insulin_history_detail);
      sKeys.put("layout/list_item_insulin_history_header_0", com.caldazo.telemonitoring.R.layout.list_item_insulin_history_header);
      sKeys.put("layout/list_item_insulin_standard_0", com.caldazo.telemonitoring.R.layout.list_item_insulin_standard);
      sKeys.put("layout/list_item_main_switch_profile_0", com.caldazo.telemonitoring.R.layout.list_item_main_switch_profile);
      sKeys.put("layout/list_item_medicine_allergy_0", com.caldazo.telemonitoring.R.layout.list_item_medicine_allergy);
      sKeys.put("layout/list_item_notification_detail_0", com.caldazo.telemonitoring.R.layout.list_item_notification_detail);
      sKeys.put("layout/list_item_oxygen_saturation_history_detail_0", com.caldazo.telemonitoring.R.layout.list_item_oxygen_saturation_history_detail);
      sKeys.put("layout/list_item_oxygen_saturation_history_header_0", com.caldazo.telemonitoring.R.layout.list_item_oxygen_saturation_history_header);
      sKeys.put("layout/list_item_relationship_0", com.caldazo.telemonitoring.R.layout.list_item_relationship);
      sKeys.put("layout/list_item_service_status_0", com.caldazo.telemonitoring.R.layout.list_item_service_status);
      sKeys.put("layout/list_item_share_information_0", com.caldazo.telemonitoring.R.layout.list_item_share_information);
      sKeys.put("layout/list_item_spinner_0", com.caldazo.telemonitoring.R.layout.list_item_spinner);
      sKeys.put("layout/list_item_sub_switch_profile_0", com.caldazo.telemonitoring.R.layout.list_item_sub_switch_profile);
      sKeys.put("layout/list_item_taken_medicine_0", com.caldazo.telemonitoring.R.layout.list_item_taken_medicine);
      sKeys.put("layout/list_item_temperature_history_detail_0", com.caldazo.telemonitoring.R.layout.list_item_temperature_history_detail);
      sKeys.put("layout/list_item_temperature_history_header_0", com.caldazo.telemonitoring.R.layout.list_item_temperature_history_header);
      sKeys.put("layout/list_item_weight_history_detail_0", com.caldazo.telemonitoring.R.layout.list_item_weight_history_detail);
      sKeys.put("layout/list_item_weight_history_header_0", com.caldazo.telemonitoring.R.layout.list_item_weight_history_header);
      sKeys.put("layout/widget_autocompletetextview_float_label_0", com.caldazo.telemonitoring.R.layout.widget_autocompletetextview_float_label);
      // Last key, bringing the map to 137 entries, one for each tag literal tested in the
      // single-view getDataBinder.
      sKeys.put("layout/widget_edittext_float_label_0", com.caldazo.telemonitoring.R.layout.widget_edittext_float_label);
    }
  }
}
