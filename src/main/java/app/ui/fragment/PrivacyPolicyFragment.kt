/*
 * Shows a cancelable overlay that lists, as rich text, the privacy policy descriptions of the
 * player controller's providers. setupViews builds the adapter from each provider whose
 * description is not null, lays the items out vertically and separates them with dividers. A tap
 * on the icon shows a PolicyEvent overlay.
 */
package app.ui.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.R
import app.util5.FragmentUtils.lazyFindViewById

class PrivacyPolicyFragment : BaseFragment() {
    private val iconView by lazyFindViewById<ImageView>(R.id.icon)
    private val policyList by lazyFindViewById<RecyclerView>(R.id.list)

    override var isFullscreen = false
    override var isImmersive = false
    /**
     * Declared as val, unlike the other two flags, and set to true, so this overlay can be
     * cancelled.
     */
    override val isCancelable = true

    private val iconClickListener = View.OnClickListener { onIconClick(it) }

    override fun onDismissed() {}

    override fun setupViews() {
        iconView.setOnClickListener(iconClickListener)

        // mapNotNull drops providers without a description, so there can be fewer rows than
        // providers.
        policyList.adapter = PolicyAdapter(playerController().privacyPolicyProviders().mapNotNull { it.description })
        policyList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        policyList.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_privacy_policy, container, false)

    private fun onIconClick(view: View) {
        // The id check keeps the listener from acting if it is attached to any other view.
        if (view.id == R.id.icon) overlayController().showOverlay(PolicyEvent())
    }

    /**
     * Simple adapter to display rich text.
     */
    private class PolicyAdapter(val items: List<CharSequence>) : RecyclerView.Adapter<PolicyAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_privacy_policy, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.textView.run {
            // LinkMovementMethod makes links inside the CharSequence tappable; it is set again on
            // every bind, together with the text.
            movementMethod = LinkMovementMethod.getInstance()
            text = items[position]
        }

        override fun getItemCount(): Int = items.size

        class ViewHolder(ancestorView: View) : RecyclerView.ViewHolder(ancestorView) {
            val textView: TextView = ancestorView.findViewById(R.id.privacy_policy_item_text)
        }
    }
}
