/*
 * Builds the text-to-speech settings screen from a view-binding layout, an action bar and three
 * binders. The binders connect a notifications switch, a speech-type dropdown and a voice test
 * item to the stored settings and the speech player. Both view models are fetched from the
 * activity's ViewModelProvider in onCreate and must exist before any binder runs or any selection
 * arrives. A type chosen in the list dialog flows back through onItemSelected into the dropdown
 * view model, and restored dialogs are reattached to this activity after recreation.
 */
package eu.ralravik.RalraVik_cz

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.feature.DialogFactory as ActivityHelper
import core.R
import app.feature.WindowInsetsHelper as WindowInsetSetter
import databinding.ActivitySettingsTextToSpeechBinding
import app.list.ListDialog
import app.tts2.TextToSpeechSettingsBinder as DropdownBinder
import app.tts2.TextToSpeechViewModel as DropdownViewModel
import javax.inject.Inject
import tree.DialogItem
import tree.PositionHolder
import app.settings.sort.Settings2
import app.tts.SpeechPlayer
import app.tts.TtsSetting as TtsType
import app.notifications.settings.ActionBarBuilder
import settings.tts.TtsNotificationsDialogHelper
import ttssettings.TtsDisplayType
import ttssettings.TtsDropdownViewModel
import ttssettings.toSelectionItems
import ttsswitch.SwitchItemViewModel
import ui.tts.TtsSettingsBinder
import ui.tts2.VoiceItemBinder

class SettingsTextToSpeechActivity : SettingsTextToSpeechBaseActivity(), ListDialog.StateListener {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var switchItemViewModel: SwitchItemViewModel

    /**
     * Holds the TtsDropdownViewModel instance fetched in onCreate, and onItemSelected writes the
     * chosen type into it.
     */
    lateinit var dropdownViewModel: DropdownViewModel<TtsType>

    @Inject
    lateinit var ttsPlayer: SpeechPlayer

    @Inject
    lateinit var activityHelper: ActivityHelper

    @Inject
    lateinit var ttsTestingSpeakDialog: TtsNotificationsDialogHelper

    @Inject
    lateinit var windowInsetSetter: WindowInsetSetter

    /**
     * Built on first access, which happens when onCreate hands it to the dropdown binder, so
     * settings and translate must be usable by then. The dialog is not fullscreen and closes
     * itself after a choice.
     */
    val settingsFragment: ListDialog by lazy {
        val ttsType =
            TtsType
                .fromValue(settings.get(Settings2.SettingKey.TEXT_TO_SPEECH_TYPE))
                .toSelectionItems()
        // The currently stored speech type is preselected in the list of all types.
        listViewDialogFragmentFactory.createWithStateListener(
            selection = ttsType,
            offset = 0,
            headerTitle = getString(R.string.text_to_speech_type),
            mainData = TtsDisplayType.create(translate),
            closeAfterChoose = true,
            isFullscreen = false,
            stateListener = this,
        )
    }

    val screenTitle: String
        get() = getString(R.string.text_to_speech)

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

    /**
     * Closing the dialog without a choice leaves the stored type unchanged.
     */
    override fun onDismissed(requestCode: Int) {}

    override fun onItemSelected(
        selectionIndex: PositionHolder,
        selectedItem: DialogItem,
        requestCode: Int,
        from: ListDialog.From,
    ) {
        // The cast assumes each item's data is a TtsType, as in the list built from
        // TtsDisplayType, and another payload would throw ClassCastException. requestCode and from
        // are ignored, so any ListDialog selection counts as a speech-type choice.
        dropdownViewModel.setSelectedType(selectedItem.data() as TtsType)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding = ActivitySettingsTextToSpeechBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        windowInsetSetter.attachInsets(findViewById(android.R.id.content), viewBinding.toolbar)

        // The left button only finishes the activity, and the bar shows the localized screen
        // title.
        ActionBarBuilder(getController())
            .addLeftButton { finish() }
            .setTitle(screenTitle)
            .build()
            .createActionBar(null)

        // The provider is scoped to this activity, so after a configuration change the same view
        // model instances come back with their state intact.
        val viewModelProvider = ViewModelProvider(this)
        switchItemViewModel = viewModelProvider.get(SwitchItemViewModel::class.java)
        dropdownViewModel = viewModelProvider.get(TtsDropdownViewModel::class.java)

        // Runs only after both view models exist, because the binders observe them with this
        // activity as lifecycle owner. The switch binder is also handed the dropdown and voice
        // test item views.
        TtsSettingsBinder(
            ttsTestingSpeakDialog = ttsTestingSpeakDialog,
            analytics = analytics,
            translate = translate,
        ).bind(
            textToSpeechNotificationsView = viewBinding.textToSpeechSwitch,
            switchItemViewModel = switchItemViewModel,
            lifecycleOwner = this,
            settings = settings,
            ttsPlayer = ttsPlayer,
            context = this,
            dropdown = viewBinding.dropdown,
            voiceItem = viewBinding.voiceTestItem,
        )

        // Dialogs requested by the dropdown are shown through dialogManager1, and reading
        // settingsFragment here is what first creates the lazy dialog.
        DropdownBinder(
            analytics = analytics,
            translate = translate,
        ).bind(
            dropdownViewModel = dropdownViewModel,
            lifecycleOwner = this,
            settings = settings,
            dropdown = viewBinding.dropdown,
            dialogFragmentFactory = listViewDialogFragmentFactory,
            dialogListener = this,
            showDialog = { d ->
                dialogManager1.showListViewDialog(
                    d,
                )
            },
            dialogFragment = settingsFragment,
        )

        // Binds the voice test item to the player with this activity as context, and it also
        // receives the notifications switch view.
        VoiceItemBinder(
            ttsTestingSpeakDialog = ttsTestingSpeakDialog,
            translate = translate,
        ).bind(viewBinding.voiceTestItem, ttsPlayer, this, viewBinding.textToSpeechSwitch)
    }
}
