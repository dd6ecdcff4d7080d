/*
 * Pairs an API key with a task source, both exposed through getters only.
 */
package app;

final class TaskHolder {
    private ApiKey apiKey;
    private TaskSource taskSource;

    public TaskSource getTaskSource() {
        return taskSource;
    }

    public ApiKey getApiKey() {
        return apiKey;
    }
}
