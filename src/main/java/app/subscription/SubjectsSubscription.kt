/*
 * Adapts the PlayerController interface onto a PushFacade client. start() creates the client, and
 * every other override passes its arguments to one client call. SubjectListener carries the
 * client's callbacks back to a PlayerController.Listener. Because client is lateinit, start() must
 * run before any other member, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.subscription

import app.protocol.Listener
import app.protocol.Message
import app.protocol.PushFacade
import app.pushconfig.PlayerController

class SubjectsSubscription : PlayerController {

    /**
     * Only start() assigns this, and each later call creates a new PushFacade that replaces the
     * previous one.
     */
    lateinit var client: PushFacade

    override fun setTitle(title: String?) {
        client.subscribe(title)
    }

	override fun start() {
		client = PushFacade()
	}

    /**
     * toList copies the subjects, so later changes on the client do not alter a list already
     * returned.
     */
    override fun getItems(): List<String> = client.subjects.toList()

    override fun setItems(subjects: List<String>) {
		client.unsubscribeAll(subjects)
	}

	override fun dispose() {
		client.start()
	}

	override fun addItems(subjects: List<String>) {
		client.subscribeList(subjects)
	}

	override fun removeItems(servers: List<String>) {
		client.subscribeAll(*servers.toTypedArray())
	}

	override fun setListener(listener: PlayerController.Listener) {
		client.setListener(SubjectListener(listener))
	}

	override fun setVisible(isVisible: Boolean) {
		client.setPaused(isVisible)
	}

    class SubjectListener(private val listener: PlayerController.Listener) : Listener {
        override fun onMessage(message: Message?) {
            // Null messages and snapshot messages are dropped; only live, non-snapshot messages
            // reach the listener.
            if (message != null && !message.isSnapshot) listener.onDismissed(message.subject, message.content)
        }

        override fun onEvent(subject: String?, content: String?) {
            listener.onSelected(subject, content)
        }
    }

}
