/*
 * Shows a live camera preview on a secondary display and takes a photo when a MSG_TAKE_PHOTO event
 * arrives on EventBus. The camera is opened on a background thread once the preview surface
 * exists, and a dismissed flag under the presentation's lock stops a camera opened after dismiss
 * from being kept. The captured image is rotated if the system setting asks for it, saved under
 * the photo folder, and its path goes out in a MsgImage with the dialog fragment from the request,
 * followed by a message to show ads. The presentation registers with EventBus in onCreate and
 * unregisters in dismiss.
 */
package com.galtazo.smartpos.display;

import android.app.Presentation;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.blankj.utilcode.utils.ActivityUtils;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.ToastEx;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.evenbus.MsgDisplay;
import com.galtazo.smartpos.common.evenbus.MsgImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * _____________副屏幕______________
 */
public class FaceRecognitionPresentation extends Presentation implements SurfaceHolder.Callback {

    private AssetManager assetManager = null;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private SurfaceView surfaceView;
    /**
     * Passed to Camera.open as the camera index.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Set while the preview surface exists; startPreview opens the camera only when it is true.
     */
    private boolean surfaceReady = false;
    /**
     * Taken from the MSG_TAKE_PHOTO message and returned unchanged in the photo result message.
     */
    private SampleDialogFragment dialogFragment;
    private int faceType;
    private FaceRecognitionPresentation currentPresentation;
    /**
     * Read and written only under the presentation's monitor, so the opening thread and dismiss
     * see one value.
     */
    private boolean dismissed = false;

    public FaceRecognitionPresentation(Context outerContext, Display display,
                           AssetManager manager,int faceType) {
        super(outerContext, display);
        assetManager = manager;
        this.faceType = faceType;
        // From Android 11 a presentation made from a non-activity context gets its own window token,
        // and its window must keep the presentation type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugUtils.printLogE("display=====FaceRecognitionPresentation");
        setContentView(R.layout.layout_display_face);
        initSurfaceView();
        EventBus.getDefault().register(this);
        currentPresentation = this;
    }

    /**
     * The flag is set before stopPreview, so a camera that the background thread opens afterwards
     * is released at once instead of being stored.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        DebugUtils.printLogE("display===55===dismiss");
        synchronized (this) {
            dismissed = true;
        }
        stopPreview();
        // Pairs with the register in onCreate; no more photo requests reach this instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ____________view____________
     */
    private void initSurfaceView() {
        DebugUtils.printLogE("display===1===initSurfaceView");
        surfaceView = (SurfaceView) findViewById(R.id.surfaceview);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
    }

    /**
     * With no camera, a toast is shown on the top activity and a cancel-loading message is posted,
     * as also happens when takePicture throws, so a waiting loading state is cleared.
     */
    public void takePhoto(){
        if (camera!=null){
            DebugUtils.printLogE("display===11===takePhoto");
            try {
                // Only the JPEG callback is passed; the shutter, raw and postview callbacks are
                // null.
                camera.takePicture(null, null, null, pictureCallback);
            }catch (Exception e){
                DebugUtils.printLogE("display===11===takePhoto Exception "+e.getMessage());
                EventBus.getDefault().post(new MsgImage(MsgImage.MSG_CANCLE_LOADING));
            }
        }else{
            DebugUtils.printLogE("display===11===mCamera is null");
            ToastEx.createToast(ActivityUtils.getTopActivity(),"相机调用失败");
            EventBus.getDefault().post(new MsgImage(MsgImage.MSG_CANCLE_LOADING));
        }
    }

