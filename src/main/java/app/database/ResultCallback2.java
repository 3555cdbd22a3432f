package app.database;

import java.io.InvalidClassException;

/**
 * 查询结果回调接口
 */
public interface ResultCallback2 {

    /**
     * 查询结果通知
     * @param result 查询结果
     * @param accessor 任务监听器
     */
    void notifyResult(String result, TaskListener accessor) throws InvalidClassException, InterruptedException;

}
