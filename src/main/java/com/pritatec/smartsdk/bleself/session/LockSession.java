/*
 * Drives one BLE exchange with a lock. Commands are queued as CommandTask objects, the device is
 * connected, a login challenge is answered, and queued packets are then sent and their replies
 * gathered. connectState tracks progress: 0 idle, 1 connecting, 2 connected, 3 login sent, 4
 * logged in. Work is split across short-lived threads: ConnectThread starts the link, a
 * ReceiveThread handles each valid incoming frame, LoginThread sends the login command, and
 * DataThread polls the queue. Task states go 1 (to send), 3 (awaiting reply), 4 (reply complete),
 * 5 (done). The tasks list is guarded by lock, while connectState and callback are shared without
 * it.
 */
package com.pritatec.smartsdk.bleself.session;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.pritatec.smartsdk.bleself.IBluetoothApiCallback;
import com.mt.sdk.ble.a;
import com.mt.sdk.ble.base.d;
import com.mt.sdk.ble.model.a.c;
import com.mt.sdk.ble.model.b;
import com.mt.sdk.ble.model.i;
import com.mt.sdk.ble.model.j;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LockSession {
    private final Logger logger = LoggerFactory.getLogger("bleself");
    private d bleClient;
    private a bleAdapter;
    private ResponseDispatcher responseDispatcher;
    private PasswordEncoder passwordEncoder;
    private Lock lock;

    /**
     * Shared by sendCommand, DataThread, ReceiveThread and cleanDataQueue; every access in this
     * class takes lock first.
     */
    public ArrayList<CommandTask> tasks;
    private DataThread dataThread;
    private LoginThread loginThread;
    private ReceiveThread receiveThread;
    private ConnectThread connectThread;

    private String deviceMac = "";
    /**
     * Replaced when sendCommand starts a connection; ReceiveThread combines it with the incoming
     * frame to build the login command.
     */
    private String password = "13572468";
    /**
     * Overwritten on every sendCommand, so all later results and failures of the session go to the
     * most recent caller's callback.
     */
    private IBluetoothApiCallback<Object> callback;
    /**
     * Passed to the connect call in ConnectThread; it stays 3 unless the second constructor sets
     * it.
     */
    private int retryTimes = 3;
    private int connectState = 0;

    public LockSession(Context context) {
        bleAdapter = a.a(context);
        this.bleClient = new d(context, bleAdapter);
        responseDispatcher = new ResponseDispatcher();
        passwordEncoder = new PasswordEncoder();
        this.lock = new ReentrantLock();
        tasks = new ArrayList<CommandTask>();
    }

    /**
     * Same setup as the one-argument constructor, except that it stores the caller's connect retry
     * count.
     */
    public LockSession(Context context, int retryTimes) {
        this.retryTimes = retryTimes;
        this.bleAdapter = a.a(context);
        this.bleClient = new d(context, bleAdapter);
        this.responseDispatcher = new ResponseDispatcher();
        this.passwordEncoder = new PasswordEncoder();
        this.lock = new ReentrantLock();
        tasks = new ArrayList<CommandTask>();
    }

    /**
     * When bleAdapter.d() is false the call fails at once with code 2000 and the task is never
     * queued.
     */
    public void sendCommand(String deviceMac, String password, CommandTask task, IBluetoothApiCallback<Object> callback) {
        this.callback = callback;
        if (!this.bleAdapter.d()) {
            this.callback.onFailure(2000, "请打开蓝牙");
            return;
        }
        lock.lock();
        tasks.add(task);
        lock.unlock();
        // Only an idle session records the MAC and password and starts connecting. Otherwise the
        // task just joins the queue, and the MAC and password given here are ignored.
        if (connectState == 0) {
            this.deviceMac = deviceMac;
            this.password = password;
            connectDevice();
        }
    }

    private d.b gattCallback = new d.b() {
        @Override
        public void a(int lastTimes) {
            logger.debug("[CTRL] reTryConnect: lasttimes={}", lastTimes);
        }

        @Override
        public void a(b bleScanResult) {
            logger.debug("[CTRL] onDisConnect: {}", bleScanResult);

            // States 1 to 3 mean login never succeeded, so the caller gets 2002. In state 0 or 4
            // no callback is made here. The one-second sleep runs on the calling thread before the
            // queue is cleared.
            if (connectState == 1 || connectState == 2 || connectState == 3) {
                LockSession.this.callback.onFailure(2002, "门锁连接失败");
            }
            try {
                Thread.sleep(1 * 1000);
            } catch (InterruptedException e) {
                logger.warn("[CTRL] onDisConnect", e);
            }
            cleanDataQueue();
        }

        @Override
        public void b(b bleScanResult) {
            logger.debug("[CTRL] onConnect: {}", bleScanResult);

            // Results are ignored unless a connect is pending. Status 0 only moves to state 2;
            // login starts later, when ReceiveThread sees the challenge frame. Status 1004 fails
            // with 2001 and any other status with 2002, both after teardown.
            if (connectState != 1) {
                return;
            }
            if (bleScanResult.a() == 0) {
                connectState = 2;
                return;
            }
            if (bleScanResult.a() == 1004) {
                disconnectDevice();
                cleanDataQueue();
                LockSession.this.callback.onFailure(2001, "未发现门锁设备");
            } else {
                disconnectDevice();
                cleanDataQueue();
                LockSession.this.callback.onFailure(2002, "门锁连接失败");
            }
        }

        @Override
        public void c(b bleScanResult) {
            logger.debug("[CTRL] onManualDisConnect: {}", bleScanResult);
        }

        @Override
        public void a(BluetoothGattCharacteristic characteristic, byte[] data) {
            // A frame is accepted only if it starts with the fixed header byte, has at least 5
            // bytes and ends with the value checksum computes.
            if (data[0] != -86) {
                return;
            }
            if (data.length < 5) {
                return;
            }

            byte computedChecksum = checksum(data);

            if (computedChecksum != data[data.length - 1]) {
                return;
            }

            // 接收线程
            if (receiveThread != null) {
                receiveThread.release();
                receiveThread = null;
            }
            receiveThread = new ReceiveThread();
            receiveThread.setPacket(data);
            receiveThread.start();
        }
    };

    /**
     * Starts the connection on a new thread; a previous ConnectThread is not interrupted, because
     * its release does nothing.
     */
    private void connectDevice() {
        logger.debug("[CTRL] connBledev");

        try {
            if (connectThread != null) {
                connectThread.release();
                connectThread = null;
            }
            connectThread = new ConnectThread();
            connectThread.setMac(deviceMac);
            connectThread.start();

        } catch (Exception e) {
            logger.warn("[CTRL] connBledev", e);
        }
    }

    /**
     * Sends the "AT+DISC" bytes through bleClient, then calls bleClient.d() and resets the state
     * to idle. Pending tasks stay queued unless cleanDataQueue follows, as it does at every call
     * site.
     */
    private void disconnectDevice() {
        logger.debug("[CTRL] disconnBledev");

        try {
            byte[] command = "AT+DISC".getBytes();

            bleClient.a(new j(null, null,
                    command, new c(1000)));
            bleClient.d();
            connectState = 0;
        } catch (Exception e) {
            logger.warn("[CTRL] disconnBledev", e);
        }
    }

    private void loginDevice(String password) {
        logger.debug("[CTRL] loginBledev");

        try {
            if (loginThread != null) {
                loginThread.release();
                loginThread = null;
            }
            loginThread = new LoginThread();
            loginThread.setPayload(password);
            loginThread.start();
        } catch (Exception e) {
            logger.warn("[CTRL] loginBledev", e);
        }
    }

    private class ConnectThread extends Thread {
        private String mac = "";

        public ConnectThread() {
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void release() {

        }

        public void run() {
            try {
                // Returns without connecting or calling back when bleClient.g() is true or a
                // connect is already under way.
                if (bleClient.g() || connectState > 0) {
                    return;
                }

                String bleMac = "";

                // A bare 12-digit MAC gets colons inserted from the right so earlier inserts don't
                // shift later positions: "AABBCCDDEEFF" becomes "AA:BB:CC:DD:EE:FF". Any length
                // other than 12 or 17 leaves bleMac empty, and the empty string is still passed
                // on.
                if (mac.length() == 12) {
                    StringBuffer sb = new StringBuffer(mac);
                    for (int i = 10; i > 0; i -= 2) {
                        sb.insert(i, ":");
                    }
                    bleMac = sb.toString();
                } else if (mac.length() == 17) {
                    bleMac = mac;
                }

                // The state is set before the connect call so that the onConnect handler, which
                // ignores results outside state 1, accepts the outcome.
                connectState = 1;
                bleClient.a(bleMac, retryTimes, false, gattCallback);

            } catch (Exception e) {
                logger.warn("[CTRL] ConnectThread Error", e);
            }
        }
    }

    /**
     * Polls the task list every 200 ms while logged in and moves each task through its states
     * under lock.
     */
    private class DataThread extends Thread {
        private int intervalMs = 200;
        private Boolean stopped = false;

        public DataThread() {
        }

        public void cancel() {
            stopped = true;
        }

        public void run() {
            try {
                int timepassed;

                while (!stopped) {
                    Thread.sleep(intervalMs);
                    // timepassed estimates the milliseconds since the last pass, including 80 ms
                    // for each extra packet sent in this pass. It is subtracted from each waiting
                    // task's timeout. Example: a 1000 ms timeout with no other sends runs out
                    // after five passes.
                    timepassed = intervalMs;
                    lock.lock();
                    try {
                        for (int i = 0; i < tasks.size(); i++) {
                            if (tasks.get(i).getState() == 5) {
                                continue;
                            }

                            // Type 0 tasks expect a reply; type 1 tasks are finished as soon as
                            // their packets are sent.
                            if (tasks.get(i).getCmdType() == 0) {
                                if (tasks.get(i).getState() == 1) {
                                    ArrayList<byte[]> data = tasks.get(i).getSendData();

                                    for (int j = 0; j < data.size(); j++) {
                                        bleClient.a(new i(null, data.get(j), new c(1000)));
                                        // The 80 ms gap goes between consecutive packets, never
                                        // after the last one.
                                        if (j < data.size() - 1) {
                                            Thread.sleep(80);
                                            timepassed += 80;
                                        }
                                    }

                                    tasks.get(i).setState(3);
                                } else if (tasks.get(i).getState() == 3) {
                                    // With a timeout, an exhausted task is closed with error 2020.
                                    // Without a timeout, the task is closed right after sending,
                                    // with no callback.
                                    if (tasks.get(i).isTimeoutEnabled()) {
                                        int timeleft = tasks.get(i).getTimeout() - timepassed;
                                        if (timeleft <= 0) {
                                            tasks.get(i).setState(5);
                                            tasks.get(i).getCommand();

                                            if (tasks.get(i).isDisconnectAfter()) {
                                                disconnectDevice();
                                                // cleanDataQueue takes the same reentrant lock from
                                                // this thread, empties tasks and cancels this
                                                // thread. The loop then ends because tasks.size() is
                                                // 0, and the thread exits after this pass.
                                                cleanDataQueue();
                                            }
                                            callback.onFailure(2020, "蓝牙通讯超时");
                                        } else {
                                            tasks.get(i).setTimeout(timeleft);
                                        }
                                    } else {
                                        tasks.get(i).setState(5);

                                        if (tasks.get(i).isDisconnectAfter()) {
                                            disconnectDevice();
                                            cleanDataQueue();
                                        }
                                    }
                                } else if (tasks.get(i).getState() == 4) {
                                    // State 4 is set by ReceiveThread when the final frame
                                    // arrives. Teardown happens before dispatch, so
                                    // responseDispatcher runs after the link is closed.
                                    tasks.get(i).setState(5);
                                    byte command = tasks.get(i).getCommand();
                                    ArrayList<byte[]> data = tasks.get(i).getReceiveData();

                                    if (tasks.get(i).isDisconnectAfter()) {
                                        disconnectDevice();
                                        cleanDataQueue();
                                    }
                                    responseDispatcher.dispatch(command, data, callback);
                                }
                            } else if (tasks.get(i).getCmdType() == 1) {
                                if (tasks.get(i).getState() == 1) {
                                    ArrayList<byte[]> data = tasks.get(i).getSendData();
                                    for (int j = 0; j < data.size(); j++) {
                                        bleClient.a(new i(null, data.get(j), new c(1000)));
                                        if (j < data.size() - 1) {
                                            Thread.sleep(80);
                                        }
                                    }
                                    tasks.get(i).setState(5);

                                    if (tasks.get(i).isDisconnectAfter()) {
                                        disconnectDevice();
                                        cleanDataQueue();
                                    }
                                }
                            }
                        }
                    } finally {
                        lock.unlock();
                    }
                }
            } catch (Exception e) {
                logger.warn("[CTRL] DatadealThread Error", e);
            }
        }
    }

    private class ReceiveThread extends Thread {
        private byte[] packet = null;

        public ReceiveThread() {
        }

        public void setPacket(byte[] data) {
            this.packet = data;
        }

        public void release() {

        }

        public void run() {
            try {
                if (packet == null) {
                    return;
                }
                if (packet.length <= 4) {
                    return;
                }

                byte commandValue;
                byte registerState;

                // Byte 2 is 0 on a reply's final frame, and byte 3 holds the register value
                // matched below.
                commandValue = packet[2];
                registerState = packet[3];

                // A register value of 19 triggers login rather than task matching; the packet and
                // the stored password are encoded into an "AT+PWD[...]" command.
                if (registerState == 19) {
                    String commandString = "";
                    commandString = "AT+PWD[" + passwordEncoder.encode(packet, password) + "]";
                    loginDevice(commandString);

                } else {
                    lock.lock();
                    for (int i = 0; i < tasks.size(); i++) {
                        if (tasks.get(i).getState() == 3) {
                            // A frame matches a waiting task when byte 3 equals the task's command
                            // with the top bit flipped: command 0x08 expects 0x88. Each matching
                            // task gets a copy of the frame, so duplicate commands all collect it.
                            if (registerState == (byte) (0x80 ^ tasks.get(i).getCommand())) {
                                tasks.get(i).addReceiveData(packet);
                                if (commandValue == 0x00) {
                                    tasks.get(i).setState(4);
                                }
                            }
                        }
                    }
                    lock.unlock();

                    packet = null;
                }
            } catch (Exception e) {
                logger.warn("[CTRL] ReceiveThread Error", e);
            }
        }
    }

    /**
     * Sends the login command and reacts to the text reply.
     */
    private class LoginThread extends Thread {
        private String payload = "";

        public LoginThread() {
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public void release() {
        }

        public void run() {
            try {
                int localConnectState = connectState;

                // Login runs only from state 2. Moving to 3 first means a second challenge frame
                // arriving during login sends nothing.
                if (localConnectState == 2) {
                    connectState = 3;
                    logger.debug("[CTRL] setBleLogin");

                    byte[] command = payload.getBytes();
                    // The reply handler decodes the text. "OK+PWD:Y" sets state 4 and starts a
                    // fresh DataThread to process the queue. "OK+PWD:N" or "ERR+PARA" tears down
                    // and fails with 2010. "AT+DISC" tears down with no callback. Any other text,
                    // and any exception here, is ignored.
                    bleClient.a(new j(null, null, command, new c(1000)) {
                        public void a(BluetoothGattCharacteristic characteristic, byte[] data) {
                            super.a(characteristic, data);
                            a(com.mt.sdk.ble.model.a.a_2.DONE);
                            try {
                                String recvedData = bytesToString(data);
                                if (recvedData.equals("OK+PWD:Y")) {
                                    connectState = 4;

                                    if (dataThread != null) {
                                        dataThread.cancel();
                                        dataThread = null;
                                    }
                                    dataThread = new DataThread();
                                    dataThread.start();
                                } else if (recvedData.equals("OK+PWD:N") || recvedData.equals("ERR+PARA")) {
                                    disconnectDevice();
                                    cleanDataQueue();
                                    callback.onFailure(2010, "蓝牙验证失败");
                                } else if (recvedData.equals("AT+DISC")) {
                                    disconnectDevice();
                                    cleanDataQueue();
                                }
                            } catch (Exception e) {
                            }
                        }

                        public void a(b bleScanResult) {
                            super.a(bleScanResult);
                        }
                    });
                }
            } catch (Exception e) {
                logger.warn("[CTRL] LoginThread Error", e);
            }
        }
    }

    /**
     * Decodes the bytes before the first '\n' as GB2312: "OK+PWD:Y\n" gives "OK+PWD:Y". An empty
     * array, a leading '\n' or a decoding error all give "".
     */
    private String bytesToString(byte[] data) {
        int len = 0;

        for (int i = 0; i < data.length; i++) {
            if (data[i] == '\n') {
                len = i;
                break;
            }
            len = i + 1;
        }

        if (len != 0) {
            byte[] returndata = new byte[len];
            for (int i = 0; i < returndata.length; i++) {
                returndata[i] = data[i];
            }

            String str = "";
            try {
                str = new String(returndata, "GB2312");
            } catch (Exception e) {
                logger.warn("[CTRL] bytesToString", e);
            }
            return str;
        } else {
            return "";
        }
    }

    /**
     * Drops every queued task without calling back, cancels DataThread and marks the session idle,
     * so the next sendCommand reconnects.
     */
    private void cleanDataQueue() {
        logger.debug("[CTRL] cleanDataQueue");

        try {
            connectState = 0;
            if (dataThread != null) {
                dataThread.cancel();
                dataThread = null;
            }
            lock.lock();
            tasks.removeAll(tasks);
            lock.unlock();
        } catch (Exception e) {
            logger.warn("[CTRL] cleanDataQueue", e);
        }
    }

    /**
     * Adds the signed bytes between the header and the checksum byte and keeps the low 8 bits.
     * Example: middle bytes -1, 2, 0 sum to 1, so the last byte must be 1. Signed and unsigned
     * sums share the same low byte, so the result matches the unsigned arithmetic.
     */
    private byte checksum(byte[] data) {
        int sum = 0;
        for (int i = 1; i < data.length - 1; i++) {
            sum += data[i];
        }
        return (byte) (sum & 0xff);
    }
}
