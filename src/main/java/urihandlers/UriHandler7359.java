package urihandlers;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Route table of the pages in com.zebra.moment: the path in each page's route annotation, and the
 * page it starts.
 */
public class UriHandler7359 implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("/moment_detail", "com.zebra.moment.detail.MomentDetailActivity1");
        handler.register("/moment_detail1", "com.zebra.moment.detail.MomentDetailActivity");
        handler.register("/moment_list", "com.zebra.moment.moment_list.MomentListActivity");
        handler.register("/moment_msg", "com.zebra.moment.msg.MomentMsgActivity");
        handler.register("/moment_publish", "com.zebra.moment.publish.MomentPublishActivity");
        handler.register("/report_moment", "com.zebra.moment.ReportMomentActivity");
    }
}
