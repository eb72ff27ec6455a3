/*
 * Binds a golf-style result row. The row item and golf results go to injected binders, the player
 * name is set directly, and then text colours and the row background are chosen from the model's
 * pending-column flags and its par value. The background binder runs last, after bindColors has
 * already set the row background.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.binding.api.ViewBinder;

import app.feature.Debouncer;

import app.resources3.ColorIds;
import app.resources3.DrawableIds;

import colors.ThemeResolver;

import android.content.Context;
import android.view.View;

public class EvneDexRowBinder implements ViewBinder {

    public final ViewBinder parBinder;
    public final ViewBinder golfResultsBinder;
    public final ViewBinder backgroundBinder;

    public EvneDexRowBinder(ViewBinder parBinder, ViewBinder golfResultsBinder, ViewBinder backgroundBinder) {
        this.parBinder = parBinder;
        this.golfResultsBinder = golfResultsBinder;
        this.backgroundBinder = backgroundBinder;
    }

    @Override
    public void bind(Context context, Object viewHolder, Object rowModel) {
        bindRow(context, (EvneDexEventListViewHolder) viewHolder, (EvneDexRowData) rowModel);
    }

    public void bindRow(Context context, EvneDexEventListViewHolder viewHolder, EvneDexRowData rowModel) {
        parBinder.bind(context, viewHolder, rowModel.getRowItem());
        golfResultsBinder.bind(context, viewHolder.golfResultsHolder, rowModel.getGolfResults());

        viewHolder.playerName.setText(rowModel.getPlayerName());
        bindColors(context, viewHolder, rowModel);
        backgroundBinder.bind(context, viewHolder, rowModel);
    }

    public final void bindColors(Context context, EvneDexEventListViewHolder holder, EvneDexRowData model) {
        // One highlight colour is used for every flagged column.
        int themeSubtle = ThemeResolver.getColor(context, ColorIds.highlightText);

        // Only HOME_CURRENT_SCORE, PLAYER_HOLE and PAR_DIFF mark the row as highlighted;
        // PLAYER_RANK recolours the rank text without changing the background.
        boolean isSelected = false;
        if (model.hasFlag(Debouncer.TableColumn.HOME_CURRENT_SCORE)) {
            holder.playerPar.setTextColor(themeSubtle);
            isSelected = true;
        }

        if (model.hasFlag(Debouncer.TableColumn.PLAYER_HOLE)) {
            holder.playerHole.setTextColor(themeSubtle);
            isSelected = true;
        }

        if (model.hasFlag(Debouncer.TableColumn.PAR_DIFF)) {
            isSelected = true;
        }

        if (model.hasFlag(Debouncer.TableColumn.PLAYER_RANK)) {
            holder.playerRank.setTextColor(themeSubtle);
        }

        if (holder.contentView != null) {
            holder.contentView.setBackgroundResource(isSelected ? DrawableIds.rowHighlighted : DrawableIds.rowDefault);
        }

        // A non-zero par overrides the highlight colours set above for rank, name, par and hole.
        // Example: HOME_CURRENT_SCORE flagged with par 4 gives a highlighted background with
        // par-coloured text. With par 0, only the name is recoloured, to the player name colour.
        if (model.getPar() != 0) {
            int parColor = ThemeResolver.getColor(context, ColorIds.parText);

            holder.playerRank.setTextColor(parColor);
            holder.playerName.setTextColor(parColor);
            holder.playerPar.setTextColor(parColor);
            holder.playerHole.setTextColor(parColor);

        } else {
            int textColor = ThemeResolver.getColor(context, ColorIds.playerNameText);
            holder.playerName.setTextColor(textColor);
        }
    }
}
