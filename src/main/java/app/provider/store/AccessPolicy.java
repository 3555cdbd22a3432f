package app.provider.store;

/**
* Decides whether the current process may write settings.
*/
public abstract class AccessPolicy {

    /**
    * Provide value to check if process instance is allowed to initialize data.
    */
    public abstract boolean isAllowed();
}
