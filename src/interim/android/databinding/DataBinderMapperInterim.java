// Interim copy of the first commit's DataBinderMapper (src/main/java/android/databinding), limited
// to the bindings in the build so far; the build uses it while that mapper is excluded (a file of
// another name, so that the exclude of that mapper does not drop it).
package android.databinding;

import android.view.View;

import com.torvanix.cashloan.R;

import unnamed.ActivityClockAlarmBinder;
import unnamed.ListViewModelBinding;
import unnamed.ViewPagerRecyclerBinding;
import unnamed.CreditAccumulationFundBinding;
import unnamed.CreditBankActBinder;
import unnamed.CreditBankBindActBinder;
import unnamed.CreditCenterActBinder;
import unnamed.CreditCenterTwoActBinder;
import unnamed.CreditLinkerActBinding;
import unnamed.CreditMoreActBinding;
import unnamed.CreditPersonBinding;
import unnamed.CreditPhoneActBinding;
import unnamed.CreditWorkActBinding;
import unnamed.CreditZmxyActBinding;
import unnamed.FindFragBinder;
import unnamed.GdMapActBinder;
import unnamed.GestureLockActBinder;
import unnamed.GestureUnlockActBinder;
import unnamed.HomeFragBinding;
import unnamed.HomeFragImgBinder;
import unnamed.HomeInfoFragBinding;
import unnamed.HomeLoanActBinder;
import unnamed.HomeTwoFragBinder;
import unnamed.InviteBonusActBinder;
import unnamed.InviteFriendActBinder;
import unnamed.ItemCreditCenterBinder;
import unnamed.ItemLendRecordBinder;
import unnamed.MineItemBinding;
import unnamed.MyBillItemBinding;
import unnamed.PoiLayoutItemBinding;
import unnamed.ProtocolItemBinding;
import unnamed.TwoCreditCenterItemBinding;
import unnamed.ListItemHomeProgressBinding;
import unnamed.ListItemInviteAwardBinding;
import unnamed.ListItemInviteRecordBinding;
import unnamed.ListItemInviteWithdrawBinding;
import unnamed.ListItemMessageBinding;
import unnamed.RepayRecordItemBinding;
import unnamed.WorkPhotoItemBinding;
import unnamed.MainActBinding;
import unnamed.MessageActBinding;
import unnamed.MineBaseInfoActBinding;
import unnamed.MineCreditWorkPhotoActBinding;
import unnamed.MineFragBinding;
import unnamed.MineInviteActBinding;
import unnamed.MineLendRecordActBinding;
import unnamed.MineSettingsActBinding;
import unnamed.MineSettingsIdeaActBinding;
import unnamed.PayPwdAct2Binding;
import unnamed.PayPwdActBinding;
import unnamed.MineSettingsUpdatePwdActBinder;
import unnamed.RepayAccountActBinder;
import unnamed.RepayAutoActBinder;
import unnamed.RepayDetailsAct2Binding;
import unnamed.RepayDetailsActBinding;
import unnamed.RepayFragBinder;
import unnamed.RepayTypeActBinder;
import unnamed.ForgotActBinding;
import unnamed.ForgotPayActBinding;
import unnamed.UserLoginActBinding;
import unnamed.UserRegisterActBinding;
import unnamed.RegisterSuccessBinding;
import unnamed.ResetPwdBinding;
import unnamed.WebViewBinding;

/**
 * Links three tables that must agree: layout id to binding class, root view tag to layout id, and
 * binding property id to property name. A layout added to one switch but not the other resolves
 * its tag and then produces no binding, or the reverse.
 */
