package urihandlers;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Route table of the pages in com.zebra.p2p: the path in each page's route annotation, and the
 * page it starts.
 */
public class UriHandlerF83e implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("/call_notify", "com.zebra.p2p.ui.CallNotifyActivity");
        handler.register("/p2pCallReceive", "com.zebra.p2p.ui.FloatP2pReceiveActivity");
        handler.register("/p2p_dispatch", "com.zebra.p2p.ui.ZbP2pDispatchActivity");
        handler.register("/p2p_prepare_matching", "com.zebra.p2p.ui.ZbP2pPrepareMatchingActivity");
        handler.register("/p2p_settlement", "com.zebra.p2p.ui.ZbSettlementActivity");
    }
}
