package app.analytics;

import com.sankuai.waimai.router.annotation.RouterService;

import app.AppContextBase;

import app.callback3.Task;

/**
 * The analytics module ("umeng_app"). Analytics stay off from the start of the process until
 * execute, which the app runs once the user has signed in with the agreement accepted.
 */
@RouterService(interfaces = {AppContextBase.class, Task.class}, key = "umeng_app", singleton = true)
public class UmengInitializer extends AppContextBase implements Task {
    static volatile boolean started;

    @Override
    public void execute() {
        started = true;
    }
}
