/*
 * Base class whose toString renders any subclass as JSON through GsonHelper.
 */
package app.model2;

import app.util2.GsonHelper;

public abstract class AbstractJsonModel {

    @Override
    public String toString() {
        return GsonHelper.toJson(this);
    }
}
