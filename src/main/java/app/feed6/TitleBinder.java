/*
 * Binds a RankingModel's label into the text view of a LinearTextBinding.
 */
package app.feed6;

import android.content.Context;

import app.binding.api.ViewBinder;
import app.ui.binding.LinearTextBinding;
import ranking.RankingModel;

public class TitleBinder implements ViewBinder {

    public void bind(Context ctx, Object binding, Object model) {
        // Both casts throw ClassCastException if the section is given another binding or model
        // type.
        LinearTextBinding b = (LinearTextBinding) binding;
        RankingModel rep = (RankingModel) model;
        this.bindTitle(ctx, b, rep);
    }

    public void bindTitle(Context ctx, LinearTextBinding binding, RankingModel model) {
        binding.textView.setText(model.getLabel());
    }
}
