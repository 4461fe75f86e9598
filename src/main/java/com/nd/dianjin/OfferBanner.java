/*
 * A RelativeLayout that rotates app offers through two BannerViews inside a ViewAnimator, with a
 * translucent overlay holding one button laid over them. Construction stores the colour config,
 * registers a screen-state receiver, creates BannerRotateHandler and queues its first message,
 * then builds the views and sets the interval and animation. BannerRotateHandler reads startIndex
 * and totalSize to pick the next app or to ask for a page. BannerResponseListener updates
 * totalSize and clears requestWaitFlag. Touch, window visibility and attach or detach events
 * pause, hide or resume the rotation messages.
 */
package com.nd.dianjin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.nd.dianjin.activity.BannerView;
import com.nd.dianjin.r.ResourceHelper;
import com.nd.dianjin.utility.AppInfo;
import com.nd.dianjin.utility.AppManager;
import com.nd.dianjin.utility.BannerColorConfig;
import com.nd.dianjin.webservice.RequestAppListGateway;
import com.nd.dianjin.webservice.ServiceRequest;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

/**
 * 定义广告Banner容器
 */
public class OfferBanner extends RelativeLayout {

    //Banner所在的Activity
    public WeakReference activityReference;
    //广告列表滚动View
    ViewAnimator viewAnimator;
    //前景条幅View
    BannerView bannerViewForeground;
    //背景条幅View
    BannerView bannerViewBackground;
    //Banner的Overlay视图内容
    View overlay;
    //Banner的Overlay中的安装按钮
    Button installBtn;
    //Banner刷新的Handler
    Handler handler;
    //刷新事件ID
    static final int MSGID_FLIPAD = 1;
    //按钮Overlay隐藏时间的事件ID
    private final int MSGID_OVERLAYGONE = 2;
    /**
     * Upper bound on measured width in pixels; 0 or less means no bound (see onMeasure).
     */
    private int maxWidth;
    private int maxHeight;

    //Banner配色配置
    BannerColorConfig colorConfig;

    //Banner刷新Timer是否已经启动
    private boolean onlyOneTimer = false;

    //Banner界面是否处于打开状态
    boolean isBannerViewVisible = false;

    //是否请求等待的标识
    boolean requestWaitFlag = false;

    //请求广告所用参数，起始值
    int startIndex = 0;

    //请求广告所用参数，页面大小
    private int pageSize = 10;

    //广告列表返回的应用总数
    int totalSize = -1;
    //广告滚动间隔参数默认设置为5秒钟
    int refreshInterval = 5000;
    /**
     * Lower limit for refreshInterval; both constructors raise any smaller interval to this value.
     */
    private final int DEFAULT_REFRESHINTERVAL = 5000;

    //Banner上Overlay中安装按钮的显示时间
    private int overlayShowTime = 2000;

    //四种动画过渡资源的名称
    private final String[][] animationResource = {
            {"pushUpInAnimationSet", "pushUpOutAnimationSet"},
            {"pushLeftInAnimationSet", "pushLeftOutAnimationSet"},
            {"fadeInAnimationSet", "fadeOutAnimationSet"},
            {"hyperspaceInAnimationSet", "hyperspaceOutAnimationSet"}
    };

    /**
     * Registered in initialize and again on each attach after a detach, and unregistered in
     * onDetachedFromWindow, so every detach pairs with one registration.
     */
    private final BroadcastReceiver receiver = new ScreenStateReceiver(this);

    //接收器是否已注册
    private boolean receiverRegistered = false;

