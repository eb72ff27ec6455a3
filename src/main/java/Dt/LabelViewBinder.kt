package Dt

internal class LabelViewBinder : ViewBinder {
    override fun bind(model: Any, holder: Any) {
        // The casts throw if the model or holder is of another type.
        bind(model as MarkerBase, holder as BaseViewState)
    }

    fun bind(model: MarkerBase, holder: BaseViewState) {
        holder.tabListener()?.onTabSelected(model.tab())
        // A null name is shown as empty text.
        holder.nameView()?.setText(model.getName() ?: "")
    }
}
