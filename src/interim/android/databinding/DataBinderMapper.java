// Interim copy of the first commit's DataBinderMapper (src/main/java/android/databinding), limited
// to the bindings in the build so far; the build uses it while that mapper is excluded.
package android.databinding;

import android.view.View;

import com.torvanix.cashloan.R;

import unnamed.ListViewModelBinding;
import unnamed.ViewPagerRecyclerBinding;
import unnamed.ProtocolItemBinding;
import unnamed.ListItemInviteAwardBinding;
import unnamed.ListItemInviteRecordBinding;
import unnamed.ListItemInviteWithdrawBinding;
import unnamed.ListItemMessageBinding;
import unnamed.MainActBinding;
import unnamed.MineLendRecordActBinding;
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
                case R.layout.common_list_view_model_view:
                    return ListViewModelBinding.bind(view, bindingComponent);
                case R.layout.common_view_pager_recycler:
                    return ViewPagerRecyclerBinding.bind(view, bindingComponent);
                case R.layout.item_protocol:
                    return ProtocolItemBinding.bind(view, bindingComponent);
                case R.layout.list_item_invite_award:
                    return ListItemInviteAwardBinding.bind(view, bindingComponent);
                case R.layout.list_item_invite_record:
                    return ListItemInviteRecordBinding.bind(view, bindingComponent);
                case R.layout.list_item_invite_withdraw:
                    return ListItemInviteWithdrawBinding.bind(view, bindingComponent);
                case R.layout.list_item_message:
                    return ListItemMessageBinding.bind(view, bindingComponent);
                case R.layout.main_act:
                    return MainActBinding.bind(view, bindingComponent);
                case R.layout.mine_lend_record_act:
                    return MineLendRecordActBinding.bind(view, bindingComponent);
                // The base and "2" variants of the pay-password and repay-details layouts are
                // separate layouts with separate binding classes. Each needs its own case here and
                // its own tag case in getLayoutId.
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
            case "layout/list_item_message_0":
                return R.layout.list_item_message;
            case "layout/list_item_invite_record_0":
                return R.layout.list_item_invite_record;
            case "layout/mine_lend_record_act_0":
                return R.layout.mine_lend_record_act;
            case "layout/common_list_view_model_view_0":
                return R.layout.common_list_view_model_view;
            case "layout/main_act_0":
                return R.layout.main_act;
            case "layout/list_item_invite_withdraw_0":
                return R.layout.list_item_invite_withdraw;
            case "layout/web_view_act_0":
                return R.layout.web_view_act;
            case "layout/list_item_invite_award_0":
                return R.layout.list_item_invite_award;
            case "layout/common_view_pager_recycler_0":
                return R.layout.common_view_pager_recycler;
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
