/*
 * Price-change, exception-stop and negative-view callbacks; the first two take business codes.
 */
package app.call.callback;

public interface CastPriceCallback {

    void showCastPriceChange(int bizCode);

    void stopCallWithExceptionToast(int bizCode);

    void enableNegativeView(boolean enable);

}