    //*****************************照相机********************************
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            DebugUtils.printLogE("display===22===onPictureTaken");
            // The file name is the current time in milliseconds.
            String mPath = Constant.FILE_PATH_PHOTO + "/" + System.currentTimeMillis() + ".png";//照片命名
            FileOutputStream out = null;
            try {
                File dirsFile = new File(Constant.FILE_PATH_PHOTO);
                if (!dirsFile.exists()) {
                    dirsFile.mkdirs();
                }

                out = new FileOutputStream(new File(mPath));
                Bitmap mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                // When the recognitionRotation setting is "1" the bitmap is turned 180 degrees;
                // any other value, including the default "0", keeps an identity matrix.
                Matrix matrix = new Matrix();
                String recognitionRotation = BaseApplication.getBaseApplication().getSystemSPUtils().getString("recognitionRotation", "0");
                if (recognitionRotation.equals("1")){
                    matrix.setRotate(180.0F);
                }
                Bitmap rotaBitmap = Bitmap.createBitmap(mBitmap,0,0,mBitmap.getWidth(),mBitmap.getHeight(), matrix, true);


                // Written as JPEG at quality 50.
                rotaBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                out.flush();
                out.close();
                if (rotaBitmap != null && !rotaBitmap.isRecycled()) {
                    rotaBitmap.recycle();
                }
                System.gc();

            } catch (FileNotFoundException e) {
                // The error is only printed; the result message below is still posted with this
                // path.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The camera is released after each photo; takePhoto then finds no camera until
            // surfaceCreated runs startPreview again.
            stopPreview();
            // faceType FACE_TAKE_POHOT turns the result into a member-create photo message; every
            // other type sends a recognition message.
            int msg = MsgImage.MSG_MEMBER_RECOGNITION;
            if (faceType==Constant.RECOGNITION.FACE_TAKE_POHOT)
                msg = MsgImage.MSG_MEMBER_CREATE_TAKE_PHOTO;

            MsgImage msgImage = new MsgImage(msg);
            msgImage.setPath(mPath);
            msgImage.setFragment(dialogFragment);
            EventBus.getDefault().post(msgImage);

            // After the result, a display message asks for the ad screen.
            EventBus.getDefault().post(new MsgDisplay(MsgDisplay.MSG_DISPLAY_ADV));

        }
    };

    /**
     * Opening runs on a new thread so Camera.open does not hold up the caller; nothing happens
     * when a camera is already held or the surface is not ready.
     */
    private void startPreview() {
        if (camera==null&&surfaceReady) {
            Thread thread = new Thread() {
                public void run() {
                    super.run();
                    try {
                        Camera opened = Camera.open(cameraId);
                        // Checking dismissed and storing the camera in one locked block means
                        // dismiss either finds the camera and releases it, or this thread sees the
                        // flag and releases the camera itself.
                        synchronized (FaceRecognitionPresentation.this) {
                            if (dismissed) {
                                opened.release();
                                return;
                            }
                            camera = opened;
                        }
                        camera.setPreviewDisplay(surfaceHolder);
                        String recognitionRotation = BaseApplication.getBaseApplication().getSystemSPUtils().getString("recognitionRotation", "0");
                        if (recognitionRotation.equals("1")){
                            camera.setDisplayOrientation(180);
                        }
                        camera.startPreview();
                        // The loading state is cleared 1.5 seconds after the preview starts.
                        sleep(1500);
                        EventBus.getDefault().post(new MsgImage(MsgImage.MSG_CANCLE_LOADING));
                        DebugUtils.printLogE("display===4===startPreview");
                    } catch (Exception e) {
                        DebugUtils.printLogE("display==="+"camera error:" + e.getMessage());
                        EventBus.getDefault().post(new MsgImage(MsgImage.MSG_CANCLE_LOADING));
                        // Any failure while opening or starting releases whatever camera was
                        // stored.
                        stopPreview();
                    }
                }
            };
            thread.start();
        }else{
            DebugUtils.printLogE("display===startPreview return");
        }
    }

    /**
     * Clears the preview display, stops and releases the camera, then nulls the field; an
     * exception before the last step is logged and leaves the field set.
     */
    private void stopPreview() {
        if (camera != null) {
            try {
                DebugUtils.printLogE("display===33===stopPreview");
                camera.setPreviewDisplay(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }catch (Exception e){
                DebugUtils.printLogE("display===stopPreview Exception:" + e.getMessage());
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        DebugUtils.printLogE("display===2===surfaceCreated");
        // Surface creation is what starts the camera; onCreate only registers this callback.
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        DebugUtils.printLogE("display===3===surfaceChanged");

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        DebugUtils.printLogE("display===44===surfaceDestroyed");
        // Only the flag is cleared; the camera is released by a photo, a failure or dismiss.
        surfaceReady = false;
    }

    /**
     * Runs on the main thread; only MSG_TAKE_PHOTO is handled, and its fragment is stored before
     * the capture so the result message can carry it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFaceMsg(MsgImage msgImage) {
        if (msgImage.getAction() == MsgImage.MSG_TAKE_PHOTO){
            dialogFragment = msgImage.getFragment();
            takePhoto();
        }
    }
}
