/*
 * Supplies shared behavior for the app's activities: it localizes the base context, connects
 * injected services to lifecycle callbacks, and hosts a dialog manager, an action bar presenter
 * and a pending-task runner. Dialog requests go straight to the dialog manager while isResumedFlag
 * is true, and otherwise wait in dialogQueue until onResume flushes them. Pending tasks travel
 * from the static PendingTasks queue through a QueueLoader, which onPostResume restarts each time,
 * into onLoadFinished and runPendingTasks, which polls them and runs each against this activity.
 * Notification id state and a configuration-change flag are saved and restored across recreation.
 */
package eu.ralravik.RalraVik_cz

import actionbar.ActionBarItemBinder
import actionbar.ActionBarLayout
import actionbar.ActionBarPresenter
import actionbar.ActionBarViewBinding
import actionbar.ActionBarViewModel
import actionbar.NavigationBarActionHost
import actionbar.SportIconMapping
import agreements.AgreementsDialogFactory
import app.analytics2.AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.appcompat.app.AlertDialog
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import dagger.hilt.android.EntryPointAccessors
import apptentive.com.android.feedback.ApptentiveActivityInfo
import app.coroutines.CoroutineDispatchers
import app.config.AppConfig
import app.analytics3.ConsentSettingsState
import app.debug.DebugNotificationManager
import dialog3.DialogManager
import app.ui.util.resetFontWeightAdjustment
import app.ui.util.screenDiagonalInches
import app.download.RequestBatcher
import app.navigation6.Navigator
import eu.ralravik.RalraVik_cz.loader.LoaderManagerWrapper
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel
import app.feature.AppInitializer
import app.feature.SupportBaseActivity
import feature.ViewIds
import app.navigation.handlers.IntentHandlerFactory
import app.resources.impl.ResourceMapper
import kotlinx.coroutines.launch
import app.log.LogHub
import app.log.LogLevel
import logging.CustomKeysLogger
import app.lookup3.IntMapper
import app.maintabs.MainTabsProvider
import navigation.IntentResolver
import app.navigation3.NavigationIntentResolver
import app.navigation3.NotificationIdHolder
import notifications4.NotificationsViewModel
import app.feature.DialogFactory
import popup.DialogQueue
import app.push3.NotificationChannelManager
import resources.ResourceViewIds
import app.ui.rows2.ButtonRowView
import app.settings.sort.Settings2
import app.setup.AppSetupComponent
import notification.builder.IncidentRepository
import app.tracking2.Tracker
import login3.LoginFlowViewModel
import login3.StateHolder
import translation.StringResolver
import app.util3.AppInstallChecker
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Locale
import java.util.Queue

/**
 * Base activity for the app's activities.
 */
public abstract class BaseRalraVikActivity : SupportBaseActivity(), LoaderManager.LoaderCallbacks<BaseRalraVikActivity.TaskQueueHolder>, NavigationBarActionHost, ApptentiveActivityInfo {

    /**
     * These are assigned from outside this class, and onCreate and the lifecycle callbacks read
     * many of them, so each must be set before those run or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configProvider: ConsentSettingsState
    lateinit var app: App
    lateinit var analytics: AnalyticsLogger
    lateinit var customKeysLogger: CustomKeysLogger
    lateinit var settings: Settings2
    lateinit var downloader: RequestBatcher
    lateinit var translate: StringResolver
    lateinit var config: AppConfig
    lateinit var surveyManager: Tracker
    lateinit var logger: LogHub
    lateinit var dispatchers: CoroutineDispatchers
    lateinit var notificationIdHolder: NotificationIdHolder
    lateinit var navigator: Navigator
    lateinit var debugNotificationsManager: DebugNotificationManager
    lateinit var storageEventData: IncidentRepository
    lateinit var mainTabsProvider: MainTabsProvider

    lateinit var createTermsOfUseDialog: AgreementsDialogFactory
    lateinit var termsStatusHolder: StateHolder


    lateinit var notificationManagerWrapper: NotificationChannelManager
    lateinit var generalSettingsProvider: NotificationsViewModel

    public lateinit var dialogFactory: DialogFactory

    lateinit var appInitializer: AppInitializer

    /**
     * Chooses which wrapper attachBaseContext applies: localizedContext when true, wrapContext
     * otherwise.
     */
    open fun useLegacyContext(): Boolean = false

