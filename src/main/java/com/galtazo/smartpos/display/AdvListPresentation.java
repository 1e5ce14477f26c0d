/*
 * Plays a looping advertising playlist on a secondary display, mixing bundled images, downloaded
 * images and downloaded videos. onCreate turns the supplied advertisement models into AdvBean
 * entries, or three bundled drawables when none are supplied, and shows the shop QR code. onStart
 * starts a timer whose ticks run playAdv through the Handler, and onStop ends the video and the
 * timer. Playback state is shared through advPosition, advList and the downloading flag: a missing
 * file is downloaded first and played on a later tick, and each played server item is counted in
 * the database. When the server playlist wraps, the bundled images replace it.
 */
package com.galtazo.smartpos.display;

import android.app.Presentation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.blankj.utilcode.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.melvetix.base.BaseFileDownLoadSubscriber;
import com.melvetix.utils.DebugUtils;
import com.squareup.picasso.Picasso;
import com.galtazo.model.entity.common.AdvertisementDetailModel;
import com.galtazo.model.usecase.DownLoadUseCase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.common.utils.AdvUtils;
import com.galtazo.smartpos.common.utils.FileUtils;
import com.galtazo.smartpos.common.utils.QrcodeUtil;
import com.galtazo.smartpos.common.utils.ThreadPoolUtil;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.display.bean.AdvBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

/**
 * _____________广告播放______________
 */
public class AdvListPresentation extends Presentation {

    private AssetManager assetManager = null;
    private VideoView videoView;
    private ImageView advImageView;
    /**
     * Entries actually played; after initViews, advertisementList is only checked for being
     * non-empty, which marks that server ads are still in use.
     */
    private List<AdvBean> advList = new ArrayList<>();
    private ImageView barcodeImageView;

    private Context context;
    private List<AdvertisementDetailModel> advertisementList;
    /**
     * Starts from the position stored in the application's adv model, so a recreated presentation
     * resumes there; nextAdv writes it back while server ads are playing.
     */
    private int advPosition = BaseApplication.getBaseApplication().getAdvModel().getAdvPlayingPosition();
    private ScheduledExecutorService scheduler;
    private DownLoadUseCase downLoadUseCase;
    /**
     * True from the start of a download until the file is written or the download fails; timer
     * ticks do nothing while it is set.
     */
    private boolean downloading = false;
    /**
     * Created without a looper argument, so it posts to the thread that built the presentation;
     * timer ticks and the end of a download run there, keeping view and field access on one
     * thread.
     */
    private Handler handler = new Handler();

    public AdvListPresentation(Context outerContext, Display display,
                               AssetManager manager, DownLoadUseCase downLoadUseCase, List<AdvertisementDetailModel> advertisementList) {
        super(outerContext, display);
        assetManager = manager;
        this.advertisementList = advertisementList;
        context = outerContext;
        this.downLoadUseCase = downLoadUseCase;
        // A system alert window type lets the secondary screen show over other windows,
        // independent of the activity that created it.
        // From Android 11 a presentation made from a non-activity context gets its own window token,
        // and its window must keep the presentation type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugUtils.printLogE("display=====AdvListPresentation");
        setContentView(R.layout.layout_display_adv_list);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startAdvTimer();
    }

