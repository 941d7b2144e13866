/*
 * Stand-in for CameraX (androidx.camera, not served by Maven Central): what a camera is bound to.
 * Each use case knows the camera it was bound in, so a still capture can take that camera's
 * last frame.
 */
package androidx.camera.core;

public abstract class UseCase {

    /** The camera this use case was last bound in; null before it is bound. */
    Camera camera;
}