    override fun attachBaseContext(newBase: Context) {
        // Read from the application-level entry point rather than from a field of this activity,
        // because attachBaseContext runs before onCreate.
        val localeContextHelper = EntryPointAccessors.fromApplication(newBase, AppSetupComponent::class.java).logger

        if (useLegacyContext()) {
            super.attachBaseContext(localeContextHelper.localizedContext(newBase))
            return
        }
        super.attachBaseContext(localeContextHelper.wrapContext(newBase))
    }

    override fun getApptentiveActivityInfo(): Activity = this

    companion object

    /**
     * Mirrors wasConfigChangeFlag at save time; only the debug log in onSaveInstanceState reads
     * it.
     */
    private var configChangeOnSave: Boolean = false
    /**
     * Holds whether the last saved or restored state recorded a configuration change, as computed
     * in onSaveInstanceState.
     */
    var wasConfigChangeFlag: Boolean = false
        private set
    /**
     * Gates the showOrQueue methods: onResume sets it and onPause clears it first thing.
     */
    var isResumedFlag = false
        private set
    /**
     * Held weakly so this activity does not keep a tracked dialog alive; setDialog and onDestroy
     * dismiss it only if it is still reachable.
     */
    private var dialogRef: WeakReference<AlertDialog>? = null
    /**
     * Cache for the wrapper that getSupportLoaderManager returns.
     */
    private var loaderManagerWrapper: LoaderManager? = null

