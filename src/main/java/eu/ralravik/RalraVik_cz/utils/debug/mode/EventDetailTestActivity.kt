/*
 * A debug screen where a tester picks a sport through a dialog controller, types an event id, an
 * optional participant id and a stage id, and opens EventListActivity with navigation data built
 * from those values. onCreate builds the SportsDialogController from the injected dialog helper
 * and the support fragment manager, then sets the Compose content, whose row reads the
 * controller's state to label the sport button. onStart calls register on the controller and
 * onStop calls refresh on it. The three text fields keep their text in remembered Compose state,
 * which is read only when Open Detail is pressed.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.compose.PrimaryButtonMedium
import app.debug.mode.EventDetailTestActivityBase
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.config.AppConfigHolder
import icons.ChevronIcon
import app.fragment.FragmentDialogHelper
import app.navigation6.Navigator
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData
import javax.inject.Inject
import app.debug.SportsDialogController
import ui.theme.LsTheme

class EventDetailTestActivity : EventDetailTestActivityBase() {

    @Inject
    lateinit var dialogManager: FragmentDialogHelper
    /**
     * Stays null until onCreate, and every use goes through a safe call, so any call made before
     * then does nothing.
     */
    private var detailController: SportsDialogController? = null

    @Inject
    lateinit var navigationHelper: Navigator

    /**
     * Writes the new field value into the state, which makes the field recompose with it. The
     * three setters are identical and differ only in the state they are given.
     */
    private fun setEventIdText(state: MutableState<TextFieldValue>, it: TextFieldValue) {
        state.value = it
    }

    private fun setEventParticipantIdText(state: MutableState<TextFieldValue>, it: TextFieldValue) {
        state.value = it
    }

    private fun setStageIdText(state: MutableState<TextFieldValue>, it: TextFieldValue) {
        state.value = it
    }

    /**
     * Does nothing while the controller is null.
     */
    private fun showSportDialog() {
        detailController?.showSportsDialog()
    }

    @Composable
    fun OpenEventRow(
        modifier: Modifier = Modifier
    ) {

        // Collects the controller's state only while the lifecycle is active. With no controller
        // this is null, so sport is null too.
        val state = detailController?.state?.collectAsStateWithLifecycle()
        // With no sport selected the string template prints "null", so the button reads "Selected
        // sport: null".
        val sport = state?.value?.selected

        // remember keeps the text across recompositions but not across a configuration change.
        val eventTextInputText = remember { mutableStateOf(TextFieldValue(""))}
        val participantTextInputText = remember { mutableStateOf(TextFieldValue(""))}
        val stageTextInputText = remember { mutableStateOf(TextFieldValue(""))}

        Row(
            modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                PrimaryButtonMedium(
                    onClick = { showSportDialog() },
                    text = "Selected sport: ${sport?.name}"
                )
                TextField(
                    value = eventTextInputText.value,
                    onValueChange = { it -> setEventIdText(eventTextInputText, it) },
                    placeholder = { Text("EventId", style = LsTheme.typography.label.regular) },
                    modifier = Modifier.width(150.dp),
                    textStyle = LsTheme.typography.body.medium
                )

                TextField(
                    value = participantTextInputText.value,
                    onValueChange = { it -> setEventParticipantIdText(participantTextInputText, it)  },
                    placeholder = { Text("EventParticipantId", style = LsTheme.typography.label.regular) },
                    modifier = Modifier.width(150.dp),
                    textStyle = LsTheme.typography.body.medium
                )

                TextField(
                    value = stageTextInputText.value,
                    onValueChange = { it -> setStageIdText(stageTextInputText, it) },
                    placeholder = { Text("StageId", style = LsTheme.typography.label.regular) },
                    modifier = Modifier.width(150.dp),
                    textStyle = LsTheme.typography.body.medium
                )
            }

            // The weighted spacer and the weighted button split the width left after the column
            // equally between them.
            Spacer(modifier = Modifier.weight(1f))

            // Reads the current text of all three fields at click time. With no sport selected,
            // the sport id sent is 0.
            PrimaryButtonMedium(
                onClick = {
                    startEventList(
                        sport?.id ?: 0,
                        eventTextInputText.value.text,
                        participantTextInputText.value.text,
                        stageTextInputText.value.text,
                    )
                },
                text = "Open Detail",
                modifier = Modifier.weight(1f)
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // Created before setContent because OpenEventRow reads it during composition. The field is
        // not Compose state, so assigning it later would not trigger a recomposition, and the row
        // would keep showing no sport.
        detailController = SportsDialogController(dialogManager, supportFragmentManager)

        setContent {
            LsTheme(
            ) {
                // The content lambda receives the Scaffold's inner padding and passes it on, so
                // the row is laid out below the top bar.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { Text("Event Detail Test Page", color = Color.White) },
                            navigationIcon = {
                                IconButton(
                                    onClick = { finish() },
                                    content = { Icon(painterResource(ChevronIcon.resolve(AppConfigHolder.config.get().getBackIcon())), "backIcon", tint = Color.White) }
                                )
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = LsTheme.colors.background.primary,
                            )
                        )
                    },
                    content = {
                        OpenEventRow(
                            Modifier.padding(it)
                        )
                    }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Paired with refresh in onStop, so register runs each time the activity becomes visible
        // again.
        detailController?.register()
    }

    override fun onStop() {
        super.onStop()

        detailController?.refresh()
    }

    fun startEventList(sportId: Int, eventId: String, eventParticipantId: String, stageId: String) {
        // A participant id selects the non-duel detail
        val intentData: Parcelable =
            if (eventParticipantId == "")
                // An empty participant id yields EventDetail, which carries no stage id. For
                // example, participant "" and stage "5" produce EventDetail(sportId, eventId), and
                // the "5" is dropped.
                NavigationIntentData.EventDetail(sportId, eventId)
            else NavigationIntentData.EventEvneDexDetail(
                sportId,
                eventId,
                eventParticipantId,
                stageId
            )
        // Made explicit by the setClass call below, so no intent resolution is involved.
        val intent = Intent()
        // NEW_TASK together with CLEAR_TASK clears the current task before the activity starts, so
        // EventListActivity becomes its root and this screen is removed along with the task.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK).or(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // The navigation data goes in as a Parcelable extra under the key "INTENT_DATA".
        intent.putExtra(
            "INTENT_DATA",
            intentData
        )

        intent.setClass(this, EventListActivity::class.java)

        startActivity(intent)

    }
}
