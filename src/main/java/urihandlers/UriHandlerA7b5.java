package urihandlers;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Route table of the pages in com.zebra.account: the path in each page's route annotation, and the
 * page it starts.
 */
public class UriHandlerA7b5 implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("/bind_bank", "com.zebra.account.withdraw.BindBankActivity");
        handler.register("/card_bag", "com.zebra.account.melmera.MelmeRaActivity");
        handler.register("/contacts", "com.zebra.account.contacts.ui.ContactsActivity");
        handler.register("/delete_account", "com.zebra.account.security.DeleteAccountActivity");
        handler.register("/exchange_record", "com.zebra.account.transaction.ExchangeRecordActivity");
        handler.register("/feedback_activity", "com.zebra.account.feedback.FeedbackActivity");
        handler.register("/income_activity", "com.zebra.account.income.IncomeHomeActivity");
        handler.register("/personal_data", "com.zebra.account.mydata.ui.MyDataActivity");
        handler.register("/recharge", "com.zebra.account.recharge.ui.RechargeActivity");
        handler.register("/recharge_record", "com.zebra.account.transaction.TransactionActivity");
        handler.register("/reward_center", "com.zebra.account.reward.RewardCenterActivity");
        handler.register("/security_activity", "com.zebra.account.security.SecurityActivity");
        handler.register("/system_notice", "com.zebra.account.notice.SystemNoticeActivity");
        handler.register("/verify_phone_number", "com.zebra.account.security.VerifyPhoneNumberActivity");
        handler.register("/vip", "com.zebra.account.vip.VipActivity");
        handler.register("/visitor", "com.zebra.account.visitor.ui.VisitorActivity");
        handler.register("/withdraw_activity", "com.zebra.account.withdraw.WithdrawActivity");
    }
}
