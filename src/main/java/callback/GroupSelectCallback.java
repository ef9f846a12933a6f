/*
 * Callback taking an explain scope and a group of permission names.
 */
package callback;

import androidx.annotation.NonNull;

import java.util.List;

import app.permission.ExplainScope;

public interface GroupSelectCallback {
    void onGroupSelected(@NonNull ExplainScope scope, @NonNull List<String> permissions);
}
