/*
 * Callback taking a rationale scope and the selected permission names.
 */
package callback;

import androidx.annotation.NonNull;

import java.util.List;

import app.permission.RationaleScope;

public interface ItemSelectCallback {
    void onItemsSelected(@NonNull RationaleScope scope, @NonNull List<String> permissions);
}
