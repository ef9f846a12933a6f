package callback;

import androidx.annotation.NonNull;

import java.util.List;

import permission.GroupScope;

/**
 * Receives the group scope and the permissions in that group.
 */
public interface GroupSelectCallback {
    void onGroupSelected(@NonNull GroupScope scope, @NonNull List<String> permissions);
}
