/*
 * Three outcomes a share can end with: cancelled, done or failed.
 */
package org.robovm.pods.mobile;

public enum ShareResult {
    Cancelled,
    Done,
    Failed;
}
