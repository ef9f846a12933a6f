package urihandlers;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Route table of the pages in com.solsarel.ht_effect: the path in each page's route annotation, and the
 * page it starts.
 */
public class UriHandlerFe3c implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("/beauty", "com.solsarel.ht_effect.BeautyActivity");
    }
}