    /**
     * 代码中静态创建OfferBanner对象
     * 
     * @param context 容器Activity的content
     * @param interval 滚动时间间隔
     * @param style 过渡动画类型
     * @param color 配色方案
     */
    public OfferBanner(Context context, int interval, AnimationType style, BannerColorConfig color) {
        super(context);
        colorConfig = color;
        // The context must be an Activity; otherwise this cast throws ClassCastException.
        Activity activity = (Activity) context;
        // startTimer inside initialize only queues a zero-delay message. When the banner is built
        // on the handler's looper thread, the views made by layoutBannerView therefore exist
        // before BannerRotateHandler runs.
        initialize(activity, ServiceRequest.getAppId(), ServiceRequest.getAppKey());
        // colorConfig is assigned above because layoutBannerView reads its background and overlay
        // colours.
        layoutBannerView(context);
        // For example, an interval of 3000 becomes 5000, while 8000 is kept.
        refreshInterval = (interval < DEFAULT_REFRESHINTERVAL) ? DEFAULT_REFRESHINTERVAL : interval;
        // This must follow layoutBannerView, which creates the viewAnimator that setAnimation
        // configures.
        setAnimation(style);
    }

    /**
     * 通过XML资源布局加载OfferBanner对象
     * 
     * @param context 容器Activity的content
     * @param attrs XML属性集合
     */
    public OfferBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Custom attributes are read from the app's own resource namespace, built by getNameSpace.
        String nameSpace = getNameSpace(context);
        colorConfig = new BannerColorConfig();
        // 设置条幅背景色
        int bgc = attrs.getAttributeUnsignedIntValue(nameSpace, "background_color", 1471409);
        colorConfig.setBackgroundColor(bgc);
        // 设置应用名字字体颜色
        int name_Color = attrs.getAttributeUnsignedIntValue(nameSpace, "name_color", 0);
        colorConfig.setNameColor(name_Color);
        // 设置应用摘要字体颜色
        int detail_Color = attrs.getAttributeUnsignedIntValue(nameSpace, "content_color", 16777062);
        colorConfig.setDetailColor(detail_Color);
        // 设置应用奖励字体颜色
        int Reward_Color = attrs.getAttributeUnsignedIntValue(nameSpace, "tips_color", 0);
        colorConfig.setRewardColor(Reward_Color);
        // 设置应用安装界面背景色
        int Overlay_Color = attrs.getAttributeUnsignedIntValue(nameSpace, "overlay_color", 0);
        colorConfig.setOverlayColor(Overlay_Color);

