/*
 * Stand-in for the Getui push SDK's notification message (not served by any registry).
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
