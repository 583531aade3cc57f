/*
 * Creates task objects by reflection and hands them to an executor obtained from the holder.
 * startTask pairs a new Task with a prepared TaskCallback. startTaskWithParams pairs a
 * ConditionalTask with a ParamsCallback that carries the ConditionChecker. Both set the holder and
 * callback on the task before calling execute, so they are in place when the task runs.
 */
package unnamed;

public final class TaskLauncher {
    private static TaskLauncher instance;

    private TaskLauncher() {
    }

    /**
     * 单例提供器
     *
     * @return 任务启动器实例
     */
    public static TaskLauncher getInstance() {
        if (instance == null) {
            instance = new TaskLauncher();
        }
        return instance;
    }

    public void startTask(TaskCallbackHolder taskCallbackHolder) {
        Task task;

        TaskCallback taskCallback = new TaskCallback();
        taskCallback.setHolder(taskCallbackHolder);
        // prepare runs on the caller's thread before the task exists or is queued.
        taskCallback.prepare();

        try {
            // newInstance needs an accessible no-argument constructor. Any failure is rethrown as
            // a RuntimeException naming the class, and nothing is executed.
            task = taskCallbackHolder.getTaskClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(String.format("Could not create instance for %s", taskCallbackHolder.getTaskClass().getCanonicalName()), e);
        }

        task.setHolder(taskCallbackHolder);
        task.setCallback(taskCallback);

        taskCallbackHolder.getExecutorProvider().getExecutor().execute(task);
    }

    public void startTaskWithParams(ConditionChecker conditions,
                                    TaskCallbackHolder taskCallbackHolder) {
        ConditionalTask task;

        ParamsCallback taskCallback = new ParamsCallback();
        taskCallback.setHolder(taskCallbackHolder);
        // The same conditions are given to both the callback and the task.
        taskCallback.setConditions(conditions);

        try {
            task = taskCallbackHolder.getConditionalTaskClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(String.format("Could not create instance for %s", taskCallbackHolder.getConditionalTaskClass().getCanonicalName()), e);
        }

        task.setConditions(conditions);
        task.setHolder(taskCallbackHolder);
        task.setCallback(taskCallback);

        taskCallbackHolder.getExecutorProvider().getExecutor().execute(task);
    }
}
