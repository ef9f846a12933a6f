package com.zebra.biz_common.response;

import java.util.List;

/**
 * 结果为分页集合的响应。
 **/

public class PagedResultResponse<T> extends ResultResponse<PagedList<T>> {

    /**
     * 本结果中服务器返回的 total。
     *
     * @return total，结果为{@code null}时为0
     */
    public int getTotal() {
        // Returns 0 when result is null, whatever the server meant.
        return getResult() == null ? 0 : getResult().total;
    }

    public List<T> getList() {
        // Returns null, not an empty list, so callers must check for null before iterating.
        return getResult() == null ? null : getResult().list;
    }

    /**
     * 本结果中是否有返回的实际数据，即{@link #result}非{@code null}，且{@code list}成员非{@code null}，且其成员数量大于0。
     *
     * @return {@code true}有必定有返回的结果可用，否则{@code false}。
     */
    public boolean hasData() {
        return getResult() != null && getResult().hasItems();
    }
}
