/*
 * Pairs a ViewStub with its stub id and leaves view empty until ViewStubRegistry.findView inflates
 * the stub and stores the result.
 */
package app.viewstub;

import android.view.View;
import android.view.ViewStub;

/** Internal helper class for holding ViewStub related information. */
public class ViewStubHolder {
  public final int stubId;
  public final ViewStub stub;
  public View view;

  public ViewStubHolder(ViewStub stub, int stubId) {
    this.stub = stub;
    this.stubId = stubId;
  }

  public static ViewStubHolder of(ViewStub stub, int stubId) {
    return new ViewStubHolder(stub, stubId);
  }
}