class DataBinderMapper {
    /**
     * Minimum API level recorded for this mapper.
     */
    final static int TARGET_MIN_SDK = 14;
    public DataBinderMapper() {
    }
    /**
     * Returns the binding for one inflated root view, chosen by its layout id. The view must come
     * from that layout, since each bind call is specific to one layout's view tree.
     * bindingComponent is passed through unchanged to every bind call.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A switch needs compile-time constant labels, so this relies on the R.layout fields being
        // final, as they are in an application module. Duplicate ids would not compile, so each
        // layout appears at most once.
        switch(layoutId) {
                case R.layout.activity_clock_alarm:
                    return ActivityClockAlarmBinder.bind(view, bindingComponent);
                case R.layout.common_list_view_model_view:
                    return ListViewModelBinding.bind(view, bindingComponent);
                case R.layout.common_view_pager_recycler:
                    return ViewPagerRecyclerBinding.bind(view, bindingComponent);
                case R.layout.credit_accumulation_fund_act:
                    return CreditAccumulationFundBinding.bind(view, bindingComponent);
                case R.layout.credit_bank_act:
                    return CreditBankActBinder.bind(view, bindingComponent);
                case R.layout.credit_bank_bind_act:
                    return CreditBankBindActBinder.bind(view, bindingComponent);
                case R.layout.credit_center_act:
                    return CreditCenterActBinder.bind(view, bindingComponent);
                case R.layout.credit_center_two_act:
                    return CreditCenterTwoActBinder.bind(view, bindingComponent);
                case R.layout.credit_linker_act:
                    return CreditLinkerActBinding.bind(view, bindingComponent);
                case R.layout.credit_more_act:
                    return CreditMoreActBinding.bind(view, bindingComponent);
                case R.layout.credit_person_act:
                    return CreditPersonBinding.bind(view, bindingComponent);
                case R.layout.credit_phone_act:
                    return CreditPhoneActBinding.bind(view, bindingComponent);
                case R.layout.credit_work_act:
                    return CreditWorkActBinding.bind(view, bindingComponent);
                case R.layout.credit_zmxy_act:
                    return CreditZmxyActBinding.bind(view, bindingComponent);
                case R.layout.find_frag:
                    return FindFragBinder.bind(view, bindingComponent);
                case R.layout.gd_map_act:
                    return GdMapActBinder.bind(view, bindingComponent);
                case R.layout.gesture_lock_act:
                    return GestureLockActBinder.bind(view, bindingComponent);
                case R.layout.gesture_unlock_act:
                    return GestureUnlockActBinder.bind(view, bindingComponent);
                case R.layout.home_frag:
                    return HomeFragBinding.bind(view, bindingComponent);
                case R.layout.home_frag_img:
                    return HomeFragImgBinder.bind(view, bindingComponent);
                case R.layout.home_info_frag:
                    return HomeInfoFragBinding.bind(view, bindingComponent);
                case R.layout.home_loan_act:
                    return HomeLoanActBinder.bind(view, bindingComponent);
                case R.layout.home_two_frag:
                    return HomeTwoFragBinder.bind(view, bindingComponent);
                case R.layout.invite_bonus_act:
                    return InviteBonusActBinder.bind(view, bindingComponent);
                case R.layout.invite_friend_act:
                    return InviteFriendActBinder.bind(view, bindingComponent);
                case R.layout.item_credit_center:
                    return ItemCreditCenterBinder.bind(view, bindingComponent);
                case R.layout.item_lendrecord:
                    return ItemLendRecordBinder.bind(view, bindingComponent);
                case R.layout.item_mine:
                    return MineItemBinding.bind(view, bindingComponent);
                case R.layout.item_my_bill:
                    return MyBillItemBinding.bind(view, bindingComponent);
                case R.layout.item_poi_layout:
                    return PoiLayoutItemBinding.bind(view, bindingComponent);
                case R.layout.item_protocol:
                    return ProtocolItemBinding.bind(view, bindingComponent);
                case R.layout.item_two_credit_center:
                    return TwoCreditCenterItemBinding.bind(view, bindingComponent);
                case R.layout.list_item_home_progress:
                    return ListItemHomeProgressBinding.bind(view, bindingComponent);
                case R.layout.list_item_invite_award:
                    return ListItemInviteAwardBinding.bind(view, bindingComponent);
                case R.layout.list_item_invite_record:
                    return ListItemInviteRecordBinding.bind(view, bindingComponent);
                case R.layout.list_item_invite_withdraw:
                    return ListItemInviteWithdrawBinding.bind(view, bindingComponent);
                case R.layout.list_item_message:
                    return ListItemMessageBinding.bind(view, bindingComponent);
                case R.layout.list_item_repay_record:
                    return RepayRecordItemBinding.bind(view, bindingComponent);
                case R.layout.list_item_work_photo:
                    return WorkPhotoItemBinding.bind(view, bindingComponent);
                case R.layout.main_act:
                    return MainActBinding.bind(view, bindingComponent);
                case R.layout.message_act:
                    return MessageActBinding.bind(view, bindingComponent);
                case R.layout.mine_base_info_act:
                    return MineBaseInfoActBinding.bind(view, bindingComponent);
                case R.layout.mine_credit_work_photo_act:
                    return MineCreditWorkPhotoActBinding.bind(view, bindingComponent);
                case R.layout.mine_frag:
                    return MineFragBinding.bind(view, bindingComponent);
                case R.layout.mine_invite_act:
                    return MineInviteActBinding.bind(view, bindingComponent);
                case R.layout.mine_lend_record_act:
                    return MineLendRecordActBinding.bind(view, bindingComponent);
                case R.layout.mine_settings_act:
                    return MineSettingsActBinding.bind(view, bindingComponent);
                case R.layout.mine_settings_idea_act:
                    return MineSettingsIdeaActBinding.bind(view, bindingComponent);
                // The base and "2" variants of the pay-password and repay-details layouts are
                // separate layouts with separate binding classes. Each needs its own case here and
                // its own tag case in getLayoutId.
                case R.layout.mine_settings_pay_pwd_act:
                    return PayPwdActBinding.bind(view, bindingComponent);
                case R.layout.mine_settings_pay_pwd_act2:
                    return PayPwdAct2Binding.bind(view, bindingComponent);
                case R.layout.mine_settings_update_pwd_act:
                    return MineSettingsUpdatePwdActBinder.bind(view, bindingComponent);
                case R.layout.repay_account_act:
                    return RepayAccountActBinder.bind(view, bindingComponent);
                case R.layout.repay_auto_act:
                    return RepayAutoActBinder.bind(view, bindingComponent);
                case R.layout.repay_details_act:
                    return RepayDetailsActBinding.bind(view, bindingComponent);
                case R.layout.repay_details_act2:
                    return RepayDetailsAct2Binding.bind(view, bindingComponent);
                case R.layout.repay_frag:
                    return RepayFragBinder.bind(view, bindingComponent);
                case R.layout.repay_type_act:
                    return RepayTypeActBinder.bind(view, bindingComponent);
                case R.layout.user_forgot_act:
                    return ForgotActBinding.bind(view, bindingComponent);
                case R.layout.user_forgot_pay_act:
                    return ForgotPayActBinding.bind(view, bindingComponent);
                case R.layout.user_login_act:
                    return UserLoginActBinding.bind(view, bindingComponent);
                case R.layout.user_register_act:
                    return UserRegisterActBinding.bind(view, bindingComponent);
                case R.layout.user_register_success_act:
                    return RegisterSuccessBinding.bind(view, bindingComponent);
                case R.layout.user_reset_pwd_act:
                    return ResetPwdBinding.bind(view, bindingComponent);
                case R.layout.web_view_act:
                    return WebViewBinding.bind(view, bindingComponent);
        }
        // Any layoutId without a case, such as a layout that takes no binding or an id of another
        // resource type, ends here. Callers must handle a null result.
        return null;
    }
    /**
     * This overload always returns null, whatever the views or layoutId. No layout here can be
     * bound from an array of root views, and callers get null instead of an exception.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Maps the tag stored on a bound layout's root view back to its layout id. Tags have the form
     * "layout/" + layout name + "_0", so "layout/main_act_0" gives R.layout.main_act. Any other
     * string, including the bare layout name, gives 0.
     */
    int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so a null tag is answered before
        // the switch. 0 means "no layout" because Android resource ids are never 0.
        if (tag == null) {
            return 0;
        }
        // A String switch compares by hashCode and then equals, so case order has no effect. Every
        // layout listed here also needs a case in getDataBinder, or a found id still produces a
        // null binding.
        switch(tag) {
            // Only the "_0" form of each tag is recognised. A tag with any other suffix falls
            // through and returns 0.
            case "layout/gesture_unlock_act_0":
                return R.layout.gesture_unlock_act;
            case "layout/repay_auto_act_0":
                return R.layout.repay_auto_act;
            case "layout/credit_person_act_0":
                return R.layout.credit_person_act;
            case "layout/list_item_message_0":
                return R.layout.list_item_message;
            case "layout/message_act_0":
                return R.layout.message_act;
            case "layout/user_login_act_0":
                return R.layout.user_login_act;
            case "layout/list_item_invite_record_0":
                return R.layout.list_item_invite_record;
            case "layout/credit_phone_act_0":
                return R.layout.credit_phone_act;
            case "layout/repay_details_act2_0":
                return R.layout.repay_details_act2;
            case "layout/list_item_repay_record_0":
                return R.layout.list_item_repay_record;
            case "layout/gd_map_act_0":
                return R.layout.gd_map_act;
            case "layout/credit_more_act_0":
                return R.layout.credit_more_act;
            case "layout/credit_bank_act_0":
                return R.layout.credit_bank_act;
            case "layout/mine_settings_pay_pwd_act_0":
                return R.layout.mine_settings_pay_pwd_act;
            case "layout/item_credit_center_0":
                return R.layout.item_credit_center;
            case "layout/list_item_work_photo_0":
                return R.layout.list_item_work_photo;
            case "layout/home_frag_0":
                return R.layout.home_frag;
            case "layout/credit_center_act_0":
                return R.layout.credit_center_act;
            case "layout/item_mine_0":
                return R.layout.item_mine;
            case "layout/mine_settings_act_0":
                return R.layout.mine_settings_act;
            case "layout/mine_credit_work_photo_act_0":
                return R.layout.mine_credit_work_photo_act;
            case "layout/item_lendrecord_0":
                return R.layout.item_lendrecord;
            case "layout/mine_lend_record_act_0":
                return R.layout.mine_lend_record_act;
            case "layout/invite_friend_act_0":
                return R.layout.invite_friend_act;
            case "layout/user_register_act_0":
                return R.layout.user_register_act;
            case "layout/home_info_frag_0":
                return R.layout.home_info_frag;
            case "layout/mine_settings_pay_pwd_act2_0":
                return R.layout.mine_settings_pay_pwd_act2;
            case "layout/common_list_view_model_view_0":
                return R.layout.common_list_view_model_view;
            case "layout/mine_invite_act_0":
                return R.layout.mine_invite_act;
            case "layout/mine_settings_idea_act_0":
                return R.layout.mine_settings_idea_act;
            case "layout/item_poi_layout_0":
                return R.layout.item_poi_layout;
            case "layout/credit_center_two_act_0":
                return R.layout.credit_center_two_act;
            case "layout/credit_accumulation_fund_act_0":
                return R.layout.credit_accumulation_fund_act;
            case "layout/main_act_0":
                return R.layout.main_act;
            case "layout/home_frag_img_0":
                return R.layout.home_frag_img;
            case "layout/repay_account_act_0":
                return R.layout.repay_account_act;
            case "layout/find_frag_0":
                return R.layout.find_frag;
            case "layout/mine_settings_update_pwd_act_0":
                return R.layout.mine_settings_update_pwd_act;
            case "layout/activity_clock_alarm_0":
                return R.layout.activity_clock_alarm;
            case "layout/item_two_credit_center_0":
                return R.layout.item_two_credit_center;
            case "layout/list_item_invite_withdraw_0":
                return R.layout.list_item_invite_withdraw;
            case "layout/web_view_act_0":
                return R.layout.web_view_act;
            case "layout/credit_linker_act_0":
                return R.layout.credit_linker_act;
            case "layout/repay_frag_0":
                return R.layout.repay_frag;
            case "layout/invite_bonus_act_0":
                return R.layout.invite_bonus_act;
            case "layout/mine_base_info_act_0":
                return R.layout.mine_base_info_act;
            case "layout/user_forgot_act_0":
                return R.layout.user_forgot_act;
            case "layout/gesture_lock_act_0":
                return R.layout.gesture_lock_act;
            case "layout/user_reset_pwd_act_0":
                return R.layout.user_reset_pwd_act;
            case "layout/user_forgot_pay_act_0":
                return R.layout.user_forgot_pay_act;
            case "layout/list_item_invite_award_0":
                return R.layout.list_item_invite_award;
            case "layout/list_item_home_progress_0":
                return R.layout.list_item_home_progress;
            case "layout/credit_bank_bind_act_0":
                return R.layout.credit_bank_bind_act;
            case "layout/home_two_frag_0":
                return R.layout.home_two_frag;
            case "layout/repay_type_act_0":
                return R.layout.repay_type_act;
            case "layout/repay_details_act_0":
                return R.layout.repay_details_act;
            case "layout/home_loan_act_0":
                return R.layout.home_loan_act;
            case "layout/credit_work_act_0":
                return R.layout.credit_work_act;
            case "layout/mine_frag_0":
                return R.layout.mine_frag;
            case "layout/credit_zmxy_act_0":
                return R.layout.credit_zmxy_act;
            case "layout/item_my_bill_0":
                return R.layout.item_my_bill;
            case "layout/common_view_pager_recycler_0":
                return R.layout.common_view_pager_recycler;
            case "layout/user_register_success_act_0":
                return R.layout.user_register_success_act;
            case "layout/item_protocol_0":
                return R.layout.item_protocol;
        }
        return 0;
    }
    /**
     * The id is used directly as an index into InnerBrLookup.sKeys, so position i in that array
     * must hold the name for property id i. With 128 entries, id 0 gives "_all", 127 gives
     * "workTimeStr", and -1 or 128 gives null rather than an ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int id) {
        // Checking for a negative id first keeps the length test from being the only guard, so
        // both ends of the range return null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The array holds no null entries, so an id that passes the bounds check always yields a
        // non-null name.
        return InnerBrLookup.sKeys[id];
    }
    /**
     * A nested holder class is initialized only on first use of one of its static fields. The
     * array is therefore built the first time convertBrIdToString passes its bounds check, not
     * when the mapper is created.
     */
    private static class InnerBrLookup {
        /**
         * Entries are in ASCII order, with "_all" first because '_' sorts before lowercase
         * letters. Inserting, removing or reordering a name shifts every later index, so each
         * later id resolves to the wrong name.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"account"
            ,"address"
            ,"addressDetail"
            ,"again"
            ,"alipayAccount"
            ,"aliveProtobuf"
            ,"amount"
            ,"authCount"
            ,"authTotal"
            ,"bank"
            ,"bankCard"
            ,"bankName"
            ,"bankno"
            ,"btnStr"
            ,"cardNo"
            ,"cardOpposite"
            ,"cardPositive"
            ,"cashed"
            ,"check"
            ,"clickable"
            ,"code"
            ,"codeEnable"
            ,"codeSelDraw"
            ,"companyAddress"
            ,"companyName"
            ,"companyPhone"
            ,"completeV"
            ,"confirmPwd"
            ,"count"
            ,"createTime"
            ,"creditTimeStr"
            ,"creditno"
            ,"drawable"
            ,"drawableId"
            ,"education"
            ,"email"
            ,"enable"
            ,"faceImg"
            ,"fee"
            ,"getMoney"
            ,"iconFont"
            ,"idNo"
            ,"idea"
            ,"income"
            ,"info"
            ,"invite"
            ,"inviteSelDraw"
            ,"isComplete"
            ,"isTipsShow"
            ,"isUpload"
            ,"isshow"
            ,"item"
            ,"linker"
            ,"liveTime"
            ,"loanMoney"
            ,"loanTime"
            ,"manager"
            ,"marriage"
            ,"maxCredit"
            ,"maxDays"
            ,"maxLoanMoney"
            ,"messageCount"
            ,"minCredit"
            ,"minDays"
            ,"money"
            ,"name"
            ,"name1"
            ,"name2"
            ,"newPwd"
            ,"no"
            ,"noCashed"
            ,"oldPwd"
            ,"passFeeStr"
            ,"penal_day"
            ,"phone"
            ,"phone1"
            ,"phone2"
            ,"phoneHide"
            ,"progress"
            ,"prompt"
            ,"promptColor"
            ,"pwd"
            ,"pwdConfirm"
            ,"pwdNew"
            ,"pwdOld"
            ,"pwdSelDraw"
            ,"qq"
            ,"realAmount"
            ,"realRepayAmount"
            ,"realRepayTime"
            ,"relation1"
            ,"relation2"
            ,"relationStr1"
            ,"relationStr2"
            ,"remark"
            ,"repay"
            ,"repayAmount"
            ,"repayTimeStr"
            ,"resetVisible"
            ,"serviceMoney"
            ,"statuStr"
            ,"status"
            ,"statusColor"
            ,"step"
            ,"stepEnable"
            ,"taobao"
            ,"tempShow"
            ,"time"
            ,"timeLimit"
            ,"tips"
            ,"tipsStr"
            ,"title"
            ,"total"
            ,"totalMoney"
            ,"tvColor"
            ,"type"
            ,"updateEnable"
            ,"uploadEnable"
            ,"url"
            ,"useMoney"
            ,"userId"
            ,"viewCtrl"
            ,"visiable"
            ,"wechat"
            ,"workPhoto"
            ,"workTime"
            ,"workTimeStr"
        };
    }
}
