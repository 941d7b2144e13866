// Stand-in for the app framework's start-up pipeline: a task that the host runs once the home page is up.
package com.calverex.smart.pipelinemanager.core.task;

public abstract class AbsPipelineTask implements Runnable {
    @Override
    public abstract void run();
}
