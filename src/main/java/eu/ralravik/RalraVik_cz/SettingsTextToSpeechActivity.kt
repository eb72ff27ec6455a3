package eu.ralravik.RalraVik_cz

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import core.ActivityHelper
import core.R
import core.WindowInsetSetter
import databinding.ActivitySettingsTextToSpeechBinding
import app.list.ListDialog
import dropdown.DropdownBinder
import dropdown.DropdownViewModel
import javax.inject.Inject
import selection.SelectionList
import tree.DialogItem
import tree.PositionHolder
import app.settings.sort.Settings2
import app.tts.SpeechPlayer
import speech.TtsType
import app.notifications.settings.ActionBarBuilder
import settings.tts.TtsNotificationsDialogHelper
import ttssettings.TtsDisplayType
import ttssettings.TtsDropdownViewModel
import ttsswitch.SwitchItemViewModel
import ui.tts.TtsSettingsBinder
import ui.tts2.VoiceItemBinder

class SettingsTextToSpeechActivity : SettingsTextToSpeechBaseActivity(), ListDialog.StateListener {

    lateinit var switchItemViewModel: SwitchItemViewModel

    lateinit var dropdownViewModel: DropdownViewModel

    @Inject
    lateinit var ttsPlayer: SpeechPlayer

    @Inject
    lateinit var activityHelper: ActivityHelper

    @Inject
    lateinit var ttsTestingSpeakDialog: TtsNotificationsDialogHelper

    @Inject
    lateinit var windowInsetSetter: WindowInsetSetter

    /**
     * Built lazily because settings and resources are only usable after the base activity is
     * created; the same instance is handed to DropdownBinder.
     */
    val settingsFragment: ListDialog by lazy {
        val ttsType =
            TtsType
                .from(settings().get(Settings2.SettingKey.TEXT_TO_SPEECH_TYPE))
                .toSelectionItems()
        // Items come from the currently stored speech type, and index 0 is preselected.
        fragmentFactory().create(
            itemsToDisplay = SelectionList(ttsType),
            selectedIndex = 0,
            title = appResourceProvider().getString(R.string.text_to_speech_type),
            displayType = TtsDisplayType.create(appResourceProvider()),
            isTranslated = true,
            enabled = false,
            listener = this,
        )
    }

    val screenTitle: String
        get() = appResourceProvider().getString(R.string.text_to_speech)

    /**
     * After recreation the framework restores dialog fragments without their listener, so any
     * restored ListDialog is reattached to this activity here.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        if (fragment is ListDialog) {
            fragment.setStateListener(this)
        }
    }

    override fun onDismissed(requestCode: Int) {}

    override fun onItemSelected(
        selectionIndex: PositionHolder,
        selectedItem: DialogItem,
        requestCode: Int,
        from: ListDialog.From,
    ) {
        // The selected item's value is forwarded to the dropdown view model, which owns the
        // selection state.
        dropdownViewModel.select(selectedItem.data())
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding = ActivitySettingsTextToSpeechBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Applies system insets to the content root and toolbar so the layout clears the system
        // bars.
        windowInsetSetter.setInsets(findViewById(android.R.id.content), viewBinding.toolbar)

        ActionBarBuilder(toolbarContainer())
            .addLeftButton { finish() }
            .setTitle(screenTitle)
            .build()
            .attach(null)

        // View models come from this activity's store, so they outlive configuration changes.
        val viewModelProvider = ViewModelProvider(this)
        switchItemViewModel = viewModelProvider.get(SwitchItemViewModel::class.java)
        // Requested as TtsDropdownViewModel but held through the DropdownViewModel type.
        dropdownViewModel = viewModelProvider.get(TtsDropdownViewModel::class.java)

        // The settings binder and the dropdown binder share the same dropdown view, and the
        // settings binder gets the play button as well.
        TtsSettingsBinder(
            ttsDialog = ttsTestingSpeakDialog,
            dispatchers = dispatchers(),
            appResourceProvider = appResourceProvider(),
        ).bind(
            ttsNotifications = viewBinding.textToSpeechSwitch,
            switchItemViewModel = switchItemViewModel,
            scope = this,
            configReader = settings(),
            speechPlayer = ttsPlayer,
            activity = this,
            dropdownView = viewBinding.dropdown,
            playButton = viewBinding.voiceTestItem,
        )

        DropdownBinder(
            dispatchers = dispatchers(),
            appResourceProvider = appResourceProvider(),
        ).bind(
            viewModel = dropdownViewModel,
            owner = this,
            configReader = settings(),
            dropdownView = viewBinding.dropdown,
            fragmentFactory = fragmentFactory(),
            callback = this,
            startFragment = { d ->
                showDialogFragment(
                    dialogFragmentManager(),
                    d,
                )
            },
            settingsFragment = settingsFragment,
        )

        // The voice test item gets the switch as well as the player, so playback can depend on
        // whether notifications are on.
        VoiceItemBinder(
            ttsDialog = ttsTestingSpeakDialog,
            appResourceProvider = appResourceProvider(),
        ).onVoiceItemClick(viewBinding.voiceTestItem, ttsPlayer, this, viewBinding.textToSpeechSwitch)
    }
}
