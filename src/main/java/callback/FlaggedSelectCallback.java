/*
 * Callback taking a rationale scope, the permissions, and a selected flag.
 */
package callback;

import androidx.annotation.NonNull;

import java.util.List;

import app.permission.RationaleScope;

public interface FlaggedSelectCallback {
    void onItemsSelected(@NonNull RationaleScope scope, @NonNull List<String> permissions, boolean isSelected);
}
