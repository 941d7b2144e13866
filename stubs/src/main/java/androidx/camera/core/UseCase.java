/*
 * Stand-in for CameraX (androidx.camera, not served by Maven Central): what a camera is bound to.
 */
package androidx.camera.core;

public abstract class UseCase {
}