        Activity activity = (Activity) context;
        // All colours are set before this point because layoutBannerView applies them while
        // building the views.
        initialize(activity, ServiceRequest.getAppId(), ServiceRequest.getAppKey());
        layoutBannerView(context);
        int time = attrs.getAttributeUnsignedIntValue(nameSpace, "refresh_interval", DEFAULT_REFRESHINTERVAL);
        // Same clamp as the other constructor: a refresh_interval of 2000 becomes 5000.
        refreshInterval = (time < DEFAULT_REFRESHINTERVAL) ? DEFAULT_REFRESHINTERVAL : time;
        int style = attrs.getAttributeIntValue(nameSpace, "transition", 0);
        // The transition integer indexes AnimationType in declaration order, so 2 gives
        // ANIMATION_FADE; any value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        AnimationType animationStyle = AnimationType.values()[style];
        setAnimation(animationStyle);
    }

    /**
     * 停止Banner滚动刷新
     */
    final void cancelTimer() {
        if (handler != null) {
            // Clearing onlyOneTimer lets the next startTimer post a rotation message again.
            onlyOneTimer = false;
            // Only pending rotate messages are removed. An OverlayHideHandler message already
            // queued still reschedules rotation when it fires.
            handler.removeMessages(MSGID_FLIPAD);
        }
    }

    /**
     * 弹出应用安装确认对话框
     * 
     * @param context 安装对话框所在的View的Context
     * @param appInfo 需要安装的应用对象
     */
    final void dialog(Context context, AppInfo appInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("安装" + appInfo.getName());
        builder.setMessage(appInfo.getDesc());
        builder.setIcon(0);
        // Confirm passes the app and context to InstallConfirmListener, which checks storage and
        // starts the download; Cancel only dismisses.
        builder.setPositiveButton("确认", new InstallConfirmListener(this, appInfo, context));
        builder.setNegativeButton("取消", new DismissClickListener(this));
        // The dialog is not cancelable, so the back key does not close it; one of the two buttons
        // must be pressed.
        builder.setCancelable(false);
        builder.show();
    }

    private String getNameSpace(Context context) {
        // The package name is appended to the standard Android resource namespace prefix, so for
        // package com.example.app the result is that prefix followed by com.example.app.
        String nameSpace = "http://schemas.android.com/apk/res/";
        return nameSpace + context.getPackageName();
    }

    /**
     * Builds the view tree: a vertical LinearLayout holding the ViewAnimator and its two
     * BannerViews, plus the overlay with its button. Both are added to this layout at the same
     * height, so the overlay covers the banner.
     */
    private void layoutBannerView(Context context) {
        // 计算转换Dip与Pixel
        int spacingHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, getResources()
                .getDisplayMetrics());
        // Children such as installBtn may take focus before this layout does.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        // BannerView容器
        LinearLayout bannerListView = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayoutParam1 = new LinearLayout.LayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        bannerListView.setOrientation(LinearLayout.VERTICAL);
        bannerListView.setLayoutParams(linearLayoutParam1);

        // Banner滚动容器
        viewAnimator = new ViewAnimator(context);
        LinearLayout.LayoutParams linearLayoutParam2 = new LinearLayout.LayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        viewAnimator.setLayoutParams(linearLayoutParam2);
        bannerListView.addView(viewAnimator);

        // 背景条幅View
        bannerViewBackground = new BannerView(context);
        LinearLayout.LayoutParams linearLayoutParam4 = new LinearLayout.LayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        bannerViewBackground.setBackgroundColor(-15305807);
        bannerViewBackground.setLayoutParams(linearLayoutParam4);
        // The background view is added first, so it is child 0, the one ViewAnimator shows at the
        // start. BannerRotateHandler fills whichever of the two views is not current before
        // calling showNext.
        viewAnimator.addView(bannerViewBackground);

        // 前景条幅View
        bannerViewForeground = new BannerView(context);
        LinearLayout.LayoutParams linearLayoutParam5 = new LinearLayout.LayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // This sets the background view's colour a second time; the foreground keeps its default,
        // and the configured colour set below then overwrites the background.
        bannerViewBackground.setBackgroundColor(-15305807);
        bannerViewForeground.setLayoutParams(linearLayoutParam5);
        viewAnimator.addView(bannerViewForeground);
        // spacingHeight is 50dp in pixels, for example 75 px at density 1.5. This single
        // LayoutParams object is reused when the overlay is added, so both children share that
        // height.
        ViewGroup.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                spacingHeight);
        addView(bannerListView, layoutParam);

        // 设置条幅背景色
        bannerViewBackground.setBackgroundColor(colorConfig.getBackgroundColor());
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams linearLayoutParam3 = new LinearLayout.LayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(linearLayoutParam3);

        // 更多应用的Overlay视图布局
        RelativeLayout overlay1 = new RelativeLayout(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.getResources()
                .getDisplayMetrics());
        overlay1.setPadding(padding, padding, padding, padding);
        ViewGroup.LayoutParams overlayParam1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        overlay1.setLayoutParams(new RelativeLayout.LayoutParams((MarginLayoutParams) overlayParam1));

        // 更多应用的Button
        installBtn = new Button(context);
        RelativeLayout.LayoutParams relativeLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((MarginLayoutParams) relativeLayoutParam);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        installBtn.setGravity(Gravity.CENTER);
        installBtn.setText("更多应用");
        installBtn.setLayoutParams(layoutParams);

        overlay1.addView(installBtn);
        overlay = overlay1;

        // 更多应用Button点击响应
        installBtn.setOnTouchListener(new BannerTouchListener(this, context));

        // setBackgroundColor gives the overlay a colour drawable, which getBackground returns on
        // the next line, so the alpha call must come after it.
        overlay.setBackgroundColor(colorConfig.getOverlayColor());
        // 设置Overlay背景色的透明度120
        overlay.getBackground().setAlpha(120);
        // The overlay starts hidden; onTouchEvent shows it and OverlayHideHandler hides it again.
        overlay.setVisibility(View.GONE);
        // The overlay is added after the banner list, so it is drawn on top of it.
        addView(overlay, layoutParam);
    }

    /**
     * 请求广告列表
     */
    private void requestAppInfoFromNetwork() {
        // startIndex is the offset and pageSize (10) the count. BannerResponseListener then
        // records totalSize, clears requestWaitFlag and schedules the next rotation.
        RequestAppListGateway.getAppList(getContext(), startIndex, pageSize, new BannerResponseListener(this));
    }

    final void sendRequestOnlyOnce() {
        // requestWaitFlag stays true until BannerResponseListener clears it, so repeated calls
        // while a request is pending send nothing.
        if (!requestWaitFlag) {
            requestWaitFlag = true;
            requestAppInfoFromNetwork();
        }
    }

    /**
     * 设置Banner滚动Handler
     */
    private void setupAdMsgHandler() {
        // The handler is created on the calling thread, so rotation messages are handled on that
        // thread's looper.
        handler = new BannerRotateHandler(this);
    }

    /**
     * 启动Banner转动Timer
     */
    final void startTimer() {
        // onlyOneTimer turns repeated calls into no-ops until cancelTimer clears it. Pending
        // messages are removed first, so only one rotation chain runs.
        if (handler != null && !onlyOneTimer) {
            onlyOneTimer = true;
            handler.removeMessages(MSGID_FLIPAD);
            handler.sendEmptyMessageDelayed(MSGID_FLIPAD, 0);
        }
    }

    /**
     * OfferBanner初始化
     * 
     * @param activity OfferBanner所在的Activity
     * @param appId 移动应用ID
     * @param appKey 移动应用KEY
     */
    protected void initialize(Activity activity, int appId, String appKey) {
        ServiceRequest.setAppId(appId);
        ServiceRequest.setAppKey(appKey);
        activityReference = new WeakReference(activity);
        // Zero max sizes mean onMeasure applies no limit until setMaxWidth or setMaxHeight is
        // called.
        maxWidth = 0;
        maxHeight = 0;

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        IntentFilter spliter = new IntentFilter();
        spliter.addAction(Intent.ACTION_SCREEN_OFF);
        spliter.addAction(Intent.ACTION_USER_PRESENT);
        // receiverRegistered records this registration so onAttachedToWindow does not register the
        // receiver a second time.
        getContext().registerReceiver(receiver, spliter);
        receiverRegistered = true;
        // The handler must exist before startTimer, which does nothing while handler is null.
        setupAdMsgHandler();
        startTimer();
    }

    /**
     * 重新加入窗口: the receiver that the last detach unregistered is registered again
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the flag is still true from initialize, so registration here happens
        // only on a re-attach after a detach.
        if (!receiverRegistered) {
            IntentFilter spliter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            spliter.addAction(Intent.ACTION_USER_PRESENT);
            getContext().registerReceiver(receiver, spliter);
            // Rotation is not restarted here; onWindowVisibilityChanged posts the next rotation
            // message when the window becomes visible.
            receiverRegistered = true;
        }
    }

    /**
     * 退出滚动Banner
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(receiver);
        receiverRegistered = false;
        // cancelTimer removes pending rotation messages and clears onlyOneTimer, so a later
        // startTimer can start rotation again.
        cancelTimer();
    }

    /**
     * 设置OfferBanner外部Measure大小值
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // For example, maxWidth 300 with an offered width of 480 is replaced by AT_MOST 300. An
        // offered 200, or a maxWidth of 0, leaves the spec unchanged.
        if (maxWidth > 0 && width > maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }
        if (maxHeight > 0 && height > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reads the TextView with id 10004 in the current BannerView and compares its text
                // with the name that onWindowVisibilityChanged puts on a view whose app is already
                // installed.
                TextView content = (TextView) viewAnimator.getCurrentView().findViewById(10004);
                String dianjin = "91点金广告平台";
                // 如果不是点金应用，显示"立刻赚取"字样
                if (!content.getText().equals(dianjin))
                    installBtn.setText("立刻赚取");
                // The first tap shows the overlay, stops rotation and queues a new
                // OverlayHideHandler message that hides it after overlayShowTime (2000 ms), then
                // breaks and returns false. A tap while the overlay is shown hides it at once and
                // returns true, leaving the queued hide message to restart rotation.
                if (overlay.getVisibility() == View.GONE) {
                    overlay.setVisibility(View.VISIBLE);
                    installBtn.requestFocus();
                    installBtn.setFocusableInTouchMode(true);
                    handler.removeMessages(MSGID_FLIPAD);
                    OverlayHideHandler overlayHandle = new OverlayHideHandler(this);
                    overlayHandle.sendEmptyMessageDelayed(MSGID_OVERLAYGONE, overlayShowTime);
                    break;
                }
                overlay.setVisibility(View.GONE);
                return true;
        }
        return false;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            // 强制更新已安装应用的程序列表
            AppManager.packageList = null;
            // If the app on the current view was installed meanwhile, the view switches to the
            // platform's own entry and the button label goes back. Rotation is then posted with no
            // delay, so the next uninstalled app follows at once.
            BannerView currentView = (BannerView) viewAnimator.getCurrentView();
            AppInfo appInfo = currentView.getAppInfo();
            // A null AppInfo or a null package name skips the installed check and falls through to
            // the normal reschedule.
            if (appInfo != null) {
                String packageName = appInfo.getPackageName();
                if (packageName != null) {
                    boolean flag = AppManager.isAppInstalled(getContext(),
                            packageName);
                    if (flag) {
                        AppInfo customAppInfo = new AppInfo();
                        customAppInfo.setName("91点金广告平台");
                        customAppInfo.setDesc("轻松一点，赚币又赚钱");
                        currentView.setAppInfo(customAppInfo, colorConfig);
                        installBtn.setText("更多应用");
                        handler.removeMessages(MSGID_FLIPAD);
                        handler.sendEmptyMessageDelayed(MSGID_FLIPAD, 0);
                        return;
                    }
                }
            }
            // Otherwise the current app stays shown for a full interval before rotation continues.
            isBannerViewVisible = true;
            handler.removeMessages(MSGID_FLIPAD);
            handler.sendEmptyMessageDelayed(MSGID_FLIPAD, refreshInterval);
        } else if ((visibility == View.GONE) || (visibility == View.INVISIBLE)) {
            // Going GONE or INVISIBLE stops rotation; a later VISIBLE call posts the next message
            // directly.
            isBannerViewVisible = false;
            cancelTimer();
        }
    }

    /**
     * 设置OfferBanner的动画类型，可以在代码中设置
     */
    public void setAnimation(AnimationType style) {
        // The ordinal selects a row of animationResource, so the enum's declaration order must
        // match the rows. For example, ANIMATION_FADE has ordinal 2 and uses fadeInAnimationSet
        // and fadeOutAnimationSet.
        int animationStyle = style.ordinal();
        try {
            // Each name is looked up as a public ResourceHelper method that takes a Context, then
            // invoked on a new ResourceHelper instance to get the Animation.
            Method showResourceMethod = ResourceHelper.class.getMethod(animationResource[animationStyle][0],
                    Context.class);
            Method hideResourceMethod = ResourceHelper.class.getMethod(animationResource[animationStyle][1],
                    Context.class);
            viewAnimator.setInAnimation((Animation) showResourceMethod.invoke(ResourceHelper.class.newInstance(),
                    getContext()));
            viewAnimator.setOutAnimation((Animation) hideResourceMethod.invoke(ResourceHelper.class.newInstance(),
                    getContext()));
        } catch (Exception e) {
            // Any lookup, instantiation or invocation failure is only printed, and the
            // ViewAnimator keeps its previous animations.
            e.printStackTrace();
        }

    }

    public void setMaxHeight(int maxHeight) {
        // Takes effect at the next measure pass; 0 or less removes the limit.
        this.maxHeight = maxHeight;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    /**
     * Banner滚动动画效果类型
     */
    public enum AnimationType {

        /**
         * Declaration order matters, because each ordinal indexes animationResource and the XML
         * transition attribute.
         */
        ANIMATION_PUSHUP, ANIMATION_PUSHLEFT, ANIMATION_FADE, ANIMATION_HYPERSPACE

    }

}
