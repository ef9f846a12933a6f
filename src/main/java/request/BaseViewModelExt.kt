package request

import androidx.lifecycle.viewModelScope
import app.response.ResponseHandler
import com.zebra.biz_common.response.ResultResponse
import com.zebra.common.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Runs [block] in the view model scope and passes the result to [success],
 * or the translated code and message to [error].
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ResultResponse<T>,
    success: (T?) -> Unit,
    error: (code: Int, msg: String) -> Unit = { _, _ -> }
) = viewModelScope.launch {
    // A thrown exception and a server-side failure code both reach error(); a thrown exception is
    // reported with code -1.
    runCatching { block() }
        .onSuccess {
            if (it.isSuccess()) {
                success(it.result)
            } else {
                val message = ResponseHandler.handleCodeMsg(it.code, it.msg)
                // A null translated message becomes an empty string, so error() always gets a
                // non-null message.
                error(it.code, message.orEmpty())
            }
        }
        .onFailure {
            it.printStackTrace()
            val message = ResponseHandler.handleCodeMsg(-1, it.message)
            error(-1, message.orEmpty())
        }
}
