/*
 * Holds one lock command's frames to send, the reply frames gathered as they arrive, and a state
 * that callers advance from 1 toward 5. The timeout and the two flags tell whoever runs the task
 * how long to wait for a reply, whether that wait applies at all, and whether to drop the link
 * afterwards. Most fields are fixed at construction; only state and timeout can change later.
 */
package com.pritatec.smartsdk.bleself.session;

import java.util.ArrayList;

/**
 * One command queued on a LockSession: its packets, the reply packets gathered, and its state
 * (1 waiting to send, 3 sent, 4 reply complete, 5 finished). Type 0 waits for a reply, type 1 not.
 */
public class CommandTask {

    private final byte command;
    private final int cmdType;
    private final ArrayList<byte[]> sendData;
    /**
     * Starts empty and grows in arrival order through addReceiveData; an ArrayList is not
     * thread-safe, so adds and reads need to stay on one thread or be guarded by the caller.
     */
    private final ArrayList<byte[]> receiveData = new ArrayList<>();
    private final boolean timeoutEnabled;
    private final boolean disconnectAfter;
    /**
     * Volatile, so a state written on one thread is seen by reads on another without a lock; 1
     * means the task has not been sent yet.
     */
    private volatile int state = 1;
    /**
     * Left non-final so setTimeout can change it after construction; LockCommander passes 5000 ms.
     */
    private int timeout;

    public CommandTask(byte command, int cmdType, ArrayList<byte[]> sendData, int timeout,
                       boolean timeoutEnabled, boolean disconnectAfter) {
        this.command = command;
        this.cmdType = cmdType;
        this.sendData = sendData;
        this.timeout = timeout;
        this.timeoutEnabled = timeoutEnabled;
        this.disconnectAfter = disconnectAfter;
    }

    public byte getCommand() {
        return command;
    }

    public int getCmdType() {
        return cmdType;
    }

    /**
     * Returns the list given to the constructor itself, so changes made through it alter what the
     * task sends.
     */
    public ArrayList<byte[]> getSendData() {
        return sendData;
    }

    public ArrayList<byte[]> getReceiveData() {
        return receiveData;
    }

    public void addReceiveData(byte[] packet) {
        receiveData.add(packet);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isTimeoutEnabled() {
        return timeoutEnabled;
    }

    public boolean isDisconnectAfter() {
        return disconnectAfter;
    }
}
