/*
 * Application singleton that runs the startup sequence in onCreate and then serves as the shared
 * store for the rest of the app. Startup builds the dependency component, the greenDAO session and
 * three preference files (login, account, system), restores the saved shop into the in-memory
 * UserModel, and starts background jobs over the goods data. Later calls read and write the same
 * preference files: the unsynced-request counter and list, the shop record and pay codes, the
 * salted password hash, and logout, which clears the login preferences and resets the shop. Static
 * access goes through getBaseApplication, which is valid once onCreate has set instance.
 */
package com.galtazo.smartpos.application;

import android.content.pm.ApplicationInfo;
import android.support.multidex.MultiDex;
import android.util.Base64;

import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.imnjh.imagepicker.PickerConfig;
import com.imnjh.imagepicker.SImagePicker;
import com.melvetix.base.BaseMultiDexApplication;
import com.melvetix.constant.Config;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.SystemUtil;
import com.melvetix.utils.ToastEx;
import com.pgyersdk.crash.PgyCrashManager;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.injection.AppComponent;
import com.galtazo.smartpos.application.injection.AppModule;
import com.galtazo.smartpos.application.injection.DaggerAppComponent;
import com.galtazo.smartpos.application.model.AdvModel;
import com.galtazo.smartpos.application.model.UserModel;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.common.custom.SampleDialogFragment;
import com.galtazo.smartpos.common.evenbus.MsgEntry;
import com.galtazo.smartpos.common.model.ErrorRequestModel;
import com.galtazo.smartpos.common.utils.GlideImageLoader;
import com.galtazo.smartpos.common.utils.GsonUtil;
import com.galtazo.smartpos.db.dbhelper.MyOpenHelper;
import com.galtazo.smartpos.db.entity.DaoMaster;
import com.galtazo.smartpos.db.entity.DaoSession;
import com.galtazo.smartpos.db.util.DbUtil;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.annotations.NonNull;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.database.Database;

import pl.com.salsoft.sqlitestudioremote.SQLiteStudioService;

/**
 * Application基类.
 */
public final class BaseApplication extends BaseMultiDexApplication {

	private AppComponent appComponent;

	/**
	 * Set at the start of onCreate; getBaseApplication returns null before that.
	 */
	private static BaseApplication instance;
	private DaoSession daoSession;
	private SPUtils loginSpUtils;
	private SPUtils accountSpUtils;
	private SPUtils systemSpUtils;
	/**
	 * Created with the object, so getUserModel never returns null; setShopModel copies values into
	 * its shop model instead of replacing it.
	 */
	private UserModel userModel=new UserModel();
	private AdvModel advModel=new AdvModel();
	/**
	 * Held only in memory, so it starts false on each launch; logout sets it back to false.
	 */
	private boolean addDeviceFlag;
	@Override
	public void onCreate() {
		super.onCreate();
		// Set first so that code reached from the init steps below can already call
		// getBaseApplication.
		instance = this;
		MultiDex.install(this);
		initSqliteStudio();
		initAppComponent();
		disableDebugMode();
		initUtils();
		initDatabase();
		// initAppState creates the three SPUtils before anything here reads them; getLoginSPUtils
		// and the other getters return null until it has run.
		initAppState();
		initBugly();
		initX5Environment();
		initImagePicker();
	}
	/**
	 * 初始化图片选择器
	 */
	private void initImagePicker() {
		PickerConfig pickerConfig =new PickerConfig.Builder()
				.setAppContext(this)
				.setImageLoader(new GlideImageLoader())
				.setToolbaseColor(getResources().getColor(R.color.colorPrimary))
				.build();
		SImagePicker.init(pickerConfig);
	}

