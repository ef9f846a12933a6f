package api.mediaunit.task;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** whenAllComplete's continuation: once all tasks are done, the list of the tasks themselves. */
public final class AllTasksListConverter implements Continuation<Void, Task<List<Task<?>>>> {
    public final Collection<? extends Task<?>> tasks;

    public AllTasksListConverter(Collection<? extends Task<?>> tasks) {
        this.tasks = tasks;
    }

    @Override
    public Task<List<Task<?>>> then(@NonNull Task<Void> task) {
        return Tasks.forResult(new ArrayList<Task<?>>(tasks));
    }
}
