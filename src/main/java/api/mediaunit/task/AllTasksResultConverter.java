package api.mediaunit.task;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** whenAllResult's continuation: once all tasks succeeded, their results in order. */
public final class AllTasksResultConverter<TResult> implements Continuation<Void, List<TResult>> {
    public final Collection<? extends Task<?>> tasks;

    public AllTasksResultConverter(Collection<? extends Task<?>> tasks) {
        this.tasks = tasks;
    }

    @Override
    public List<TResult> then(@NonNull Task<Void> task) {
        List<TResult> results = new ArrayList<>();
        for (Task<?> each : tasks) {
            results.add((TResult) each.getResult());
        }
        return results;
    }
}
