package api.mediaunit.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The capability client's copy of the Tasks API: completion, chaining and whenAll. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    @Test
    public void continuationsChainResultsAndPassFailuresOn() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        Task<String> chained = source.getTask()
                .continueWithTask(task -> Tasks.forResult(task.getResult() * 2))
                .continueWith(task -> "v" + task.getResult());
        Task<String> function = source.getTask().continueWithFunction(n -> Tasks.forResult("f" + n));
        assertFalse(chained.isComplete());
        source.setResult(21);
        ShadowLooper.idleMainLooper();
        assertEquals("v42", chained.getResult());
        assertEquals("f21", function.getResult());

        Task<String> failed = Tasks.<Integer>forException(new IllegalStateException("x"))
                .continueWithFunction(n -> Tasks.forResult("never"));
        ShadowLooper.idleMainLooper();
        assertTrue(failed.getException() instanceof IllegalStateException);
        assertFalse(source.trySetResult(1));
    }

    @Test
    public void whenAllWaitsForEveryTaskAndCountsFailures() throws Exception {
        TaskCompletionSource<String> late = new TaskCompletionSource<>();
        Task<List<String>> results = Tasks.whenAllResult(Tasks.forResult("a"), late.getTask());
        assertFalse(results.isComplete());
        late.setResult("b");
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("a", "b"), results.getResult());

        Task<Void> all = Tasks.whenAll(Tasks.forResult(1), Tasks.forException(new Exception("e")),
                Tasks.forException(new Exception("f")));
        try {
            Tasks.getResult(all);
        } catch (ExecutionException e) {
            assertTrue(e.getCause().getMessage().startsWith("2 out of 3"));
            return;
        }
        throw new AssertionError("whenAll should fail");
    }
}