    /**
     * Stopping ends the video and the timer; advPosition and the stored position are kept for the
     * next onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopAdvPlayback();
    }

    /**
     * ____________view____________
     */
    private void initViews() {

        videoView = (VideoView) findViewById(R.id.videoAdv);
        advImageView = (ImageView) findViewById(R.id.imgAdv);
        barcodeImageView = (ImageView) findViewById(R.id.imgShopBarcode);

        // Server models keep their id, type and url; a null or empty list falls back to the
        // bundled images.
        if (advertisementList != null && advertisementList.size() > 0) {
            for (AdvertisementDetailModel model : advertisementList) {
                advList.add(new AdvBean(model.getId(), model.getType(), model.getUrl()));
            }
            DebugUtils.printLogE("播放广告列表：" + advList.size());
        } else {
            DebugUtils.printLogE("播放列表为空");
            loadDefaultAdvs();
        }

        // A hidden controller is attached, so the video shows no playback controls.
        MediaController mediaController = new MediaController(context);
        mediaController.setVisibility(View.INVISIBLE);
        videoView.setMediaController(mediaController);
        // The prepared callback reads the id of the video that just started before advancing the
        // position, so the count is recorded against that video even when the list wraps.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                //视频准备完毕，开始播放视频
                String playedId = advList.get(advPosition).getId();
                nextAdv();
                addAdvCount(playedId);
            }
        });
        // When a video ends its playback is stopped, so isPlaying turns false and the next tick
        // plays the entry that onPrepared already selected through nextAdv.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.stop();
                videoView.stopPlayback();
            }
        });

        // The shop's third-party QR text is rendered to a bitmap, compressed to PNG bytes and
        // loaded through Glide with a placeholder; with no text the barcode view is hidden.
        String thirdQrcode = BaseApplication.getBaseApplication().getmShopModel().getThirdQrcode();
        if (!StringUtils.isEmpty(thirdQrcode)) {
            Bitmap bitmap = QrcodeUtil.getRQcode(thirdQrcode);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] array = bos.toByteArray();
            Glide.with(BaseApplication.getBaseApplication()).load(array).asBitmap().placeholder(R.drawable.img_default_square).into(barcodeImageView);
            barcodeImageView.setVisibility(View.VISIBLE);
        } else {
            barcodeImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the playlist with three bundled images, each with id "100", and empties
     * advertisementList, which from then on stops nextAdv from saving the position and makes each
     * tick reset the stored position to 0.
     */
    private void loadDefaultAdvs() {
        advertisementList = new ArrayList<>();
        advList.clear();
        advList.add(new AdvBean("100", getResourceUri(R.drawable.img_ad_1)));
        advList.add(new AdvBean("100", getResourceUri(R.drawable.img_ad_2)));
        advList.add(new AdvBean("100", getResourceUri(R.drawable.img_ad_3)));
    }

    /**
     * The previous scheduler is handed to setShutDown before a new one is made. With entries, the
     * first tick runs after 100 ms and then every 5000 ms, so each image stays up for about five
     * seconds; an empty playlist starts no timer.
     */
    private void startAdvTimer() {
        ThreadPoolUtil.getInstache().setShutDown(scheduler, 0);
        if (advList.size() > 0) {
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A tick is skipped while a video plays or a download is pending, so
                            // one item is never interrupted by the next. The bounds check guards
                            // against an index past the end after the list shrinks; such an index
                            // starts again at the first entry.
                            if (advPosition < 0 || advPosition >= advList.size()) {
                                advPosition = 0;
                            }
                            if (!videoView.isPlaying() && !downloading
                                    && advPosition >= 0 && advPosition < advList.size()) {
                                // With only bundled images playing, the stored position is held at
                                // 0, so a new presentation starts at index 0.
                                if (advertisementList == null || advertisementList.size() <= 0) {
                                    BaseApplication.getBaseApplication().getAdvModel().setAdvPlayingPosition(0);
                                }
                                AdvBean advBean = advList.get(advPosition);
                                playAdv(advBean);
                            }

                        }
                    });
                }
            }, 100, 5000, TimeUnit.MILLISECONDS);
        }

    }

    private void stopAdvPlayback() {
        videoView.stopPlayback();
        ThreadPoolUtil.getInstache().setShutDown(scheduler, 0);
    }

    /**
     * Advances and wraps. Example with three server ads: position 2 becomes 3, wraps to 0, and the
     * bundled images replace the list; that 0 is not saved because advertisementList is now empty.
     * With bundled images only, 2 wraps to 0 and the same three play again.
     */
    private void nextAdv() {
        advPosition++;
        if (advPosition >= advList.size()) {
            advPosition = 0;
            if (advertisementList != null && advertisementList.size() > 0) {
                //重置为默认的广告
                DebugUtils.printLogE("adv", "广告列表播放完毕，播默认广告");
                loadDefaultAdvs();
            }
        }
        if (advertisementList != null && advertisementList.size() > 0) {
            BaseApplication.getBaseApplication().getAdvModel().setAdvPlayingPosition(advPosition);
        }

    }

    private Uri getResourceUri(int id) {
        Resources r = getContext().getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + r.getResourcePackageName(id) + '/'
                + r.getResourceTypeName(id) + '/'
                + r.getResourceEntryName(id));
        return uri;
    }

    /**
     * Type "100" entries are bundled images shown straight from their Uri and advanced at once.
     * Every other entry needs a local file: types "1" and "2" are shown as images, advanced and
     * counted right away, while type "3" starts a video whose advancing and counting wait for
     * onPrepared.
     */
    private void playAdv(AdvBean bean) {

        if (bean.getType().equals("100")) {
            videoView.setVisibility(View.GONE);
            advImageView.setVisibility(View.VISIBLE);

            Glide.with(BaseApplication.getBaseApplication()).load(bean.getUri())
                    .placeholder(R.drawable.img_default_square)
                    .into(advImageView);
            nextAdv();
            return;
        }

        // The local name is the id plus the url's text from its last dot: id "12" with a url
        // ending in "/clip.mp4" gives "12.mp4" under Constant.FILE_PATH_ADV.
        String fileName = bean.getId() + bean.getUrl().substring(bean.getUrl().lastIndexOf("."), bean.getUrl().length());
        File file = new File(Constant.FILE_PATH_ADV, fileName);
        //未下载则先下载文件
        if (file.exists()) {
            if (bean.getType().equals("1") || bean.getType().equals("2")) {
                videoView.setVisibility(View.GONE);
                advImageView.setVisibility(View.VISIBLE);
                Picasso.with(context).load(file).placeholder(R.drawable.img_default_square).error(R.drawable.img_default_square).into(advImageView);
                nextAdv();
                addAdvCount(bean.getId());
            } else if (bean.getType().equals("3")) {
                downloading = false;
                videoView.setVisibility(View.VISIBLE);
                advImageView.setVisibility(View.GONE);
                videoView.setVideoPath(file.getAbsolutePath());
                // The timer skips every tick while this video plays.
                videoView.start();
            }
        } else {
            DebugUtils.printLogE("播放失败，下载图片/视频");
            // advPosition is left unchanged, so the same entry is tried again on the first tick
            // after downloading clears.
            downloadAdv(fileName, bean.getUrl());
        }
    }

    /**
     * The flag is set before the request, so ticks pause until the subscriber clears it; the
     * subscriber keeps the file name to save under.
     */
    private void downloadAdv(String fileName, String url) {
        downloading = true;
        downLoadUseCase.execute(downLoadUseCase.downVideo(url), new AdvDownloadSubscriber(fileName));
    }

    /**
     * Plays are counted only when the application has a shop id.
     */
    private void addAdvCount(String id) {
        if (!StringUtils.isEmpty(BaseApplication.getBaseApplication().getShopId())) {
            DbUtil.getAdvDBHelper().addCount(id);
        }
    }

    private class AdvDownloadSubscriber extends BaseFileDownLoadSubscriber {

        String fileName;

        public AdvDownloadSubscriber(String fileName) {
            this.fileName = fileName;
        }

        /**
         * A failed download skips the entry, then clears the stored server playlist in the login
         * preferences and in the adv model before AdvUtils.setCurrentAdvList runs.
         */
        @Override
        public void onDownLoadFail(Throwable e) {
            downloading = false;
            nextAdv();
            BaseApplication.getBaseApplication().getLoginSPUtils().putString("advList", "");
            BaseApplication.getBaseApplication().getAdvModel().setAdvertisementList(new ArrayList<>());
            AdvUtils.setCurrentAdvList();
        }


        public void saveAdvFile(final ResponseBody body) {
            // The flag is cleared on the main thread only after the file is fully written, so no
            // tick in between starts the download again or plays a partial file.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    FileUtils.saveFile(body, Constant.FILE_PATH_ADV, fileName);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloading = false;
                        }
                    });
                }
            }.start();
        }

        @Override
        public void onDownLoadSuccess(Object data) {
            // The downloaded body goes to saveAdvFile; nothing plays here, a later tick finds the
            // saved file.
            saveAdvFile((ResponseBody) data);
        }
    }
}