    /**
     * Created through ViewModelLazy with creation extras that put an empty Bundle under
     * DEFAULT_ARGS_KEY; onCreate initializes it and DialogCollector passes it to the terms dialog.
     */
    val viewModel: LoginFlowViewModel by ViewModelLazy(
        LoginFlowViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider({
            MutableCreationExtras(defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, Bundle.EMPTY) }
        }, this)
    )

    var mainNavigation: IntentResolver? = null
        private set

    // Dialog requests made while the activity is not resumed; flushed in onResume.
    private val dialogQueue = DialogQueue()
    private var dialogManagerCache: DialogManager? = null
    private var actionBarPresenter: ActionBarPresenter? = null
    open fun validate(value: Any?): Boolean = false
    /**
     * Until initDialogManager stores a result, every read builds a new manager via
     * createDialogManager; setContentView does the caching.
     */
    val dialogManager: DialogManager
        get() = dialogManagerCache ?: createDialogManager()

    /**
     * Finds or creates a full-size container inside the content view, so repeated calls reuse the
     * single view with ViewIds.dialogsContainer instead of adding another.
     */
    fun createDialogManager(): DialogManager {
        val contentView = window.decorView.findViewById<ViewGroup>(android.R.id.content)

        var dialogsContainer = contentView.findViewById<ViewGroup>(ViewIds.dialogsContainer)

        if (dialogsContainer == null) {
            dialogsContainer = FrameLayout(this).apply {
                id = ViewIds.dialogsContainer
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
            contentView.addView(dialogsContainer)
        }

        return dialog3.DialogFactory.create(
            this,
            dialogsContainer,
            object : ButtonRowView.OnButtonClickListener {
                // The button row's click hides network-error dialogs and flushes pending downloads
                // through showNetworkError.
                override fun onClick() {
                    showNetworkError()
                }
            },
            analytics
        )
    }


    /**
     * Navigation bar hooks are no-ops in this base class.
     */
    override fun render(model: NavigationBarActionComponentModel, contentContainer: ViewGroup) = Unit


    override fun bind(model: NavigationBarActionComponentModel) = Unit

    override fun unbind() = Unit

    /**
     * Builds the presenter over the action bar container, starts its observation and caches it so
     * getController reuses it; sport ids resolve to icons through SportIconMapping.
     */
    fun createActionBarPresenter(): ActionBarPresenter {
        val viewBinding = ActionBarViewBinding(
            findViewById(ResourceViewIds.actionBarContainer),
            LayoutInflater.from(this),
        )

        // Scoped to this activity, so the same ActionBarViewModel survives configuration changes
        // while the presenter itself is rebuilt.
        val viewModel = ViewModelProvider(this)[ActionBarViewModel::class.java]
        val actionBarItemBinderFactory = ActionBarItemBinder.ActionBarItemBinderFactory(
            viewBinding
        ) { sportId: Int -> SportIconMapping.INSTANCE.getIconResource(sportId) }
        return ActionBarPresenter(
            viewModel,
            ActionBarLayout(viewBinding, actionBarItemBinderFactory),
            this,
            dispatchers
        ).apply { startObserving() }.also { actionBarPresenter = it }
    }

    /**
     * Keeps at most one tracked dialog: any previous one still reachable is dismissed before the
     * new reference replaces it.
     */
    fun setDialog(dialog: AlertDialog) {
        dialogRef?.get()?.dismiss()
        dialogRef = WeakReference(dialog)
    }

    fun initDialogManager() {
        dialogManagerCache = dialogManager
    }

    override fun getIcon(): IntMapper = ResourceMapper.getInstance()
    fun showOrQueueFailure(request: DialogManager.DialogRequest?) {
        request ?: return

        //Applies the request immediately if the activity is resumed, otherwise queues it for later
        if (isResumedFlag) {
            dialogManager.hide(request)
        } else {
            // Tagged false, while showOrQueueSuccess tags its requests true, so each queued pair
            // records which method enqueued it.
            dialogQueue.enqueue(Pair(false, request))
        }
    }

    fun showOrQueueSuccess(
        request: DialogManager.DialogRequest?,
    ) {
        request ?: return

        // Same gate as showOrQueueFailure, but applies show instead of hide.
        if (isResumedFlag) {
            dialogManager.show(request)
        } else {
            dialogQueue.enqueue(Pair(true, request))
        }
    }

    /**
     * Shows the request only when requiredStatus is true; otherwise falls back to
     * showNetworkError.
     */
    open fun showMessageOrRetry(request: DialogManager.DialogRequest, requiredStatus: Boolean) {
        if (requiredStatus) {
            dialogManager.show(request)
        } else {
            showNetworkError()
        }
    }

    /**
     * Also runs from the button-row click built in createDialogManager.
     */
    open fun showNetworkError() {
        dialogManager.hideType(DialogManager.DialogType.NETWORK_ERROR)
        downloader.flushPending()
    }

    /**
     * All three conditions must hold: width above 600 dp, a diagonal above the configured tablet
     * minimum, and landscape; a 900 dp wide landscape screen below that diagonal returns false.
     * isVisible returns this result.
     */
    fun isTabletLandscape(): Boolean {
        // This local shadows the AppConfig field, hence this.config for the tablet threshold.
        val config = resources.configuration

        return config.screenWidthDp > 600 && screenDiagonalInches > this.config.features().tabletMinDiagonal() && config.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Wraps the support loader manager once and reuses the wrapper.
     */
    override fun getSupportLoaderManager(): LoaderManager {
        return loaderManagerWrapper ?: LoaderManagerWrapper(
            super.getSupportLoaderManager(),
            baseContext
        ).also { loaderManagerWrapper = it }
    }

    override fun getController(): ActionBarPresenter {
        return actionBarPresenter ?: createActionBarPresenter()
    }

    override fun isVisible(): Boolean {
        return isTabletLandscape()
    }

    /**
     * Wraps the shared PendingTasks queue itself rather than a copy, so next removes tasks from
     * it; poll yields null on an empty queue, which ends runPendingTasks.
     */
    class TaskQueueHolder(val queue: Queue<PendingTasks.PendingTask>) {
        operator fun next(): PendingTasks.PendingTask? {
            return queue.poll()
        }
    }

    /**
     * Holds no data of its own: on start or forced load it registers with PendingTasks, which at
     * once delivers the current queue through enqueueTasks.
     */
    class QueueLoader(context : Context) : Loader<TaskQueueHolder>(context){

        override fun onForceLoad() {
            super.onForceLoad()
            PendingTasks.setLoader(this)
        }

        override fun onStartLoading() {
            super.onStartLoading()
            PendingTasks.setLoader(this)
        }

        fun enqueueTasks() {
            deliverResult(TaskQueueHolder(PendingTasks.getQueue()))
        }
    }

    /**
     * Tasks waiting to be run on an activity once the current loader delivers them.
     */
    object PendingTasks {
        /**
         * Weak reference; once the loader is collected, flushTasks does nothing and tasks
         * accumulate until setLoader runs again.
         */
        private var loader: WeakReference<QueueLoader>? = null
        /**
         * One process-wide queue shared by every activity; a task stays here until some
         * runPendingTasks polls it.
         */
        private val queue: Queue<PendingTask> = LinkedList()

        /**
         * Adds the task, then tries at once to deliver the queue to the registered loader, if any.
         */
        @JvmStatic
        fun enqueue(task: PendingTask) {
            queue.add(task)
            flushTasks()
        }

        fun enqueueLambda(lambda: (BaseRalraVikActivity) -> Unit) {
            enqueue(object : PendingTask {
                override fun run(activity: BaseRalraVikActivity) {
                    lambda(activity)
                }
            })
        }

        fun getQueue(): Queue<PendingTask> {
            return queue
        }

        /**
         * Registering a loader also flushes, so tasks enqueued while none was registered are
         * delivered right away.
         */
        fun setLoader(loader: QueueLoader) {
            this.loader = WeakReference(loader)
            flushTasks()
        }

        fun flushTasks() {
            loader?.get()?.enqueueTasks()
        }

        fun interface PendingTask {
            fun run(activity: BaseRalraVikActivity)
        }

    }

    /**
     * Runs tasks one by one until the queue is empty or the activity starts finishing; isFinishing
     * is checked before each poll and after each run, so unpolled tasks stay in the shared queue.
     */
    open fun runPendingTasks(queLoader: Loader<TaskQueueHolder>, queue: TaskQueueHolder) {
        var task: PendingTasks.PendingTask?
        do {
            task = if (!isFinishing) queue.next() else null
            task?.run(this)
        } while (task != null && !isFinishing)
    }

    /**
     * Ignores id and args; every loader this activity creates is a QueueLoader.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<TaskQueueHolder> {
        return QueueLoader(this)
    }

    override fun onLoaderReset(queLoader: Loader<TaskQueueHolder>) {}

    /**
     * Each delivered holder drains the shared queue through runPendingTasks.
     */
    override fun onLoadFinished(loader: Loader<TaskQueueHolder>, data: TaskQueueHolder) {
        runPendingTasks(loader, data)
    }

    /**
     * mainNavigation reads analytics, config, settings and other lateinit fields, so they must be
     * assigned by the time super.onCreate returns.
     */
    protected override fun onCreate(bundle: Bundle?) {
        enableEdgeToEdge(SystemBarStyle.dark(0))
        super.onCreate(bundle)
        resetFontWeightAdjustment()

        dialogFactory = DialogFactory(this)

        viewModel.initialize()

        // repeatOnLifecycle starts the block whenever the activity reaches RESUMED and cancels it
        // when it drops below, so collection restarts on each resume.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED, FlowCollectCoroutine(this@BaseRalraVikActivity))
        }

        fixGlitchTclAlcatelStatusBar()

        // The debug-agreement check is passed as a lambda and read from networkConfig on each
        // call, while the onboarding setting is read once here.
        mainNavigation = NavigationIntentResolver(
            IntentHandlerFactory.createHandlers(
                analytics,
                surveyManager,
                storageEventData,
                config,
                mainTabsProvider
            ),
            notificationIdHolder,
            logger,
            AppInstallChecker(),
            { config.networkConfig.isDebugAgreementOn },
            settings.get(Settings2.SettingKey.ONBOARDING_DISPLAYED)
        )
        startApp()
    }

    /**
     * Subclass hook called last in onCreate; the default marks the app as updated.
     */
    open fun startApp() {
        app.markUpdated()
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Dismisses the tracked dialog if it is still reachable.
        dialogRef?.get()?.dismiss()
    }

    override fun onPause() {

        // Cleared first so any dialog request made during the rest of pausing is queued rather
        // than shown.
        isResumedFlag = false
        app.settingsStore.pause()

        surveyManager.pause()
        super.onPause()
        val activityName = javaClass.name
        // Logs STOP instead of PAUSE when the activity is finishing.
        customKeysLogger.log(
            activityName,
            if (isFinishing) CustomKeysLogger.ActivityState.STOP else CustomKeysLogger.ActivityState.PAUSE
        )

    }

    override fun onPostResume() {
        super.onPostResume()
        LoaderManager.enableDebugLogging(true)
        // Restarting loader 1 with a forced load registers a fresh QueueLoader with PendingTasks
        // after each resume, delivering tasks queued in the meantime.
        supportLoaderManager.restartLoader(1, null, this).forceLoad()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        notificationIdHolder.let {
            // Requires the nested bundle that onSaveInstanceState wrote under ARG_NAVIGATOR_STATE.
            it.restoreState(savedInstanceState.getBundle("ARG_NAVIGATOR_STATE")!!)
        }
        wasConfigChangeFlag = savedInstanceState.getBoolean("LsFragmentActivity_was_config_change")
    }

    override fun onResume() {
        super.onResume()
        // Set before dialogQueue is flushed, so showOrQueue calls from here on apply directly
        // instead of joining the queue.
        isResumedFlag = true
        dialogQueue.flush(this)
        app.settingsStore.resume()
        val activityName = javaClass.name
        customKeysLogger.log(activityName, CustomKeysLogger.ActivityState.RESUME)

        surveyManager.attach(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val savedState = Bundle()
        notificationIdHolder.let {
            it.saveState(savedState)
        }
        outState.putBundle("ARG_NAVIGATOR_STATE", savedState)
        // True when bit 128 is set in changingConfigurations; kept in both fields and in the
        // bundle, from which onRestoreInstanceState reads it back.
        val configChange = changingConfigurations and 128 > 0
        configChangeOnSave = configChange
        wasConfigChangeFlag = configChange
        outState.putBoolean("LsFragmentActivity_was_config_change", configChange)
        logger.withPrevious(LogLevel.DEBUG) { logManager ->
            logManager.log("Activity orientation change: " + configChangeOnSave)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplied on every configuration change, as in onCreate.
        resetFontWeightAdjustment()
    }

    override fun onStart() {
        super.onStart()
        debugNotificationsManager.onStart()
    }

    override fun onStop() {
        super.onStop()
        debugNotificationsManager.onStop()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Caches the dialog manager as soon as a layout is set, so later dialogManager reads reuse
        // one instance.
        initDialogManager()
    }
    /**
     * Shrinks the window by the status bar height on Alcatel/TCL devices, whose reported status bar height is incorrect.
     */
    private fun fixGlitchTclAlcatelStatusBar() {
        if (Build.MANUFACTURER != null && (Build.MANUFACTURER.lowercase(Locale.getDefault())
                .contains("alcatel") || Build.MANUFACTURER.lowercase(Locale.getDefault())
                .startsWith("tcl"))
        ) {
            val statusBarHeight = statusBarHeight
            // Resizes only when statusBarHeight is positive; with a real height of 2400 px and a
            // difference of 120, the window height becomes 2280.
            if (statusBarHeight > 0) {
                val realMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(realMetrics)
                val window = window
                window.setLayout(
                    window.attributes.width,
                    realMetrics.heightPixels - statusBarHeight
                )
                logger.withCurrent(LogLevel.WARNING) { logManager ->
                    val realHeight = realMetrics.heightPixels
                    logManager.log("Activity window height change to: " + (realHeight - statusBarHeight) + ", realHeight: " + realHeight)
                }
            }
        }
    }

    /**
     * Real display height minus the height reported for app content, or zero when the real height
     * is not larger; 1920 real and 1794 reported give 126.
     */
    val statusBarHeight: Int
        get() {
            var diff = 0
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val heightScreen = displayMetrics.heightPixels
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            val heightScreenReal = displayMetrics.heightPixels
            if (heightScreenReal > heightScreen) {
                diff = heightScreenReal - heightScreen
            }
            return diff
        }
}