	/**
	 * 开启数据库查看平台
	 */
	private void initSqliteStudio() {
		// The database inspection service starts only when the build is debuggable; other builds
		// return here.
		if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
			return;
		}
		SQLiteStudioService.instance().start(this);
		SQLiteStudioService.instance().setPort(12121);
	}
	private void initX5Environment() {
		// Both callbacks are empty, so the outcome of X5 initialisation is ignored.
		QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
			@Override
			public void onViewInitFinished(boolean arg0) {
			}

			@Override
			public void onCoreInitFinished() {
			}
		};
		//x5内核初始化接口
		QbSdk.initX5Environment(getApplicationContext(),  cb);
	}

	/**
	 * 初始化Application组件
	 */
	private void initAppComponent() {
		appComponent = DaggerAppComponent.builder()
				.appModule(new AppModule(this))
				.build();
	}

	/**
	 * 禁用调试模式
	 */
	private void disableDebugMode() {

		// Turns debug mode off on every launch, whatever the build type.
		Config.setDebug(false);

	}

	private void initUtils(){
		Utils.init(this);
		ToastUtils.init(false);
		PgyCrashManager.register(this);

	}
	private void initBugly() {
     	Beta.canNotifyUserRestart = true;//热更新时提示用户重启
		Beta.autoCheckUpgrade=false;
		Beta.upgradeDialogLayoutId=R.layout.dialog_update;

		Bugly.setIsDevelopmentDevice(getApplicationContext(), false);
		Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

	}

	private void initDatabase() {
		MyOpenHelper<?> helper=new MyOpenHelper<>(this, Constant.DB_NAME,null);
		Database db = helper.getWritableDb();
		// The single DaoSession built here is the one getDaoInstant hands out for the rest of the
		// process.
		daoSession = new DaoMaster(db).newSession();
	}
	private void initAppState() {
		loginSpUtils = new SPUtils("login");
		accountSpUtils = new SPUtils("account");
		systemSpUtils = new SPUtils("system");
		// A shop saved by an earlier setShopModel is restored from its JSON; with none saved, the
		// in-memory shop model keeps its initial values.
		String shopRecord = loginSpUtils.getString("shop");
		if (!StringUtils.isEmpty(shopRecord)) {
			ShopModel shopModel = GsonUtil.getObject(shopRecord, ShopModel.class);
			// setShopModel also writes the record back under "shopId" and "shop", so the stored
			// JSON is rewritten from the parsed values.
			setShopModel(shopModel);
		}

		// Because this runs on every start, the counter and list only cover requests made since
		// the app was last launched.
		resetUnSyncCount();//重置未上传请求统计
		initPinyin();//初始化拼音
		updateUnformatName();//更新未格式化的名称
	}

	public void initPinyin() {
		// The flag becomes "1" only when setPinyin reports success, so a false result or a process
		// killed mid-run leaves "0" and the job runs again on the next call. The work runs on a
		// plain thread, so startup does not wait for it.
		if (systemSpUtils.getString("SET_PINYIN","0").equals("0")) {   //初始化拼音
			new Thread(){
				@Override
				public void run() {
					super.run();
					if (DbUtil.getGoodsDbHelper().setPinyin()) {
						systemSpUtils.putString("SET_PINYIN","1");
					}
				}
			}.start();

		}
	}
	public void updateUnformatName(){

		// Same pattern as initPinyin, keyed on "updateUnFormatName" and set only when
		// clearUnFormatGoodsName reports success.
		if (systemSpUtils.getString("updateUnFormatName","0").equals("0")) {
			new Thread(){
				@Override
				public void run() {
					super.run();
					if (DbUtil.getGoodsDbHelper().clearUnFormatGoodsName()) {
						systemSpUtils.putString("updateUnFormatName","1");
					}
				}
			}.start();

		}
	}

	/**
	 * 重置未上传请求统计
	 */
	public void resetUnSyncCount() {
		// Counter and list are cleared together; addUnSyncCount starts a new list whenever parsing
		// the stored list yields null.
		loginSpUtils.putInt("unSyncCount", 0);
		loginSpUtils.putString("unSyncRequest", "");
	}

	/**
	 * 增加未上传请求统计
	 */
	public void addUnSyncCount(ErrorRequestModel request) {
		// Counter and list are updated side by side. With a count of 2 and two stored requests,
		// one call leaves a count of 3 and three requests, with the new one appended at the end.
		int count = loginSpUtils.getInt("unSyncCount", 0);
		loginSpUtils.putInt("unSyncCount", ++count);

		String unSyncRequestListStr = loginSpUtils.getString("unSyncRequest");
		List<ErrorRequestModel> unSyncRequestList = GsonUtil.getObjectList(unSyncRequestListStr, ErrorRequestModel.class);

		if (unSyncRequestList == null) {
			unSyncRequestList = new ArrayList<>();
		}

		unSyncRequestList.add(request);

		String json = GsonUtil.getJson(unSyncRequestList);
		loginSpUtils.putString("unSyncRequest", json);
	}
	/**
	 * 减少未上传请求统计
	 */
	public void reduceUnSyncCount() {
		// Only the counter changes; the stored request list keeps its entries. There is no lower
		// bound, so calling this at 0 stores -1.
		int count = loginSpUtils.getInt("unSyncCount", 0);
		loginSpUtils.putInt("unSyncCount", --count);
	}

	public DaoSession getDaoInstant() {
		return daoSession;
	}
	/**
	 * 对外暴露一个AppComponent注入器, 供后期的各种Component提供依赖注入.
	 *
	 * @return AppComponent
	 */
	@NonNull
	public AppComponent getAppComponent() {
		return appComponent;
	}

	public static BaseApplication getBaseApplication() {
		return instance;
	}

	public SPUtils getLoginSPUtils(){
		return loginSpUtils;
	}
	public SPUtils getAccountSPUtils(){
		return accountSpUtils;
	}

	public SPUtils getSystemSPUtils() {
		return systemSpUtils;
	}

	public ShopModel getmShopModel() {
		return userModel.getmShopModel();

	}

	public String getShopId() {
		// Returns an empty string rather than null when no shop model is set.
		return userModel.getmShopModel()==null?"":userModel.getmShopModel().getId();
	}
	public void setShopModel(ShopModel shopModel) {
		// The id is kept under its own "shopId" key, besides the full JSON record under "shop"
		// that initAppState reads back.
		loginSpUtils.putString("shopId",shopModel.getId());
		loginSpUtils.putString("shop", GsonUtil.getJson(shopModel));

		// Fields are copied one by one into the existing shop model, so anything holding that
		// object sees the new values; any field not copied below keeps its previous value.
		userModel.getmShopModel().setId(shopModel.getId());
		userModel.getmShopModel().setManagerId(shopModel.getManagerId());
		userModel.getmShopModel().setName(shopModel.getName());
		userModel.getmShopModel().setCode(shopModel.getCode());
		userModel.getmShopModel().setProvince(shopModel.getProvince());
		userModel.getmShopModel().setCity(shopModel.getCity());
		userModel.getmShopModel().setDistrict(shopModel.getDistrict());
		userModel.getmShopModel().setAddress(shopModel.getAddress());
		userModel.getmShopModel().setShopType(shopModel.getShopType());
		userModel.getmShopModel().setContact(shopModel.getContact());
		userModel.getmShopModel().setLogo(shopModel.getLogo());
		userModel.getmShopModel().setTel(shopModel.getTel());
		userModel.getmShopModel().setStar(shopModel.getStar());
		userModel.getmShopModel().setIntro(shopModel.getIntro());
		userModel.getmShopModel().setAlipayQrcode(shopModel.getAlipayQrcode());
		userModel.getmShopModel().setWechatpayQrcode(shopModel.getWechatpayQrcode());
		userModel.getmShopModel().setThirdQrcode(shopModel.getThirdQrcode());
	}

	public void updateAliPaycode(String qrcode) {
		userModel.getmShopModel().setAlipayQrcode(qrcode);
		// Only the pay code changes; the whole shop record is then re-saved, so the next startup
		// restores it.
		loginSpUtils.putString("shop", GsonUtil.getJson(userModel.getmShopModel()));
	}
	public void updateWechatPaycode(String qrcode) {
		userModel.getmShopModel().setWechatpayQrcode(qrcode);
		loginSpUtils.putString("shop", GsonUtil.getJson(userModel.getmShopModel()));
	}

	public String getManagerId() {
		// managerId lives in the login preferences, so it reads as cleared after logout.
		return loginSpUtils.getString("managerId");
	}
	public String getAccount(){
		return accountSpUtils.getString("account");
	}
	public String getPassword(){
		return accountSpUtils.getString("password");
	}

	/**
	 * Keeps only a salted hash of the manager's password, for the lock screen to check.
	 */
	public void savePassword(String password){
		// A fresh 16-byte salt on each call means saving the same password twice stores different
		// hashes. Salt and hash are both kept as Base64 without line breaks in the account
		// preferences.
		byte[] salt = new byte[16];
		new SecureRandom().nextBytes(salt);
		accountSpUtils.putString("passwordSalt", Base64.encodeToString(salt, Base64.NO_WRAP));
		accountSpUtils.putString("password", hashPassword(password, salt));
	}

	/**
	 * A password kept before hashes were stored has no salt and is compared as it was kept.
	 */
	public boolean isPassword(String password){
		String salt = accountSpUtils.getString("passwordSalt");
		// With a salt stored, the candidate is hashed with that salt and the two Base64 strings
		// are compared. Without one, the candidate itself is compared with the stored value.
		return (salt == null ? password : hashPassword(password, Base64.decode(salt, Base64.NO_WRAP))).equals(getPassword());
	}

	private static String hashPassword(String password, byte[] salt){
		try {
			// PBKDF2 with HMAC-SHA1 runs 10000 iterations for a 256-bit output, so the 32 derived
			// bytes encode to a 44-character Base64 string.
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
					.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
			return Base64.encodeToString(hash, Base64.NO_WRAP);
		} catch (GeneralSecurityException e) {
			// The checked exception is wrapped in an unchecked one, so callers of savePassword and
			// isPassword need no handling.
			throw new IllegalStateException(e);
		}
	}

	public String getOperatorId() {
		// A logged-in staff member takes precedence; with no staff, the manager id and the saved
		// account name are used instead.
		return getUserModel().getStaff()!=null?getUserModel().getStaff().getId():getManagerId();
	}
	public String getOperatorName() {
		return getUserModel().getStaff()!=null?getUserModel().getStaff().getName():getAccount();
	}

	public UserModel getUserModel() {
		return userModel;
	}

	public AdvModel getAdvModel() {
		return advModel;
	}

	public boolean isAddDevice() {
		return addDeviceFlag;
	}

	public void setAddDevice(boolean addDevice) {
		this.addDeviceFlag = addDevice;
	}

	public void logout(){
		// Runs before the preferences are cleared, because getManagerId reads the login
		// preferences; the push result is only logged.
		XGPushManager.delAccount(BaseApplication.getBaseApplication(), getManagerId(), new XGIOperateCallback() {
			@Override
			public void onSuccess(Object data, int flag) {
				DebugUtils.printLogE("TPush", "取消成功，设备token为：" + data);
			}

			@Override
			public void onFail(Object data, int errCode, String msg) {
				DebugUtils.printLogE("TPush", "取消失败，错误码：" + errCode + ",错误信息：" + msg);
			}
		});
		getLoginSPUtils().clear();
		// Posted sticky, so a subscriber that registers after this call still receives the jump
		// message.
		EventBus.getDefault().postSticky(new MsgEntry(MsgEntry.MSG_JUMP2_ENTYR));
		// Resets the in-memory shop by copying an empty ShopModel, and writes that empty record
		// back into the login preferences just cleared.
		setShopModel(new ShopModel());
		setAddDevice(false);
		PgyCrashManager.unregister();
	}

	/**
	 * 验证更新版本
	 * @param activity
	 * @param showToast 无更新时是否提示
	 */
	public static void checkUpdateVersion(BaseActivity activity, boolean showToast) {


		DebugUtils.printLogE("检查更新");
		// The check result arrives through the two callbacks below.
		PgyUpdateManager.register(activity, new UpdateManagerListener() {
			@Override
			public void onUpdateAvailable(final String result) {// 检查更新
				DebugUtils.printLogE("有更新");
				final AppBean appBean=getAppBeanFromString(result);
				String newContent=appBean.getReleaseNote();
				final SampleDialogFragment dialogFragment=SampleDialogFragment.newInstance();
				dialogFragment.setTitle("新版本 V"+appBean.getVersionName());
				dialogFragment.setContentStrLeftShow(true);
				dialogFragment.setNegativeGone();
				dialogFragment.setHideClose(true);
				// With no negative button, no close control and cancelling disabled, downloading
				// is the only action the dialog offers.
				dialogFragment.setCancelable(false);
				// An empty release note is replaced by a fixed text, so the dialog body is never
				// blank.
				dialogFragment.setContent(StringUtils.isEmpty(newContent)?"更新":newContent);
				dialogFragment.setTxtSure("下载更新");
				dialogFragment.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
					@Override
					public void onClick() {
						dialogFragment.dismiss();
						// The download is started only from the granted callback of the
						// WRITE_EXTERNAL_STORAGE request.
						SystemUtil.requestPermission(activity, new SystemUtil.PermissionCallback() {
							@Override
							public void granted() {
								UpdateManagerListener.startDownloadTask(
										activity,
										appBean.getDownloadURL());
							}
						},"android.permission.WRITE_EXTERNAL_STORAGE");

					}
				});
				activity.showDialog(dialogFragment);


			}

			@Override
			public void onNoUpdateAvailable() {// 无更新
				// showToast only affects this no-update case; an available update always shows the
				// dialog.
				if(showToast){
					ToastEx.showSuccessToast(Utils.getContext(),activity.getString(R.string.msg_no_update));
				}
				DebugUtils.printLogE("无更新");
			}
		});
	}
}
