/*
 * Chooses a camera by facing through the legacy android.hardware.Camera API and reads its
 * parameters. The back or front flag is mapped to a facing constant, the first camera with that
 * facing is found, and it is opened only long enough to copy its Parameters.
 */
package app.share

import android.hardware.Camera

internal object CameraUtils{

    /**
     * Map the camera flag to a camera facing
     */
    fun getCameraIndex(isBackCamera: Boolean): Int{
        return if (isBackCamera) Camera.CameraInfo.CAMERA_FACING_BACK else Camera.CameraInfo.CAMERA_FACING_FRONT
    }

    /**
     * Get camera by facing
     */
    fun findCameraByFacing(facing: Int): Int?{
        // The first camera ID whose facing matches wins. Null means no camera has that facing.
        for (camId in 0 until Camera.getNumberOfCameras()) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(camId, info)
            if (info.facing == facing) {
                return camId
            }
        }
        return null
    }

    /**
     * Open camera by facing and return its parameters
     */
    fun openCameraParameters(isBackCamera: Boolean): Camera.Parameters?{
        return try {
            val cameraIndex = findCameraByFacing(getCameraIndex(isBackCamera)) ?: return null
            // The camera is opened and released at once, so the caller gets its parameters without
            // holding it. If the camera is in use or access is denied, open throws and the method
            // returns null.
            val camera = Camera.open(cameraIndex) ?: return null
            val parameters = camera.parameters
            camera.release()
            parameters
        } catch (exc: Exception){
            exc.printStackTrace()
            null
        }
    }

}
